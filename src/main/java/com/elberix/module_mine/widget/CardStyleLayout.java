/*
 * Renders a business card inside this ConstraintLayout from one of several inflated templates,
 * fills its text fields from a CardInfo, and loads its logo and head images, reporting when every
 * queued image load has settled. Callers set the card data, select and send flags, then call
 * setStyleType or updateCardStyle. Both store the type, clear children and the view cache with
 * reset, and rebuild through changeStyleType, which inflates the template and runs refreshUI.
 * refreshUI fills texts and queues image configs, and loadImages starts them with a shared counter
 * that MyTargetListener decrements until LoadImageListener.onFinish fires.
 */
package com.elberix.module_mine.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.annotation.IntDef;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.http.imageloader.ImageConfig;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.imageEngine.glide.TargetListener;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.R;
import com.elberix.module_mine.app.config.CardStyleHelper;
import com.elberix.module_mine.mvp.model.entity.CardSelectType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <pre>
 *     desc   : 名片模板
 * </pre>
 */
public class CardStyleLayout extends ConstraintLayout {
    /**
     * Names longer than this many characters count as long, which selects the long layout variants
     * for TYPE_PERSONALITY and TYPE_IMAGE.
     */
    private static final int MAX_LENGTH = 6;
    public static final int TYPE_UNDEFINE = -1;
    public static final int TYPE_GENEROUS = 1;
    public static final int TYPE_BUSINESS = 2;
    public static final int TYPE_GREENERY = 3;
    public static final int TYPE_BLACK_GOLD = 4;
    public static final int TYPE_SIMPLE = 5;
    public static final int TYPE_MULTI = 6;

    public static final int TYPE_MINIMALIST = 7;
    public static final int TYPE_LOOK_UP = 8;
    public static final int TYPE_CUSTOM = 9;
    public static final int TYPE_PAPER = 10;
    public static final int TYPE_LIVELY = 11;
    public static final int TYPE_IMAGE = 12;
    public static final int TYPE_PERSONALITY = 13;
    public static final int TYPE_CLEAN = 14;

    /**
     * TYPE_UNDEFINE matches no case in changeStyleType, so a newly built view inflates nothing
     * until a real type is set.
     */
    private int mStyleType = TYPE_UNDEFINE;
    private boolean isLongName = false;
    private boolean isSelect = false;
    private boolean isSendCard = false;

    private CardInfo mCardInfo;
    /**
     * Counts pending loads of the current refresh; refreshUI replaces it with a new instance each
     * time, so callbacks from older loads can be told apart by identity.
     */
    private AtomicInteger imagesCounter;
    private TargetListener imageLoadListener;
    private LoadImageListener loadImageListener;
    private List<ImageConfig> waitLoadImages = new ArrayList<>();
    private OnClickListener mSelectListener;
    /**
     * Head image choices kept per style type so edits survive switching templates; each list is
     * indexed by slot, slot 0 being the main or custom image and slots 1 and 2 the assist images
     * of TYPE_MULTI.
     */
    private SparseArray<List<CardSelectType>> headImageArray = new SparseArray<>();
    private ImageLoader imageLoader;
    /**
     * Child views looked up by id; valid only for the currently inflated template, so reset clears
     * it whenever the children are removed.
     */
    private SparseArray<View> views = new SparseArray<>();

    public CardStyleLayout(Context context) {
        this(context, null);
    }

