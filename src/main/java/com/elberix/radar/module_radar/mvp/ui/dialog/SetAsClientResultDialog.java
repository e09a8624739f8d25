/*
 * Dialog shown after a customer is set as a client: it loads the customer's avatar as a circle and
 * shows the name. The modify button notifies the confirm listener, opens the client clue editor
 * for that customer and closes. The cancel button cancels the dialog. Dismiss listeners set by
 * callers are kept in a field and called from one listener registered on the base dialog in the
 * constructor.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.constants.Flag;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;

public class SetAsClientResultDialog extends Dialog {
    @BindView(R2.id.image_view)
    ImageView imageView;
    @BindView(R2.id.tv_name)
    TextView tvName;
    private CustomerInfo info;
    /**
     * The caller's dismiss listener, called by the internal listener; it may be replaced at any
     * time without registering again.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Optional; when it is unset, modify still opens the editor and closes the dialog.
     */
    private OnConfirmClickListener confirmClickListener;

    public SetAsClientResultDialog(@NonNull Context context, @NonNull CustomerInfo data) {
        super(context);
        info = data;
        setContentView(R.layout.radar_dialog_confirm_set_as_client);
        ButterKnife.bind(this);
        // register with the base dialog; the override below only stores the caller's listener
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
        // The customer is drawn once at construction.
        refreshUI(info);
    }

    public void setOnConfirmListener(OnConfirmClickListener listener) {
        this.confirmClickListener = listener;
    }

    private void refreshUI(CustomerInfo data) {
        // A null customer leaves the avatar and the name blank.
        if (data == null) {
            return;
        }
        // Falls back to the default avatar image when the avatar URL fails to load.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                ImageConfigImpl
                        .builder()
                        .url(data.getAvatar())
                        .imageView(imageView)
                        .isCircle(true)
                        .errorPic(R.drawable.public_ic_avatar_default)
                        .build());
        // The second argument to defaultString is the fallback used when the name is missing.
        tvName.setText(StringUtils.defaultString(data.getName(), data.getWechatNickname()));
    }
    /**
     * R2 ids serve the annotation while R ids are compared at run time, so both refer to the same
     * two views.
     */
    @OnClick({R2.id.tv_modify, R2.id.tv_cancel})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_modify) {
            if (confirmClickListener != null) {
                // The listener is notified before the editor opens, with which set to 0.
                confirmClickListener.onClick(this, 0);
            }
            ServiceManager.getInstance().getRadarService()
                    .openClientClueInfoEditor(getContext(), info.getId(), Flag.Yes.value());
            dismiss();
        } else if (viewId == R.id.tv_cancel) {
            // cancel, unlike dismiss, also triggers any cancel listener before the dialog closes.
            cancel();
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Adds nothing to DialogInterface.OnClickListener; modify calls it with this dialog and 0.
     */
    public interface OnConfirmClickListener extends DialogInterface.OnClickListener{

    }
}
