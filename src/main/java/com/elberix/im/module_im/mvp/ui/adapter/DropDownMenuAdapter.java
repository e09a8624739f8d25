/*
 * Adapter for a list of plain strings that tracks one checked position and highlights that row
 * with the primary colour and a trailing icon. setCheckItem and replaceData both change state and
 * then call notifyDataSetChanged, so getView rebinds every visible row through fillValue. Rows
 * recycle their view, and the ViewHolder is kept in the view's tag. checkItemPosition starts at 0,
 * so the first row is highlighted until another position is set.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elberix.im.module_im.R;

import java.util.List;

/**
 * 描述: 下拉菜单Item布局的Adapter
 */


public class DropDownMenuAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    private int checkItemPosition = 0;// 选中哪条目

    public DropDownMenuAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置关联的Item
     *
     * @param position 能关联获取Item，可以根据需要自己修改
     */
    public void setCheckItem(int position) {
        // No range check here; an out-of-range position highlights no row, and getCheckItemData
        // then returns an empty string.
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 修改列表
     *
     * @param list
     */
    public void replaceData(List<String> list) {
        // The checked index is kept, so the same position stays highlighted in the new list.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        // Returns null instead of throwing for a null list or an out-of-range position.
        if (list != null && position >= 0 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag set when it was first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position));
        // 根据checkItemPosition改变其颜色或是否显示图标等
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.public_colorPrimary));
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.public_drop_down_selected), null);
            } else {
                // Unchecked rows are reset explicitly because a recycled view may still show the
                // checked colour and icon from another position.
                holder.mText.setTextColor(context.getResources().getColor(R.color.black));
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    public String getCheckItemData() {
        // Returns an empty string rather than null when the checked position is outside the list.
        if (checkItemPosition >= 0 && checkItemPosition < list.size()) {
            return list.get(checkItemPosition);
        }
        return "";
    }

    /**
     * mText is assigned by the generated DropDownMenuAdapter$ViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.drop_down_text)
        TextView mText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
