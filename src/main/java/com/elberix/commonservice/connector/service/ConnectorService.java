/*
 * Declares an ARouter provider contract, through IProvider, for opening screens and dialogs and
 * running a few actions, most of them started from an Activity or Context. Methods that hand data
 * back do so through a Callback parameter rather than a return value: product pickers use
 * Callback<Commodity>, structure, department and colleague pickers use Callback<StructureResult>,
 * dingHandleLater uses Callback<String> and dingConfirm Callback<Void>. Only parseContent returns
 * a value directly, a BaseHolder built from TuiContentParams. The picker overloads differ by one
 * int argument, max or selectTypeConfig, which the shorter form leaves to the implementation.
 */
package com.elberix.commonservice.connector.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.DingLaterParams;
import com.elberix.commonservice.connector.entity.ShareDynamic;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.connector.entity.TuiContentParams;
import com.elberix.commonservice.connector.entity.WriteArticleParams;
import com.elberix.commonservice.qrcode.bean.ShareProductEntity;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.jtcommonui.base.BaseHolder;

import java.util.LinkedHashMap;

/**
 * Because it extends IProvider, an implementation must also implement IProvider's init(Context),
 * which ARouter calls once when it creates the provider instance and before that instance reaches
 * callers. Every method except parseContent is void, so any outcome of a screen or dialog opened
 * here can only come back through a Callback argument, not a return value.
 */
public interface ConnectorService extends IProvider {
    /**
     * 跳转发布文章画册
     */
    void openPublishTui(Activity activity, TuiContentParams entity);

    /**
     * 跳转到 tui 主界面
     */
    void openTuiMain(Context context);

    /**
     * 根据 内容数据 展示不同类型的view
     */
    BaseHolder parseContent(Context context, TuiContentParams tuiContentParams);

    /**
     * 打开编写文章页面
     */
    void openWriteArticle(Context context, WriteArticleParams params);


    /**
     * 跳转画册详情
     */
    void openTuiTaskDetail(Context context, String taskId, String taskProductType);

    /**
     * 选择、订阅商品
     *
     * @param selectMode   是否为多选模式
     * @param max          最大支持选择时，只在选择模式中生效
     */
    void chooseProduct(boolean selectMode, int max, Activity activity, Callback<Commodity> onResult);

    /**
     * 选择、订阅商品
     *
     * @param selectMode 是否为多选模式
     */
    void chooseProduct(boolean selectMode, Activity activity, Callback<Commodity> onResult);

    /**
     * 推啊、画册--展示任务截至指引弹窗
     */
    void openTaskGuideDialog(Activity activity);

    /**
     * 推啊、画册--展示分享对话框
     */
    void openShareArticleDialog(Activity activity, ShareModel shareModel);


    /**
     * 推啊、画册--打开企业分享链接
     */
    void openShareProduct(Context context, ShareProductEntity productEntity);


    /**
     * 推啊、画册--文章库
     *
     * @param type 文章类型( TaskShareType  0-系统文章[也叫素材] 1-ip文章 2-乐学文章 3-员工文章)
     */
    void openArticleLibrary(Context context, int type);

    /**
     * 选择、订阅商城商品
     *
     * @param selectMode   是否为多选模式
     * @param max          最大支持选择时，只在选择模式中生效
     */
    void chooseMallProduct(boolean selectMode, int max, Activity activity, Callback<Commodity> onResult);

    /**
     * 选择、订阅商城商品
     *
     * @param selectMode 是否为多选模式
     */
    void chooseMallProduct(boolean selectMode, Activity activity, Callback<Commodity> onResult);

    /**
     * 分享文章
     */
    void openShareMultiTimeLineDialog(Activity context, ShareDynamic shareDynamic, String shareImageUrl);

    /**
     * 打开朋友列表(企业使用)
     */
    void openStructure(Activity activity, LinkedHashMap<String, StructureEntity> viewSet, Callback<StructureResult> onSubmit);

    /**
     * 打开朋友列表(企业使用)
     */
    void openStructure(Activity activity, LinkedHashMap<String, StructureEntity> viewSet, int selectTypeConfig, Callback<StructureResult> onSubmit);

    /**
     * 打开选择朋友页面
     */
    void openStructureSelected(Activity activity, LinkedHashMap<String, StructureEntity> viewSet, Callback<StructureResult> onSubmit);

    /**
     * 打开选择朋友页面
     */
    void openStructureSearch(Activity activity, LinkedHashMap<String, StructureEntity> viewSet, Callback<StructureResult> onSubmit);

    /**
     * 打开选择朋友列表页面
     */
    void openStructureList(Activity activity);

    /**
     * 打开部门页面
     */
    void openDepartment(Activity activity, LinkedHashMap<String, StructureEntity> department, Callback<StructureResult> callResult);

    /**
     * 打开选择同事页面
     */
    void openChooseColleague(Activity activity, LinkedHashMap<String, StructureEntity> colleague, Callback<StructureResult> callResult);

    /**
     * 拉群接口
     *
     * @param callback        回调
     */
    void dingHandleLater(DingLaterParams params, Callback<String> callback);


    /**
     * Takes an hxUserId String with a Callback<Void>; Void has no instances, so any Void value
     * passed through that callback can only be null, and the callback can signal completion but
     * carry no data, unlike the Callback<String> of dingHandleLater.
     */
    void dingConfirm(String hxUserId, Callback<Void> callback);

    /**
     * 检测剪切板是否有公众号文章
     */
    void checkClipboardHasWxArticle();
}
