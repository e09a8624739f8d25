/*
 * Collects customer details from the view into one JsonObject, then validates them and submits
 * them through the model. Each update method writes one key through addProperty, where an empty
 * string removes that key. Most update methods also call updateModifyStatus, which sets a flag the
 * view reads through isModified; once true, the flag stays true. checkUserInfoByPhone asks the
 * model to check a typed phone and only reports the result to the view. saveUserInfo runs local
 * checks on the collected object and then calls the same check. It posts the object through
 * addUserInfo only when the check returns status 0, and writes the returned userId back into that
 * shared object.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import android.util.Patterns;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;
import com.elberix.radar.module_radar.mvp.model.entity.CheckUserInfoResp;
import com.elberix.radar.module_radar.mvp.model.entity.CheckUserInfoStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The keys held as constants are read back by the checks in saveUserInfo; the other keys are only
 * written.
 */
public class UserInfoSaverPresenter extends BasePresenter<UserInfoSaverContract.Model, UserInfoSaverContract.View> {
    private static final String AUTHORIZED_MOBILE = "authorizedMobile";
    private static final String REMARK_NAME = "remarkName";
    private static final String EMAIL = "email";
    private static final String REMARK_PHONE = "remarkPhone";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Set by updateModifyStatus with |=, so it only goes from false to true. Clearing a field
     * afterwards does not reset it: updateNote("x") followed by updateNote("") leaves it true.
     */
    private boolean isModified = false;
    /**
     * Matches exactly eleven digits as the whole string: 12345678901 matches, while a 12-digit
     * string or one with a space fails.
     */
    private Pattern phonePattern = Pattern.compile("^[0-9]{11}$");
    private Pattern emailPattern = Patterns.EMAIL_ADDRESS;
    /**
     * The request body built up by every update method and sent by saveUserInfo. It is never
     * reassigned, so after a save it still holds every key plus userId.
     */
    private JsonObject userInfo = new JsonObject();

