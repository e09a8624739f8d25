/*
 * Resolves NetEase IM user profiles from a local ObjectBox store of JTImUserInfo rows and
 * refreshes them from the server in the background. Synchronous lookups return the stored row, or
 * a default holding only the userId, and queue the account for fetching. The signed-in account is
 * served from the IM service instead of the database. Queued accounts wait in requiredAccounts
 * with a failure count. getUserInfosAsync drains them in batches through QueryLocalsAndFetch,
 * which emits local data at once and starts a detached server request via JTUserInfosObservable.
 * That request saves the results and then drains the next batch.
 */
package com.elberix.im.module_im.app.custom;

import android.content.Context;
import android.graphics.Bitmap;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonsdk.dao.JTImUserInfo_;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.im.module_im.mvp.model.UserIdsReq;
import com.elberix.im.module_im.mvp.model.api.Api;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class JTUserInfoProvider extends NimUserInfoProvider implements UserInfoProvider, IUserInfoProvider<JTImUserInfo> {

    /***
     * request retry times
     */
    private static final int RETRY_TIMES = 2;
    /***
     * maximum one time request infos
     */
    private static final int MAXIMUM_ONE_TIME = 20;

    /**
     * Used only by JTUserInfosObservable to obtain the Retrofit Api service.
     */
    private IRepositoryManager repositoryManager;
    /**
     * Holds the cached JTImUserInfo rows; every read looks rows up by userId, not by the box id.
     */
    private BoxStore boxStore;

    /**
     * Maps each pending account to how many fetch batches containing it have failed. Insertion
     * order decides which accounts go into the next batch. Every access locks
     * JTUserInfoProvider.class, so all instances share one lock.
     */
    private LinkedHashMap<String, Integer> requiredAccounts = new LinkedHashMap<>();

    /**
     * The context must be able to yield the app's AppComponent, since both dependencies come from
     * it.
     */
    public JTUserInfoProvider(Context context) {
        super(context);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        repositoryManager = appComponent.repositoryManager();
        boxStore = appComponent.boxStore();
    }

    @Override
    public JTImUserInfo getUserInfo(String account) {
        // Unforced lookup: a missing row starts a background fetch with no change notification.
        return getUserInfo(account, false);
    }

    /**
     * With request true, getUserInfoSync returns a default and starts a fetch even when a row is
     * stored. The signed-in account never reaches that path.
     */
    public JTImUserInfo getUserInfo(String account, boolean request) {
        Timber.d("JTUserInfoProvider.getUserInfo:%s", account);
        if (StringUtils.equal(account, NimUIKit.getAccount())) {
            return getCurrentUserInfo(account);
        }
        // get from database or request from server
        return getUserInfoSync(account, request);
    }

    /**
     * Never reads the database. A null or empty account that differs from the signed-in account
     * gets an empty object, as does the case where the user service has no card info. Otherwise
     * the IM service's copy is returned.
     */
    private JTImUserInfo getCurrentUserInfo(String account) {
        if (StringUtils.isNullOrEmpty(account) && !StringUtils.equal(account, NimUIKit.getAccount())) {
            return new JTImUserInfo();
        }
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        JTImUserInfo userInfo = new JTImUserInfo();
        if (cardInfo == null) {
            return userInfo;
        }
        return ServiceManager.getInstance().getIMService().getIMUserInfo();
    }

    /***
     * Generate default Im info
     *
     * @return the default im info which only has the user id
     */
    private JTImUserInfo generateDefaultUserInfo(String userId) {
        // Gives callers a non-null placeholder until a fetched row is saved.
        JTImUserInfo userInfo = new JTImUserInfo();
        userInfo.userId = userId;
        return userInfo;
    }

    /***
     * find im info from database by user id,first find from local
     * if local not contains
     * generate a default im info and
     * start request later to update the default im info to now
     *
     * @param account user id
     * @param forceNotify need request again
     * @return never null
     */
    private JTImUserInfo getUserInfoSync(String account, boolean forceNotify) {
        // The query runs on the caller's thread.
        Box<JTImUserInfo> imUserInfoBox = boxStore.boxFor(JTImUserInfo.class);
        JTImUserInfo imUserInfo = imUserInfoBox.query().equal(JTImUserInfo_.userId, account).build().findUnique();
        // With forceNotify the stored row is discarded for this return and the default comes back
        // instead. The flatMap runs synchronously here, so NotifyUserInfosChange fires with the
        // current local values before the server answers.
        if (imUserInfo == null || forceNotify) {
            imUserInfo = generateDefaultUserInfo(account);
            Observable
                    .just(Collections.singletonList(account))
                    .flatMap(new QueryLocalsAndFetch(forceNotify))
                    .subscribe(forceNotify ? new NotifyUserInfosChange() : new DoNothing2Observer());
        }
        // Releases this thread's box resources after the read; the two other box readers do the
        // same after their queries.
        imUserInfoBox.closeThreadResources();
        return imUserInfo;
    }

    public Observable<List<JTImUserInfo>> getUserInfosAsync() {
        return getUserInfosAsync(false);
    }

    /***
     * use when {@link this#requiredAccounts} is not empty
     *
     * @param force call
     * @return request someone info from server
     */
    public Observable<List<JTImUserInfo>> getUserInfosAsync(boolean force) {
        // With nothing pending the result completes without emitting, so subscribers' onNext is
        // never called.
        if (requiredAccounts.isEmpty()) {
            return Observable.empty();
        }
        // Collects this batch's ids, at most 20 of them.
        List<String> ids = new ArrayList<>(MAXIMUM_ONE_TIME);
        synchronized (JTUserInfoProvider.class) {
            Iterator<Map.Entry<String, Integer>> iterator = requiredAccounts.entrySet().iterator();
            int i = 0;
            // Takes at most MAXIMUM_ONE_TIME (20) entries per call, in the insertion order of the
            // LinkedHashMap. Entries removed here also count toward the 20, so a batch can hold
            // fewer ids than the limit even when more accounts are pending.
            while (iterator.hasNext() && i < MAXIMUM_ONE_TIME) {
                Map.Entry<String, Integer> next = iterator.next();
                if (next == null) {
                    continue;
                }
                String key = next.getKey();
                // Example: pending {a:0, b:2, c:1} gives ids [a, c], removes b, and counts three
                // entries toward the limit.
                if (next.getValue() < RETRY_TIMES) {
                    ids.add(key);
                } else {
                    // remove accounts that reached RETRY_TIMES
                    iterator.remove();
                }
                i++;
            }
        }
        // An empty ids list still flows through QueryLocalsAndFetch, which then emits an empty
        // list and starts no request.
        return Observable.just(ids)
                .flatMap(new QueryLocalsAndFetch(force));
    }

    /***
     * find the list of im info from database by user ids' list
     * updating {@link this#requiredAccounts} if the local not contain someone
     *
     * @param accounts user ids list
     * @return a list of im info in database and default im infos
     */
    private List<JTImUserInfo> getUserInfosSync(List<String> accounts) {
        Box<JTImUserInfo> imUserInfoBox = boxStore.boxFor(JTImUserInfo.class);
        String[] ids = new String[accounts.size()];
        // Rows whose userId is in the given accounts; accounts with no row are simply absent from
        // the result.
        List<JTImUserInfo> userInfos = imUserInfoBox.query().in(JTImUserInfo_.userId, accounts.toArray(ids)).build().find();
        // used to cache query result
        Map<String, JTImUserInfo> map = new HashMap<>(userInfos.size());
        for (int i = 0, size = userInfos.size(); i < size; i++) {
            JTImUserInfo userInfo = userInfos.get(i);
            // If two rows share a userId, the later one wins.
            map.put(userInfo.userId, userInfo);
        }
        imUserInfoBox.closeThreadResources();
        List<String> reqAccounts = new ArrayList<>();
        synchronized (JTUserInfoProvider.class) {
            for (int i = 0, size = accounts.size(); i < size; i++) {
                String account = accounts.get(i);
                // The signed-in user is never fetched from the server, so it is dropped from the
                // pending map.
                if (StringUtils.equal(NimUIKit.getAccount(), account)) { // current user info
                    map.put(account, getCurrentUserInfo(account));
                    // Re-entering the lock already held by this thread is allowed, so this nested
                    // block does not block.
                    synchronized (JTUserInfoProvider.class) {
                        requiredAccounts.remove(account);
                    }
                } else {
                    // Every other account is requested, even one with a stored row, so stored rows
                    // get refreshed.
                    reqAccounts.add(account);
                    if (!map.containsKey(account)) {
                        // put a default im info to avoid null pointer
                        map.put(account, generateDefaultUserInfo(account));
                    }
                }
            }
            if (!reqAccounts.isEmpty()) {
                // Keeps existing failure counts, so re-queuing does not reset retries.
                addRequired(reqAccounts);
                // request the missing infos from server to update locals
                getUserInfosAsync()
                        .compose(RxUtil.retry2())
                        .compose(RxUtil.io_main())
                        .subscribe(new DoNothing2Observer());
            }
        }
        // Order follows the HashMap, not the input list, and duplicate accounts collapse to one
        // entry.
        return new ArrayList<>(map.values());
    }

    /**
     * Returns 0 for an account that is not pending.
     */
    private int getTryTimes(String account) {
        synchronized (JTUserInfoProvider.class) {
            Integer times = requiredAccounts.get(account);
            return times == null ? 0 : times;
        }
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        Timber.d("getDisplayNameForMessageNotifier:%s", account);
        // Logs, then defers entirely to the NimUserInfoProvider behaviour.
        return super.getDisplayNameForMessageNotifier(account, sessionId, sessionType);
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account) {
        Timber.d("getAvatarForMessageNotifier:%s", account);
        // Logs, then defers entirely to the NimUserInfoProvider behaviour.
        return super.getAvatarForMessageNotifier(sessionType, account);
    }

    @Override
    public List<JTImUserInfo> getUserInfo(List<String> accounts) {
        // Queues the accounts first; getUserInfosSync queues them again, which keeps their counts
        // unchanged.
        addRequired(accounts);
        Timber.d("JTUserInfoProvider.getUserInfos:%s", accounts);
        return getUserInfosSync(accounts);
    }

    @Override
    public void getUserInfoAsync(String account, SimpleCallback<JTImUserInfo> callback) {
        // Unforced, so the local fetch chain below does not notify UIKit observers.
        getUserInfoAsync(account, callback, false);
    }

    public void getUserInfoAsync(String account, SimpleCallback<JTImUserInfo> callback, boolean forceNotify) {
        // The callback first gets the stored or default info with false. It is called again with
        // true for each stored or default info that matches the account.
        JTImUserInfo userInfo = getUserInfo(account);
        if (userInfo != null && callback != null) {
            // The result code is always 200 here, whatever the data's source.
            callback.onResult(false, userInfo, 200);
        }
        // The second delivery carries the local data emitted by QueryLocalsAndFetch, not the
        // server response, which is only saved to the box.
        Observable
                .just(Collections.singletonList(account))
                .flatMap(new QueryLocalsAndFetch(forceNotify))
                .subscribe(new DefaultObserver<List<JTImUserInfo>>() {
                    @Override
                    public void onNext(List<JTImUserInfo> list) {
                        int size = ArrayUtils.size(list);
                        // An empty list means the callback is not called a second time.
                        if (size <= 0 || callback == null) {
                            return;
                        }
                        for (int i = 0; i < size; i++) {
                            JTImUserInfo imUserInfo = list.get(i);
                            // Matches by userId, so the callback fires once per matching entry in
                            // the list.
                            if (StringUtils.equal(account, imUserInfo.userId)) {
                                callback.onResult(true, imUserInfo, 200);
                            }
                        }
                    }
                });
    }

    @Override
    public void getUserInfoAsync(List<String> accounts, SimpleCallback<List<JTImUserInfo>> callback) {
        getUserInfoAsync(accounts, callback, false);
    }

    /**
     * A null list is treated as empty. New accounts start at 0, and existing ones keep their count
     * and their place in the LinkedHashMap, since re-putting a key does not change insertion
     * order.
     */
    private void addRequired(List<String> list) {
        synchronized (JTUserInfoProvider.class) {
            if (list == null) {
                list = new ArrayList<>();
            }
            for (int i = 0, size = ArrayUtils.size(list); i < size; i++) {
                String account = list.get(i);
                int tryTimes = getTryTimes(account);
                requiredAccounts.put(account, (tryTimes));
            }
        }
    }

    /**
     * The batch sent is the first 20 pending accounts and can include accounts queued by other
     * callers. The callback receives QueryLocalsAndFetch's local snapshot for that batch. With
     * nothing pending the callback is never called.
     */
    public void getUserInfoAsync(List<String> accounts, SimpleCallback<List<JTImUserInfo>> callback, boolean forceNotify) {
        Timber.d("JTUserInfoProvider.getUserInfoAsync:%s", accounts);
        addRequired(accounts);
        getUserInfosAsync(forceNotify)
                .compose(RxUtil.io_main())
                .compose(RxUtil.retry2())
                .subscribe(new DefaultObserver<List<JTImUserInfo>>() {
                    @Override
                    public void onNext(List<JTImUserInfo> list) {
                        if (callback != null) {
                            callback.onResult(true, list, 200);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            JTException exception = new JTException(e);
                            // Failures reach the callback with a null list and the code derived by
                            // JTException from the error.
                            callback.onResult(false, null, exception.getCode());
                        }
                    }
                });
    }

    /**
     * Gathers the non-empty userIds from the list and tells UIKit user-info observers they
     * changed. A null list, or one with no usable ids, sends no notification.
     */
    private class NotifyUserInfosChange extends DefaultObserver<List<JTImUserInfo>> {

        @Override
        public void onNext(List<JTImUserInfo> list) {
            int size = list != null ? list.size() : 0;
            List<String> accountIds = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JTImUserInfo imUserInfo = list.get(i);
                if (imUserInfo != null && !StringUtils.isNullOrEmpty(imUserInfo.userId)) {
                    accountIds.add(imUserInfo.userId);
                }
            }
            if (!accountIds.isEmpty()) {
                Timber.d("NotifyUserInfosChange:%s", accountIds);
                NimUIKitImpl.getUserInfoObservable().notifyUserInfoChanged(accountIds);
            }
        }
    }

    /**
     * Serves as a sink for chains whose output is not needed; onNext ignores the list.
     */
    private class DoNothing2Observer extends DefaultObserver<List<JTImUserInfo>> {

        @Override
        public void onNext(List<JTImUserInfo> list) {

        }
    }

    /**
     * Given a batch of accounts, it reads their stored rows, fills gaps with defaults and
     * substitutes the signed-in user's info. It then starts a detached server fetch for the other
     * accounts. forceNotify decides whether fetched lists are pushed to UIKit observers.
     */
    private class QueryLocalsAndFetch implements Function<List<String>, ObservableSource<List<JTImUserInfo>>> {

        private final boolean forceNotify;

        public QueryLocalsAndFetch(boolean forceNotify) {
            this.forceNotify = forceNotify;
        }

        @Override
        public ObservableSource<List<JTImUserInfo>> apply(List<String> accounts) throws Exception {
            String[] accountsArray = new String[accounts.size()];
            accounts.toArray(accountsArray);
            Box<JTImUserInfo> imUserInfoBox = boxStore.boxFor(JTImUserInfo.class);
            // find from database
            List<JTImUserInfo> userInfos = imUserInfoBox.query().in(JTImUserInfo_.userId, accountsArray).build().find();
            // map to cache search result
            Map<String, JTImUserInfo> existInfos = new HashMap<>(userInfos.size());
            // Null rows are skipped; a duplicate userId keeps the later row.
            for (int i = 0, size = userInfos.size(); i < size; i++) {
                JTImUserInfo userInfo = userInfos.get(i);
                if (userInfo != null) {
                    existInfos.put(userInfo.userId, userInfo);
                }
            }
            imUserInfoBox.closeThreadResources();

            // have request operator used to request from server
            List<String> reqAccounts = new ArrayList<>();
            for (int i = 0, size = accounts.size(); i < size; i++) {
                String account = accounts.get(i);
                if (StringUtils.equal(account, NimUIKit.getAccount())) {
                    JTImUserInfo currentUserInfo = getCurrentUserInfo(account);
                    existInfos.put(account, currentUserInfo);
                    // remove from require accounts
                    synchronized (JTUserInfoProvider.class) {
                        // The signed-in user never needs a server request, so it leaves the
                        // pending map here.
                        requiredAccounts.remove(account);
                    }
                } else {
                    reqAccounts.add(account);
                    if (!existInfos.containsKey(account)) {
                        // put a default im info to avoid null pointer
                        existInfos.put(account, generateDefaultUserInfo(account));
                    }
                }
            }

            // Example: a batch holding only the signed-in account yields one entry and sends no
            // request.
            if (reqAccounts.isEmpty()) {
                return Observable.just(new ArrayList(existInfos.values()));
            }
            // The server fetch is subscribed separately, so its result and errors never reach this
            // method's returned observable.
            Observable
                    .create(new JTUserInfosObservable(reqAccounts))
                    .compose(RxUtil.io_main())
                    .compose(RxUtil.retry2())
                    .flatMap(new Function<List<JTImUserInfo>, ObservableSource<List<JTImUserInfo>>>() {

                        @Override
                        public ObservableSource<List<JTImUserInfo>> apply(List<JTImUserInfo> list) throws Exception {
                            // Removes every account the server answered for, so drained batches
                            // shrink.
                            synchronized (JTUserInfoProvider.class) {
                            for (int i = 0, size = ArrayUtils.size(list); i < size; i++) {
                                JTImUserInfo userInfo = list.get(i);
                                if (userInfo != null) {
                                    requiredAccounts.remove(userInfo.userId);
                                }
                            }
                            }
                            DefaultObserver<List<JTImUserInfo>> observer = forceNotify ? new NotifyUserInfosChange() : new DoNothing2Observer();
                            // Subscribes synchronously, so the notification or no-op happens
                            // before the next batch starts.
                            Observable.just(list).subscribe(observer);
                            // Chains into the next batch. The loop ends when the pending map is
                            // empty or a batch yields no ids.
                            return getUserInfosAsync(forceNotify);
                        }
                    })
                    .subscribe(new DoNothing2Observer());

            // Returns the rows already stored before the fetch, defaults for accounts with no
            // stored row, and the signed-in user's info. The server result is saved to the box by
            // the detached subscription above, not emitted here.
            return Observable.just(new ArrayList(existInfos.values()));
        }
    }

    /**
     * Performs one blocking Retrofit request on the subscribing thread and saves the returned
     * profiles. Each failed attempt bumps the retry count of the batch's accounts.
     */
    private class JTUserInfosObservable implements ObservableOnSubscribe<List<JTImUserInfo>> {

        private final List<String> accounts;

        public JTUserInfosObservable(List<String> accounts) {
            this.accounts = accounts;
        }

        @Override
        public void subscribe(ObservableEmitter<List<JTImUserInfo>> emitter) throws Exception {
            Call<JTResp<List<JTImUserInfo>>> call = repositoryManager.obtainRetrofitService(Api.class)
                    .queryCustomerInfos(new UserIdsReq(accounts));
            try {
                Response<JTResp<List<JTImUserInfo>>> response = call.execute();
                if (response.isSuccessful() && response.body() != null) {
                    List<JTImUserInfo> userInfos = response.body().getData();
                    // A successful response with no data counts as a failed attempt.
                    if (userInfos != null && !userInfos.isEmpty()) {
                        Box<JTImUserInfo> imUserInfoBox = boxStore.boxFor(JTImUserInfo.class);
                        // find exist ids
                        synchronized (JTUserInfoProvider.class) {
                        String[] existIds = new String[ArrayUtils.size(accounts)];
                        accounts.toArray(existIds);
                        // Finds rows already stored for these accounts so their box ids can be
                        // reused.
                        List<JTImUserInfo> exists = imUserInfoBox.query().in(JTImUserInfo_.userId, existIds).build().find();
                        Map<String, JTImUserInfo> storedInfos = new HashMap<>(ArrayUtils.size(exists));
                        for (int i = 0, size = ArrayUtils.size(exists); i < size; i++) {
                            JTImUserInfo userInfo = exists.get(i);
                            storedInfos.put(userInfo.userId, userInfo);
                        }
                        // set ids and remove request cache
                        synchronized (JTUserInfoProvider.class) {
                            for (int i = 0, size = ArrayUtils.size(userInfos); i < size; i++) {
                                JTImUserInfo userInfo = userInfos.get(i);
                                // Only accounts the server returned leave the pending map. Omitted
                                // accounts stay queued with their count unchanged.
                                requiredAccounts.remove(userInfo.userId);
                                if (storedInfos.containsKey(userInfo.userId)) {
                                    JTImUserInfo info = storedInfos.get(userInfo.userId);
                                    if (info != null) {
                                        // Copying the stored id makes put overwrite that row
                                        // instead of inserting a second row for the same userId.
                                        userInfo.id = info.id;
                                    }
                                }
                            }
                        }
                        // Saves fetched profiles so later lookups read them from the box.
                        imUserInfoBox.put(userInfos);
                        }
                        imUserInfoBox.closeThreadResources();
                        emitter.onNext(userInfos);
                    } else {
                        // Example: an account's count goes 0 to 1 on the first failure and 1 to 2
                        // on the second. The next drain removes it, since 2 is not below
                        // RETRY_TIMES.
                        incrementTryTimes();
                        emitter.onError(new JTException("request im user infos but server return null"));
                    }
                } else {
                    incrementTryTimes();
                    emitter.onError(new JTException("request im user infos failed, http " + response.code()));
                }
            } catch (IOException e) {
                incrementTryTimes();
                e.printStackTrace();
                emitter.onError(e);
            }
            emitter.onComplete();
        }

        /**
         * Only accounts still pending are bumped, so ones already removed elsewhere are not
         * re-added.
         */
        private void incrementTryTimes() {
            synchronized (JTUserInfoProvider.class) {
                for (int i = 0, size = ArrayUtils.size(accounts); i < size; i++) {
                    String account = accounts.get(i);
                    if (requiredAccounts.containsKey(account)) {
                        // update it later
                        requiredAccounts.put(account, getTryTimes(account) + 1);
                    }
                }
            }
        }
    }
}
