/*
 * Shows a bottom sheet with an optional title and a list of tappable actions. The actions are held
 * by an inner adapter, wrapped in a JTDelegateAdapter that also supplies the RecyclerView's layout
 * manager. Actions are appended with the addAction overloads or replaced wholesale with setItems
 * or setActions. Tapping a row runs the action's own listener first, then the dialog-level
 * OnItemClickListener with the row position, then dismisses the dialog. Action stores its text and
 * colour either as literal values or as resource ids and resolves them against a Context at bind
 * time.
 */
package com.elberix.jtcommonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;

import java.util.List;

public class ActionDialog extends BottomDialog {
    private TextView mTitle;
    private RecyclerView mRecyclerView;
    private ActionAdapter actionAdapter;

    public ActionDialog(@NonNull Context context) {
        super(context);
        // Lets a tap outside the sheet cancel it.
        setCanceledOnTouchOutside(true);
        // The layout has already been inflated by the BottomDialog constructor, so these lookups
        // can run here.
        mTitle = findViewFromId(R.id.tv_title);
        mRecyclerView = findViewFromId(R.id.rv_actions);
        actionAdapter = new ActionAdapter(this);
        // The RecyclerView takes both its adapter and its layout manager from the same delegate
        // adapter, whose only child is the action adapter.
        JTDelegateAdapter delegateAdapter = new JTDelegateAdapter(getContext());
        delegateAdapter.addAdapter(actionAdapter);
        mRecyclerView.setLayoutManager(delegateAdapter.getLayoutManager());
        mRecyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected int layoutId() {
        return R.layout.public_dialog_bottom_action;
    }

    /**
     * A null or empty title is ignored and leaves the title view's text and visibility untouched.
     */
    public ActionDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * An empty list is ignored completely, so the listener is not stored either. A null list fails
     * on isEmpty. This is the only place the item click listener is set.
     */
    public ActionDialog setItems(List<IAction> actions, OnItemClickListener listener) {
        if (!actions.isEmpty()) {
            actionAdapter.setNewData(actions);
            actionAdapter.setOnItemClickListener(listener);
        }
        return this;
    }

    /**
     * String and colour resources are resolved right away against the dialog's context, so the
     * Action holds literal values.
     */
    public ActionDialog addAction(@StringRes int actionRes, @ColorRes int colorRes, View.OnClickListener clickListener) {
        String action = getContext().getString(actionRes);
        int color = ContextCompat.getColor(getContext(), colorRes);
        actionAdapter.add(new Action(action, color, clickListener));
        return this;
    }

    public ActionDialog addAction(String action, @ColorInt int color, View.OnClickListener clickListener) {
        actionAdapter.add(new Action(action, color, clickListener));
        return this;
    }

    /**
     * Colour 0 means "unset"; bindView then falls back to the library's black.
     */
    public ActionDialog addAction(@StringRes int actionRes, View.OnClickListener clickListener) {
        String action = getContext().getString(actionRes);
        actionAdapter.add(new Action(action, 0, clickListener));
        return this;
    }

    public ActionDialog addAction(String action, View.OnClickListener clickListener) {
        actionAdapter.add(new Action(action, 0, clickListener));
        return this;
    }

    /**
     * Replaces the list without an empty check and leaves any item click listener in place.
     */
    public ActionDialog setActions(List<IAction> actions) {
        actionAdapter.setNewData(actions);
        return this;
    }

    public List<IAction> getActions() {
        return actionAdapter.getData();
    }

    /**
     * Keeps a reference to the dialog so that any row tap can dismiss it.
     */
    private static class ActionAdapter extends JTRecyclerAdapter<IAction> {
        private OnItemClickListener onItemClickListener;
        private Dialog dialog;

        public ActionAdapter(Dialog dialog) {
            super(new LinearLayoutHelper());
            this.dialog = dialog;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public int getItemViewType(int position) {
            // Every row has the same view type; the row layout id itself is used as the type
            // value.
            return R.layout.public_item_dialog_action;
        }

        @Override
        protected void bindView(JTViewHolder holder, IAction item, int position) {
            TextView tvAction = (TextView) holder.get(R.id.tv_action);
            tvAction.setText(item.getAction(holder.getContext()));
            int color = item.getColor(holder.getContext());
            // A colour int of 0 is treated as unset and drawn as public_black, so fully
            // transparent text cannot be requested this way.
            tvAction.setTextColor(color == 0 ? ContextCompat.getColor(holder.getContext(), R.color.public_black) : color);
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order on tap: the action's own listener, then the dialog-level listener with
                    // the position captured when the row was bound, then dismiss.
                    View.OnClickListener clickListener = item.getClickListener(holder.getContext());
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(v, position);
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    /**
     * Every getter takes a Context, so an implementation can resolve resources lazily when the row
     * is bound.
     */
    public interface IAction {
        String getAction(Context context);

        View.OnClickListener getClickListener(Context context);

        @ColorInt
        int getColor(Context context);
    }

    /**
     * A literal text or colour takes precedence over the matching resource id. Constructors
     * without a listener leave a tap to only the dialog-level listener and dismissal.
     */
    public static class Action implements IAction {
        private String action;
        @StringRes
        private int actionRes;
        @ColorInt
        private int color;
        @ColorRes
        private int colorRes;
        private View.OnClickListener clickListener;

        public Action(String action, @ColorInt int color, View.OnClickListener clickListener) {
            this.action = action;
            this.color = color;
            this.clickListener = clickListener;
        }

        public Action(@StringRes int actionRes, @ColorRes int colorRes, View.OnClickListener clickListener) {
            this.actionRes = actionRes;
            this.colorRes = colorRes;
            this.clickListener = clickListener;
        }

        public Action(String action, View.OnClickListener clickListener) {
            this.action = action;
            this.clickListener = clickListener;
        }

        public Action(String action) {
            this.action = action;
        }

        public Action(String action, @ColorInt int color) {
            this.action = action;
            this.color = color;
        }

        @Override
        public String getAction(Context context) {
            // With neither a literal string nor a resource id, this returns null.
            if (action != null) {
                return action;
            }
            if (actionRes != 0) {
                return context.getString(actionRes);
            }
            return null;
        }

        @Override
        public @ColorInt
        int getColor(Context context) {
            // If both the colour and colorRes are 0, this returns 0, which bindView renders as
            // black.
            if (color != 0) {
                return color;
            }
            if (colorRes != 0) {
                return ContextCompat.getColor(context, colorRes);
            }
            return 0;
        }

        @Override
        public View.OnClickListener getClickListener(Context context) {
            return clickListener;
        }
    }
}
