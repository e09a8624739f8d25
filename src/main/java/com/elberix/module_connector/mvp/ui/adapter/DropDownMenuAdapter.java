package com.elberix.module_connector.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elberix.module_connector.R;

import java.util.List;

/**
 * Rows of a drop-down menu list; the checked row is highlighted.
 */
public class DropDownMenuAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * 选中的position
     */
    private int checkItemPosition = 0;

    public DropDownMenuAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        this.checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Keeps checkItemPosition; callers reset it when the new list is shorter.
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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.connector_item_drop_down, parent, false);
        }
        TextView text = convertView.findViewById(R.id.drop_down_text);
        text.setText(list.get(position));
        if (checkItemPosition == position) {
            text.setTextColor(ContextCompat.getColor(context, R.color.public_colorPrimary));
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.public_drop_down_selected), null);
        } else {
            text.setTextColor(ContextCompat.getColor(context, R.color.black));
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        return convertView;
    }

    /**
     * Returns "" when the checked position is outside the list.
     */
    public String getCheckItemData() {
        if (checkItemPosition >= 0 && checkItemPosition < list.size()) {
            return list.get(checkItemPosition);
        }
        return "";
    }
}
