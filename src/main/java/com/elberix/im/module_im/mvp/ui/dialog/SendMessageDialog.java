/*
 * An AlertDialog that confirms sending something to a user. It shows a title, a circular avatar, a
 * nickname, a preview view taken from a BaseHolder, and a text field for a message to go with it.
 * Every constructor inflates and binds the layout, and callers then fill it with the setters
 * before calling show(). Either button reports to the ButtonClickListener and then dismisses the
 * dialog. Confirm also passes the typed text. Dismissing unbinds the views, drops the listener and
 * releases the holder.
 */
package com.elberix.im.module_im.mvp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.jtcommonui.base.BaseHolder;

public class SendMessageDialog extends AlertDialog {

    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.avatar)
    ImageView avatar;
    @BindView(R2.id.nick_name)
    TextView nickName;
    @BindView(R2.id.message_edit)
    EditText messageEdit;
    @BindView(R2.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R2.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R2.id.content_layout)
    FrameLayout contentLayout;

    private Unbinder unbinder;
    /**
     * Supplies the preview view placed in contentLayout, and is released on dismiss, so
     * setMsgHolder must be called before the dialog can be dismissed.
     */
    protected BaseHolder msgHolder;
    private ButtonClickListener clickListener;

    public SendMessageDialog(Context context) {
        super(context);
        init(context);
    }

    public SendMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public SendMessageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_dialog_send_msg, null);
        // Views are looked up in the inflated layout rather than the window, so the fields are
        // usable right after construction, before show().
        unbinder = ButterKnife.bind(this, view);
        setView(view);
    }

    public void setMsgTitle(String text) {
        title.setText(text);
    }

    public void setAvatar(String avatarUrl) {
        // The avatar is cropped to a circle and falls back to the default avatar drawable if
        // loading fails.
        ImageConfigImpl config = ImageConfigImpl.builder()
                .isCircle(true)
                .imageView(avatar)
                .errorPic(R.drawable.public_ic_avatar_default)
                .url(avatarUrl).build();
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), config);
    }

    public void setNickName(String nickName) {
        this.nickName.setText(nickName);
    }

    public void setMsgHolder(BaseHolder msgHolder) {
        // Clearing first means a second call replaces the preview instead of stacking two.
        contentLayout.removeAllViews();
        this.msgHolder = msgHolder;
        contentLayout.addView(msgHolder.getRootView());
    }

    @Override
    public void dismiss() {
        // unbinder is nulled after use, so a second dismiss skips unbind, which would otherwise
        // throw "Bindings already cleared".
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (clickListener != null) {
            clickListener = null;
        }
        // Called without a null check, so msgHolder must already be set.
        msgHolder.release();
        super.dismiss();
    }

    @OnClick(R2.id.cancel_btn)
    public void onCancelBtnClicked() {
        // The listener is called before dismiss because dismiss clears clickListener.
        if (clickListener != null) {
            clickListener.onCancel();
        }
        dismiss();
    }

    @OnClick(R2.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // The text is read before dismiss, because unbinding sets messageEdit to null.
        String message = messageEdit.getText().toString();
        if (clickListener != null) {
            clickListener.onConfirm(message);
        }
        dismiss();
    }

    public void setClickListener(ButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for the two buttons. Both are called just before the dialog dismisses itself.
     */
    public interface ButtonClickListener {
        void onConfirm(String message);

        void onCancel();
    }
}
