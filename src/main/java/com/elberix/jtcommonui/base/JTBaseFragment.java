/*
 * Base fragment that wires a presenter, a lazily built cache and an RxJava lifecycle subject into
 * the host framework, keeps one root view across view re-creation, and drives a shared toolbar
 * layout. Subclasses supply initView, and onCreateView caches its result in mRootView and returns
 * that same view on later calls. Each call also re-attaches a back-key listener that routes the
 * back key to onBackPress. Every toolbar helper looks up its widget in mRootView by id and does
 * nothing when that id is absent, so the helpers need onCreateView to have run first.
 * setToolbarBtn reads a JSON button list and dispatches each entry to these helpers, loading
 * images through an Rx chain and applying them in its observer. mActivity and mContext are set in
 * onAttach and cleared in onDetach, so code that uses them needs the fragment attached.
 */
package com.elberix.jtcommonui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.dialog.LoadingDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * fragment 基类
 */
public abstract class JTBaseFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {

    /**
     * Simple name of the runtime subclass, so log tags name the concrete fragment rather than this
     * base class.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Returned by provideLifecycleSubject; as a BehaviorSubject it replays the most recent
     * FragmentEvent to each new subscriber.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Set by member injection and may stay null, so every use checks it; onDestroy releases it and
     * clears the reference.
     */
    @Inject
    @Nullable
    protected P mPresenter;
    /**
     * Built on the first provideCache call and reused after that.
     */
    private Cache<String, Object> mCache;
    protected View mRootView;
    /**
     * Set by casting the attached context in onAttach, so the host must be a JTBaseActivity or
     * attaching throws ClassCastException; null again after onDetach.
     */
    public JTBaseActivity mActivity;
    protected Context mContext;

    /**
     * Synchronized so that concurrent first calls build only one cache. The cache factory comes
     * from the app component found through getActivity(), so the first call needs the fragment
     * attached.
     */
    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * Lets the presenter release its resources, then drops the reference so the destroyed fragment
     * no longer holds it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    /**
     * After this, toast, showLoading, hideLoading, loadImage and the image paths of setToolbarBtn
     * must not run, because they dereference mContext or mActivity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        mActivity = null;
    }

    /**
     * Reports true to the IFragment contract; subclasses override it to opt out of the event bus.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.mActivity = (JTBaseActivity) context;
    }

    /**
     * The first call inflates through initView and keeps the result. Later calls, for example when
     * the fragment comes back from the back stack, return the same view, so any state the subclass
     * put in it survives.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = initView(inflater, container, savedInstanceState);
            mRootView.setOnKeyListener(new FragmentKeyListener());
        } else {
            // A view that still has a parent cannot be added to a new container, so it is detached
            // from the old one before being returned.
            ViewParent parent = mRootView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mRootView);
            }
            // A fresh listener is needed because onDestroyView cleared the previous one.
            mRootView.setOnKeyListener(new FragmentKeyListener());
        }
        return mRootView;
    }

    /**
     * Only the key listener is removed; the view itself stays in mRootView for reuse by the next
     * onCreateView.
     */
    @CallSuper
    @Override
    public void onDestroyView() {
        if (mRootView != null) {
            mRootView.setOnKeyListener(null);
        }
        super.onDestroyView();
    }

