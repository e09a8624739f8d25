/*
 * Shares images and web links to DingTalk through its share SDK and is registered as a routable
 * service. Each public share call and the install check first build a fresh API object from the
 * activity passed in. The private senders then wrap the payload in a media message and a request.
 * Each request goes either through sendReqToDing or through sendReq, depending on the event type
 * or a flag. init stores the context used for toasts, resources and package checks.
 */
package com.elberix.business.component.service.dingtalk.ddshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Patterns;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDZhiFuBaoMesseage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.android.dingtalk.share.ddsharemodule.plugin.SignatureCheck;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.R;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.dingtalk.DingTalkService;
import com.elberix.commonservice.dingtalk.entity.DingEvent;

import java.io.File;

import timber.log.Timber;

@Route(name = "钉钉服务",path = "/ding/service/ding")
public class DingTalkServiceImpl implements DingTalkService {
    /**
     * Set only by init. sendImage's missing-file toast, sendByteImage and
     * checkShareToDingDingValid all dereference it without a null check, so init must run first.
     */
    private Context context;
    /**
     * Replaced on every initDDAPI call. The private senders assume a public method has already set
     * it.
     */
    private IDDShareApi iddShareApi;

    @Override
    public void shareImage(Activity context, DingEvent event) {
        initDDAPI(context);
        sendImage(event);
    }
    @Override
    public void shareLink(Activity context, DingEvent event) {
        initDDAPI(context);
        sendWebPageMessage(event);
    }
    @Override
    public void init(Context context) {
        this.context=context;
    }

    private void sendWebPageMessage(DingEvent event){
        // Only a type equal to "ding" routes the request through sendReqToDing; any other type
        // uses sendReq.
        boolean shareToDing = StringUtils.equal(event.type,"ding");
        DDWebpageMessage webPage = new DDWebpageMessage();
        webPage.mUrl = event.urlSting;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPage;
        mediaMessage.mTitle = event.title;
        mediaMessage.mContent = event.description;
        // The thumbnail is passed on as a URL rather than as loaded image data.
        mediaMessage.mThumbUrl = event.imageUrl;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        if(shareToDing)
            iddShareApi.sendReqToDing(req);
        else
            iddShareApi.sendReq(req);
    }

    @Override
    public boolean isInstalled(Activity activity) {
        initDDAPI(activity);
        // Rebuilds the API from this activity before asking whether DingTalk is installed.
        return iddShareApi.isDDAppInstalled();
    }

    private void sendByteImage(boolean shareToDing) {
        // Shares the app's launcher icon as in-memory image data, not as a path or URL.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        DDImageMessage ddImageMessage = new DDImageMessage(bitmap);
        if (null != bitmap) {
            bitmap.recycle();
        }
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = ddImageMessage;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        if (shareToDing) {
            iddShareApi.sendReqToDing(req);
        } else {
            iddShareApi.sendReq(req);
        }
    }

    private void sendImage(DingEvent event) {
        boolean shareToDing = StringUtils.equal(event.type,"ding");
        // Stops only for a non-null value that is neither a web URL nor an existing file. For
        // example, a local path with no file on disk shows the toast and returns, while a null
        // value goes on.
        if(event.imageUrl!=null &&!Patterns.WEB_URL.matcher(event.imageUrl).matches()&&!new File(event.imageUrl).exists()){
            ArmsUtils.makeText(context,"图片文件不存在");
            return;
        }
        DDImageMessage ddImageMessage = new DDImageMessage();
        // An existing local file goes in mImagePath. A web URL, or null, goes in mImageUrl.
        if (event.imageUrl != null && !Patterns.WEB_URL.matcher(event.imageUrl).matches() && new File(event.imageUrl).exists()) {
            ddImageMessage.mImagePath = event.imageUrl;
        } else {
            ddImageMessage.mImageUrl = event.imageUrl;
        }
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = ddImageMessage;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        if (shareToDing) {
            iddShareApi.sendReqToDing(req);
        } else {
            iddShareApi.sendReq(req);
        }
    }

    /**
     * Builds a web-page style message whose URL, title, text and thumbnail are all fixed.
     * ShareToDing picks the send method as in the other senders.
     */
    private void sendZFBMessage(boolean ShareToDing) {
        DDZhiFuBaoMesseage zhiFuBaoMesseage = new DDZhiFuBaoMesseage();
        zhiFuBaoMesseage.mUrl = "http://www.baidu.com";
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = zhiFuBaoMesseage;
        mediaMessage.mTitle = "支付宝红包标题这是一个很长很长的标题";
        mediaMessage.mContent = "支付宝红包内容描述";
        mediaMessage.mThumbUrl = "https://t.alipayobjects.com/images/rmsweb/T1vs0gXXhlXXXXXXXX.jpg";

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        if (ShareToDing) {
            iddShareApi.sendReqToDing(req);
        } else {
            iddShareApi.sendReq(req);
        }
    }

    private static final String APP_ID = "YOUR_DINGTALK_APP_ID";

    /**
     * Returns false at the first failing check and logs which one failed. The checks run in order:
     * the package name against a fixed value, then the app id, then the installed package's MD5
     * signature against a fixed digest. It returns true only when all of them pass.
     */
    private boolean checkShareToDingDingValid() {

        // 对比包名
        if (!TextUtils.equals("com.elberix.app.radar", context.getPackageName())) {
            Timber.d("包名与线上申请的不匹配");
            return false;
        }

        // 对比app id
        if (!TextUtils.equals(APP_ID, APP_ID)) {
            Timber.d("APP_ID 与生成的不匹配");
            return false;
        }

        // 对比签名
        if (!TextUtils.equals("a4b30bbbba695fae7dd9c632debdeb39",
                SignatureCheck.getMD5Signature(context, context.getPackageName()))) {
            Timber.d("签名与线上生成的不符");
            return false;
        }
        return true;
    }

    private void initDDAPI(Activity context) {
        // Creates a new API object on each call instead of keeping one, bound to the given
        // activity. The same app id and flag are passed as in DDShareActivity.
        iddShareApi = DDShareApiFactory.createDDShareApi(context, APP_ID, true);
    }
}
