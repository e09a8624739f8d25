/*
 * Interaction list adapter in which each InteractionEntity picks its own layout: entries with a
 * visitDate render as date headers and the rest as content rows. One bindView serves both layouts
 * and fills only the views present in the inflated one. Content text passes through getHighLight,
 * which rebuilds it from matches of the injected Pattern.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.binaryfork.spanny.Spanny;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ClientInteractionAdapter extends JTRecyclerAdapter<InteractionEntity> {

    @Inject
    Pattern highlightPattern;

    @Inject
    public ClientInteractionAdapter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        // A position outside the list yields 0 rather than reading past the data.
        if (position < 0 || position >= getItemCount()) {
            return 0;
        }
        InteractionEntity item = getData().get(position);
        // For example, a null or empty visitDate gives the content layout, while any non-empty
        // date gives the header layout.
        return StringUtils.isNullOrEmpty(item.visitDate) ? R.layout.radar_item_client_interaction_session_content : R.layout.radar_item_client_interaction_session_header;
    }

    @Override
    protected void bindView(JTViewHolder holder, InteractionEntity item, int position) {
        TextView header = holder.get(R.id.tv_header);
        // These null checks let one bind method serve both layouts, since a view id may be missing
        // from the layout that was inflated.
        if (header != null) {
            header.setText(item.visitDate);
        }
        TextView time = holder.get(R.id.tv_time);
        if (time != null) {
            time.setText(item.visitTime);
        }
        TextView content = holder.get(R.id.tv_content);
        if (content != null) {
            content.setText(getHighLight(StringUtils.defaultString(item.content)));
        }
    }

    /**
     * 处理高亮
     */
    private CharSequence getHighLight(String content) {
        Matcher matcher = highlightPattern.matcher(content);
        int lastEnd = -1;
        Spanny result = new Spanny();
        int end = content.length();
        // For each match, groups 1 through groupCount-1 are appended. With three groups, for
        // instance, groups 1 and 2 are copied and group 3 is not. lastEnd records where the latest
        // match ended.
        while (matcher.find()) {
            int needSpanNum = matcher.groupCount();

            for (int i = 1; i < needSpanNum; i++) {
                result.append(matcher.group(i));
            }
            lastEnd = matcher.end();
        }
        // Text after the final match is appended unchanged. When nothing matched, lastEnd stays -1
        // and this step is skipped.
        if (lastEnd >= 0 && lastEnd < end) {
            result.append(content.substring(lastEnd, end));
        }
        // If nothing was built, for example because the pattern never matched, the original
        // content is returned as it is.
        if (StringUtils.isNullOrEmpty(result)) {
            result.append(content);
        }
        return result;
    }
}
