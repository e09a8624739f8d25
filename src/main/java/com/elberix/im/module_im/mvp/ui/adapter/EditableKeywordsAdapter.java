/*
 * Injectable adapter that shows each keyword string in the tv_keyword view of its row.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;

import javax.inject.Inject;

public class EditableKeywordsAdapter extends JTBaseQuickAdapter<String, BaseViewHolder> {

    @Inject
    public EditableKeywordsAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.im_useful_expression_keyword_editor, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView)helper.getView(R.id.tv_keyword)).setText(item);
    }
}
