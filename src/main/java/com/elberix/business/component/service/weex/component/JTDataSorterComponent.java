/*
 * Backs a Weex sorter and filter bar whose host is a JTDataSorterView. Taps on the bar go to the
 * injected presenter, and the contract methods showSorterWindow, showFilterWindow and
 * updateDefaultSorter then open popups or set the shown sorter. Each popup is built on its first
 * show and refilled with setData afterwards, and both share the selection state held in
 * currentSorter and currentFilters. Choices go back to the page as events: sortAction carries the
 * chosen sort code, and queryAction carries the selected search configs as JSON. The page
 * properties type, sortType and totalCountText trigger config reloads, change the shown sorter, or
 * set the summary text.
 */
package com.elberix.business.component.service.weex.component;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;

import com.alibaba.fastjson.JSON;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.di.component.DaggerClientClueSorterComponent;
import com.elberix.business.mvp.contract.ClientClueSorterContract;
import com.elberix.business.mvp.presenter.ClientClueSorterPresenter;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.entity.SearchConfig;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.widgets.JTDataSorterView;
import com.elberix.jtcommonui.widgets.popup.FilterConfig;
import com.elberix.jtcommonui.widgets.popup.FilterSelectorPopup;
import com.elberix.jtcommonui.widgets.popup.SorterSelectorPopup;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.ui.ComponentCreator;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.utils.WXUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 数据排序
 */
@Component(lazyload = false)
public class JTDataSorterComponent extends JTWXComponent<JTDataSorterView> implements ClientClueSorterContract.View {
    private static final String TOTAL_COUNT_TEXT = "totalCountText";
    private static final String SORT_ACTION = "sortAction";
    private static final String SORT_TYPE = "sortType";
    private static final String TYPE = "type";
    private static final String QUERY_ACTION = "queryAction";
    private static final String QUERY_PARAMS = "queryParams";

    @Inject
    ClientClueSorterPresenter presenter;

    private SorterSelectorPopup<Config> sorterPopup;
    private FilterSelectorPopup<Config> filterPopup;
    private List<FilterSelectorPopup.Filter<Config>> currentFilters;
    private SorterSelectorPopup.Sorter<Config> currentSorter;
    /**
     * Read through getCustomerType; starts at -1, so any first type value other than -1 counts as
     * a change and triggers a config load.
     */
    private int type = -1;

