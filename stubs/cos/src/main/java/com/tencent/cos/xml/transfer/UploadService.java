// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos / com.tencent.qcloud): only the members this project calls.
// Endpoint: uploads go to the local storage given by the system property "radar.server" (e.g.
// http://127.0.0.1:8080): the bytes are sent with PUT {radar.server}/cos/{bucket}/{cosPath} and the
// result's accessUrl is that same URL, which the server answers with GET. Without the property an
// upload fails with ClientErrorCode.POOR_NETWORK. The app's config (app id, region) names no host.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/** Uploads one file, synchronously, in a single PUT; progress is reported per 8 KiB written. */
public class UploadService {
    public static final String ENDPOINT_PROPERTY = "radar.server";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final ResumeData resumeData;
    private volatile CosXmlProgressListener progressListener;
    private volatile boolean aborted;
    private volatile Call call;

    /** What to upload: srcPath to bucket/cosPath. sliceSize and uploadId are accepted and unused. */
    public static class ResumeData {
        public String bucket;
        public String cosPath;
        public String srcPath;
        public long sliceSize;
        public String uploadId;
    }

    public UploadService(CosXmlService cosXmlService, ResumeData resumeData) {
        this.resumeData = resumeData;
    }

    public void setProgressListener(CosXmlProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public CosXmlResult upload() throws CosXmlClientException, CosXmlServiceException {
        File file = resumeData.srcPath == null ? null : new File(resumeData.srcPath);
        if (file == null || !file.isFile() || resumeData.bucket == null || resumeData.cosPath == null) {
            throw new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), "invalid upload: " + resumeData.srcPath);
        }
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        HttpUrl base = endpoint == null ? null : HttpUrl.parse(endpoint);
        if (base == null) {
            throw new CosXmlClientException(ClientErrorCode.POOR_NETWORK.getCode(), "system property " + ENDPOINT_PROPERTY + " is not a URL: " + endpoint);
        }
        HttpUrl url = base.newBuilder()
                .addPathSegment("cos")
                .addPathSegment(resumeData.bucket)
                .addPathSegments(resumeData.cosPath.replace(File.separatorChar, '/'))
                .build();
        Request request = new Request.Builder().url(url).put(new FileBody(file)).build();
        call = CLIENT.newCall(request);
        if (aborted) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new CosXmlServiceException(response.code(), response.message());
            }
            CosXmlResult result = new CosXmlResult();
            result.httpCode = response.code();
            result.httpMessage = response.message();
            result.accessUrl = url.toString();
            return result;
        } catch (IOException e) {
            if (aborted) {
                throw new CosXmlClientException(ClientErrorCode.USER_CANCELLED.getCode(), "upload aborted", e);
            }
            throw new CosXmlClientException(ClientErrorCode.POOR_NETWORK.getCode(), String.valueOf(e.getMessage()), e);
        }
    }

    /** Stops the transfer (upload() then throws USER_CANCELLED) and tells the listener, with null request and result. */
    public void abort(CosXmlResultListener listener) {
        aborted = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
        if (listener != null) {
            listener.onSuccess(null, null);
        }
    }

    private final class FileBody extends RequestBody {
        private final File file;

        FileBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                    done += n;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onProgress(done, total);
                    }
                }
            }
        }
    }
}