    public CardStyleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStyleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mStyleType is still TYPE_UNDEFINE and mCardInfo null here, so nothing is inflated and
        // refreshUI returns at once, before imageLoader is needed.
        changeStyleType(mStyleType);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * setCardInfo, setSelect and setSendCard only store values; they show up on the next rebuild
     * through setStyleType with a different type or through updateCardStyle.
     */
    public void setCardInfo(CardInfo info) {
        mCardInfo = info;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setSendCard(boolean isSendCard) {
        this.isSendCard = isSendCard;
    }

    public void setOnSelectListener(OnClickListener listener) {
        mSelectListener = listener;
    }

    private void changeStyleType(@Type int type) {
        // Recomputed on every rebuild from the current card; example: a 7-character cardName gives
        // true, a 6-character one false.
        isLongName = mCardInfo != null && mCardInfo.cardName != null
            && mCardInfo.cardName.length() > MAX_LENGTH;
        switch (type) {
            case TYPE_LOOK_UP://视野
                inflateLayoutWithType(R.layout.mine_card_style_look_up);
                break;
            case TYPE_BLACK_GOLD://黑金
                inflateLayoutWithType(R.layout.mine_card_style_black_gold);
                break;
            case TYPE_PAPER://素描本
                inflateLayoutWithType(R.layout.mine_card_style_paper);
                break;
            case TYPE_MINIMALIST://简约
                inflateLayoutWithType(R.layout.mine_card_style_minimalist);
                break;
            case TYPE_GREENERY://绿意
                inflateLayoutWithType(R.layout.mine_card_style_greenery);
                break;
            case TYPE_SIMPLE://简单
                inflateLayoutWithType(R.layout.mine_card_style_simple);
                break;
            case TYPE_BUSINESS://商务
                inflateLayoutWithType(R.layout.mine_card_style_business);
                break;
            case TYPE_MULTI://多主题
                inflateLayoutWithType(R.layout.mine_card_style_multi);
                break;
            case TYPE_GENEROUS://慷慨
                // In send mode the generous template uses its larger layout.
                if (isSendCard) {
                    inflateLayoutWithType(R.layout.mine_card_style_generous_big);
                } else {
                    inflateLayoutWithType(R.layout.mine_card_style_generous);
                }
                break;
            case TYPE_CUSTOM: //自定义
                inflateLayoutWithType(R.layout.mine_card_style_custom);
                break;
            case TYPE_PERSONALITY://个性
                if (isLongName) {
                    inflateLayoutWithType(R.layout.mine_card_style_personality_long);
                } else {
                    inflateLayoutWithType(R.layout.mine_card_style_personality_short);
                }
                break;
            case TYPE_LIVELY://活泼
                inflateLayoutWithType(R.layout.mine_card_style_lively);
                break;
            case TYPE_CLEAN://清爽
                inflateLayoutWithType(R.layout.mine_card_style_clean);
                break;
            case TYPE_IMAGE:
                if (isLongName) {
                    inflateLayoutWithType(R.layout.mine_card_style_image_long);
                } else {
                    inflateLayoutWithType(R.layout.mine_card_style_image_short);
                }
                break;
            default:
                break;

        }
        // Runs after inflation so getView finds the views of the new template.
        refreshUI(mCardInfo);
    }

    private void refreshUI(CardInfo info) {
        if (info == null) {
            return;
        }
        loadText(R.id.tv_card_name, info.cardName);
        TextView cardEmail = getView(R.id.tv_card_email);
        if (cardEmail != null) {
            cardEmail.setVisibility(info.cardEmail.isEmpty() ? View.GONE : View.VISIBLE);
        }
        loadText(R.id.tv_card_email, info.cardEmail);
        String companyShortName = info.shortName;
        loadText(R.id.tv_card_company, TextUtils.isEmpty(companyShortName) ? info.companyName : companyShortName);
        // The phone view is shown when mobileHideStatus is 0 and removed otherwise; its text is
        // set either way.
        boolean hideMobile = info.mobileHideStatus == 0;
        TextView cardPhone = getView(R.id.tv_card_phone);
        if (cardPhone != null) {
            cardPhone.setVisibility(hideMobile ? View.VISIBLE : View.GONE);
        }
        loadText(R.id.tv_card_phone, info.cardShowPhone);
        loadText(R.id.tv_card_position, info.cardPosition);
        // countryCode 0 selects the domestic address field and any other value the foreign one; if
        // the chosen field is empty the company address is shown instead.
        boolean isChina = info.countryCode == 0;
        String cardAddress;
        if (isChina) {
            cardAddress = info.address;
        } else {
            cardAddress = info.foreignAddress;
        }
        loadText(R.id.tv_card_address, TextUtils.isEmpty(cardAddress) ? info.companyAddress : cardAddress);
        // The new counter and the listener bound to it exist before any config is built, so every
        // config queued below carries this listener, and callbacks still arriving from a previous
        // refresh fail the identity check in MyTargetListener.
        imagesCounter = new AtomicInteger();
        imageLoadListener = new MyTargetListener();
        waitLoadImages.clear();
        loadCompanyLogo(info.companyLogo);
        setHeadImages();
        // If nothing was queued (empty URLs or missing views) no load callback will come, so
        // completion is reported here as a success.
        if (imagesCounter.get() <= 0 && loadImageListener != null) {
            loadImageListener.onFinish(true);
        }
    }

    private void loadImages() {
        if (waitLoadImages.isEmpty()) {
            return;
        }

        // The counter is set to the full queue size before any load starts, so a callback arriving
        // during the loop cannot reach zero early.
        imagesCounter.set(ArrayUtils.size(waitLoadImages));
        for (int i = 0, len = waitLoadImages.size(); i < len; i++) {
            ImageConfig config = waitLoadImages.get(i);
            if (config == null) {
                continue;
            }
            imageLoader.loadImage(getContext(), config);
        }

        // Cleared after dispatch so a later setHeadImages call does not start these loads a second
        // time.
        waitLoadImages.clear();
    }

    /**
     * 对于给出的 ID 进行 View 的实例缓存,仅在第一次进行 findViewById,优化性能
     */
    private <V extends View> V getView(@IdRes int id) {
        // A miss stores null, which get returns as null again, so ids absent from the current
        // template are searched on every call; the cast is unchecked, so requesting the wrong view
        // class fails at the caller.
        View view = views.get(id);
        if (view == null) {
            view = findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public void setStyleType(@Type int type) {
        // Rebuilds only when the type changes; a head list for the new type is fetched only the
        // first time, so images picked for a template come back when switching to it again.
        if (mStyleType != type) {
            List<CardSelectType> list = headImageArray.get(mStyleType);
            headImageArray.put(mStyleType, list);
            if (headImageArray.get(type) == null) {
                list = CardStyleHelper.fetchSelectType(type, mCardInfo);
                headImageArray.put(type, list);
            }
            // Must be assigned before changeStyleType, because inflateLayoutWithType and
            // setHeadImages read this field rather than the argument.
            mStyleType = type;
            reset();
            changeStyleType(type);
        }
    }

    /**
     * Unlike setStyleType, this always rebuilds and always fetches a fresh head list for
     * templateType, replacing any stored edits for that type; a null cardInfo is ignored.
     */
    public void updateCardStyle(CardInfo cardInfo) {
        if (cardInfo != null) {
            mCardInfo = cardInfo;
            int type = cardInfo.templateType;
            List<CardSelectType> list = CardStyleHelper.fetchSelectType(type, cardInfo);
            headImageArray.put(type, list);
            mStyleType = type;
            reset();
            changeStyleType(type);
        }
    }

    private void reset() {
        // Removing children without clearing the cache would leave it pointing at detached views
        // of the old template.
        removeAllViews();
        views.clear();
    }

    public void loadText(@IdRes int id, String text) {
        TextView textView = getView(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void loadCompanyLogo(String url) {
        ImageView imageView = getView(R.id.iv_card_company_logo);
        // The logo view is hidden for an empty URL; a load is only queued here and starts at the
        // next loadImages call.
        boolean empty = TextUtils.isEmpty(url);
        if (imageView != null) {
            imageView.setVisibility(empty ? GONE : VISIBLE);
            if (!empty) {
                ImageConfig config = ImageConfigImpl.builder().imageView(imageView).url(url).isCenterCrop(true)
                    .setTargetListener(imageLoadListener).build();
                waitLoadImages.add(config);
            }
        }

    }

    private void setHeadImages() {
        // Lists from CardStyleHelper must hold at least one entry, and three for TYPE_MULTI,
        // because the loaders below read slots 0 to 2 directly.
        List<CardSelectType> list = headImageArray.get(mStyleType);
        if (list == null) {
            list = CardStyleHelper.fetchSelectType(mStyleType, mCardInfo);
            headImageArray.put(mStyleType, list);
        }
        // For TYPE_MULTI the assist images are queued before the main one; TYPE_CUSTOM has no head
        // image and shows slot 0 as a full template image instead.
        if (CardStyleHelper.hasHeadImage(mStyleType)) {
            if (mStyleType == TYPE_MULTI) {
                loadAssistImage(list);
            }
            loadHeadImage(list);
        } else if (mStyleType == TYPE_CUSTOM) {
            loadCustom(list);
        }

        // Starts everything queued so far, including the logo queued by refreshUI just before this
        // call.
        loadImages();
    }

    private void loadCustom(final List<CardSelectType> list) {
        String custom = list.get(0).path;
        ImageView image = getView(R.id.iv_card_template);
        if (image != null) {
            // An empty path sets a bundled default picture directly, which adds nothing to the
            // image counter.
            if (TextUtils.isEmpty(custom)) {
                image.setImageResource(R.drawable.public_ic_style_default_custom);
            } else {
                ImageConfig config = ImageConfigImpl.builder().imageView(image).url(custom)
                    .setTargetListener(imageLoadListener).build();
                waitLoadImages.add(config);
            }

        }
    }

    private void loadAssistImage(final List<CardSelectType> list) {
        String assist1 = list.get(1).path;
        ImageView assist = getView(R.id.iv_card_avatar_second);
        if (assist != null) {
            if (TextUtils.isEmpty(assist1)) {
                assist.setImageResource(R.drawable.public_ic_style_default_assist01);

            } else {
                // If the load fails the view shows a white shape, and onLoadFailed still counts
                // the load down.
                ImageConfig config = ImageConfigImpl.builder().imageView(assist).url(assist1)
                    .errorPic(R.drawable.mine_shape_white).setTargetListener(imageLoadListener).build();
                waitLoadImages.add(config);
            }
        }
        String assist2 = list.get(2).path;
        ImageView assist_third = getView(R.id.iv_card_avatar_third);
        if (assist_third != null) {
            if (TextUtils.isEmpty(assist2)) {
                assist_third.setImageResource(R.drawable.public_ic_style_default_assist02);
            } else {
                ImageConfig config = ImageConfigImpl.builder().imageView(assist_third).url(assist2)
                    .errorPic(R.drawable.mine_shape_white).setTargetListener(imageLoadListener).build();
                waitLoadImages.add(config);
            }
        }
    }

    private void loadHeadImage(final List<CardSelectType> list) {
        // Whether the head image is cropped to a circle depends only on the style type.
        boolean hasCircle = CardStyleHelper.hasHeadCircle(mStyleType);
        String url = list.get(0).path;
        ImageView head = getView(R.id.iv_card_avatar);
        if (head == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            // For an empty URL, send mode always uses the plain avatar; otherwise the placeholder
            // depends on the style, and styles not listed keep whatever their layout defines.
            if (isSendCard) {
                head.setImageResource(R.drawable.public_ic_avatar_default);
            } else if (mStyleType == TYPE_GENEROUS) {
                head.setImageResource(R.drawable.public_ic_style_default_image);
            } else if (mStyleType == TYPE_BUSINESS) {
                head.setImageResource(R.drawable.public_ic_style_default_business);
            } else if (mStyleType == TYPE_GREENERY
                || mStyleType == TYPE_BLACK_GOLD
                || mStyleType == TYPE_SIMPLE) {
                head.setImageResource(R.drawable.public_ic_style_default_circle);
            } else if (mStyleType == TYPE_MULTI) {
                head.setImageResource(R.drawable.public_ic_style_default_main);
            }
        } else {
            ImageConfig config = ImageConfigImpl.builder()
                .imageView(head).url(url).isCenterCrop(true)
                .isCircle(hasCircle)
                .setTargetListener(imageLoadListener)
                .build();
            waitLoadImages.add(config);
        }
    }

    /**
     * Here type is a slot index into the current style's head list, not a style type; an
     * out-of-range index leaves the list unchanged but still reloads images. Example:
     * updateCardStyleHead(1, url) on TYPE_MULTI replaces the second avatar.
     */
    public void updateCardStyleHead(int type, String url) {
        List<CardSelectType> list = headImageArray.get(mStyleType);
        if (list == null) {
            list = CardStyleHelper.fetchSelectType(mStyleType, mCardInfo);
        }
        if (type >= 0 && type < list.size()) {
            list.get(type).path = url;
        }
        headImageArray.put(mStyleType, list);
        // Only images are reloaded and texts stay as they are; the last refresh's counter is reset
        // to the new queue size, and if nothing gets queued no onFinish call follows.
        setHeadImages();
    }

    private void inflateLayoutWithType(@LayoutRes int resource) {
        // Passing this as the root attaches the template's views directly to this layout.
        LayoutInflater.from(getContext()).inflate(resource, this);
        // Templates without this root card view get no margins and no click listener.
        CardView cardView = findViewById(R.id.cv_card_root);
        if (cardView != null) {
            LayoutParams layoutParams = (LayoutParams) cardView.getLayoutParams();
            // Example: a selected TYPE_BUSINESS card gets a 60dp top margin, while TYPE_GENEROUS
            // and TYPE_MULTI keep 20dp even when selected.
            if (mStyleType != TYPE_GENEROUS && mStyleType != TYPE_MULTI && isSelect) {
                layoutParams.topMargin = ArmsUtils.dip2px(getContext(), 60);
            } else {
                layoutParams.topMargin = ArmsUtils.dip2px(getContext(), 20);
            }
            layoutParams.leftMargin = ArmsUtils.dip2px(getContext(), 20);
            layoutParams.rightMargin = ArmsUtils.dip2px(getContext(), 20);
            layoutParams.bottomMargin = ArmsUtils.dip2px(getContext(), 25);
            cardView.setLayoutParams(layoutParams);
            if (mSelectListener != null) {
                // TYPE_MULTI, TYPE_MINIMALIST and TYPE_LOOK_UP cards never receive the select
                // listener.
                if (mStyleType != TYPE_MULTI && mStyleType != TYPE_MINIMALIST && mStyleType != TYPE_LOOK_UP) {
                    cardView.setOnClickListener(mSelectListener);
                }
            }
        }
    }

    public void setLoadImageListener(LoadImageListener loadImageListener) {
        this.loadImageListener = loadImageListener;
    }

    /**
     * TYPE_UNDEFINE is left out, so lint flags passing it to the annotated parameters.
     */
    @IntDef(value = {
        TYPE_GENEROUS, TYPE_BUSINESS, TYPE_GREENERY, TYPE_BLACK_GOLD,
        TYPE_SIMPLE, TYPE_MULTI, TYPE_MINIMALIST, TYPE_LOOK_UP,
        TYPE_CUSTOM, TYPE_PAPER, TYPE_LIVELY, TYPE_IMAGE,
        TYPE_PERSONALITY, TYPE_CLEAN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public interface LoadImageListener {
        /**
         * success comes from whichever callback brings the counter to zero: with two images, a
         * failure followed by a success reports true, a success followed by a failure reports
         * false.
         */
        void onFinish(boolean success);
    }

    private class MyTargetListener implements TargetListener {
        /**
         * Captures the counter current when refreshUI creates this listener; comparing it by
         * identity with imagesCounter later discards callbacks of loads started before a newer
         * refresh.
         */
        private final AtomicInteger counter = imagesCounter;

        @Override
        public void setResource(@Nullable Drawable resource) {
            // A null drawable is ignored and does not count down.
            if (imagesCounter == null || counter != imagesCounter || resource == null) {
                return;
            }
            if (counter.decrementAndGet() <= 0 && loadImageListener != null) {
                loadImageListener.onFinish(true);
            }
        }

        /**
         * Does nothing; only setResource and onLoadFailed change the counter.
         */
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            if (imagesCounter == null || counter != imagesCounter) {
                return;
            }

            if (counter.decrementAndGet() <= 0 && loadImageListener != null) {
                loadImageListener.onFinish(false);
            }
        }
    }
}
