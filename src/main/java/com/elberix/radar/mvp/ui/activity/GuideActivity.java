/*
 * Shows a three-page image guide in a ViewPager with a row of indicator dots, then routes to login
 * or the main screen. initData finds the views, builds one ImageView per drawable in res, hands
 * that list to the adapter and builds one dot per page. A page listener moves the selected dot,
 * shows the next button only on the last page and records curIndex, which selectedIndicator reads
 * to reset the previous dot. Tapping next calls launch.
 */
package com.elberix.radar.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.radar.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends JTBaseActivity {

    private ViewPager banner;
    private LinearLayout indicator;
    private TextView nextBtn;
    private FrameLayout nextBtnLayout;

    /**
     * Its length sets the page count, the dot count and which position counts as last.
     */
    int[] res = new int[]{R.drawable.pic_guide_1,
            R.drawable.pic_guide_2,
            R.drawable.pic_guide_3};

    private List<ImageView> indicatorImages = new ArrayList<>();

    private List<ImageView> imageViews = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        banner = (ViewPager) findViewById(R.id.banner);
        indicator = (LinearLayout) findViewById(R.id.indicator);
        nextBtn = (TextView) findViewById(R.id.next_btn);
        nextBtnLayout = (FrameLayout) findViewById(R.id.next_btn_layout);
        initList();
        // initList must run first, because the adapter keeps this list and reads its size as the
        // page count.
        banner.setAdapter(new BannerPageAdapter(imageViews));
        // 创建指示器
        createIndicator();
        banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // selectedIndicator runs before curIndex is updated because it reads curIndex as
                // the previous page to switch back to normal; swapping these lines would leave the
                // old dot selected.
                selectedIndicator(position);
                // With three drawables the last index is 2, so only page 2 shows the next button.
                boolean isLastPage = position == res.length - 1;
                nextBtnLayout.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
                curIndex = position;

            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launch();
            }
        });
    }

    private void initList() {
        Context context = this.mContext;

        // Glide loads each drawable into its own view, and the views are kept in the list so the
        // adapter can show them before loading ends.
        for (int aRes : res) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
            loadImage(context, aRes, imageView);
        }
    }

    /**
     * Resets the dot at curIndex and marks the dot at pos; both must be valid indexes into
     * indicatorImages.
     */
    private void selectedIndicator(int pos) {
        indicatorImages.get(curIndex)
                .setImageResource(R.drawable.shape_indicator_normal);

        indicatorImages.get(pos)
                .setImageResource(R.drawable.shape_indicator_selected);
    }

    private void createIndicator() {
        // Clearing both the list and the layout first keeps a repeated call from stacking
        // duplicate dots.
        indicatorImages.clear();
        indicator.removeAllViews();
        // Each dot is 14 by 4 dp with 5 dp on each side, converted to pixels for the screen
        // density.
        int width = ArmsUtils.dip2px(mContext, 14);
        int height = ArmsUtils.dip2px(mContext, 4);
        int margin = ArmsUtils.dip2px(mContext, 5);
        for (int i = 0; i < res.length; i++) {
            ImageView img = new ImageView(mContext);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(width, height);
            imgParams.leftMargin = margin;
            imgParams.rightMargin = margin;
            // The first dot starts selected, matching curIndex's default of 0 and the pager's
            // first page.
            if (i == 0) {

                img.setImageResource(R.drawable.shape_indicator_selected
                );

            } else {
                img.setImageResource(R.drawable.shape_indicator_normal);
            }

            indicatorImages.add(img);

            indicator.addView(img, imgParams);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    protected static void loadImage(Context context, Object o, ImageView into) {
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(context).load(o).apply(options).into(into);
    }

    /**
     * Pages are the prebuilt ImageViews themselves; nothing is inflated or recycled here.
     */
    private static class BannerPageAdapter extends PagerAdapter {
        List<ImageView> imageViews;

        BannerPageAdapter(List<ImageView> imageViews) {
            this.imageViews = imageViews;
        }

        @Override
        public int getCount() {
            return imageViews == null ? 0 : imageViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView mView = imageViews.get(position);
            // The same view comes back when a page is revisited, so destroyItem must have removed
            // it before it is added again.
            container.addView(mView);
            return mView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the view itself as the key, so identity matches a page to
            // its view.
            return view == o;
        }
    }


    /**
     * Index of the page whose dot is selected; starts at 0 and is written only by the page
     * listener.
     */
    private int curIndex;

    public void launch() {
        // 未登录跳转登录页面，否则进入主页
        String token = ServiceManager.getInstance().getUserService().getToken();
        if (StringUtils.isEmpty(token)) {
            ServiceManager.getInstance().getUserService().openLoginPage(this);
        } else {
            ServiceManager.getInstance().getMainService().openMain(this);
        }
    }

}
