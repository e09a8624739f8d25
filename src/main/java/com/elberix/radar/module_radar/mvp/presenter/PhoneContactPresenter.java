/*
 * Loads the phone's contacts through the model, turns them into a letter-grouped list for the
 * view, and then asks the server for the status of each contact's first phone number, one batch at
 * a time. The parser fills queryList under lock, and a Flowable producer drains it in batches.
 * Each batch becomes one status request, and the view gets each result on the main thread; the
 * subscriber asks for more after every result. onDestroy clears and nulls queryList, so the
 * producer finds nothing and completes. addCustomer saves one contact as a customer through a
 * lazily created UserInfoSaverPresenter.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.radar.entity.JTContactData;
import com.elberix.commonservice.radar.entity.JTPhoneContact;
import com.elberix.radar.module_radar.mvp.contract.PhoneContactContract;
import com.elberix.radar.module_radar.mvp.model.entity.PhoneStatus;
import com.elberix.radar.module_radar.mvp.model.entity.ServerContact;
import com.elberix.radar.module_radar.mvp.model.entity.req.PhoneStatusReq;

import dagger.Lazy;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriberOfFlowable;

import org.reactivestreams.Subscription;

@ActivityScope
public class PhoneContactPresenter extends
    BasePresenter<PhoneContactContract.Model, PhoneContactContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Created only on the first addCustomer call; each later get returns that same saver.
     */
    @Inject
    Lazy<UserInfoSaverPresenter> saver;
    /**
     * Contacts still waiting for a status query. The parser sets it, the batch producer drains it
     * from the front, and onDestroy leaves it null, so every reader must check for null.
     */
    private List<JTPhoneContact> queryList = new ArrayList<>();
    /**
     * Guards every access to queryList.
     */
    private final Object lock = new Object();
    /**
     * Fallback batch size when no demand is pending. It is also the number of status lists the
     * observer requests on subscribe and after each result.
     */
    private static final int MAXIMUMN = 100;

    @Inject
    public PhoneContactPresenter(PhoneContactContract.Model model,
                                 PhoneContactContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        // Nulling the list under the lock makes a running producer take nothing and complete, and
        // makes a late parser skip filling the list.
        synchronized (lock) {
            if (queryList != null) {
                queryList.clear();
                queryList = null;
            }
        }
    }

    /**
     * 加载手机通讯录联系人
     *
     * @param keywords 关键字
     */
    public void loadPhoneContacts(String keywords) {
        // Parsing runs on the computation scheduler and the result reaches the view on the main
        // thread. The lifecycle binding comes after the switch to the main thread, so it also
        // covers delivery to the view.
        mModel.loadPhoneContact(keywords)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(new PhoneContactParser())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PhoneContactSubscriber());
    }

    /**
     * 分批循环查询联系人状态
     */
    private void loop4StatusQuery() {
        // Every call starts its own stream. Two streams running at once share queryList, and the
        // lock ensures each contact goes to only one of them.
        Flowable.create(new PhoneContactsSubscribe(), BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.io())
            .flatMap(new PhoneContactStatusMapper())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new PhoneContactObserver());
    }

    /**
     * 将手机通讯录联系人保存为客户
     *
     * @param contact
     */
    public void addCustomer(ServerContact contact) {
        if (contact == null) {
            return;
        }

        // Returns quietly for a missing contact or one without a number, so the view gets no
        // refresh in those cases.
        JTPhoneContact phoneContact = contact.getContact();
        if (phoneContact == null || !phoneContact.hasNumber()) {
            return;
        }

        String phone = phoneContact.getFirstPhoneNumber();
        // The saver is marked as coming from a contact and given the contact's name as remark name
        // and its first number as authorized phone, all before saveUserInfo runs. On success the
        // returned contact is marked EXISTED and only that entry is refreshed; a failed save
        // leaves the view unchanged.
        UserInfoSaverPresenter saverPresenter = saver.get();
        saverPresenter.setFromContact();
        saverPresenter.updateRemarkName(phoneContact.name);
        saverPresenter.updateAuthorizedPhone(phone);
        saverPresenter.saveUserInfo(contact, new Callback<ServerContact>() {
            @Override
            public void onSuccess(ServerContact result) {
                result.setStatus(PhoneStatus.Status.EXISTED);
                mRootView.refreshContactStatus(result);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Delivers the grouped list and only then starts the status loop. Status results are also
     * delivered on the main thread, so they arrive after the list is in the view.
     */
    private class PhoneContactSubscriber extends
            ErrorHandleSubscriber<JTContactData<ServerContact>> {

        public PhoneContactSubscriber() {
            super(mErrorHandler);
        }

        @Override
        public void onNext(JTContactData<ServerContact> data) {
            mRootView.onContactsLoaded(data.firstLetters, data.contactsInfo);
            // 循环查询联系人状态
            loop4StatusQuery();
        }
    }

    /**
     * Builds the view data from the letter groups in the map's iteration order. For {A:[a1,a2],
     * B:[b1]}, firstLetters becomes [A, B] and contactsInfo becomes [header A, a1, a2, header B,
     * b1], where a header carries only the letter. queryList becomes [a1, a2, b1].
     */
    private class PhoneContactParser implements
        Function<Map<String, List<JTPhoneContact>>, JTContactData<ServerContact>> {

        @Override
        public JTContactData<ServerContact> apply(
            Map<String, List<JTPhoneContact>> map) throws Exception {
            JTContactData<ServerContact> result = new JTContactData<>();
            Iterator<Map.Entry<String, List<JTPhoneContact>>> iterator = map.entrySet().iterator();
            // Collected outside the lock, so the lock is held only for the swap below.
            List<JTPhoneContact> pending = new ArrayList<>();
            while (iterator.hasNext()) {
                Map.Entry<String, List<JTPhoneContact>> entry = iterator.next();
                String key = entry.getKey();
                List<JTPhoneContact> contacts = entry.getValue();
                pending.addAll(contacts);

                result.firstLetters.add(key);
                List<ServerContact> cts = new ArrayList<>();
                for (JTPhoneContact contact : contacts) {
                    cts.add(new ServerContact().setContact(contact).setFormattedName(key));
                }
                result.contactsInfo.add(new ServerContact().setFormattedName(key));
                result.contactsInfo.addAll(cts);
            }
            // The swap replaces any contacts still pending from an earlier load.
            synchronized (lock) {
                if (queryList != null) {
                    queryList.clear();
                    queryList.addAll(pending);
                }
            }
            return result;
        }
    }

    /**
     * 按请求数量分批发送待查询的手机号
     */
    private class PhoneContactsSubscribe implements FlowableOnSubscribe<List<String>> {

        /**
         * Runs on the computation scheduler until queryList is empty or null. A batch counts every
         * contact it takes, including null ones and ones without a number, which are dropped. So
         * an emitted list can be shorter than the batch, and a batch with no numbers emits nothing
         * while the loop goes on.
         */
        @Override
        public void subscribe(FlowableEmitter<List<String>> emitter) throws Exception {
            for ( ; ; ) {
                // The batch size follows the demand pending at this moment. If nothing is pending,
                // MAXIMUMN is used and BUFFER holds the batch until it is requested.
                int batchSize = (int) emitter.requested();
                // Demand is counted in lists, while the batch is counted in contacts. With 100
                // lists pending, one batch takes up to 100 contacts.
                if (batchSize <= 0) {
                    batchSize = MAXIMUMN;
                }
                int current = 0;
                List<String> numbers = new ArrayList<>(batchSize);
                synchronized (lock) {
                    if (queryList != null) {
                        Iterator<JTPhoneContact> iterator = queryList.iterator();
                        while (iterator.hasNext()) {
                            JTPhoneContact contact = iterator.next();
                            if (contact != null && contact.hasNumber()) {
                                numbers.add(contact.getFirstPhoneNumber());
                            }
                            current++;
                            // Each contact is removed as it is taken, so it is queried at most
                            // once.
                            iterator.remove();
                            if (current >= batchSize) {
                                break;
                            }
                        }
                    }
                }
                // 如果已经没有数据了则停止
                if (current == 0) {
                    // Nothing left to take ends the stream and then completes it.
                    break;
                }
                if (!ArrayUtils.isEmpty(numbers)) {
                    emitter.onNext(numbers);
                }
            }
            emitter.onComplete();
        }
    }

    private class PhoneContactStatusMapper implements
        Function<List<String>, org.reactivestreams.Publisher<List<PhoneStatus>>> {

        @Override
        public org.reactivestreams.Publisher<List<PhoneStatus>> apply(
            List<String> tels) throws Exception {
            PhoneStatusReq req = new PhoneStatusReq();
            req.tels = tels;
            // The error fallback sits on this batch's own request. A failed response, or one with
            // null data, becomes an empty list for this batch, and the outer stream goes on to the
            // next batch.
            return mModel.queryPhoneStatus(req)
                .map(new PhoneStatusRespMapper())
                .onErrorResumeNext(new ErrorEmptyMapper());
        }
    }

    private class PhoneStatusRespMapper implements
        Function<JTResp<List<PhoneStatus>>, List<PhoneStatus>> {

        @Override
        public List<PhoneStatus> apply(JTResp<List<PhoneStatus>> stati) throws Exception {
            List<PhoneStatus> data = stati.getData();
            if (data == null) {
                // Throwing here sends a missing payload to ErrorEmptyMapper, the same as any
                // request failure.
                throw new JTException("the return data from server is null");
            }
            return data;
        }
    }

    private class ErrorEmptyMapper implements
        Function<Throwable, org.reactivestreams.Publisher<? extends List<PhoneStatus>>> {

        @Override
        public org.reactivestreams.Publisher<? extends List<PhoneStatus>> apply(
            Throwable throwable) throws Exception {
            // Every error, whatever its type, becomes one empty list, and the observer still
            // passes that list to the view.
            return Flowable.just(new ArrayList<PhoneStatus>());
        }
    }

    /**
     * Adds MAXIMUMN to the demand on subscribe and again after each delivered result.
     */
    private class PhoneContactObserver extends
        ErrorHandleSubscriberOfFlowable<List<PhoneStatus>> {

        private Subscription s;

        public PhoneContactObserver() {
            super(mErrorHandler);
        }

        @Override
        public void onSubscribe(Subscription s) {
            super.onSubscribe(s);
            this.s = s;
            requestNext();
        }

        @Override
        public void onNext(List<PhoneStatus> stati) {
            mRootView.refreshContactStatus(stati);
            requestNext();
        }

        @Override
        public void onError(Throwable t) {
            // Only errors that escape the per-batch fallback get here, such as one thrown by the
            // producer. Loading is hidden after the handler runs.
            super.onError(t);
            mRootView.hideLoading();
        }

        private void requestNext() {
            // s is null only before onSubscribe, and no request is made then.
            if (s != null) {
                s.request(MAXIMUMN);
            }
        }
    }
}
