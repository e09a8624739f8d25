/*
 * Opens the voice-recording and text-editing screens for a result, optionally behind an action
 * dialog, and runs RxJava chains for audio, images, video thumbnails and asset JSON. Audio sources
 * resolve to a file in the voice cache directory, downloaded through the Retrofit Api service only
 * when that file is missing; the file is then reported as a path or played in one shared
 * MediaPlayer. init must run first: it stores the Context that the inner helpers use for paths,
 * downloads and toasts, and it creates the CompositeDisposable that most chains are added to.
 * Results are delivered on the Android main thread through the supplied callbacks.
 */
package com.elberix.business.component.service.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.model.api.Api;
import com.elberix.commonsdk.avoidonresult.AvoidOnResult;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.EncryptUtils;
import com.elberix.commonsdk.utils.LoadJsonDataUtil;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.callback.ActionCallback;
import com.elberix.commonservice.callback.AudioPlayCallback;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.ResultCallback;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.media.bean.VoiceEntity;
import com.elberix.commonservice.media.service.MediaService;
import com.elberix.jtcommonui.dialog.ActionDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

import retrofit2.Response;

@Route(path = "/media/service/media", name = "多媒体服务")
public class MediaServiceImpl implements MediaService {
    /**
     * Set only in init and null before it; used for colors, cache and DCIM paths, the Retrofit
     * service lookup and toasts.
     */
    private Context mContext;