    public JTDataSorterComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);

        // Injection has to run before anything touches presenter, because the click listeners,
        // setType and setSortType all call it.
        DaggerClientClueSorterComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(getContext()))
                .view(this)
                .build()
                .inject(this);
        // currentFilters is handed to the filter popup and is refilled in place on confirm, so
        // this list object is never replaced.
        currentFilters = new ArrayList<>();
        // A placeholder keeps currentSorter non-null; setSortType does nothing while its data is
        // null.
        currentSorter = new SorterSelectorPopup.Sorter<>("");
    }

    /**
     * Both extra constructors chain down to the three-argument one, which performs the injection.
     */
    public JTDataSorterComponent(WXSDKInstance instance, WXVContainer parent, String type, boolean isLazy,
            BasicComponentData basicComponentData) {
        this(instance, parent, isLazy, basicComponentData);
    }

    public JTDataSorterComponent(WXSDKInstance instance, WXVContainer parent, boolean isLazy,
            BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    @Override
    protected JTDataSorterView initComponentHostView(@NonNull Context context) {
        JTDataSorterView view = new JTDataSorterView(context);
        // Taps do not open popups directly; they only ask the presenter to load sorter or filter
        // config, passing true.
        view.setOnSorterClickListener(new com.elberix.jtcommonui.widgets.JTDataSorterView.OnSorterClickListener() {
            @Override
            public void onClickSorter() {
                presenter.loadSorterConfig(true);
            }

            @Override
            public void onClickFilter() {
                presenter.loadFilterConfig(true);
            }
        });

        return view;
    }

    @Override
    protected void onHostViewInitialized(JTDataSorterView host) {
        super.onHostViewInitialized(host);
        // updateDefaultSorter may store a sorter before the host view exists, so it is applied
        // here once the view is ready.
        if (currentSorter != null) {
            host.setSorter(false, currentSorter);
        }
    }

    @Override
    protected boolean setProperty(String key, Object param) {
        JTDataSorterView hostView = getHostView();
        // Until the host view exists, every key goes to the base class handling.
        if (hostView == null) {
            return super.setProperty(key, param);
        }

        if (StringUtils.equal(key, TOTAL_COUNT_TEXT)) {
            String textHint = WXUtils.getString(param, "");
            setTotalCount(textHint);
            return true;
        }

        if (StringUtils.equal(key, TYPE)) {
            // A missing value defaults to "0", and setType parses the string to an int.
            String type = WXUtils.getString(param, "0");
            setType(type);
            return true;
        }

        if (StringUtils.equal(key, SORT_TYPE)) {
            String type = WXUtils.getString(param, "0");
            setSortType(type);
            return true;
        }

        return super.setProperty(key, param);
    }

    @WXComponentProp(name = TOTAL_COUNT_TEXT)
    public void setTotalCount(String totalCount) {
        JTDataSorterView hostView = getHostView();
        if (hostView != null) {
            hostView.setSorterDesc(totalCount);
        }
    }

    @WXComponentProp(name = TYPE)
    public void setType(String param) {
        int type = WXUtils.getInt(param);
        // Only a change reloads config, with false: setting type "2" twice loads once.
        if (this.type != type) {
            this.type = type;
            presenter.loadConfig(false);
        }
    }

    @WXComponentProp(name = SORT_TYPE)
    public void setSortType(String param) {
        String sortType = StringUtils.defaultString(param, "0");
        // Skipped while the placeholder has no data or when the code already matches. If the
        // presenter finds no sorter for the code, the current one stays. A null param falls back
        // to "0".
        if (currentSorter.data != null && !StringUtils.equal(currentSorter.data.code, sortType)) {
            SorterSelectorPopup.Sorter<Config> sorter = presenter.findSorterByCode(sortType);
            if (sorter == null) return;

            currentSorter = sorter;
            JTDataSorterView hostView = getHostView();
            if (hostView != null) {
                hostView.setSorter(false, currentSorter);
            }
        }
    }

    @Override
    public int getCustomerType() {
        return type;
    }

    @Override
    public void updateDefaultSorter(SorterSelectorPopup.Sorter<Config> defaultSorter) {
        this.currentSorter = defaultSorter;
        JTDataSorterView host = getHostView();
        if (host != null) {
            host.setSorter(false, defaultSorter);
        }
    }

    @Override
    public void showFilterWindow(List<FilterSelectorPopup.Filter<Config>> filters) {
        // Nothing opens for a null or empty filter list.
        if (filters == null || filters.isEmpty()) return;

        // The popup and its listener are created once; later calls only pass in the new filters
        // and the current selection.
        if (filterPopup == null) {
            filterPopup = new FilterSelectorPopup<>(getContext(), filters, currentFilters);
            filterPopup.setEventListener(new FilterSelectorPopup.Listener<FilterSelectorPopup.Filter<Config>>() {
                @Override
                public void onShow() {
                }

                @Override
                public void onConfirm(List<FilterSelectorPopup.Filter<Config>> filters) {
                    // The contents are replaced in place so the list shared with the popup keeps
                    // its identity.
                    currentFilters.clear();
                    currentFilters.addAll(filters);

                    // 设置筛选标记
                    JTDataSorterView hostView = getHostView();
                    if (hostView != null) {
                        hostView.hasFilter(!ArrayUtils.isEmpty((currentFilters)));
                    }

                    // 回调筛选数据
                    List<SearchConfig> queryParams = new ArrayList<>();
                    int size = currentFilters.size();
                    for (int i = 0; i < size; i++) {
                        final FilterSelectorPopup.Filter<Config> filter = currentFilters.get(i);
                        // Item type 1 entries are cast to FilterConfig, and a config is sent only
                        // if its key is marked selected. For example, three confirmed filters with
                        // one selected key give a one-element JSON array.
                        if (filter.getItemType() == 1) {
                            SearchConfig searchConfig = ((FilterConfig) filter).searchConfig;
                            if (searchConfig != null) {
                                if (searchConfig.key.isSelected == Flag.Yes.value()) {
                                    queryParams.add(searchConfig);
                                }
                            }
                        }
                    }
                    final Map<String, Object> result = new HashMap<>();
                    result.put(QUERY_PARAMS, JSON.toJSONString(queryParams));
                    // Fires even when nothing qualifies, sending an empty JSON array.
                    fireEvent(QUERY_ACTION, result, null);
                }

                @Override
                public void onDismiss() {
                }
            });
        } else {
            filterPopup.setData(filters, currentFilters);
        }

        if (!filterPopup.isShowing()) {
            filterPopup.show();
        }
    }

    @Override
    public void showSorterWindow(List<SorterSelectorPopup.Sorter<Config>> sorters) {
        if (sorters == null || sorters.isEmpty()) return;

        JTDataSorterView host = getHostView();
        // The host view anchors the popup, so without a view no popup is shown.
        if (host == null) return;

        if (sorterPopup == null) {
            sorterPopup = new SorterSelectorPopup<>(getContext(), host, sorters, currentSorter);
            sorterPopup.setEventListener(new SorterSelectorPopup.Listener<SorterSelectorPopup.Sorter<Config>>() {
                @Override
                public void onShow() {
                    setSortSelect();
                }

                @Override
                public void onSelect(final SorterSelectorPopup.Sorter<Config> selected, int position) {
                    // Picking the sorter that is already current fires no event.
                    if (ObjectsCompat.equals(currentSorter, selected)) return;

                    currentSorter = selected;
                    setSortSelect();

                    // 回调排序
                    Map<String, Object> param = new HashMap<>();
                    // Only the chosen code is sent, under sortType, the same key the page uses to
                    // set the sort back.
                    param.put(SORT_TYPE, selected.data.code);
                    JTDataSorterComponent.this.fireEvent(SORT_ACTION, param);
                }

                @Override
                public void onDismiss() {
                    setSortSelect();
                }

                // Redraws the host label from currentSorter on show, select and dismiss so the bar
                // always matches the stored choice.
                private void setSortSelect() {
                    JTDataSorterView host = JTDataSorterComponent.this.getHostView();
                    if (host != null) {
                        host.setSorter(false, currentSorter);
                    }
                }
            });
        } else {
            sorterPopup.setData(sorters, currentSorter);
        }

        if (!sorterPopup.isShowing()) {
            sorterPopup.show(host);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // An empty or null message shows nothing.
        if (StringUtils.isNotNullAndEmpty(message)) {
            ArmsUtils.makeText(getContext(), message);
        }
    }

    public static class Creator implements ComponentCreator {
        @Override
        public WXComponent createInstance(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) throws IllegalAccessException, InvocationTargetException, InstantiationException {
            // Weex builds each instance through this creator, using the isLazy constructor with
            // true.
            return new JTDataSorterComponent(instance, parent, true, basicComponentData);
        }
    }
}
