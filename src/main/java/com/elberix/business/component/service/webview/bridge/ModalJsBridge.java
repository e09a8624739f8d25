/*
 * Registers JavaScript handlers that let a web page drive native UI: a toast, a loading indicator
 * held by the hosting fragment, an alert with up to two buttons, an action sheet and a region
 * picker. Each handler parses the page's JSON, looks up the current Activity where a dialog is
 * needed, and answers through the bridge callback. The dialogs answer later from their click
 * listeners with the chosen index or region. The fragment reference is optional, and the loading
 * calls are skipped when it is null.
 */
package com.elberix.business.component.service.webview.bridge;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.component.service.webview.JTWebViewFragment;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.picker.Region;
import com.elberix.jtcommonui.picker.RegionDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class ModalJsBridge extends BaseBridge {
    /**
     * This fragment hosts the loading indicator. It may be null, in which case showLoading and
     * hideLoading only report success.
     */
    private JTWebViewFragment jtWebViewFragment;

    public ModalJsBridge(@NonNull WVJBWebView webView, JTWebViewFragment jtWebViewFragment) {
        super(webView);
        this.jtWebViewFragment = jtWebViewFragment;
    }

    @Override
    protected void registerHandler(final WVJBWebView webView) {
        webView.registerHandler("showToast", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                // title is optional here and defaults to an empty string; the toast uses the
                // application context, so it does not need a current Activity.
                String title = "";
                if (hasElement(jsonObject, "title")) {
                    title = jsonObject.get("title").getAsString();
                }
                ArmsUtils.makeText(webView.getContext().getApplicationContext(), title);
                if (function != null) {
                    // Success is reported as soon as the toast is requested.
                    function.onResult(successMsg());
                }
            }
        });

        webView.registerHandler("showLoading", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                String title = jsonObject.get("title").getAsString();
                if (jtWebViewFragment != null) {
                    jtWebViewFragment.showLoading(title);
                }
                if (function != null) {
                    function.onResult(successMsg());
                }
            }
        });

        webView.registerHandler("hideLoading", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The payload is not read; hiding the loading indicator takes no arguments.
                if (jtWebViewFragment != null) {
                    jtWebViewFragment.hideLoading();
                }
                if (function != null) {
                    function.onResult(successMsg());
                }
            }
        });

        webView.registerHandler("showModal", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("showModal :%s", data);
                JsonObject jsonObject = parse2JsonObject(data);
                String title = jsonObject.get("title").getAsString();
                String content = jsonObject.get("content").getAsString();
                // okTitle is an array of button labels, of which showModal uses at most the first
                // two.
                JsonArray okTitleArray = jsonObject.get("okTitle").getAsJsonArray();
                Iterator<JsonElement> iterator = okTitleArray.iterator();
                List<String> okTitle = new ArrayList<>();
                while (iterator.hasNext()) {
                    okTitle.add(iterator.next().getAsString());
                }

                // No answer is sent when the alert opens; the page hears back only when a button
                // is tapped.
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity == null) {
                    if (function != null) {
                        function.onResult(errorMsg("Activity is null"));
                    }
                    return;
                }
                showModal(activity, title, content, okTitle, function);
            }
        });

        webView.registerHandler("showActionSheet", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("showActionSheet :%s", data);
                JsonObject jsonObject = parse2JsonObject(data);
                String title = jsonObject.get("title").getAsString();
                JsonArray itemList = jsonObject.get("itemList").getAsJsonArray();
                Iterator<JsonElement> iterator = itemList.iterator();
                List<ActionDialog.IAction> actionList = new ArrayList<>();
                while (iterator.hasNext()) {
                    String actionStr = iterator.next().getAsString();
                    // Actions are created with no click listener of their own; taps are handled by
                    // the single item listener set in showActionSheet, which reports the position.
                    ActionDialog.Action action = new ActionDialog.Action(actionStr, null);
                    actionList.add(action);
                }

                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity == null) {
                    if (function != null) {
                        function.onResult(errorMsg("Activity is null"));
                    }
                    return;
                }
                showActionSheet(activity, title, actionList, function);
            }
        });

        webView.registerHandler("showLocationPicker", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("showLocationPicker :%s", data);
                JsonObject jsonObject = parse2JsonObject(data);
                String title = jsonObject.get("title").getAsString();
                // address is optional and defaults to empty; it is passed to setSelectRegion as
                // the region to preselect.
                String address = "";
                if (hasElement(jsonObject, "address")) {
                    address = jsonObject.get("address").getAsString();
                }

                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity == null) {
                    if (function != null) {
                        function.onResult(errorMsg("Activity is null"));
                    }
                    return;
                }
                // Region data comes from region.json, and the chosen regions come back through
                // RegionChooseListener, which answers the page.
                RegionDialog.Builder(activity)
                        .setTitle(title)
                        .setFileName("region.json")
                        // 设置以选中的地址
                        .setSelectRegion(address)
                        .setOnChangeListener(new RegionChooseListener(function))
                        .build()
                        .show();
            }
        });
    }

    /**
     * Button labels map by position: index 0 becomes the negative button and index 1 the positive
     * one. Labels beyond the second are ignored, and an empty list gives a dialog with no buttons.
     * Each listener carries its list index, so ["Cancel","OK"] reports buttonIndex 0 for Cancel
     * and 1 for OK.
     */
    private void showModal(Activity activity, String title, String content, List<String> okTitle, CallBackFunction function) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title).setMessage(content);
        if (!okTitle.isEmpty()) {
            for (int i = 0; i < okTitle.size(); i++) {
                switch (i) {
                    case 0:
                        builder.setNegativeButton(okTitle.get(i), new ModalListener(i, function));
                        break;
                    case 1:
                        builder.setPositiveButton(okTitle.get(i), new ModalListener(i, function));
                        break;
                }
            }
        }
        builder.show();
    }

    /**
     * With an empty list no item listener is set, so the sheet shows only the title and the page
     * gets no answer. Otherwise which is sent as tapIndex, counted from the top and starting at 0.
     */
    private void showActionSheet(Activity activity, String title, List<ActionDialog.IAction> actionList, CallBackFunction function) {
        ActionDialog actionDialog = new ActionDialog(activity);
        actionDialog.setTitle(title);
        if (!actionList.isEmpty()) {
            actionDialog.setItems(actionList, new ActionDialog.OnItemClickListener() {
                @Override
                public void onClick(View v, int which) {
                    // tapIndex: 用户选择的按钮，从上到下的顺序，从0开始
                    JsonObject result = new JsonObject();
                    result.addProperty("tapIndex", which);
                    if (function != null) {
                        function.onResult(result);
                    }
                }
            });
        }
        actionDialog.show();
    }

    /**
     * Joins up to three region levels from the chosen list, codes with "/" and names with a space.
     * Example: codes 11, 1101, 110101 and names A, B, C give code "11/1101/110101" and address "A
     * B C", and a one-item list gives just "11" and "A". Entries past the third are ignored.
     */
    private static class RegionChooseListener implements RegionDialog.OnRegionChooseListener {
        private CallBackFunction function;

        public RegionChooseListener(CallBackFunction function) {
            this.function = function;
        }

        @Override
        public void onChoose(List<Region> regions) {
            StringBuilder addressCodeBuilder = new StringBuilder();
            StringBuilder addressValueBuilder = new StringBuilder();
            JsonObject result = new JsonObject();
            if (ArrayUtils.size(regions) > 0) {
                Region region = regions.get(0);
                addressCodeBuilder.append(StringUtils.defaultString(region.code));
                addressValueBuilder.append(StringUtils.defaultString(region.name));
            }
            if (ArrayUtils.size(regions) > 1) {
                Region region = regions.get(1);
                addressCodeBuilder.append("/").append(StringUtils.defaultString(region.code));
                addressValueBuilder.append(" ").append(StringUtils.defaultString(region.name));
            }
            if (ArrayUtils.size(regions) > 2) {
                Region region = regions.get(2);
                addressCodeBuilder.append("/").append(StringUtils.defaultString(region.code));
                addressValueBuilder.append(" ").append(StringUtils.defaultString(region.name));
            }
            String address = addressCodeBuilder.toString();
            String addressValue = addressValueBuilder.toString();
            result.addProperty("code", address);
            result.addProperty("address", addressValue);
            if (function != null) {
                function.onResult(result);
            }
        }
    }

    /**
     * Reports the label's position in okTitle rather than the dialog's which argument, which for
     * alert buttons is a negative constant. The answer is nested as {"data": {"buttonIndex": n}},
     * unlike the flat replies of the other handlers.
     */
    private static class ModalListener implements DialogInterface.OnClickListener {
        private int index;
        private CallBackFunction function;

        private ModalListener(int index, CallBackFunction function) {
            this.index = index;
            this.function = function;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            JsonObject jsonObject = new JsonObject();
            // data.buttonIndex: 按钮索引，从左到右的顺序，从0开始
            JsonObject data = new JsonObject();
            data.addProperty("buttonIndex", index);
            jsonObject.add("data", data);
            if (function != null) {
                function.onResult(jsonObject);
            }
            dialog.dismiss();
        }
    }

}
