/*
 * Shows one row per recognized result in a vertical list, with its title and content, and adds a
 * mismatch note only on results whose diff flag is set.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.RecognizedResult;

/**
 * 识别结果
 */
public class RecognizedResultAdapter extends JTRecyclerAdapter<RecognizedResult> {

    public RecognizedResultAdapter() {
        super(new LinearLayoutHelper());
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_recognized_result;
    }

    @Override
    protected void bindView(JTViewHolder holder, RecognizedResult data, int pos) {
        ((TextView) holder.get(R.id.tv_label)).setText(data.title);
        ((TextView) holder.get(R.id.tv_content)).setText(data.content);
        TextView textView = holder.get(R.id.tv_diffStatus);
        // The note names the field taken from getHintTitle. The view is hidden otherwise so a
        // recycled row does not keep an old note.
        if (data.diff) {
            textView.setText(StringUtils.format("与现有%s不符", data.getHintTitle()));
            ViewUtils.visible(textView);
        } else {
            ViewUtils.gone(textView);
        }
    }
}
