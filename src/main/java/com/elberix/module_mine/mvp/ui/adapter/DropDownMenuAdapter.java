/*
 * Backs a list-style drop-down menu of strings in which one row can be highlighted. getView reuses
 * the ViewHolder kept in a recycled row's tag, and fillValue sets the text. The row at
 * checkItemPosition gets the primary colour and a trailing selected drawable. setCheckItem and
 * replaceData change state and refresh every row. A checkItemPosition of -1 means nothing is
 * chosen, and getCheckItemData returns "" whenever the index is outside the list.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elberix.module_mine.R;

import java.util.List;

/**
 * dropDowmMenu适配器
 *
 */
public class DropDownMenuAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * 选中的position
     */
    private int checkItemPosition = 0;

    /**
     * Keeps the given list reference rather than a copy. The list must not be null, because
     * getCount calls size on it.
     */
    public DropDownMenuAdapter(Context context, List<String> list){
        this.context = context;
        this.list = list;
    }

    /**
     * There is no range check. -1 clears the highlight on every row, and an index with no matching
     * row highlights none.
     */
    public void setCheckItem(int position) {
        this.checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * checkItemPosition is kept, so the same index is highlighted in the new data.
     */
    public void replaceData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A recycled row already carries its ViewHolder in its tag, so its views are not looked up
        // again. A new row is inflated and tagged with a fresh holder.
        if(convertView != null){
            holder = (ViewHolder) convertView.getTag();

        }else{
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_item_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        fillValue(position, holder);

        return convertView;
    }

    /**
     * 初始化UI数据
     * @param position
     * @param holder
     */
    private void fillValue(int position, ViewHolder holder) {

        holder.mText.setText(list.get(position));
        // With no selection, every row shows the unselected colour and no icon.
        if(checkItemPosition == -1){
            holder.mText.setTextColor(context.getResources().getColor(R.color.black));
            holder.mText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            return;
        }
        // Every branch sets both the colour and the drawable, so a recycled row does not keep
        // another row's highlight.
        if(checkItemPosition == position){
            holder.mText.setTextColor(context.getResources().getColor(R.color.public_colorPrimary));
            holder.mText.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.public_drop_down_selected),null);
        }else{
            holder.mText.setTextColor(context.getResources().getColor(R.color.black));
            holder.mText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    /**
     * For example, with three entries index 2 returns the third string, while -1 or 3 returns "".
     */
    public String getCheckItemData(){
        if(checkItemPosition >=0 && checkItemPosition < list.size()){
            return list.get(checkItemPosition);
        }
        return "";
    }

    /**
     * Holds the row's text view; ButterKnife.bind fills mText through
     * DropDownMenuAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder{

        @BindView(R.id.drop_down_text)
        TextView mText;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