    @Inject
    public UserInfoSaverPresenter(UserInfoSaverContract.Model model, UserInfoSaverContract
            .View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The three source setters all overwrite the same sourceType key, so the last one called wins.
     * None of them touches isModified. The int literal resolves to the Object overload of
     * addProperty, which stores it as a Number.
     */
    public void setFromRecognized() {
        addProperty("sourceType", 21);
    }

    public void setFromManually() {
        addProperty("sourceType", 22);
    }

    public void setFromContact(){
        addProperty("sourceType", 24);
    }

    public void updateBirthday(String birthday) {
        addProperty("birthday", birthday);
        updateModifyStatus(birthday);
    }

    /**
     * Receives the raw value given to the matching update. A non-empty string, a non-empty
     * JsonObject or JsonArray, or any other non-null value sets the flag. Null or empty values
     * leave the flag as it was.
     */
    private void updateModifyStatus(Object data) {
        if (data instanceof String) {
            isModified |= StringUtils.isNotNullAndEmpty((String) data);
        } else if (data instanceof JsonObject) {
            isModified |= ((JsonObject) data).size() > 0;
        } else if (data instanceof JsonArray) {
            isModified |= ((JsonArray) data).size() > 0;
        } else {
            isModified |= data != null;
        }
    }

    public boolean isModified() {
        return isModified;
    }

    /**
     * Writes gender without calling updateModifyStatus, so choosing a gender alone never makes
     * isModified true.
     */
    public void updateGender(int gender) {
        addProperty("gender", gender);
    }

    /**
     * A JsonElement goes through the Object overload and is stored with add, so an empty
     * JsonObject is kept in userInfo but does not set isModified. A JsonNull or a primitive does
     * set isModified.
     */
    public void updateRegion(JsonElement region) {
        addProperty("regionVO", region);
        updateModifyStatus(region);
    }

    /**
     * String arguments bind to the String overload of addProperty, because it is more specific
     * than the Object overload.
     */
    public void updateRemarkName(String remarkName) {
        addProperty(REMARK_NAME, remarkName);
        updateModifyStatus(remarkName);
    }

    public void updateRemarkPhone(String remarkPhone) {
        addProperty(REMARK_PHONE, remarkPhone);
        updateModifyStatus(remarkPhone);
    }

    public void updateAuthorizedPhone(String authorizedPhone) {
        addProperty(AUTHORIZED_MOBILE, authorizedPhone);
        updateModifyStatus(authorizedPhone);
    }

    public void updateCompany(String company) {
        addProperty("company", company);
        updateModifyStatus(company);
    }

    public void updateJobTitle(String jobTitle) {
        addProperty("position", jobTitle);
        updateModifyStatus(jobTitle);
    }

    public void updateAddress(String address) {
        addProperty("address", address);
        updateModifyStatus(address);
    }

    public void updateWechat(String wechat) {
        addProperty("wechat", wechat);
        updateModifyStatus(wechat);
    }

    public void updateEmail(String email) {
        addProperty(EMAIL, email);
        updateModifyStatus(email);
    }

    public void updateNote(String note) {
        addProperty("note", note);
        updateModifyStatus(note);
    }

    public void updateCardImg(String cardImg) {
        addProperty("userCardImgUrl", cardImg);
        updateModifyStatus(cardImg);
    }

    /**
     * Reached only when the static type of the argument is not String. A null value, or a value of
     * any type outside the four checks, is ignored: the key is neither added nor removed.
     */
    private void addProperty(String property, Object value) {
        if (value instanceof String) {
            String str = (String) value;
            if (StringUtils.isNullOrEmpty(str)) {
                userInfo.remove(property);
            } else {
                userInfo.addProperty(property, str);
            }
        } else if (value instanceof Number) {
            userInfo.addProperty(property, (Number) value);
        } else if (value instanceof Boolean) {
            userInfo.addProperty(property, (Boolean) value);
        } else if (value instanceof JsonElement) {
            userInfo.add(property, (JsonElement) value);
        }
    }

    /**
     * Null or empty removes the key, so clearing a field in the view drops it from the request
     * instead of sending an empty string.
     */
    private void addProperty(String property, String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            userInfo.remove(property);
        } else {
            userInfo.addProperty(property, value);
        }
    }

