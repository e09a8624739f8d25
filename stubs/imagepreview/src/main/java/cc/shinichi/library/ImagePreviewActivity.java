// Stand-in for the image preview library (cc.shinichi.library): only the members this project calls.
package cc.shinichi.library;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;

/**
 * The viewer: the images of {@link ImagePreview} in a pager from its index, loaded through Glide,
 * "position/count" above them when the indicator is on; a tap on an image closes it when
 * click-close is on. Its click, long-click and page-change listeners hear the same.
 */
public class ImagePreviewActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePreview preview = ImagePreview.getInstance();
        final List<String> images = new ArrayList<>(preview.imageList);
        final OnBigImagePageChangeListener pageListener = preview.bigImagePageChangeListener;
        // The screen holds only the pager and the indicator. No close or download button is added,
        // whatever ImagePreview's settings are.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(0, 32, 0, 0);
        indicator.setVisibility(preview.showIndicator ? View.VISIBLE : View.GONE);
        indicator.setText((preview.index + 1) + "/" + images.size());
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A plain ImageView with default scaling is used, so there is no pinch or
                // double-tap zoom. The library's viewer shows each image in a zoomable view.
                ImageView image = new ImageView(container.getContext());
                Glide.with(ImagePreviewActivity.this).load(images.get(position)).into(image);
                image.setOnClickListener(v -> {
                    if (preview.bigImageClickListener != null) {
                        preview.bigImageClickListener.onClick(v, position);
                    }
                    if (preview.enableClickClose) {
                        finish();
                    }
                });
                image.setOnLongClickListener(v -> preview.bigImageLongClickListener != null
                        && preview.bigImageLongClickListener.onLongClick(v, position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageListener != null) {
                    pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) {
                    pageListener.onPageScrollStateChanged(state);
                }
            }
        });
        pager.setCurrentItem(preview.index);
        setContentView(root);
    }
}
