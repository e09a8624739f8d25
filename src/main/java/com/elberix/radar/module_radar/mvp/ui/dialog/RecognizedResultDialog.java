/*
 * Full-screen dialog that lists recognized results in a RecyclerView through a delegate adapter
 * wrapping RecognizedResultAdapter. setData replaces the listed items. Confirm hands the adapter's
 * current list to the registered listener and then closes the dialog. Cancel only closes it.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.dialog.FullscreenDialog;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.mvp.model.entity.RecognizedResult;
import com.elberix.radar.module_radar.mvp.ui.adapter.RecognizedResultAdapter;

import java.util.List;

public class RecognizedResultDialog extends FullscreenDialog<List<RecognizedResult>> {
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    /**
     * The delegate adapter supplies both the RecyclerView adapter and its layout manager; the
     * inner adapter holds the list itself.
     */
    private JTDelegateAdapter delegateAdapter;
    private RecognizedResultAdapter adapter;
    /**
     * Optional; when it is unset, confirm just closes the dialog.
     */
    private OnConfirmClickListener confirmClickListener;

    public RecognizedResultDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.radar_dialog_recognized_result);
        ButterKnife.bind(this);
        delegateAdapter = new JTDelegateAdapter(context);
        adapter = new RecognizedResultAdapter();
        delegateAdapter.addAdapter(adapter);
        // The layout manager must come from the delegate adapter that is set on the same
        // RecyclerView.
        rvList.setLayoutManager(delegateAdapter.getLayoutManager());
        rvList.setAdapter(delegateAdapter);
        tvCancel.setOnClickListener(new DismissClickListener());
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClickListener != null) {
                    // Passes the adapter's current list, not the list last given to setData.
                    confirmClickListener.onConfirm(adapter.getData());
                }
                // The dialog closes after confirm whether or not a listener is registered.
                dismiss();
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmClickListener = listener;
    }

    @Override
    public void setData(List<RecognizedResult> data) {
        // Does nothing when the adapter is not yet created; otherwise the adapter's setNewData
        // replaces the list.
        if (adapter != null) {
            adapter.setNewData(data);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    private class DismissClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    public interface OnConfirmClickListener{
        void onConfirm(List<RecognizedResult> data);
    }
}
