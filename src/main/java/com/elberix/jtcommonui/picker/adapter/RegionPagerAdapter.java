/*
 * Builds ViewPager pages for the region tabs: one page per entry in the title list, titled with
 * that region's name and holding a vertical RecyclerView bound to the adapter at the same index.
 * Each page is tagged with its position so that, on a refresh, pages after the current one are
 * rebuilt while earlier ones stay.
 */
package com.elberix.jtcommonui.picker.adapter;

import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.picker.Region;

import java.util.List;

/**
 * 指示器Adapter
 */
public class RegionPagerAdapter extends PagerAdapter {
    private final List<Region> mTabTitles;
    private final RecyclerView.Adapter[] mAdapter;
    private final ViewPager mViewPager;

    public RegionPagerAdapter(List<Region> mTabTitles, ViewPager viewPager, RecyclerView.Adapter[] adapter) {
        this.mTabTitles = mTabTitles;
        this.mViewPager = viewPager;
        this.mAdapter = adapter;
        // Checked after the assignments; a null pager is rejected because getItemPosition reads
        // its current item.
        if(viewPager == null){
            throw new IllegalArgumentException("viewPager is null , please check");
        }
    }

    @Override
    public int getCount() {
        return mTabTitles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // pages after the current one are rebuilt, the rest are kept
        Object tag = ((View) object).getTag();
        // With the pager on page 1, page 2 (tag 2) returns POSITION_NONE and is recreated on
        // notifyDataSetChanged, while pages 0 and 1 are kept.
        if((int)tag > mViewPager.getCurrentItem()){
            return POSITION_NONE;
        }else{
            return POSITION_UNCHANGED;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        int length = ArrayUtils.size(mTabTitles);
        if (position >= 0 && position < length) {
            Region region = mTabTitles.get(position);
            return region != null ? region.name : null;
        }
        return null;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.public_item_region_pager,null);
        // getItemPosition casts this tag back to int to compare with the current item.
        view.setTag(position);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.getContext());
        RecyclerView recyclerView = view.findViewById(R.id.rv_region);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The array needs an entry for every position below getCount, or this index fails.
        recyclerView.setAdapter(mAdapter[position]);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
