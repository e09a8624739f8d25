/*
 * A horizontal list of selectable card items with a title, whose item list depends on the card
 * style. setStyleType swaps the adapter's list and keeps one list per style in a SparseArray, so
 * edits made through updateItemSelect survive switching styles. Lists are built from the stored
 * cardInfo, so setCardInfo should come first.
 */
package com.elberix.module_mine.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.widgets.WrapRecyclerView;
import com.elberix.module_mine.R;
import com.elberix.module_mine.app.config.CardStyleHelper;
import com.elberix.module_mine.mvp.model.entity.CardSelectType;
import com.elberix.module_mine.mvp.ui.adapter.CardSelectAdapter;

import java.util.List;

/**
 * 名片选择
 */
public class CardSelectLayout extends ConstraintLayout {
    private WrapRecyclerView mRvCardSelect;
    private TextView mTvTitle;
    private CardSelectAdapter mSelectAdapter;
    /**
     * -1 means no style applied yet; the first setStyleType call files the adapter's list under
     * this key.
     */
    private int type = -1;
    /**
     * Per-style item lists, keyed by style type, reused when a style is selected again.
     */
    private SparseArray<List<CardSelectType>> data = new SparseArray<>();
    private CardInfo cardInfo;

    public CardSelectLayout(Context context) {
        this(context, null);
    }

    public CardSelectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.mine_layout_card_select, this);
        mTvTitle = rootView.findViewById(R.id.tv_select_title);
        mRvCardSelect = rootView.findViewById(R.id.rv_card_select);
        ArmsUtils.configRecyclerView(mRvCardSelect, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mSelectAdapter = new CardSelectAdapter(null);
        mRvCardSelect.setAdapter(mSelectAdapter);


    }

    public void setSelectTitle(String title) {
        if (TextUtils.isEmpty(title)) return;
        mTvTitle.setText(title);
    }

    public void setStyleType(int styleType) {
        // styles 7 and 8 hide the title and the selection list
        boolean shouldShow = styleType != 7 && styleType != 8;
        mTvTitle.setVisibility(shouldShow ? VISIBLE : GONE);
        mRvCardSelect.setVisibility(shouldShow ? VISIBLE : GONE);

        // Example: with type 1 showing, setStyleType(2) saves the current list under 1 and fetches
        // style 2. A later setStyleType(1) restores the saved list, including any paths set on its
        // items. An unchanged style does nothing.
        if (this.type != styleType) {
            List<CardSelectType> selectTypes = mSelectAdapter.getData();

            // An empty adapter means nothing has been filled yet, so a list for the incoming style
            // is fetched to be stored under the previous key.
            if (selectTypes.isEmpty()) {
                selectTypes = CardStyleHelper.fetchSelectType(styleType, cardInfo);
            }

            data.put(this.type, selectTypes);

            selectTypes = data.get(styleType);
            if (selectTypes == null) {
                selectTypes = CardStyleHelper.fetchSelectType(styleType, cardInfo);
                data.put(styleType, selectTypes);
            }
            mSelectAdapter.setNewData(selectTypes);
            this.type = styleType;

        }
    }

    public void setOnItemSelectCallback(CardSelectAdapter.OnItemSelectCallback callback) {
        mSelectAdapter.setOnItemSelectCallback(callback);
    }

    public CardSelectAdapter getAdapter() {
        return mSelectAdapter;
    }

    /**
     * position must be a valid index into the currently shown list. The item is changed in place,
     * which also updates the cached copy for this style.
     */
    public void updateItemSelect(int position, String path) {
        CardSelectType type = mSelectAdapter.getData().get(position);
        type.path = path;
        mSelectAdapter.setData(position, type);
    }

    /**
     * Only stored; it takes effect the next time a style's list is fetched, not for lists already
     * cached.
     */
    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
}
