/*
 * Binds each UsefulExpression to a row that shows its text and lays its keywords out as flowing
 * tags in a FlexboxLayout. Keyword TextViews are reused from one bind to the next: existing
 * children get new text, any missing ones are created with the keyword style and a right margin,
 * and surplus ones are removed. After a bind with at least one keyword, the container holds
 * exactly one child per keyword.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;

import java.util.List;

public class UsefulExpressionManagerContentAdapter extends JTRecyclerAdapter<UsefulExpression> {

    public UsefulExpressionManagerContentAdapter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, and every position returns the same one, so all
        // rows are a single kind.
        return R.layout.im_useful_expression_manager_item_content;
    }

    @Override
    protected void bindView(JTViewHolder holder, UsefulExpression expression, int position) {
        TextView textView = (TextView) holder.get(R.id.tv_content);
        textView.setText(expression.getExpression());

        FlexboxLayout flexboxLayout = (FlexboxLayout) holder.get(R.id.fl_container);
        List<String> keywords = expression.getKeywords();
        // With no keywords the whole container is hidden and the method returns early, so old
        // keyword children are left in place but not shown.
        if (keywords.size() < 1) {
            flexboxLayout.setVisibility(View.GONE);
            return;
        }
        flexboxLayout.setVisibility(View.VISIBLE);
        int keywordCount = keywords.size();
        // Example: 3 reusable children and 5 keywords give minLoopCount 3, so the first loop
        // retitles 3 tags and the second loop creates 2 more.
        final int minLoopCount = Math.min(flexboxLayout.getChildCount(), keywordCount);
        for (int i = 0; i < minLoopCount; i++) {
            TextView tvItem = (TextView) flexboxLayout.getChildAt(i);
            tvItem.setText(keywords.get(i));
        }

        for (int i = minLoopCount; i < keywords.size(); i++) {
            TextView tvItem = new TextView(flexboxLayout.getContext());
            updateTextAppearance(tvItem);
            tvItem.setText(keywords.get(i));
            flexboxLayout.addView(tvItem, generateFlexLayoutParam(flexboxLayout.getContext()));
        }

        // drop keyword views left over from a previously bound item
        if (flexboxLayout.getChildCount() > keywords.size()) {
            // Example: 5 children and 2 keywords leave 3 extra tags, so removeViews(2, 3) drops
            // them.
            flexboxLayout.removeViews(keywords.size(), flexboxLayout.getChildCount() - keywords.size());
        }
    }

    private void updateTextAppearance(TextView textView) {
        TextViewCompat.setTextAppearance(textView,  R.style.im_useful_expression_keyword);
    }

    private FlexboxLayout.LayoutParams generateFlexLayoutParam(Context context) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10dp right margin spaces the tags, converted to pixels for the device density.
        layoutParams.rightMargin = ArmsUtils.dip2px(context, 10);
        return layoutParams;
    }
}
