// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list adapter. A message whose attachment has a registered view holder is shown by it
 * (created through its (BaseMultiItemFetchLoadAdapter) constructor); any other message as text.
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.Holder> {
    private final List<IMMessage> data = new ArrayList<>();
    /** View type i + 1 is types.get(i); view type 0 is text. */
    private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();

    /**
     * Each call replaces the whole list; the stub keeps none of the UI kit adapter's paging for
     * fetching older or loading newer messages.
     */
    public void setNewData(List<IMMessage> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public List<IMMessage> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = NimUIKitImpl.getMsgViewHolder(data.get(position).getAttachment());
        // A message with no registered holder is shown as plain text here, whereas the UI kit
        // picks its built-in holders by message type and an unknown-type holder for anything else.
        if (type == null) {
            return 0;
        }
        if (!types.contains(type)) {
            types.add(type);
        }
        return types.indexOf(type) + 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        if (viewType == 0) {
            holder = new TextHolder(this);
        } else {
            try {
                holder = types.get(viewType - 1).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return new Holder(holder.createView(parent), holder);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.msgHolder.bind(data.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        Holder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }

    /** Shows the message content as text. */
    private static class TextHolder extends MsgViewHolderBase {
        private TextView text;

        TextHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int getContentResId() {
            return 0;
        }

        @Override
        protected void inflateContentView() {
            text = new TextView(context);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            contentContainer.addView(text);
        }

        @Override
        protected void bindContentView() {
            text.setText(message.getContent());
        }
    }
}
