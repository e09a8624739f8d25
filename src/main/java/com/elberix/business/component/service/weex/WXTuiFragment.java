/*
 * A Weex page fragment that lays a floating button over the page. Tapping the button opens a popup
 * with three publish actions: task, dynamic and article. Each action opens a page through
 * ServiceManager and reports an event. A preference flag keeps a red dot on the button until the
 * article entry is used once. The class keeps its own params field and returns it from getParams,
 * which is how the parent's setup code reads it. A "radar/TuiFragment/refresh" bus event rebuilds
 * and re-renders the Weex instance.
 */
package com.elberix.business.component.service.weex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.elberix.business.R;
import com.elberix.business.component.service.webview.TuiPopup;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.jtcommonui.widgets.JTFloatingActionButton;

import org.simple.eventbus.Subscriber;

@Route(path = "/weex/WXTuiFragment")
public class WXTuiFragment extends WeexPageFragment {

    JTFloatingActionButton floatButton;
    @Autowired(name = "DATA")
    WXPageParams             params;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent's initView is not called, so this layout fully replaces it and no toolbar
        // stub is inflated. The views go into inherited fields, so the parent's preRenderPage,
        // onRenderSuccess and onException still show and hide them.
        mRootView = inflater.inflate(R.layout.weex_layout_web_tui, container, false);
        mContainer = mRootView.findViewById(R.id.container);
        mProgressBar = mRootView.findViewById(R.id.progress);
        mTipView = mRootView.findViewById(R.id.index_tip);
        floatButton= mRootView.findViewById(R.id.floatButton);
        // The dot is shown while isFirst() is true. openWriteArticle clears it on the first
        // article tap.
        floatButton.setRedDot(isFirst());
        return mRootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The parent's setup runs first: URL choice, hot reload, page load and toolbar config. The
        // button's listener is attached after that.
        super.initData(savedInstanceState);
        floatButton.setOnClickListener(new FloatButtonClickListener());
    }

    /**
     * Builds a new TuiPopup on every tap. Each popup button calls back into one of the three open
     * methods below.
     */
    private class FloatButtonClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            TuiPopup popup = new TuiPopup(mActivity);
            popup.setButtonClickListener(new TuiPopup.ButtonClickListener() {
                @Override
                public void onTuiClick() {
                    openTui();
                }

                @Override
                public void onDynamicClick() {
                    openDynamic();
                }

                @Override
                public void onWriteArticleClick() {
                    openWriteArticle();
                }

            });
            popup.show();
            // "Tui008" is reported for every tap that opens the popup, whichever option is picked
            // afterwards.
            ServiceManager.getInstance().getEventReporter().reportEvent("Tui008");
        }
    }

    /**
     * True while the "wx_article_guide" preference reads false, meaning the article entry has not
     * been used yet.
     */
    private boolean isFirst(){
        return !SPUtils.getInstance().getBoolean("wx_article_guide");
    }

    private void openWriteArticle(){
        WXPageParams params = new WXPageParams();
        params.bundleUrl = RouterHub.WEEX_PAGE_ARTICLE_TYPE;

        JsonObject jsonObject = new JsonObject();
        // First use: the red dot is removed, the page gets {"isNew":1} and the flag is saved.
        // Every later tap then sends {"isNew":0}.
        if (isFirst()){
            //点进写文章，移除引导红点
            floatButton.setRedDot(false);
            jsonObject.addProperty("isNew",1);
            SPUtils.getInstance().put("wx_article_guide",true);
        }else {
            jsonObject.addProperty("isNew",0);
        }
        // The JSON reaches the article page as its initial data.
        params.jsonInitData = jsonObject.toString();
        ServiceManager.getInstance().getWeexService().openWeexPage(mActivity, params);
        ServiceManager.getInstance().getEventReporter().reportEvent("PushArticle");
    }

    private void openDynamic(){
        ServiceManager.getInstance().getDynamicService().openPublishDynamic();
        ServiceManager.getInstance().getEventReporter().reportEvent("PushCircle");
    }

    private void openTui(){//发布任务
        ServiceManager.getInstance().getWeexService().openWeexPage(mActivity, RouterHub.WEEX_PAGE_TUI_TASK_PUBLISH);
        ServiceManager.getInstance().getEventReporter().reportEvent("PushTask");
    }

    /**
     * The payload is ignored. Any event on this tag rebuilds the Weex instance and renders the
     * page again.
     */
    @Subscriber(tag = "radar/TuiFragment/refresh")
    public void refresh(JsonObject jsonObject){
        createWeexInstance();
        renderPage();
    }

    /**
     * Returns this class's params field, which hides the parent's field of the same name. The
     * parent's code therefore sees the WXTuiFragment's injected value.
     */
    @Override
    public WXPageParams getParams() {
        return params;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }


    /**
     * Reports this fragment as a started page to the event reporter. onInvisible reports the
     * matching end.
     */
    @Override
    protected void onVisible() {
        ServiceManager.getInstance().getEventReporter().onPageStart(this);
    }

    @Override
    protected void onInvisible() {
        ServiceManager.getInstance().getEventReporter().onPageEnd(this);
    }
}
