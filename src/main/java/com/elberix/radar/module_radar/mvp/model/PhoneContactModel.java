/*
 * Reads the device address book into a map of contact lists and queries the server for the status
 * of phone numbers. loadPhoneContact builds an optional name filter and defers the actual read
 * until subscription. At that point loadContactData runs DeviceUtils.queryContacts with fixed
 * columns and sort order, and JTPhoneContactParser fills one JTPhoneContact per row. The read
 * needs mApplication, which onDestroy clears, so subscribing must happen before the model is
 * destroyed.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.JTPhoneContact;
import com.elberix.radar.module_radar.mvp.contract.PhoneContactContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.PhoneStatus;
import com.elberix.radar.module_radar.mvp.model.entity.req.PhoneStatusReq;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class PhoneContactModel extends BaseModel implements PhoneContactContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneContactModel(IRepositoryManager repositoryManager, Pattern filterPattern) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Map<String, List<JTPhoneContact>>> loadPhoneContact(final String keyword) {
        // With a null or empty keyword both stay null, so the query gets no selection and no
        // arguments. For keyword Li the selection is display_name LIKE ? with the argument %Li%, a
        // substring match on the name, and binding it as an argument keeps the keyword out of the
        // SQL text.
        String[] args = null;
        String selection = null;
        if (StringUtils.isNotNullAndEmpty(keyword)) {
            selection = StringUtils.format("%s LIKE ?", "display_name");
            args = new String[]{StringUtils.format("%%%s%%", keyword)};
        }
        // Copied into final locals because the anonymous subscriber below may capture only
        // effectively final variables.
        final String[] finalArgs = args;
        final String finalSelection = selection;
        return Observable.create(new ObservableOnSubscribe<Map<String, List<JTPhoneContact>>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, List<JTPhoneContact>>> emitter) throws Exception {
                // Runs on whichever thread subscribes, since no scheduler is applied here; an
                // exception from the query reaches onError through Observable.create.
                Map<String, List<JTPhoneContact>> contactMap = loadContactData(finalSelection, finalArgs);
                // Nothing is emitted if the subscriber disposed while the query was running.
                if (!emitter.isDisposed()) {
                    emitter.onNext(contactMap);
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    public Flowable<JTResp<List<PhoneStatus>>> queryPhoneStatus(PhoneStatusReq param) {
        // Unlike the contact load, this server call applies RxHttpUtil.applyScheduler2 itself and
        // returns a Flowable.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryPhoneStatus(param)
                .compose(RxHttpUtil.applyScheduler2());
    }

    /**
     * Columns read for each row; parse matches on these same names, so a change here needs the
     * same change there.
     */
    private static final String[] PROJECTION = new String[]{"display_name", "data1", DeviceUtils.PHONE_BOOK_LABEL};


    private Map<String, List<JTPhoneContact>> loadContactData(String selection, String[] args) {

        // Rows come back in ascending order of the phone-book label, using localized collation.
        String sortOrder = StringUtils.format("%s COLLATE LOCALIZED ASC", DeviceUtils.PHONE_BOOK_LABEL);
        // A new parser is made for every load, so its strip pattern is compiled once per query.
        Map<String, List<JTPhoneContact>> contactMap = DeviceUtils.queryContacts(mApplication,
                PROJECTION,
                selection,
                args,
                sortOrder,
                new JTPhoneContactParser());
        return contactMap;
    }


    private static class JTPhoneContactParser implements DeviceUtils.ContactParser<JTPhoneContact> {

        private Pattern filterPattern;

        JTPhoneContactParser() {
            // Strips spaces, the +86 prefix, dashes, plus signs and parentheses; for example +86
            // (138) 1234-5678 becomes 13812345678, which is 11 characters long and is kept.
            this.filterPattern = Pattern.compile("( |\\+86|-|\\+|\\(|\\))");
        }

        @Override
        public JTPhoneContact newInstance() {
            return new JTPhoneContact();
        }

        /**
         * Called once per column, filling the same bean for a whole row. It returns true when the
         * name is empty or a stripped number is not 11 characters long, and false for every other
         * case, including an empty number or an unmatched column.
         */
        @Override
        public boolean parse(JTPhoneContact bean, String columnName, String columnValue) {

            Timber.d("contact-->%s=%s", columnName, columnValue);

            if (StringUtils.equal("display_name", columnName)) {
                if (StringUtils.isNullOrEmpty(columnValue)) {
                    return true;
                }
                bean.name = columnValue;
            } else if (StringUtils.equal("data1", columnName) && StringUtils.isNotNullAndEmpty(columnValue)) {
                columnValue = filterPattern.matcher(columnValue).replaceAll("");
                //去掉“-”以后的字符串不等于11则不是手机号，直接过滤
                if (columnValue.length() != 11) {
                    return true;
                }

                // 将手机号放入集合中, 一个用户可能会有多个手机号
                bean.addPhoneNumber(columnValue);
            } else if (StringUtils.equal(DeviceUtils.PHONE_BOOK_LABEL, columnName)) {
                // The label is stored as given, even when it is empty or null.
                bean.label = columnValue;
            }

            return false;
        }
    }
}