    /**
     * Hides the status for input that cannot yet be a full number, so shorter input shows nothing.
     * Only an input matching the eleven-digit pattern reaches the model.
     */
    public void checkUserInfoByPhone(String phone) {
        if (StringUtils.isNullOrEmpty(phone)) {
            mRootView.hideCheckStatus();
            return;
        } else if (StringUtils.length(phone) < 11) {
            mRootView.hideCheckStatus();
            return;
        } else if (!validate(phone, phonePattern, "请输入正确的手机号")) {
            mRootView.hideCheckStatus();
            return;
        }
        // false marks the in-progress state while the request has not yet answered.
        mRootView.showCheckStatus(false, "正在校对...");
        mModel.checkUserInfo(phone)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<CheckUserInfoResp>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<CheckUserInfoResp> checkUserInfoRespResp) {
                        CheckUserInfoResp data = checkUserInfoRespResp.getData();
                        CheckUserInfoStatus checkUserInfo = data.checkUserInfo;
                        if (checkUserInfo != null) {
                            // A non-zero userInfoStatus is passed as true along with the server's
                            // message. When checkUserInfo is missing, the in-progress text stays
                            // shown.
                            mRootView.showCheckStatus(checkUserInfo.userInfoStatus != 0, checkUserInfo.userInfoMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super passes the error to RxErrorHandler before the status line is
                        // hidden.
                        super.onError(e);
                        mRootView.hideCheckStatus();
                    }
                });
    }

    /**
     * Returns true for null or empty input, so it rejects only a non-empty value that fails the
     * whole-string match. A null msg suppresses the view message.
     */
    private boolean validate(String info, Pattern pattern, String msg) {
        if (StringUtils.isNotNullAndEmpty(info) && !pattern.matcher(info).matches()) {
            if (msg != null)
                mRootView.showMessage(msg);
            return false;
        }
        return true;
    }

    public void saveUserInfo() {
        // With no data and no callback, success and failure are reported only through the view.
        saveUserInfo(null, null);
    }

    public <D> void saveUserInfo(D data, Callback<D> callback) {
        // curInfo is the same object as userInfo, so the userId added on success also lands in the
        // presenter's state.
        JsonObject curInfo = userInfo;
        // Checks run in order and stop at the first failure: at least two keys, a non-empty
        // remarkName, a non-empty authorizedMobile, the phone pattern, then the email if present.
        // For example, with only sourceType set the size is 1 and the fill-in message is shown.
        if (curInfo == null || curInfo.size() <= 1) {
            mRootView.showMessage("请填写客户信息");
            return;
        } else if (!curInfo.has(REMARK_NAME) || StringUtils.isNullOrEmpty(curInfo.get(REMARK_NAME).getAsString())) {
            mRootView.showMessage("请输入客户姓名");
            return;
        } else if (!curInfo.has(AUTHORIZED_MOBILE) || StringUtils.isNullOrEmpty(curInfo.get(AUTHORIZED_MOBILE).getAsString())) {
            mRootView.showMessage("请输入手机号");
            return;
        } else if (!validate(curInfo.get(AUTHORIZED_MOBILE).getAsString(), phonePattern, null)) {
            mRootView.showMessage("请输入正确的手机号");
            return;
        } else if (curInfo.has(EMAIL) && !validate(curInfo.get(EMAIL).getAsString(), emailPattern, "请输入正确的邮箱")) {
            return;
        }
        mRootView.showLoading();
        mModel.checkUserInfo(curInfo.get(AUTHORIZED_MOBILE).getAsString())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<JTResp<CheckUserInfoResp>, ObservableSource<JTResp<String>>>() {
                    // Runs on the main thread because of the observeOn before flatMap, and the
                    // direct view calls below depend on that.
                    @Override
                    public ObservableSource<JTResp<String>> apply(JTResp<CheckUserInfoResp
                        > checkUserInfoRespResp) throws Exception {
                        CheckUserInfoResp data = checkUserInfoRespResp.getData();
                        int userInfoStatus = 0;
                        String userInfoMsg = "校对客户信息失败";
                        ClientClueInfo customerInfo = null;
                        CheckUserInfoStatus checkUserInfo = data.checkUserInfo;
                        if (checkUserInfo != null) {
                            // Status 0 is the only case that submits; the JTResp<String> from the
                            // add request flows on to the subscriber.
                            if (checkUserInfo.userInfoStatus == 0) {
                                return mModel.addUserInfo(curInfo).compose(RxLifecycleUtils.bindToLifecycle(mRootView));
                            }
                            userInfoStatus = checkUserInfo.userInfoStatus;
                            userInfoMsg = checkUserInfo.userInfoMsg;
                            customerInfo = data.customerInfo;
                        }
                        // Any other status ends here, and so does a missing checkUserInfo, which
                        // is reported as status 0 with the default failure text. empty completes
                        // without onNext, so the callback receives neither onSuccess nor onError.
                        mRootView.hideLoading();
                        mRootView.alertErrorCheckStatus(userInfoStatus, userInfoMsg, customerInfo);
                        return Observable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> stringResp) {
                        ServiceManager.getInstance().getWeexService().postMessageToWeex("notifyRefreshCustomerList");
                        // The data of the add response is the new userId, stored into curInfo
                        // before the object is handed to the view.
                        String userId = stringResp.getData();
                        curInfo.addProperty("userId", userId);
                        mRootView.hideLoading();
                        mRootView.onAddUserInfoSuccess(curInfo);//将创建完成后的对象返回
                        if (callback != null) {
                            // data is only passed back to the callback; the presenter never reads
                            // it.
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (callback != null) {
                            // The JTException built from the throwable supplies the code and
                            // message that the callback takes.
                            JTException ex = new JTException(e);
                            callback.onError(ex.getCode(), ex.getMessage());
                        }
                    }
                });
    }
}