    /**
     * Uses the application context, but reads it through mContext, so it still needs the fragment
     * attached.
     */
    public void toast(String text) {
        ArmsUtils.makeText(mContext.getApplicationContext(), text);
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * A null or empty message falls back to the default loading text.
     */
    public void showLoading(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "加载中...";
        }

        // The dialog is built once and then reused, so a message passed on a later call is
        // ignored. For example, showLoading("A") followed by showLoading("B") keeps showing "A".
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(mActivity)
                .setCancelable(false)
                .text(msg)
                .build();
        }

        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called, and skips dismissal while the host
        // activity is finishing.
        if (loadingDialog != null && !mActivity.isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    protected Gloading.Holder loadingHolder;
    protected LoadingDialog loadingDialog;


    /**
     * 设置标题栏背景色
     * @param colorValue
     */
    protected void setToolbarBackgroundColor(String colorValue){
        Toolbar toolbar = mRootView.findViewById(R.id.public_toolbar);
        // Invalid or empty colour strings are ignored rather than thrown, because
        // isValidColorValue checks them before parseColor runs.
        if (toolbar != null && isValidColorValue(colorValue)) {
            toolbar.setBackgroundColor(Color.parseColor(colorValue));
        }
    }

    /**
     * 设置toolbar左侧文字
     * @param leftStr
     * @param onClickListener click listener for view
     */
    protected void setToolbarLeftText(String leftStr, View.OnClickListener onClickListener) {
        // Passes no drawables, so any compound drawables already set on the left text stay as they
        // were.
        setToolbarLeftText(leftStr, null, onClickListener);
    }

    /**
     * 左侧返回按钮是否可用
     * @param enable
     */
    protected void leftBackenable(boolean enable){
        ImageView imageView = mRootView.findViewById(R.id.public_toolbar_back);
        if (imageView != null) {
            imageView.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置标题
     * @param title 标题
     */
    protected void setTitle(String title){
        TextView view = mRootView.findViewById(R.id.public_toolbar_title);
        if (view != null) {
            // A null or empty title hides the title view instead of showing blank text.
            if (!TextUtils.isEmpty(title)) {
                view.setVisibility(View.VISIBLE);
                view.setText(title);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置标题字体颜色
     * @param colorValue 颜色值
     */
    protected void setTitleColor(String colorValue){
        TextView textView = mRootView.findViewById(R.id.public_toolbar_title);
        if (textView != null && isValidColorValue(colorValue)) {
            textView.setTextColor(Color.parseColor(colorValue));
        }
    }

    /**
     * 设置标题右侧文字
     * @param rightStr 文字内容
     * @param onClickListener click listener for view
     */
    protected void setToolbarRightText(String rightStr, View.OnClickListener onClickListener){
        TextView textView = mRootView.findViewById(R.id.public_toolbar_right_text);
        if (textView != null) {
            if (!TextUtils.isEmpty(rightStr)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(rightStr);
            } else {
                textView.setVisibility(View.GONE);
            }

            // A null listener leaves any earlier listener in place rather than clearing it.
            if (onClickListener != null) {
                textView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * 设置标题右侧图标
     * @param resId 图片资源文件ID
     * @param onClickListener click listener for view
     */
    protected void setToolbarRightIcon(@DrawableRes int resId, View.OnClickListener onClickListener) {
        ImageView imageView = mRootView.findViewById(R.id.public_toolbar_right_icon);
        if (imageView != null) {
            // A resource id of 0 stands for no icon and hides the view.
            if (resId != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(resId);
            } else {
                imageView.setVisibility(View.GONE);
            }

            if (onClickListener != null) {
                imageView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Hides the back icon first, because the left text takes over the left slot. When drawables is
     * not null it must hold four entries in left, top, right, bottom order, and any entry may be
     * null. A null text shows as an empty string. Unlike the right-side variant, the listener is
     * always applied, so a null listener clears an earlier one.
     */
    private void setToolbarLeftText(String leftStr, Drawable[] drawables, View.OnClickListener onClickListener) {
        leftBackenable(false);
        LinearLayout leftLayout = mRootView.findViewById(R.id.public_toolbar_left_layout);
        TextView leftTV = mRootView.findViewById(R.id.public_toolbar_left_text);
        if (leftLayout != null && leftTV != null) {
            leftLayout.setVisibility(View.VISIBLE);
            leftTV.setVisibility(View.VISIBLE);
            leftTV.setText(StringUtils.nullToEmpty(leftStr));
            if (drawables != null) {
                // The 4dp gap between icon and text is used only when there is text, so an
                // icon-only button gets no extra gap.
                leftTV.setCompoundDrawablePadding(TextUtils.isEmpty(leftStr) ? 0 : (int) ArmsUtils.dip2px(4f));
                leftTV.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
            leftTV.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置toolbar左侧Texture的小红点
     */
    protected void setToolbarLeftRedDot(boolean showRedDot){
        // Also hides the back icon and shows the left layout, even when showRedDot is false.
        leftBackenable(false);
        LinearLayout leftLayout = mRootView.findViewById(R.id.public_toolbar_left_layout);
        View reDotView = mRootView.findViewById(R.id.public_toolbar_left_red_dot);
        if (leftLayout != null && reDotView != null) {
            leftLayout.setVisibility(View.VISIBLE);
            reDotView.setVisibility(showRedDot ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置toolbar左侧Texture的小红点
     */
    protected void setToolbarLeftRedDotNumber(int num){
        leftBackenable(false);
        LinearLayout leftLayout = mRootView.findViewById(R.id.public_toolbar_left_layout);
        TextView redNumber = mRootView.findViewById(R.id.public_toolbar_left_red_dot_number);
        if (leftLayout != null && redNumber != null) {
            leftLayout.setVisibility(View.VISIBLE);
            // Counts above zero show the badge and zero or negative counts hide it. The text drops
            // from 12dp to 10dp at two digits, and counts above 99 read "99+". For example, 7
            // shows "7" at 12dp, 42 shows "42" at 10dp, and 150 shows "99+" at 10dp.
            if (num > 0) {
                redNumber.setVisibility(View.VISIBLE);
                if (num < 10) {
                    redNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                } else {
                    redNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                }

                if (num <= 99) {
                    // Zeroing the horizontal padding undoes the 4dp set by an earlier "99+" call;
                    // the vertical padding is kept.
                    redNumber.setPadding(0, redNumber.getPaddingTop(), 0, redNumber.getPaddingBottom());
                    redNumber.setText(String.format(Locale.ENGLISH, "%d", num));
                } else {
                    int padding = ArmsUtils.dip2px(mActivity, 4);
                    redNumber.setPadding(padding, 0, padding, 0);
                    redNumber.setText(String.format(Locale.ENGLISH, "%d+", 99));
                }
            } else {
                redNumber.setVisibility(View.GONE);
            }
        }
    }

    private void setToolbarRightText(String rightStr, Drawable[] drawables, View.OnClickListener onClickListener){
        TextView rightTV = mRootView.findViewById(R.id.public_toolbar_right_text);
        if (rightTV != null) {
            // Only null hides the view here. An empty string keeps it visible, so an icon-only
            // button from setToolbarBtn, which passes "", still shows its drawable.
            if (rightStr != null) {
                rightTV.setVisibility(View.VISIBLE);
                rightTV.setText(rightStr);
                if (drawables != null) {
                    rightTV.setCompoundDrawablePadding(TextUtils.isEmpty(rightStr) ? 0 : (int) ArmsUtils.dip2px(4f));
                    rightTV.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
                }
            } else {
                rightTV.setVisibility(View.GONE);
            }

            if (onClickListener != null) {
                rightTV.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * The size is in sp; setToolbarBtn clamps it to 10–18 before calling.
     */
    private void setToolbarLeftTextSize(int size){
        TextView leftTV = mRootView.findViewById(R.id.public_toolbar_left_text);
        if (leftTV != null) {
            leftTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private void setToolbarRightTextSize(int size){
        TextView rightTV = mRootView.findViewById(R.id.public_toolbar_right_text);
        if (rightTV != null) {
            rightTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private void setToolbarLeftTextColor(String colorValue){
        TextView leftTV = mRootView.findViewById(R.id.public_toolbar_left_text);
        if (leftTV != null && isValidColorValue(colorValue)) {
            leftTV.setTextColor(Color.parseColor(colorValue));
        }
    }

    private void setToolbarRightTextColor(String colorValue){
        TextView rightTV = mRootView.findViewById(R.id.public_toolbar_right_text);
        if (rightTV != null && isValidColorValue(colorValue)) {
            rightTV.setTextColor(Color.parseColor(colorValue));
        }
    }

    /**
     * An empty URL hides the icon, and a non-empty one is loaded through loadImage. The same
     * listener rule applies as in the resource overload.
     */
    protected void setToolbarRightIcon(String imageUrl, View.OnClickListener onClickListener) {
        ImageView imageView = mRootView.findViewById(R.id.public_toolbar_right_icon);
        if (imageView != null) {
            if (StringUtils.isNotEmpty(imageUrl)) {
                imageView.setVisibility(View.VISIBLE);
                loadImage(imageView, imageUrl);
            } else {
                imageView.setVisibility(View.GONE);
            }

            if (onClickListener != null) {
                imageView.setOnClickListener(onClickListener);
            }

        }
    }

    protected void setToolbarLeftIcon(String imageUrl, View.OnClickListener onClickListener) {
        // The back-button view is reused to show a remote image, so an empty URL hides the back
        // button too.
        ImageView imageView = mRootView.findViewById(R.id.public_toolbar_back);
        if (imageView != null) {
            if (StringUtils.isNotEmpty(imageUrl)) {
                imageView.setVisibility(View.VISIBLE);
                loadImage(imageView, imageUrl);
            } else {
                imageView.setVisibility(View.GONE);
            }

            if (onClickListener != null) {
                imageView.setOnClickListener(onClickListener);
            }

        }
    }

    protected void showOrHideToolBar(boolean isVisible) {
        Toolbar toolbar = mRootView.findViewById(R.id.public_toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Builds a centre-cropped, cross-fading request and hands it to the app component's image
     * loader; mContext must be set.
     */
    public void loadImage(ImageView imageView, String url) {
        ImageConfigImpl config = ImageConfigImpl.builder().url(url).isCenterCrop(true).isCrossFade(true).imageView(imageView).build();
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, config);
    }

    /**
     * Returns the same reference as the public mActivity field, typed as Activity.
     */
    public Activity mActivity() {
        return mActivity;
    }

    /**
     * Expects {"data": [...]}, where each entry has a "type" of TEXT, IMG or TEXT-IMG; other types
     * are skipped. A "position" of 0, or none, targets the right slot and 1 targets the left;
     * other values change neither slot. Entries for the same slot overwrite each other's text and
     * listener. A missing "type", "title" or "image" key makes Gson's get return null, and the
     * call after it throws.
     */
    public void setToolbarBtn(final JsonObject jsonObject, final ToolbarBtnClickListener listener){
        if (!jsonObject.has("data")) {
            return;
        }
        // "data" must be a JSON array, because getAsJsonArray throws IllegalStateException for any
        // other kind of element.
        JsonArray data = jsonObject.get("data").getAsJsonArray();
        if (data == null) {
            return;
        }
        for (int i=0; i<data.size(); i++) {
            JsonElement btnObject = data.get(i);
            int position;
            switch (btnObject.getAsJsonObject().get("type").getAsString()){
                case "TEXT":
                    JsonObject object = btnObject.getAsJsonObject();
                    String title = object.get("title").getAsString();
                    // Copied into an effectively final local so the anonymous listener captures
                    // this entry's index, which is what ToolbarBtnClickListener receives.
                    int index = i;
                    View.OnClickListener clickListener = new View.OnClickListener() {
                        public void onClick(View v) {
                            if (listener != null){
                                listener.onClick(v, index);
                            }
                        }
                    };
                    if (object.has("position")) {
                        position = object.get("position").getAsInt();
                    } else {
                        position = 0;
                    }
                    if (position == 0) {
                        setToolbarRightText(title, clickListener);
                    } else if (position == 1) {
                        setToolbarLeftText(title, clickListener);
                    }

                    // The font is clamped to 10–18 sp: 24 becomes 18 and 8 becomes 10.
                    if (object.has("font")){
                        int font = object.get("font").getAsInt();
                        font = Math.min(font, 18);
                        font = Math.max(font, 10);
                        if (position == 0) {
                            setToolbarRightTextSize(font);
                        } else if (position == 1) {
                            setToolbarLeftTextSize(font);
                        }
                    }

                    // An explicit JSON null is skipped, because getAsString on a JsonNull throws.
                    if (object.has("textColor") && !object.get("textColor").isJsonNull()) {
                        String colorStr = object.get("textColor").getAsString();
                        if (position == 0) {
                            setToolbarRightTextColor(colorStr);
                        } else if (position == 1) {
                            setToolbarLeftTextColor(colorStr);
                        }
                    }

                    // The badge count and the badge dot change only the left slot's badge views.
                    if (object.has("badgeNumber")){
                        int badgeNumber = object.get("badgeNumber").getAsInt();
                        if (position == 0){
                            // TODO right ?
                        } else if (position == 1) {
                            setToolbarLeftRedDotNumber(badgeNumber);
                        }
                    }

                    if (object.has("showBadge")) {
                        boolean showBadge = object.get("showBadge").getAsBoolean();
                        if (position == 0){
                            // TODO right ?
                        } else if (position == 1) {
                            setToolbarLeftRedDot(showBadge);
                        }
                    }

                    break;

                case "IMG":
                    JsonObject imgObj = btnObject.getAsJsonObject();
                    String imgUrl = imgObj.get("image").getAsString();
                    int index1 = i;
                    View.OnClickListener clickListener1 = new View.OnClickListener() {
                        public void onClick(View v) {
                            if (listener != null){
                                listener.onClick(v, index1);
                            }
                        }
                    };
                    if (imgObj.has("position")) {
                        position = imgObj.get("position").getAsInt();
                    } else {
                        position = 0;
                    }

                    // The image is fetched as an 18dp square and set as the left compound drawable
                    // with empty text, so only the icon shows. The map steps call Glide's blocking
                    // get(), which Glide rejects on the main thread, so they depend on the
                    // schedulers set by RxUtil.io_main.
                    Observable
                        .just(imgUrl)
                        .map(new UrlToBitmapFunction(imgUrl, (int) ArmsUtils.dip2px(18f)))
                        .map(new Function<Bitmap, Drawable[]>() {
                            @Override
                            public Drawable[] apply(Bitmap bitmap) throws Exception {
                                Drawable[] drawables = new Drawable[4];
                                drawables[0] = new BitmapDrawable(mContext.getResources(), bitmap);
                                return drawables;
                            }
                        })
                        .compose(RxUtil.io_main())
                        .subscribe(new DefaultObserver<Drawable[]>() {
                            @Override
                            public void onNext(Drawable[] drawables) {
                                if (position == 0) {
                                    setToolbarRightText("", drawables,clickListener1);
                                } else if (position == 1) {
                                    setToolbarLeftText("", drawables, clickListener1);
                                }
                            }
                        });
                    break;

                case "TEXT-IMG":
                    JsonObject textObject = btnObject.getAsJsonObject();
                    String imgUrl1 = textObject.get("image").getAsString();
                    String title1 = textObject.get("title").getAsString();
                    int index2 = i;
                    View.OnClickListener clickListener2 = new View.OnClickListener() {
                        public void onClick(View v) {
                            if (listener != null){
                                listener.onClick(v, index2);
                            }
                        }
                    };
                    if (textObject.has("position")) {
                        position = textObject.get("position").getAsInt();
                    } else {
                        position = 0;
                    }
                    int imgPos = 0;
                    if (textObject.has("imagePosition")) {
                        imgPos = textObject.get("imagePosition").getAsInt();
                    }
                    // The font defaults to 18 and is clamped to 10–18. The same number sets the
                    // icon's square edge in dp, so "font": 14 gives a 14dp icon beside 14sp text.
                    int fontSize = 18;
                    if (textObject.has("font")){
                        fontSize = textObject.get("font").getAsInt();
                    }
                    fontSize = Math.min(fontSize, 18);
                    fontSize = Math.max(fontSize, 10);
                    // Final copy of imagePosition so the mapping function below can capture it.
                    final int pos = imgPos;
                    Observable.just(imgUrl1)
                        .map(new UrlToBitmapFunction(imgUrl1, (int) ArmsUtils.dip2px(fontSize)))
                        .map(new Function<Bitmap, Drawable[]>() {
                            @Override
                            public Drawable[] apply(Bitmap bitmap) throws Exception {
                                Drawable[] drawables = new Drawable[4];
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
                                // imagePosition maps 0 to left, 1 to right, 2 to top and 3 to
                                // bottom, using the compound-drawable order left, top, right,
                                // bottom; any other value falls back to left.
                                switch (pos) {
                                    case 0:
                                        drawables[0] = bitmapDrawable;
                                        break;
                                    case 1:
                                        drawables[2] = bitmapDrawable;
                                        break;
                                    case 2:
                                        drawables[1] = bitmapDrawable;
                                        break;
                                    case 3:
                                        drawables[3] = bitmapDrawable;
                                        break;
                                    default:
                                        drawables[0] = bitmapDrawable;
                                        break;
                                }
                                return drawables;
                            }
                        })
                        .compose(RxUtil.io_main())
                        .subscribe(new DefaultObserver<Drawable[]>() {
                            @Override
                            public void onNext(Drawable[] drawables) {
                                if (position == 0) {
                                    setToolbarRightText(title1, drawables,clickListener2);
                                } else if (position == 1) {
                                    setToolbarLeftText(title1, drawables, clickListener2);
                                }
                            }
                        });

                    // Size and colour are applied at once, before the async observer sets the
                    // title and icon. The size is set only when "font" was given, so the default
                    // 18 is never forced onto the view.
                    if (textObject.has("font")) {
                        if (position == 0){
                            setToolbarRightTextSize(fontSize);
                        } else if (position == 1) {
                            setToolbarLeftTextSize(fontSize);
                        }
                    }

                    if (textObject.has("textColor") && !textObject.get("textColor").isJsonNull()) {
                        String color = textObject.get("textColor").getAsString();
                        if (position == 0) {
                            setToolbarRightTextColor(color);
                        } else if (position == 1) {
                            setToolbarLeftTextColor(color);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Attached to the root view in onCreateView. Only the back key is handled; every other key
     * returns false and passes through.
     */
    private final class FragmentKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            switch (keyCode) {
                // This runs once per back press, on the up event. Returning true from onBackPress
                // consumes the event.
                case KeyEvent.KEYCODE_BACK://返回按钮
                    return event.getAction() == KeyEvent.ACTION_UP && onBackPress();
                default:
                    return false;
            }
        }
    }

    /**
     * The default returns false so the back key goes on to normal handling; subclasses return true
     * to consume it.
     */
    protected boolean onBackPress() {
        return false;
    }


    /**
     * Tests the string by parsing it once. Color.parseColor accepts #RRGGBB, #AARRGGBB and a set
     * of colour names, and throws IllegalArgumentException for anything else, which is logged and
     * reported as false. For example, "#FF0000" and "red" pass, while "#F00" fails.
     */
    protected boolean isValidColorValue(String colorValue) {
        if (StringUtils.isEmpty(colorValue)) {
            return false;
        }
        try {
            Color.parseColor(colorValue);
            return true;
        } catch (Exception e) {
            Timber.e("color value %s is Invalid", colorValue);
        }
        return false;

    }

    /**
     * Receives the clicked view and that entry's index within the "data" array passed to
     * setToolbarBtn.
     */
    public interface ToolbarBtnClickListener {
        void onClick(View view, int index);
    }



    /**
     * Ignores its input string and loads the URL given at construction. It blocks until Glide
     * delivers a bitmap of imageSize by imageSize pixels, and a failed load makes get() throw,
     * which reaches the Rx chain as an error.
     */
    public class UrlToBitmapFunction implements Function<String, Bitmap>{

        private final String url;
        private final int imageSize;

        UrlToBitmapFunction(String imageUrl, int sizePx) {
            url = imageUrl;
            imageSize = sizePx;
        }

        public Bitmap apply(String s) throws Exception {
            return Glide.with(mContext)
                .asBitmap()
                .load(url)
                .submit(imageSize, imageSize)
                .get();
        }
    }
}
