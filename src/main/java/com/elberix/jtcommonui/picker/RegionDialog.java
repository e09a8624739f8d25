/*
 * Shows a bottom-anchored picker that walks a province, city and area tree in up to three tabbed
 * pages and reports the chosen path to a listener. Builder collects the asset file, title, depth,
 * preselected names and listener; the constructor builds views, adapters and tabs, then initData
 * loads and parses the JSON off the main thread. The click listeners share the position fields,
 * the Region lists and the tab title list: each click checks the new node, unchecks the previous
 * one, edits the tab titles and either opens the next page or reports the path and dismisses.
 */
package com.elberix.jtcommonui.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.LoadJsonDataUtil;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.picker.adapter.AreaAdapter;
import com.elberix.jtcommonui.picker.adapter.CityAdapter;
import com.elberix.jtcommonui.picker.adapter.ProvinceAdapter;
import com.elberix.jtcommonui.picker.adapter.RegionPagerAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RegionDialog extends AppCompatDialog{
    private static final int TAB_NUMBER = 3;
    private static final String TAB_TEXT = "请选择";
    /**
     * Index of the current selection on each page; -1 means nothing is selected yet.
     */
    private int mProvincePosition = -1, mCityPosition = -1, mAreaPosition = -1;
    /**
     * The previous selection on each page, kept so its checked flag can be cleared when the user
     * picks a different entry.
     */
    private int mOldProvincePosition = -1, mOldCityPosition = -1, mOldAreaPosition = -1;
    /**
     * Depth set through Builder: it fixes how many pages and adapters exist and at which page a
     * click ends the choice.
     */
    private RegionLevel level;

    private RegionPagerAdapter mPagerAdapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ProvinceAdapter mProvinceAdapter;
    private CityAdapter mCityAdapter;
    private AreaAdapter mAreaAdapter;

    /**
     * mRegions is the whole parsed tree; mCities and mAreas are the child lists of the chosen
     * province and city, the lists the city and area clicks index into.
     */
    private List<Region> mRegions, mCities, mAreas;
    /**
     * One entry per visible tab, passed to the pager adapter; the dialog edits it and then calls
     * notifyDataSetChanged, so its length grows and shrinks as the user moves down the levels.
     */
    private List<Region> mTabTitles;

    public enum RegionLevel {
        Level1(1), Level2(2), Level3(3);
        private int level;

        RegionLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    public RegionDialog(Builder builder) {
        super(builder.mContext, R.style.public_dialog_region);
        setContentView(R.layout.public_dialog_region);
        ((TextView) findViewById(R.id.tv_title)).setText(builder.mTitle);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        mTabLayout = findViewById(R.id.stl_region);
        mViewPager = findViewById(R.id.vp_region);
        level = builder.level;
        // Math.min only sets the initial capacity. Level3 starts as [placeholder, null, null] and
        // Level1 as just [placeholder].
        mTabTitles = new ArrayList<>(Math.min(TAB_NUMBER,level.getLevel()));
        Region region = new Region();
        region.name = TAB_TEXT;
        mTabTitles.add(region);
        for (int i = 1; i < level.getLevel(); i++) {
            mTabTitles.add(null);
        }

        // One adapter slot per level, so at Level1 the city and area adapters stay null, which
        // later code checks before using them.
        RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[level.getLevel()];
        if (ArrayUtils.size(adapters) > 0) {
            mProvinceAdapter = new ProvinceAdapter();
            adapters[0] = mProvinceAdapter;
        }
        if (ArrayUtils.size(adapters) > 1) {
            mCityAdapter = new CityAdapter();
            adapters[1] = mCityAdapter;
        }
        if (ArrayUtils.size(adapters) > 2) {
            mAreaAdapter = new AreaAdapter();
            adapters[2] = mAreaAdapter;
        }

        mPagerAdapter = new RegionPagerAdapter(mTabTitles, mViewPager, adapters);
        // With at most three pages, a limit of three keeps every page alive while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(TAB_NUMBER);
        mViewPager.setAdapter(mPagerAdapter);
        // autoRefresh true makes the tab bar follow the pager adapter, so each edit to mTabTitles
        // followed by notifyDataSetChanged shows up in the tabs.
        mTabLayout.setupWithViewPager(mViewPager, true);

        final OnRegionChooseListener listener = builder.mChooseListener;
        // Every level has at least one page, so the province adapter always exists; the city and
        // area adapters only at depth two and three.
        mProvinceAdapter.setOnItemClickListener(new ClickProvinceListener(listener));
        if (null != mCityAdapter){
            mCityAdapter.setOnItemClickListener(new ClickCityListener(listener));
        }
        if (null != mAreaAdapter){
            mAreaAdapter.setOnItemClickListener(new ClickAreaListener(listener));
        }

        // Stretches the dialog to full width and anchors it at the bottom of the screen.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attrs.gravity = Gravity.BOTTOM;
            window.setAttributes(attrs);
            window.setWindowAnimations(R.style.public_dialog_region_anim);
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Runs last so the adapters and tab titles exist before the loaded data is applied.
        initData(mPagerAdapter,builder);
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder Builder(Activity context) {
        return new Builder(context);
    }

    /**
     * The disposable returned by subscribeWith is not stored, which is what the lint suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    private void initData(final RegionPagerAdapter adapter, final Builder builder) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Reads the whole asset file as one string on the io scheduler.
                emitter.onNext(LoadJsonDataUtil.loadFromAsset(builder.mContext, builder.mFileName));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .map(new Function<String, List<Region>>() {
                    @Override
                    public List<Region> apply(String s) throws Exception {

                        // Gson returns null for empty input, so a null result becomes an empty
                        // list and later size and isEmpty calls still work.
                        List<Region> regions = new Gson().fromJson(s, new TypeToken<List<Region>>() {
                        }.getType());
                        return regions != null ? regions : Collections.<Region>emptyList();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultObserver<List<Region>>() {
                    @Override
                    public void onNext(List<Region> regions) {
                        // Runs on the main thread, so adapters and tabs can be updated directly.
                        mRegions = null == regions ? Collections.<Region>emptyList() : regions;
                        mProvinceAdapter.setNewData(mRegions);
                        // Without setSelectRegion nothing is preselected.
                        final List<String> selectRegion = null == builder.mSelectRegion ? Collections.<String>emptyList() : builder.mSelectRegion;
                        //选择项
                        for (int i = 0; i < selectRegion.size(); i++) {
                            if (i == 0) {
                                // The first name must equal a province name exactly; if none
                                // matches, mProvincePosition stays -1 and the city and area names
                                // are skipped.
                                String provinceName = selectRegion.get(0);
                                for (int j = 0; j < mRegions.size(); j++) {
                                    if (mRegions.get(j).name.equals(provinceName)) {
                                        mOldProvincePosition = mProvincePosition = j;
                                        mRegions.get(j).checked = true;
                                        mProvinceAdapter.notifyDataSetChanged();
                                        mTabTitles.set(0, mRegions.get(j));
                                        mCities = mRegions.get(j).next;
                                        TabLayout.Tab tabAt = mTabLayout.getTabAt(1);
                                        if(null != tabAt) {
                                            tabAt.select();
                                        }
                                        mPagerAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            } else if (i == 1 && mProvincePosition != -1 && mCityAdapter != null) {
                                // The second name is looked up only among the chosen province's
                                // cities, and only when a city page exists.
                                List<Region> cityListTemp = mRegions.get(mProvincePosition).next;
                                for (int j = 0; j < cityListTemp.size(); j++) {
                                    String cityName = selectRegion.get(1);
                                    if (cityListTemp.get(j).name.equals(cityName)) {
                                        mOldCityPosition = mCityPosition = j;
                                        cityListTemp.get(j).checked = true;
                                        mCityAdapter.notifyDataSetChanged();
                                        mTabTitles.set(1, cityListTemp.get(j));//变城市的tab栏
                                        mAreas = cityListTemp.get(j).next;
                                        // Three names jump to the area tab; with two, the third
                                        // title is dropped. Example: "A B" at Level3 turns
                                        // [placeholder, null, null] into [A, null, null], then [A,
                                        // B, null], then [A, B].
                                        if (selectRegion.size() > 2) {
                                            TabLayout.Tab tabAt = mTabLayout.getTabAt(2);
                                            if(null != tabAt) {
                                                tabAt.select();//跳到地区页
                                            }
                                        } else {
                                            if (ArrayUtils.size(mTabTitles) > 2) {
                                                mTabTitles.remove(2);
                                            }
                                        }
                                        mPagerAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            } else if (i == 2 && mCityPosition != -1 && mAreaAdapter != null) {
                                // The third name is looked up under the chosen city, which needs
                                // both earlier names to have matched.
                                List<Region> areaListTemp = mRegions.get(mProvincePosition).next.get(mCityPosition).next;
                                for (int j = 0; j < areaListTemp.size(); j++) {
                                    String areaName = selectRegion.get(2);
                                    if (areaListTemp.get(j).name.equals(areaName)) {
                                        mOldAreaPosition = mAreaPosition = j;
                                        areaListTemp.get(j).checked = true;
                                        mAreaAdapter.notifyDataSetChanged();
                                        mTabTitles.set(2, areaListTemp.get(j));
                                        mPagerAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        // position() maps -1 to 0. Without a preselection the city page shows the
                        // first province's cities and the area page shows that first city's areas.
                        // Pages are left empty when those lists are empty.
                        if (null != mCityAdapter && !mRegions.isEmpty())
                            mCityAdapter.setNewData(mRegions.get(position(mProvincePosition)).next);
                        // Checking that the city list is not empty keeps
                        // .get(position(mCityPosition)) from reading past the end when the first
                        // or chosen province has no cities.
                        if (null != mAreaAdapter && !mRegions.isEmpty() && !ArrayUtils.isEmpty(mRegions.get(position(mProvincePosition)).next))
                            mAreaAdapter.setNewData(mRegions.get(position(mProvincePosition)).next.get(position(mCityPosition)).next);

                    }
                });
    }

    private class ClickProvinceListener implements BaseQuickAdapter.OnItemClickListener{

        private OnRegionChooseListener chooseListener;

        public ClickProvinceListener(OnRegionChooseListener chooseListener) {
            this.chooseListener = chooseListener;
        }


        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes mRegions, the list the province adapter was given.
            mProvincePosition = position;
            Region region = mRegions.get(position);
            region.checked = true;
            // Reclicking the same province leaves it checked; only a switch unchecks the old one.
            if (mOldProvincePosition != -1 && mOldProvincePosition != mProvincePosition) {
                mRegions.get(mOldProvincePosition).checked = false;
            }

            // Switching province clears the checked city and area in the old province's subtree
            // and resets their old positions, so the city and area listeners never index the new
            // lists with stale values.
            if (position != mOldProvincePosition) {
                if (mOldProvincePosition != -1) {
                    List<Region> cityListTemp = mRegions.get(mOldProvincePosition).next;
                    if (mOldCityPosition != -1) {
                        cityListTemp.get(mOldCityPosition).checked = false;
                    }
                    if (mOldAreaPosition != -1) {
                        cityListTemp.get(mOldCityPosition).next.get(mOldAreaPosition).checked = false;
                    }
                    mOldCityPosition = -1;
                    mOldAreaPosition = -1;
                }
            }
            mProvinceAdapter.notifyDataSetChanged();
            mTabTitles.set(0, region);
            mCities = region.next;
            // A province with no cities, or Level1, ends the choice with a one-element list.
            // Level1 always takes this branch, so the city adapter, which is null at that depth,
            // is never used here.
            if (ArrayUtils.isEmpty(mCities) || level == RegionLevel.Level1) {
                dismiss(); // 如果下面没有数据就关闭弹窗
                if (null != chooseListener)
                    chooseListener.onChoose(Collections.singletonList(region));
            } else {
                mCityAdapter.setNewData(mCities);
                Region placeholder = new Region();
                placeholder.name = TAB_TEXT;
                // Example: [A] becomes [D, placeholder]; [A, B, C] with a new province D becomes
                // [D, placeholder]; reclicking A keeps the city and area titles and only replaces
                // tab 0.
                if (mTabTitles.size() == 1) {
                    mTabTitles.add(placeholder);
                } else if (mTabTitles.size() > 1) {
                    if (position != mOldProvincePosition) {
                        mTabTitles.set(1, placeholder);
                        if (mTabTitles.size() == TAB_NUMBER) {
                            mTabTitles.remove(2);
                        }
                    }
                }
                mPagerAdapter.notifyDataSetChanged();
                TabLayout.Tab tabAt = mTabLayout.getTabAt(1);
                if(null != tabAt) {
                    tabAt.select();
                }
                // Only updated on this branch, once the city page has been opened.
                mOldProvincePosition = mProvincePosition;
            }
        }
    }

    private class ClickCityListener implements BaseQuickAdapter.OnItemClickListener{

        private final OnRegionChooseListener chooseListener;

        public ClickCityListener(OnRegionChooseListener chooseListener) {
            this.chooseListener = chooseListener;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // mCities is the list shown on the city page, set by the last province click or
            // preselection.
            mCityPosition = position;
            Region region = mCities.get(position);
            region.checked = true;
            // The old city is found through mOldProvincePosition; after a province switch
            // mOldCityPosition is -1, so this only unchecks within the same province.
            if (mOldCityPosition != -1 && mOldCityPosition != mCityPosition) {
                mRegions.get(mOldProvincePosition).next.get(mOldCityPosition).checked = false;
            }

            // Picking another city clears the checked area under the old city and forgets its
            // position.
            if (position != mOldCityPosition) {
                if (mOldAreaPosition != -1) {
                    if (mOldCityPosition != -1) {
                        mRegions.get(mOldProvincePosition).next.get(mOldCityPosition).next.get(mOldAreaPosition).checked = false;
                    }
                }
                mOldAreaPosition = -1;
            }
            mOldCityPosition = mCityPosition;
            mAreas = region.next;
            mCityAdapter.notifyDataSetChanged();

            // A city with no areas, or Level2, ends the choice: tab 1 shows the city, any third
            // tab is dropped and the listener gets [province, city]. Level2 always takes this
            // branch, so the null area adapter is never used.
            if (ArrayUtils.isEmpty(mAreas) || level == RegionLevel.Level2) {
                mOldAreaPosition = -1;
                mTabTitles.set(1, region);
                if (mTabTitles.size() > 2) {
                    mTabTitles.remove(2);
                }
                mPagerAdapter.notifyDataSetChanged();
                List<Region> regions = new ArrayList<>();
                // getItem gives null for a position outside the adapter's data, and that entry is
                // then left out.
                Region item = mProvinceAdapter.getItem(mProvincePosition);
                if(null != item){
                    regions.add(item);
                }
                regions.add(region);
                if (null != chooseListener)
                    chooseListener.onChoose(regions);
                dismiss();
            } else {
                mAreaAdapter.setNewData(mAreas);
                mTabTitles.set(1, region);
                Region placeholder = new Region();
                placeholder.name = TAB_TEXT;
                // Example: [P, placeholder] becomes [P, city, placeholder]; with three tabs
                // already, the old area title is replaced by the placeholder.
                if (mTabTitles.size() == 2) {
                    mTabTitles.add(placeholder);
                } else if (mTabTitles.size() > 2) {
                    mTabTitles.set(2, placeholder);
                }
                mPagerAdapter.notifyDataSetChanged();
                TabLayout.Tab tabAt = mTabLayout.getTabAt(2);
                if(null != tabAt) {
                    tabAt.select();
                }
            }
        }
    }

    private class ClickAreaListener implements BaseQuickAdapter.OnItemClickListener{

        private final OnRegionChooseListener chooseListener;

        public ClickAreaListener(OnRegionChooseListener chooseListener) {
            this.chooseListener = chooseListener;
        }
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // An area click always finishes the choice, after the tab and checks are updated.
            mAreaPosition = position;
            mAreas.get(position).checked = true;
            mTabTitles.set(2, mAreas.get(position));
            mPagerAdapter.notifyDataSetChanged();

            // mOldAreaPosition is reset on any city or province change, so it always indexes this
            // same mAreas list.
            if (mOldAreaPosition != -1 && mOldAreaPosition != position) {
                mAreas.get(mOldAreaPosition).checked = false;
            }

            mOldAreaPosition = mAreaPosition;
            mAreaAdapter.notifyDataSetChanged();
            // The path is rebuilt from each adapter's item at the current position, in province,
            // city, area order; null items are skipped, so it can hold fewer than three entries.
            List<Region> regions = new ArrayList<>();
            Region item = mProvinceAdapter.getItem(mProvincePosition);
            if(null != item){
                regions.add(item);
            }
            item = mCityAdapter.getItem(mCityPosition);
            if(null != item){
                regions.add(item);
            }
            item = mAreaAdapter.getItem(mAreaPosition);
            if(null != item){
                regions.add(item);
            }
            if (null != chooseListener)
                chooseListener.onChoose(regions);
            dismiss();
        }
    }

    /**
     * Maps "nothing selected" (-1) to the first entry, so lists can be shown before any choice.
     */
    private int position(int position) {
        return  position  == -1 ? 0 : position;

    }

    /**
     * Depth defaults to Level3; title, file name, preselection and listener stay null unless set.
     */
    public static final class Builder {
        private Context mContext;
        private String mFileName, mTitle;
        private RegionLevel level = RegionLevel.Level3;
        private List<String> mSelectRegion;
        private OnRegionChooseListener mChooseListener;

        private Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.mFileName = fileName;
            return this;
        }

        /**
         * @param selectRegion 省-市，例如广东省 广州市,通过空格分
         * @return Builder
         */
        public Builder setSelectRegion(String selectRegion) {
            // Splits on single spaces; a third word names an area. Each word must match a Region
            // name exactly to be preselected.
            this.mSelectRegion = Arrays.asList(selectRegion.split(" "));
            return this;
        }

        public Builder setOnChangeListener(OnRegionChooseListener changeListener) {
            this.mChooseListener = changeListener;
            return this;
        }

        public Builder setLevel(RegionLevel level) {
            this.level = level;
            return this;
        }

        /**
         * Building the dialog already starts loading the asset, before it is shown.
         */
        public RegionDialog build() {
            return new RegionDialog(this);
        }
    }

    /**
     * Receives the chosen path in province, city, area order; its length (one to three) depends on
     * where the choice ended.
     */
    public interface OnRegionChooseListener {
        void onChoose(List<Region> regions);
    }
}
