/*
 * Shows a trail of StructureEntity tabs, in which pageId marks the current one. addTab appends a
 * tab and makes it current. selectTab cuts the trail back to a chosen index and makes the last
 * remaining tab current. Clicks on enabled tabs go to TabClickListener, if one is set, along with
 * the tab's index.
 */
package com.elberix.module_connector.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.module_connector.R;

public class TabAdapter extends BaseQuickAdapter<StructureEntity, BaseViewHolder> {

    private TabClickListener tabClickListener;

    public TabAdapter() {
        super(R.layout.connector_item_structure_tab, null);
    }

    private String pageId;

    @Override
    protected void convert(BaseViewHolder holder, StructureEntity item) {
        // The index is taken at bind time by equality, so equal entries share the first index; the
        // first tab hides its image.
        int position = mData.indexOf(item);
        holder.setGone(R.id.image, position != 0);
        holder.setText(R.id.tab, item.name);
        TextView tab = holder.getView(R.id.tab);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tabClickListener != null) {
                    tabClickListener.onTabClicked(position, item);
                }
            }
        });
        // the current page's tab is not clickable
        tab.setEnabled(!StringUtils.equal(pageId,item.id));
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public StructureEntity getCurrentTab() {
        // Returns the first tab whose id matches pageId, or null if none does.
        for (StructureEntity entity : mData) {
            if (StringUtils.equal(pageId, entity.id)) {
                return entity;
            }
        }
        return null;
    }

    public void addTab(StructureEntity entity){
        // pageId is set before adding, so the new tab binds as disabled; the full refresh
        // re-enables the previous tab.
        setPageId(entity.id);
        addData(entity);
        notifyDataSetChanged();
    }

    /**
     * Drops every tab after the given index and makes the last remaining tab current.
     */
    public void selectTab(int index) {
        if(index < 0 || index >= mData.size()) {
            return;
        }
        // With 5 tabs and an index of 2, entries 4 and 3 are removed, leaving three tabs with
        // index 2 as current.
        while (mData.size() != index + 1) {
            remove(mData.size() - 1);
        }
        setPageId(mData.get(mData.size() - 1).id);
        notifyDataSetChanged();
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface TabClickListener{
        void onTabClicked(int position, StructureEntity item);
    }
}
