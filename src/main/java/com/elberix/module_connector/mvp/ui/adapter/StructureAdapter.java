/*
 * Renders an organization-level picker with two row kinds, chosen by view type: 1 for department
 * rows and 2 for colleague rows. Department rows show their check state, a member count and a
 * next-level button whose clicks go through the base adapter's child-click listener. Colleague
 * rows show an avatar, a name, a position and a selected-state checkbox. notifyItemChange
 * refreshes one row by data index, adding the header count to get the adapter position.
 */
package com.elberix.module_connector.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.module_connector.R;

import java.util.Locale;

public class StructureAdapter extends BaseMultiItemQuickAdapter<StructureEntity, BaseViewHolder> {
    /**
     * Items must report item type 1 or 2 to get one of these layouts.
     */
    public StructureAdapter() {
        super(null);
        addItemType(1, R.layout.connector_item_department);
        addItemType(2, R.layout.connector_item_colleague);
    }

    @Override
    protected void convert(BaseViewHolder helper, StructureEntity item) {
        // Types other than 1 and 2 fall through and the row is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                convertDepartment(helper, item);
                break;

            case 2:
                convertColleague(helper, item);
                break;
        }
    }

    private void convertColleague(BaseViewHolder helper, StructureEntity item) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        int index = mData.indexOf(item);
        // Only a colleague that directly follows a department gets a 12dp top margin, which
        // separates it from the departments; the item at index 0 gets none. Example: for [dept,
        // dept, colleague, colleague] the colleague at index 2 gets 12dp and the one at index 3
        // gets 0. The margin is set on every bind, so recycled views are reset.
        boolean banded = index != 0 && mData.get(index - 1).type == 1;
        layoutParams.topMargin = ArmsUtils.dip2px(mContext, banded ? 12 : 0);
        loadAvatar(helper.getView(R.id.avatar), item.headLogoUrl);
        helper.setText(R.id.name, StringUtils.nullToEmpty(item.name));
        helper.setText(R.id.position, StringUtils.nullToEmpty(item.position));
        helper.getView(R.id.checkbox).setSelected(item.isChecked());
    }

    private void convertDepartment(BaseViewHolder helper, StructureEntity item) {
        ((TextView) helper.getView(R.id.name)).setText(StringUtils.nullToEmpty(item.name));
        helper.getView(R.id.iv_checkStatus).setSelected(item.isChecked());
        TextView numberView = helper.getView(R.id.number);
        String numberText;
        // A department that is not fully checked but has some selected users shows
        // "(selected/total)" in the selected style. Example: 3 of 10 shows "(3/10)". Otherwise it
        // shows the total, as in "(10人)".
        if (!item.isChecked() && item.selectUserNum != 0) {
            numberText = String.format(Locale.getDefault(), "(%d/%d)", item.selectUserNum, item.userNum);
            numberView.setSelected(true);
        } else {
            numberText = String.format(Locale.getDefault(), "(%d人)", item.userNum);
            numberView.setSelected(false);
        }
        numberView.setText(numberText);

        helper.addOnClickListener(R.id.next_level);
        // You can go down a level only into a department that has members and is not fully
        // checked. INVISIBLE keeps the layout space, and the click is still registered above but
        // the view is disabled.
        boolean hasNextLevel = item.userNum != 0 && !item.isChecked();
        TextView nextLevel = helper.getView(R.id.next_level);
        View verticalDivider = helper.getView(R.id.vertical_divider);
        nextLevel.setEnabled(hasNextLevel);
        nextLevel.setVisibility(hasNextLevel ? View.VISIBLE : View.INVISIBLE);
        verticalDivider.setVisibility(hasNextLevel ? View.VISIBLE : View.INVISIBLE);
    }

    private void loadAvatar(ImageView iv, String headLogoUrl) {
        ImageConfigImpl config = ImageConfigImpl.builder()
                .url(headLogoUrl)
                .isCircle(true)
                .isCenterCrop(true)
                .imageView(iv)
                .build();
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, config);
    }

    /**
     * Out-of-range indices are ignored. Example: with one header, data index 2 refreshes adapter
     * position 3.
     */
    public void notifyItemChange(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }

        notifyItemChanged(position + getHeaderLayoutCount());
    }
}
