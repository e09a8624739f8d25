/*
 * Screen for writing and publishing a post, with text input, a grid of picked images or a single
 * video preview, and an optional column chosen from a picker. Picture, video and publish actions
 * are forwarded to the injected presenter, and the presenter reads state back through getContent,
 * getColumnId and getCoverPath. Dagger injects the presenter, adapter and layout manager in
 * setupActivityComponent, and initView supplies the layout id. initData then runs ARouter
 * injection and wires up the list, the picker trigger and the toolbar. The selected column and the
 * video cover path are fields that change on picker selection and on thumbnail load.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.adapter.decoration.GridSpacingItemDecoration;
import com.elberix.jtcommonui.adapter.listener.ItemTouchHelperCallback;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.di.component.DaggerPublishDynamicComponent;
import com.elberix.module_connector.mvp.contract.PublishDynamicContract;
import com.elberix.module_connector.mvp.model.entity.DynamicParams;
import com.elberix.module_connector.mvp.model.entity.resp.EnterpriseColumn;
import com.elberix.module_connector.mvp.presenter.PublishDynamicPresenter;
import com.elberix.module_connector.mvp.ui.adapter.ImageAdapter;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/connector/PublishDynamicActivity", name = "发布动态页面")
public class PublishDynamicActivity extends JTBaseActivity<PublishDynamicPresenter> implements PublishDynamicContract.View, ImageAdapter.ItemClickListener {
    @BindView(R2.id.image_list)
    RecyclerView imageList;
    @BindView(R2.id.input)
    TextInputEditText input;
    @BindView(R2.id.tv_column)
    TextView tvColumn;
    @BindView(R2.id.column_container)
    View columnContainer;
    @BindView(R2.id.iv_picture)
    ImageView ivPicture;
    @BindView(R2.id.iv_delete_picture)
    ImageView ivDeletePicture;
    @BindView(R2.id.iv_voice_play)
    ImageView ivVoicePlay;
    @Inject
    ImageAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R2.id.video_item)
    ConstraintLayout videoItem;
    /**
     * Assigned from the "DATA" extra during ARouter injection in initData and may stay null, which
     * the publish handler checks for.
     */
    @Autowired(name = "DATA")
    DynamicParams params;
    private OptionsPickerView<EnterpriseColumn> pickerView;

    /**
     * Column last chosen in the picker; it is null until a selection is made, and both getColumnId
     * and the picker's preselection read it.
     */
    private EnterpriseColumn enterpriseColumn;
    /**
     * Local PNG path of the bitmap loaded for the video preview; it is null until that load
     * succeeds.
     */
    private String coverPath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishDynamicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_publish_dynamic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything reads params, since this call is what assigns it from the
        // intent.
        ARouter.getInstance().inject(this);
        setTitle("写动态");
        setToolbarRightText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true only when params exists and its from value equals "from_native"; any
                // other source, or a missing params, gives false.
                mPresenter.onPublishClick(params!=null&&TextUtils.equals("from_native",params.from));
                ServiceManager.getInstance().getEventReporter().reportEvent("WriteTwitter001");

            }
        });
        ArmsUtils.configRecyclerView(imageList, mLayoutManager);
        columnContainer.setOnClickListener(new ChooseColumnClickListener());
        imageList.setAdapter(mAdapter);
        // Lays the images out in a three-column grid with 10dp spacing between cells.
        imageList.addItemDecoration(new GridSpacingItemDecoration(3, ArmsUtils.dip2px(this, 10f), true));
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        // Attaching the touch helper routes gestures on the grid cells through the callback built
        // on the adapter.
        helper.attachToRecyclerView(imageList);
        mAdapter.setItemClickListener(this);
        // Column data is requested here, and the picker later reads it back through
        // mPresenter.getEnterpriseColumns().
        mPresenter.loadEnterpriseColumnData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onAddClick() {
        mPresenter.addPicture();
    }

    @Override
    public void onPicClick(int position, String picUrl) {
        mPresenter.onPicClick(position, picUrl);
    }

    @Override
    public void onDel(int position, String picUrl) {
        mPresenter.onDel(position, picUrl);
    }

    @Override
    public String getContent() {
        Editable text = input.getText();
        // Returns an empty string rather than null when the field has no text.
        return text == null ? "" : text.toString();
    }

    @Override
    public String getColumnId() {
        // Null means that no column has been picked.
        return enterpriseColumn != null ? enterpriseColumn.id : null;
    }

    @Override
    public void refreshEnterpriseColumnsUI(boolean isShow) {
        // When hidden with gone, the whole column row takes no space and cannot be tapped to open
        // the picker.
        if (isShow) {
            ViewUtils.visible(columnContainer);
        } else {
            ViewUtils.gone(columnContainer);
        }
    }

    private class ChooseColumnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Hides the soft keyboard before the picker is shown.
            KeyboardUtils.hideSoftInputUsingToggle(PublishDynamicActivity.this);
            showEnterpriseColumns(mPresenter.getEnterpriseColumns());
            ServiceManager.getInstance().getEventReporter().reportEvent("WritDynamicPhoto");
        }
    }

    public void showEnterpriseColumns(List<EnterpriseColumn> enterpriseColumns) {
        // The picker is built once and then reused; its select listener keeps the list passed on
        // this first call, while later calls only replace the displayed options.
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(PublishDynamicActivity.this, new PickColumnListener(enterpriseColumns))
                    .setCancelColor(ArmsUtils.getColor(PublishDynamicActivity.this, R.color.public_colorPrimary))
                    .setSubmitColor(ArmsUtils.getColor(PublishDynamicActivity.this, R.color.public_colorPrimary))
                    .build();
       }
        pickerView.setPicker(enterpriseColumns);
        // Preselects the current column, or the first entry when no column is chosen or its id is
        // not found in the list.
        pickerView.setSelectOptions(indexOfEnterpriseColumn(enterpriseColumns, enterpriseColumn));
        if (!pickerView.isShowing()) {
            pickerView.show();
        }
    }

    /**
     * Finds the position of ec in the list by comparing ids and skipping null entries. For ids [a,
     * b, c] and ec.id b it returns 1, and it returns 0 when ec is null or no id matches.
     */
    private int indexOfEnterpriseColumn(List<EnterpriseColumn> enterpriseColumns, EnterpriseColumn ec) {
        if (ec == null) {
            return 0;
        }
        for (int i = 0, size = ArrayUtils.size(enterpriseColumns); i < size; i++) {
            EnterpriseColumn ec2 = enterpriseColumns.get(i);
            if (ec2 != null && StringUtils.equal(ec2.id, ec.id)) {
                return i;
            }
        }
        return 0;
    }

    private class PickColumnListener implements OnOptionsSelectListener {
        private List<EnterpriseColumn> enterpriseColumns;

        private PickColumnListener(List<EnterpriseColumn> enterpriseColumns) {
            this.enterpriseColumns = enterpriseColumns;
        }

        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // Positions outside the list held by the listener are ignored, which leaves the
            // current selection unchanged.
            if (options1 < 0 || options1 >= ArrayUtils.size(enterpriseColumns)) {
                return;
            }

            //返回的分别是三个级别的选中位置
            enterpriseColumn = enterpriseColumns.get(options1);
            // A column whose id is null or empty clears the label, although it still becomes the
            // selected column.
            String text = StringUtils.isNullOrEmpty(enterpriseColumn.id) ? null : enterpriseColumn.getPickerViewText();
            tvColumn.setText(text);
        }
    }

    @Override
    public void showVideoItem(String path) {
        // Swaps the image grid for the video preview and shows a loading indicator until the
        // bitmap load either succeeds or fails.
        imageList.setVisibility(View.GONE);
        videoItem.setVisibility(View.VISIBLE);
        showLoading();
        //Glide
        Glide.with(mContext).asBitmap().load(path).into(new ImageViewTarget<Bitmap>(ivPicture) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // A null bitmap returns before any layout or cover update is made.
                if (resource ==null){
                    return;
                }
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivPicture.getLayoutParams();
                int x = ArmsUtils.dip2px(mContext, 160);
                int y = ArmsUtils.dip2px(mContext, 120);
                // Landscape or square bitmaps get a 160x120dp box and portrait ones get 120x160dp;
                // a 1920x1080 bitmap, for example, takes the 160dp-wide box.
                if (resource.getWidth() >= resource.getHeight()) {
                    lp.width = x;
                    lp.height = y;
                } else {
                    lp.width = y;
                    lp.height = x;
                }
                ivPicture.setLayoutParams(lp);
                ivPicture.setImageBitmap(resource);
                // The bitmap is saved as a PNG in the cache, and its path is stored in the field
                // that getCoverPath returns to the presenter; the local name shadows that field,
                // which is why the assignment is qualified.
                String coverPath = PathHelper.getCacheImgFilePath(mContext);
                MediaUtil.writeBitmap2Png(resource, coverPath);
                PublishDynamicActivity.this.coverPath = coverPath;
                hideLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only the loading indicator is dismissed, and coverPath keeps its
                // previous value.
                super.onLoadFailed(errorDrawable);
                hideLoading();
            }
        });


    }

    @Override
    public String getCoverPath() {
        // Null until a video bitmap has loaded in showVideoItem.
        return coverPath;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R2.id.iv_delete_picture)
    public void onIvDeletePictureClicked() {
        // Restores the image grid before the presenter discards the video; coverPath is not
        // cleared here.
        imageList.setVisibility(View.VISIBLE);
        videoItem.setVisibility(View.GONE);
        mPresenter.onVideoDel();
    }

    @OnClick(R2.id.iv_voice_play)
    public void onIvVoicePlayClicked() {
        // Playback is left entirely to the presenter.
        mPresenter.onVideoPlay();

    }
}
