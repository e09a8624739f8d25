/*
 * Edits the user's "my apps" selection as one flat list: the chosen apps come first, in the order
 * of the comma-separated ids in params. Then comes the "more apps" divider item, and after it each
 * group's header followed by that group's unchosen apps. Tapping an app above the divider sends it
 * back into its group in id order, and tapping one below moves it to just before the divider,
 * within the 3 and 11 limits. Dragging runs through ItemTouchHelper via onStartDrag. Pressing
 * finish saves the ids above the divider with saveModules, and on success forwards them to the
 * Weex service and closes the screen.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.mvp.model.AppItem;
import com.elberix.module_connector.mvp.model.AppItemEntity;
import com.elberix.module_connector.mvp.model.api.Api;
import com.elberix.module_connector.mvp.model.entity.AppManageParams;
import com.elberix.module_connector.mvp.ui.adapter.AppAdapter.AppAdapter;
import com.elberix.module_connector.mvp.ui.adapter.AppAdapter.OnStartDragListener;
import com.elberix.module_connector.mvp.ui.adapter.AppAdapter.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 编辑我的应用
 */
@Route(path = "/connector/AppManageActivity", name = "编辑我的应用")
public class AppManageActivity extends JTBaseActivity implements OnStartDragListener {
    /**
     * The minimum applies on removal: a tap above the divider is refused when
     * moreAppItemPosition() is 3 or less. For example, with exactly 3 chosen apps, removing one
     * would leave 2, so the toast shows instead.
     */
    public static final int ADD_MIN_COUNT = 3;
    /**
     * The maximum applies on adding: a tap below the divider is refused once moreAppItemPosition()
     * reaches 11.
     */
    public static final int ADD_MAX_COUNT = 11;

    @BindView(R2.id.list) RecyclerView list;

    private AppAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Built in getAppData and also handed to the AppAdapter constructor, so getAppData must run
     * before the adapter is created.
     */
    private AppItemEntity moreAppItem;
    /**
     * The chosen app ids as strings, e.g. params.ids "1,8,7" gives {"1","8","7"}. It is an empty
     * array when params is null or its ids are empty.
     */
    String[] ids;
    @Autowired(name = "DATA")
    AppManageParams params;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_app_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before params is read below and before getAppData, which reads both params and
        // ids.
        ARouter.getInstance().inject(this);
        Timber.d(null == params ? "params is null" : params.toString());
        if (null == params || TextUtils.isEmpty(params.ids)) {
            ids = new String[0];
        } else {
            ids = params.ids.split(",");
        }
        final List<AppItemEntity> appData = getAppData();
        //设置标题
        setTitle("编辑我的应用");
        //设置右边按钮
        setToolbarRightText("完成",new FinishClickListener());

        //使用GridLayout布局
        ArmsUtils.configRecyclerView(list, new GridLayoutManager(this, 4));
        //创建Adapter
        mAdapter = new AppAdapter(appData, this, moreAppItem);

        // The list's parent is passed only for layout params; false keeps the view unattached so
        // the adapter can own it as its header.
        final View headView = getLayoutInflater().inflate(R.layout.connector_item_head_view, (ViewGroup) list.getParent(), false);
        mAdapter.addHeaderView(headView);

