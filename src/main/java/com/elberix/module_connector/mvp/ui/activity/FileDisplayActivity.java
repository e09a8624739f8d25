package com.elberix.module_connector.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonservice.connector.entity.BriefcaseFileParams;
import com.elberix.commonservice.connector.entity.FileItem;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 文件预览: shows the file of the BriefcaseFileParams given as JSON under "DATA" (by
 * BriefcaseService.openFileDisplay, or by a web page's "/native/fliepreview/detail"), titled with
 * its name: a picture through the image loader, any other file in the web view. Nothing here needs
 * a presenter.
 */
@Route(path = RouterHub.CONNECTOR_BRIEFCASE_PREVIEW, name = "文件预览")
public class FileDisplayActivity extends JTBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_file_display;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        BriefcaseFileParams params = appComponent.gson().fromJson(getIntent().getStringExtra("DATA"), BriefcaseFileParams.class);
        if (params == null || params.item == null || TextUtils.isEmpty(params.item.url)) {
            // no file given (item starts as an empty FileItem, so one without a url): nothing to show
            finish();
            return;
        }
        FileItem item = params.item;
        setTitle(item.fileName);
        if (isPicture(item.url)) {
            ImageView image = findViewById(R.id.iv_file);
            image.setVisibility(View.VISIBLE);
            appComponent.imageLoader().loadImage(this, ImageConfigImpl.builder().url(item.url).imageView(image).build());
        } else {
            WebView web = findViewById(R.id.wv_file);
            web.setVisibility(View.VISIBLE);
            web.loadUrl(item.url);
        }
    }

    /**
     * Pictures are told by the extension of the URL's path, e.g. ".../a.PNG?w=10" is one.
     */
    private boolean isPicture(String url) {
        String path = url == null ? null : Uri.parse(url).getPath();
        return path != null && path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)");
    }
}