    /**
     * Created in init, so calling any fetch or play method that adds to it before init throws
     * NullPointerException.
     */
    private CompositeDisposable disposable;
    /**
     * One player shared by all playAudio calls; stopPlayAudio and the completion listener release
     * it and set it to null, so the next playback builds a new one.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    public void init(Context context) {
        mContext = context;
        disposable = new CompositeDisposable();
    }

    /**
     * 打开录音界面
     */
    @Override
    public void openVoicePage(boolean expand, boolean recommend, final Activity activity, final Callback<VoiceEntity> callback, final ActionCallback actionCallback) {
        // LogisticsCenter.completion fills in the route's destination Activity class so a plain
        // Intent can be built and started for a result by AvoidOnResult; a failed completion is
        // only printed and the Intent is built anyway.
        Postcard voiceIntent = ARouter.getInstance().build("/mine/MyVoiceActivity");
        try {
            LogisticsCenter.completion(voiceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, voiceIntent.getDestination());

        //弹出编辑框
        if (expand) {
            // With expand the user chooses in a dialog: the first action re-records through
            // launchVoicePage, the second only calls actionCallback and never opens the page;
            // without expand the page opens directly.
            final ActionDialog dialog = new ActionDialog(activity);
            // The second action's label and color depend on recommend: it passes color 0 when
            // recommend is true and a parsed hex color otherwise.
            dialog.addAction("重录", ContextCompat.getColor(mContext, com.elberix.business.R.color.public_colorPrimary), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed after the page is launched, on every tap of either
                    // action.
                    launchVoicePage(activity, intent, callback);
                    dialog.dismiss();
                }
            }).addAction(recommend ? "删除语音推荐" : "删除语音", recommend ? 0 : Color.parseColor("#F25951"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionCallback != null) {
                        actionCallback.onAction();
                    }
                    dialog.dismiss();
                }
            }).show();
        } else {
            launchVoicePage(activity, intent, callback);
        }

    }

    /**
     * AvoidOnResult delivers the result through its own callback, so the calling Activity needs no
     * onActivityResult override; callback must not be null because both branches call it.
     */
    private void launchVoicePage(Activity activity, Intent intent, final Callback<VoiceEntity> callback) {
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the entity is read from the "mine_key_voice" extra, which
                    // requires data to be non-null; any other result code, such as a cancel, goes
                    // to onError with that code and a null message.
                    VoiceEntity entity = (VoiceEntity) data.getSerializableExtra("mine_key_voice");
                    callback.onSuccess(entity);
                } else {
                    callback.onError(resultCode, null);
                }
            }
        });
    }

    @Override
    public void openTextPage(boolean edit, Activity activity, Class<?> text, String title, final ResultCallback<String> callback, final ActionCallback actionCallback) {
        // The caller supplies the Activity class; the title travels in "mine_key_text", the same
        // extra key the edited text is read back from in launchTextPage.
        Intent editIntent = new Intent(activity, text);
        editIntent.putExtra("mine_key_text", title);
        //弹出编辑框
        if (edit) {
            // With edit the first action opens the text page and the second only calls
            // actionCallback; without edit the page opens directly.
            final ActionDialog dialog = new ActionDialog(activity);
            dialog.addAction("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchTextPage(activity, editIntent, callback);
                    dialog.dismiss();
                }
            }).addAction("删除文字推荐", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionCallback != null) {
                        actionCallback.onAction();
                    }
                    dialog.dismiss();
                }
            }).show();

        } else {
            launchTextPage(activity, editIntent, callback);
        }
    }

    /**
     * Only RESULT_OK is reported; a cancelled page produces no callback at all, unlike
     * launchVoicePage, which reports onError.
     */
    private void launchTextPage(Activity activity, Intent intent, final ResultCallback<String> callback) {
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("mine_key_text");
                    callback.onResult(result);
                }
            }
        });
    }

    /**
     * 获取路径
     */
    @Override
    public void fetchDataSource(@NonNull String source, final Callback<String> callback) {
        // subscribeOn only moves the single emission of source; observeOn(io) puts the cache check
        // and download in DownloadAudioInNeedFunc on an io thread, and the path comes back on the
        // main thread.
        disposable.add(Observable.just(source)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMap(new DownloadAudioInNeedFunc(source))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        // This observer overrides only onNext, so a failed download never reaches
                        // callback; a null callback simply drops the path.
                        if (callback != null) {
                            callback.onSuccess(file.getPath());
                        }
                    }
                }));
    }

    @Override
    public void playAudio(@NonNull String source, AudioPlayCallback callback) {
        // Resolves the same cached or downloaded file as fetchDataSource, then plays it on the
        // main thread through PlayAudioObserver.
        disposable.add(Observable.just(source)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMap(new DownloadAudioInNeedFunc(source))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PlayAudioObserver(callback)));
    }

    @Override
    public void stopPlayAudio() {
        // No-op when nothing is playing; setting the field to null makes the next playAudio
        // construct a new player.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void fetchVideoThumb(@NonNull String source, final ResultCallback<Bitmap> callback) {
        // subscribeOn(io) makes the thumbnail extraction in MediaUtil.getVideoThumb run off the
        // main thread; only the result is handed back on the main thread.
        disposable.add(Observable.just(source)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String source) throws Exception {
                        return MediaUtil.getVideoThumb(source);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultObserver<Bitmap>() {

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (callback != null) {
                            callback.onResult(bitmap);
                        }
                    }
                }));
    }

    @Override
    public <T> void fetchAssetSource(@NonNull String filename, Type type, final ResultCallback<List<T>> callback) {
        // The asset is read on an io thread and parsed right after on that thread; type must
        // describe a List, for example one from a Gson TypeToken for List<Foo>, because
        // JsonParseFunc assigns the parse result to a List.
        disposable.add(Observable.create(new LoadJsonObservable(filename))
                .subscribeOn(Schedulers.io())
                .map(new JsonParseFunc<T>(type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultObserver<List<T>>() {
                    @Override
                    public void onNext(List<T> list) {
                        if (callback != null) {
                            callback.onResult(list);
                        }
                    }
                }));
    }

    @Override
    public void fetchMultiImage(@NonNull final List<String> source, final ResultCallback<List<String>> callback) {
        // fromArray emits the whole list as one item; ReverseSortFunc reverses it in place and
        // emits each URL, and concatMap downloads them one at a time in that reversed order, e.g.
        // [a, b, c] is fetched as c, b, a and collected as [pc, pb, pa].
        disposable.add(Observable.fromArray(source)
                .flatMap(new ReverseSortFunc())
                .concatMap(new DownloadImageFunc())
                .collect(new Callable<List<String>>() {
                    @Override
                    public List<String> call() {
                        return new ArrayList<>();
                    }
                }, new BiConsumer<List<String>, String>() {
                    @Override
                    public void accept(List<String> list, String s) {
                        // Null paths are skipped here, which is why the final list can be shorter
                        // than the input.
                        if (s != null) list.add(s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) {
                        if (callback != null) {
                            // Success needs one saved path per input URL: 3 URLs collected into 3
                            // paths call onResult, while 3 URLs and 2 paths call onCancel; source
                            // is the same list ReverseSortFunc reversed, and its size is
                            // unchanged.
                            if (source.size() == list.size()) {
                                callback.onResult(list);
                            } else {
                                callback.onCancel();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error from a single download ends the whole batch, so callers get
                        // onCancel rather than a partial list.
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                }));
    }

    @Override
    public void saveImage(String url) {
        // This chain is not added to the disposable; the Bitmap is decoded off the main thread and
        // written to the album on the main thread in onNext.
        Observable.just(url)
                .flatMap(new DownloadBitmapFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        String result = MediaUtil.writeBitmap2Album(mContext, bitmap);
                        // An empty or null path from the album write is treated as failure and
                        // handed to onError with a message about storage permission and free
                        // space; otherwise a success toast is shown.
                        if (StringUtils.isNullOrEmpty(result)) {
                            onError(new JTException("请检查是否开启存储权限以及手机空间是否充足"));
                        } else {
                            ArmsUtils.makeText(mContext, "保存图片成功");
                        }
                    }
                });
    }

    @Override
    public String writeBitmap2Album(Context context, Bitmap bitmap) {
        // Delegates to MediaUtil.writeBitmap2Album using the stored mContext.
        return MediaUtil.writeBitmap2Album(mContext, bitmap);
    }

    /**
     * url is fixed at construction and used for the download, while the emitted source only names
     * the cache file; both callers pass the same string for both.
     */
    private class DownloadAudioInNeedFunc implements Function<String, ObservableSource<File>> {
        private final String url;

        public DownloadAudioInNeedFunc(String url) {
            this.url = url;
        }

        @Override
        public ObservableSource<File> apply(String source) throws Exception {
            // The name keeps the last '/': "a/b/voice1.amr" gives "/voice1.amr", which File
            // resolves as a child of the cache directory; a source without '/' makes substring(-1)
            // throw StringIndexOutOfBoundsException.
            String cacheFileName = source.substring(source.lastIndexOf('/'));
            File targetFile = new File(PathHelper.getCacheVoicePath(mContext), cacheFileName);

            // Any existing file with that name is reused without a network call, whatever its
            // content.
            if (targetFile.exists()) {
                return Observable.just(targetFile);
            }
            // GetResponseFunction turns a 200 response into a stream on io, and WriteFileFunction
            // copies it to targetFile on a computation thread.
            return ArmsUtils.obtainAppComponentFromContext(mContext)
                    .repositoryManager()
                    .obtainRetrofitService(Api.class)
                    .downloadFile(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new GetResponseFunction())
                    .observeOn(Schedulers.computation())
                    .map(new WriteFileFunction(targetFile));
        }
    }

    /**
     * Decodes the downloaded stream straight into a Bitmap without writing a file;
     * BitmapFactory.decodeStream returns null for data it cannot decode.
     */
    private class DownloadBitmapFunc implements Function<String, ObservableSource<Bitmap>> {

        @Override
        public ObservableSource<Bitmap> apply(String url) throws Exception {
            return ArmsUtils.obtainAppComponentFromContext(mContext)
                    .repositoryManager()
                    .obtainRetrofitService(Api.class)
                    .downloadFile(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new GetResponseFunction())
                    .observeOn(Schedulers.computation())
                    .map(new Function<InputStream, Bitmap>() {
                        @Override
                        public Bitmap apply(InputStream inputStream) throws Exception {
                            return BitmapFactory.decodeStream(inputStream);
                        }
                    });
        }
    }

    /**
     * Runs on the main thread, so prepare() blocks it until the local file is ready; it reports
     * progress through the optional AudioPlayCallback.
     */
    private class PlayAudioObserver extends DefaultObserver<File> {
        private final AudioPlayCallback mPlayListener;

        public PlayAudioObserver(AudioPlayCallback playListener) {
            this.mPlayListener = playListener;
        }

        @Override
        public void onNext(File file) {
            try {
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                }

                // reset returns the shared player to the idle state, so a new data source can be
                // set even while an earlier clip is playing.
                mMediaPlayer.reset();
                if (mPlayListener != null) {
                    // onReady fires before the source is set and prepared, and onStartPlay fires
                    // only after start succeeds.
                    mPlayListener.onReady();
                }
                mMediaPlayer.setDataSource(file.getPath());
                mMediaPlayer.prepare();
                mMediaPlayer.start();

                if (mPlayListener != null) {
                    mPlayListener.onStartPlay();
                }

                // On completion the listener is notified first, then the shared player is released
                // and cleared so the next playAudio builds a new one.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (mPlayListener != null) {
                            mPlayListener.OnCompletion();
                        }
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                });

            } catch (IOException e) {
                // An IOException from setDataSource or prepare goes to onError, which only prints
                // it; the AudioPlayCallback gets no failure notice.
                onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Each URL gets a fresh path from PathHelper.generateDcimFilePath; once written, a media scan
     * broadcast is sent for the file and its absolute path is emitted.
     */
    private class DownloadImageFunc implements Function<String, ObservableSource<String>> {

        @Override
        public ObservableSource<String> apply(String url) throws Exception {
            final String targetFilePath = PathHelper.generateDcimFilePath(mContext);
            return ArmsUtils.obtainAppComponentFromContext(mContext)
                    .repositoryManager()
                    .obtainRetrofitService(Api.class)
                    .downloadFile(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new GetResponseFunction())
                    .observeOn(Schedulers.computation())
                    .map(new WriteFileFunction(new File(targetFilePath)))
                    .map(new Function<File, String>() {
                        @Override
                        public String apply(File f) throws Exception {
                            if (f != null) {
                                MediaUtil.sendFileScanBroadcast(mContext, f);
                            }
                            return f.getAbsolutePath();
                        }
                    });
        }
    }

    private static class ReverseSortFunc implements Function<List<String>, ObservableSource<String>> {

        @Override
        public ObservableSource<String> apply(List<String> strings) throws Exception {
            // Reverses the caller's list itself, not a copy, before emitting its items one by one.
            Collections.reverse(strings);
            return Observable.fromIterable(strings);
        }
    }

    /**
     * Wraps a File in a file Uri, returning null if Uri.fromFile throws.
     */
    private static class CompressImageFunc implements Function<File, Uri> {

        @Override
        public Uri apply(File file) throws Exception {
            try {
                return Uri.fromFile(file);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Emits the asset's whole text as one item and then completes; an exception thrown by
     * loadFromAsset inside subscribe reaches the subscriber's onError through Observable.create.
     */
    private class LoadJsonObservable implements ObservableOnSubscribe<String> {
        private String filename;

        private LoadJsonObservable(String filename) {
            this.filename = filename;
        }

        @Override
        public void subscribe(ObservableEmitter<String> e) throws Exception {
            e.onNext(LoadJsonDataUtil.loadFromAsset(mContext, filename));
            e.onComplete();
        }
    }

    private static class JsonParseFunc<D> implements Function<String, List<D>> {
        private Type type;

        private JsonParseFunc(Type type) {
            this.type = type;
        }

        @Override
        public List<D> apply(String json) throws Exception {
            // Results are copied into a new ArrayList so that a null parse, which Gson returns for
            // empty input, yields an empty list instead of null.
            Gson gson = new Gson();
            List<D> data = new ArrayList<>();
            List<D> data2 = gson.fromJson(json, type);
            if (data2 != null) {
                data.addAll(data2);
            }
            return data;
        }
    }

    private static class GetResponseFunction implements Function<Response<ResponseBody>, InputStream> {
        @Override
        public InputStream apply(Response<ResponseBody> responseBodyResponse) throws Exception {
            // Only status 200 with a body is accepted; any other code, 201 and 204 included, or a
            // missing body, throws JTException with the response code and message.
            if (responseBodyResponse.code() == 200) {
                ResponseBody body = responseBodyResponse.body();
                if (body != null) {
                    return body.byteStream();
                }
            }
            throw new JTException(responseBodyResponse.code(), responseBodyResponse.message());
        }
    }

    /**
     * Returns the target file when writeFile succeeds and null when it fails.
     */
    private class WriteFileFunction implements Function<InputStream, File> {

        private final File file;

        public WriteFileFunction(File targetFile) {
            file = targetFile;
        }

        @Override
        public File apply(InputStream inputStream) throws Exception {
            if (writeFile(inputStream, file)) {
                return file;
            }
            return null;
        }
    }

    /**
     * Maps a string to its MD5 string via EncryptUtils.
     */
    private static class EncryptMd5Func implements Function<String, String> {
        @Override
        public String apply(String s) throws Exception {
            return EncryptUtils.encryptMD5ToString(s);
        }
    }

    /**
     * Returns false for a null stream; otherwise it copies the whole stream into targetFile,
     * closes both streams, and on any exception deletes the partial file and returns false.
     */
    private boolean writeFile(InputStream inputStream, File targetFile) {
        FileOutputStream outputStream = null;
        if (inputStream == null) {
            return false;
        } else {
            if (targetFile.exists()) {
                // An existing file is deleted so the copy starts over; parent directories are
                // created only when the target did not exist.
                targetFile.delete();//文件已存在，重新开始
            } else {
                File parentFile = targetFile.getParentFile();
                if (!parentFile.exists()) {
                    //新建目录
                    parentFile.mkdirs();
                }
            }

            try {
                outputStream = new FileOutputStream(targetFile);

                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of stream, and only len bytes are written so the last
                // partial chunk carries no stale bytes; 2500 bytes are written as 1024, 1024 and
                // 452.
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }

                inputStream.close();
                outputStream.close();
                return true;
            } catch (Exception e) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e2) {
                    }
                }

                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
                // Deleting the partial file keeps DownloadAudioInNeedFunc from later treating a
                // truncated file as a cache hit.
                targetFile.delete();
                return false;
            }
        }
    }

}