        //因为使用GridLayout作为布局管理器，所以需要修改头布局的占比

        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Rows with itemType 1 span all 4 grid columns and every other row takes one cell.
                // The position indexes appData, the list the adapter was built from.
                return appData.get(position).itemType == 1 ? gridLayoutManager.getSpanCount() : 1;
            }
        });

        //设置item的点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Timber.d("position=%s",position);
                List<AppItemEntity> data = mAdapter.getData();
                AppItemEntity entity = data.get(position);
                //只处理应用项
                if (entity.itemType != 2) {
                    return;
                }

                // Adapter positions count the header view, so the header count is added to the
                // data index before the notify calls.
                final int fromPosition = mAdapter.getHeaderLayoutCount() + position;
                // Positions before the divider are chosen apps, so this branch sends the tapped
                // app back down into its group.
                if (position < mAdapter.moreAppItemPosition()) {

                    if (mAdapter.moreAppItemPosition() <= ADD_MIN_COUNT) {
                        toast(StringUtils.format("至少保留%s个应用", ADD_MIN_COUNT));
                        return;
                    }

                    // After this removal every later index, the divider's included, moves down by
                    // one, so the scan below starts just past the divider in the shrunken list.
                    entity = data.remove(position);

                    int toPos = 0;
                    for(int i = mAdapter.moreAppItemPosition() + 1;i < data.size();i++) {

                        AppItemEntity dataEntity = data.get(i);

                        // A group header decides the spot only when nothing follows it, or when it
                        // is this app's group and the next row is another header, meaning the
                        // group is currently empty. The app then goes right after that header.
                        if (dataEntity.isHeader) {

                            //已经是最后一个了，如果没有完全匹配的就只能放到最后面了
                            if (i == data.size() - 1) {

                                data.add(data.size(), entity);
                                toPos = data.size() - 1;
                                break;

                            //下一个
                            }else if (TextUtils.equals(data.get(i).header, entity.getItem().group) && data.get(i + 1).isHeader) {
                                data.add(i + 1, entity);
                                toPos = i + 1;
                                break;
                            }

                        }else{

                            //同一组的进行position对比
                            if (TextUtils.equals(data.get(i).getItem().group, entity.getItem().group)) {

                                //条件已经不允许往后比较了，如果没有比较完全的就只能放到最后面
                                if (i == data.size() - 1) {

                                    if (data.get(i).getItem().id - entity.getItem().id < 0) {
                                        toPos = i + 1;
                                        data.add(toPos, entity);
                                    } else {
                                        toPos = i;
                                        data.add(i, entity);
                                    }
                                    break;
                                }

                                int currentItemDiff = data.get(i).getItem().id - entity.getItem().id;
                                int nextItemDiff;
                                // A following header ends the group, so it counts as a larger id
                                // and forces placement at or next to the current row.
                                if (data.get(i + 1).isHeader) {
                                    nextItemDiff = 1;
                                } else {
                                    nextItemDiff = data.get(i + 1).getItem().id - entity.getItem().id;
                                }
                                if (nextItemDiff > 0) {
                                    if (currentItemDiff < 0) {
                                        toPos = i + 1;
                                        data.add(toPos, entity);
                                    }else{
                                        toPos = i;
                                        data.add(i, entity);
                                    }
                                    break;
                                }

                            }
                        }
                    }

                    // Converts the data index back to an adapter position so it matches
                    // fromPosition.
                    int to = toPos + mAdapter.getHeaderLayoutCount();

                    Timber.d(">>>from=%s,to=%s", fromPosition, to);
                    // notifyItemMoved animates the move, and notifyItemChanged rebinds the row at
                    // its new place.
                    mAdapter.notifyItemMoved(fromPosition, to);
                    mAdapter.notifyItemChanged(to);

                }else{

                    // moreAppItemPosition() equals the number of chosen apps, so reaching 11
                    // blocks further additions.
                    if (mAdapter.moreAppItemPosition() >= ADD_MAX_COUNT) {
                        toast(StringUtils.format("最多添加%s个应用", ADD_MAX_COUNT));
                        return;
                    }

                    // The tapped row lies below the divider, so removing it leaves the divider's
                    // index unchanged. Inserting at that index puts the app just before the
                    // divider.
                    entity = data.remove(position);
                    data.add(mAdapter.moreAppItemPosition(), entity);
                    Timber.d("<<<from=%s,to=%s", fromPosition, mAdapter.moreAppItemPosition());
                    mAdapter.notifyItemMoved(fromPosition, mAdapter.moreAppItemPosition());
                    mAdapter.notifyItemChanged(mAdapter.moreAppItemPosition());

                }

                // A move can empty a group or refill it, so the header visibility below the
                // divider is recomputed after every tap.
                notifySectionHeader(mAdapter,headView);

            }
        });

        list.setAdapter(mAdapter);
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(list);
    }

    /**
     * Groups the apps below the divider by their group name and records the data index of each
     * header. It then marks each header visible exactly when its group still has at least one app
     * there, and rebinds that header. For example, sending the last 名片 app above the divider hides
     * the 名片 header. Nothing happens while the divider sits at index 0.
     */
    private void notifySectionHeader(AppAdapter adapter,View headView) {
        List<AppItemEntity> data = adapter.getData();
        if (adapter.moreAppItemPosition() != 0) {

            //应用的可添加的应用的分组
            Map<String, List<AppItemEntity>> map = new LinkedHashMap<>();

            //应用的分组所对应的分组索引
            Map<String, Integer> headerMap = new LinkedHashMap<>();

            for(int i = adapter.moreAppItemPosition() + 1;i < data.size();i++) {

                AppItemEntity entity = data.get(i);

                // Any row that is not an app (itemType other than 2) is treated as a header and
                // keyed by its header text.
                if (entity.itemType != 2) {
                    headerMap.put(entity.header, i);
                    continue;
                }

                String group = entity.getItem().group;

                //显示所有的可显示的
                if (map.containsKey(group)) {

                    List<AppItemEntity> value = map.get(group);

                    if (value == null) {
                        value = new ArrayList<>();
                    }

                    value.add(entity);


                } else {

                    List<AppItemEntity> entities = new ArrayList<>();
                    entities.add(entity);
                    map.put(group, entities);
                }

            }


            Set<String> keys = headerMap.keySet();

            Integer integer;
            AppItemEntity appItemEntity;
            for (String key : keys) {
                integer = headerMap.get(key);

                if (null == integer) {
                    integer = 0;
                }

                appItemEntity = data.get(integer);
                List<AppItemEntity> appItemEntities = map.get(key);
                if (appItemEntities == null) {
                    appItemEntities = new ArrayList<>();
                }
                boolean visible = !appItemEntities.isEmpty();
                if (appItemEntity.isVisible != visible) {

                    appItemEntity.isVisible = visible;

                }

                // Every header is rebound, even one whose visibility did not change.
                adapter.notifyItemChanged(integer + adapter.getHeaderLayoutCount());
            }

        }
    }

    /**
     * Builds the initial display list from the fixed app catalogue. The result is the chosen apps
     * in ids order, then moreAppItem, then for each group a header followed by its unchosen apps.
     * Headers are numbered from 1 in catalogue order.
     */
    private List<AppItemEntity> getAppData() {
        //目前是静态数据
        moreAppItem = new AppItemEntity(false, "更多应用", 0);

        //所有的应用
        List<AppItemEntity> allPosition = new ArrayList<>();

        allPosition.add(new AppItemEntity(new AppItem("常用服务","文件夹",1)));
        allPosition.add(new AppItemEntity(new AppItem("常用服务","文章",2)));
        allPosition.add(new AppItemEntity(new AppItem("常用服务","海报",3)));
        allPosition.add(new AppItemEntity(new AppItem("常用服务","视频",4)));
        allPosition.add(new AppItemEntity(new AppItem("常用服务","朋友圈图文",5)));

        allPosition.add(new AppItemEntity(new AppItem("名片","评价管理",8)));
        allPosition.add(new AppItemEntity(new AppItem("名片","分享设置",9)));
        allPosition.add(new AppItemEntity(new AppItem("名片","欢迎语设置",10)));
        allPosition.add(new AppItemEntity(new AppItem("名片","话术库",11)));
        allPosition.add(new AppItemEntity(new AppItem("名片","我的动态",12)));

        allPosition.add(new AppItemEntity(new AppItem("商品服务","商品",7)));
        allPosition.add(new AppItemEntity(new AppItem("商品服务","我的佣金",13)));
        allPosition.add(new AppItemEntity(new AppItem("商品服务","我的订单",14)));
        allPosition.add(new AppItemEntity(new AppItem("商品服务","我的售后",15)));
        allPosition.add(new AppItemEntity(new AppItem("商品服务","推荐商品设置",16)));
        allPosition.add(new AppItemEntity(new AppItem("商品服务","特权优惠劵",17)));
        allPosition.add(new AppItemEntity(new AppItem("商品服务","拼团管理",18)));

        // The 个人商品 entry exists only when params reports isOpenPersonal(). Otherwise its id 22 can
        // never match and is skipped.
        if(params != null && params.isOpenPersonal()) {
            allPosition.add(new AppItemEntity(new AppItem("客户跟进","个人商品",22)));
        }
        allPosition.add(new AppItemEntity(new AppItem("客户跟进","活动表单",6)));
        allPosition.add(new AppItemEntity(new AppItem("客户跟进","任务",20)));
        allPosition.add(new AppItemEntity(new AppItem("客户跟进","商机",21)));

        //需要显示到最上面的item队列
        List<AppItemEntity> headerAppList = new ArrayList<>();

        // For each id, the first catalogue entry whose id matches is taken. Ids that match no
        // entry are dropped, and the chosen apps follow the order of ids, not catalogue order.
        if (ids.length > 0) {

            for (String id : ids) {

                for(AppItemEntity entity : allPosition) {
                    if (TextUtils.equals(id, String.valueOf(entity.getItem().id)) ) {
                        headerAppList.add(entity);
                        break;
                    }

                }

            }

        }

        //应用的分组
        Map<String, List<AppItemEntity>> map = new LinkedHashMap<>();

        //过滤出来所有可显示的分组显示
        for(AppItemEntity entity : allPosition) {

            String group = entity.getItem().group;

            // Chosen apps are left out of their group list, but the group key is still created, so
            // a fully chosen group keeps its header.
            if (map.containsKey(group)) {

                List<AppItemEntity> value = map.get(group);

                if (value == null) {
                    value = new ArrayList<>();
                }

                if (!headerAppList.contains(entity)) {
                    value.add(entity);
                }

            } else {

                List<AppItemEntity> entities = new ArrayList<>();

                if (!headerAppList.contains(entity)) {
                    entities.add(entity);
                }

                map.put(group, entities);
            }

        }



        //重新拼装一个集合,用于显示
        List<AppItemEntity> entities = new ArrayList<>();

        entities.addAll(headerAppList);

        entities.add(moreAppItem);

        int headerIndex = 0;

        for (Map.Entry<String, List<AppItemEntity>> appTypeEntry : map.entrySet()) {

            headerIndex++;
            AppItemEntity appItemEntity = new AppItemEntity(true, appTypeEntry.getKey(), headerIndex);

            List<AppItemEntity> value = appTypeEntry.getValue();
            // A header whose group has no unchosen apps starts hidden. notifySectionHeader later
            // keeps this flag in step.
            appItemEntity.isVisible = !value.isEmpty();

            entities.add(appItemEntity);
            entities.addAll(value);

        }

        return entities;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {}

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called through OnStartDragListener to start dragging the given row with the helper
        // attached in initData.
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * 完成按钮监听
     */
    private class FinishClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v){
            doFinish();
        }

    }

    /**
     * Joins the ids of every row before the divider with commas, e.g. apps 1, 8, 7 give "1,8,7",
     * and with no chosen apps the string is empty. The string is sent as "modules" to saveModules.
     * Request errors go to the app's rxErrorHandler through ErrorHandleSubscriber. Only on success
     * does the screen toast, post the same ids to Weex as "pushMyApplication" and finish.
     */
    private void doFinish() {

        List<AppItemEntity> appItems = mAdapter.getData();

        StringBuilder result = new StringBuilder("");

        int limit = mAdapter.moreAppItemPosition();

        for (int i=0;i<limit;i++) {

            result.append(appItems.get(i).getItem().id);
            if (i < limit -1) {
                result.append(",");
            }
        }

        Timber.d("result====>%s",result);
        JsonObject params = new JsonObject();
        params.addProperty("modules",result.toString());
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .saveModules(params)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new ErrorHandleSubscriber<JTResp<Void>>(appComponent.rxErrorHandler()){

                    @Override
                    public void onNext(JTResp<Void> stringJTResp) {
                        toast("保存成功");
                        JsonObject params = new JsonObject();
                        params.addProperty("ids",result.toString());
                        ServiceManager.getInstance().getWeexService().postMessageToWeex("pushMyApplication",params);
                        finish();
                    }

                });


    }

}
