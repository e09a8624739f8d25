/*
 * Receives GeTui push SDK callbacks as a GTIntentService and turns them into log output plus calls
 * into the app's push service. Transparent messages are first acknowledged with a feedback call;
 * their payload is then decoded to text and parsed by handlePayload, which passes the user id, the
 * raw attach string and the push content to deliverNotification. Command results are dispatched by
 * action code to handlers that map a numeric result code to a string resource and log it. A new
 * client id is reported to the push service; notification arrival, clicks, online state and the
 * service pid are only logged.
 */
package com.elberix.business.app;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.elberix.business.R;
import com.elberix.commonservice.ServiceManager;

import timber.log.Timber;

public class JTIntentService extends GTIntentService {

    /**
     * A public no-argument constructor is kept because the system instantiates service classes
     * itself.
     */
    public JTIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Timber.d("onReceiveServicePid -> %s" , pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        // Feedback is sent before the payload is examined, so it goes out even for a null or
        // unparsable payload, and its result only feeds this log line.
        Timber.d("call sendFeedbackMessage = %s", result ? "success" : "failed");

        Timber.d("onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskId + "\nmessageid = " + messageId
                + "\npkg = " + pkgName + "\ncid = " + cid);

        // A null payload is logged and skipped, and nothing is delivered.
        if (payload == null) {
            Timber.e("receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Timber.d("receiver payload = %s", data);
            // Parse errors stay inside this try, so a bad payload is logged instead of escaping
            // the SDK callback.
            try {
                handlePayload(data);
            } catch (RuntimeException e) {
                Timber.e(e, "handle payload failed");
            }
        }
        Timber.d("----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Timber.e("onReceiveClientId -> " + "clientid = " + clientid);
        // The client id is forwarded on each callback, so a changed id is reported again.
        ServiceManager.getInstance().getPushService().geTuiDataReport(clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Timber.d("onReceiveOnlineState -> %s" , (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Timber.d("onReceiveCommandResult -> %s", cmdMessage);
        // The cast in each branch relies on the message subclass matching its action value, and
        // any action other than these four is ignored.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Timber.d("onNotificationMessageArrived -> "
                + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName()
                + "\ncid = " + msg.getClientId()
                + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent()
        );
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Timber.d("onNotificationMessageClicked -> "
                + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName()
                + "\ncid = " + msg.getClientId()
                + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent()
        );
        Timber.e("payload%s", msg.getContent());
    }

    /**
     * Expects a JSON object with the fields pushcontent and attach, where attach is itself JSON
     * text holding userId. For example, an attach value of {"userId":"7"} gives userId 7. Invalid
     * JSON, or a missing attach field that leaves attachObject null, ends in a RuntimeException
     * that onReceiveMessageData catches and logs.
     */
    private void handlePayload(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        String pushContent = jsonObject.getString("pushcontent");
        String attach = jsonObject.getString("attach");
        JSONObject attachObject = JSON.parseObject(attach);
        String userId = attachObject.getString("userId");
        // The attach text is passed on unchanged, together with the userId extracted from it.
        ServiceManager.getInstance().getPushService().deliverNotification(userId, attach, pushContent);
    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        // Starts from the unknown-exception text, so 20005 and any code not listed keep it. The
        // code must be an integer string, otherwise Integer.valueOf throws NumberFormatException
        // out of this handler. For example, code "20003" selects add_tag_error_repeat.
        int text = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;

            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            default:
                break;
        }

        // getResources() is available here because the service is itself a Context.
        Timber.d("set tag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        // Follows the same scheme as setTagResult with the 3000x codes: 30004 and any unmatched
        // code keep the unknown-exception text, and for example "30005" selects
        // bind_alias_error_cid_lost.
        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.bind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;

            default:
                break;
        }
        Timber.d("bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        // Uses the same code list as bindAliasResult, mapped to the unbind_alias strings; for
        // example, "0" selects unbind_alias_success.
        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.unbind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;

            default:
                break;
        }
        Timber.d("unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Only logs the feedback fields and forwards nothing to the push service.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskId = feedbackCmdMsg.getTaskId();
        String actionId = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Timber.d("onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskId + "\nactionid = " + actionId + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
}
