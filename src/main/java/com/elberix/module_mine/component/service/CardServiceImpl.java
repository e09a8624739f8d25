package com.elberix.module_mine.component.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonservice.mine.service.CardService;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.widget.CardStyleLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 名片 服务组件实现类: opens the card pages and draws the card into bitmaps.
 */
@Route(path = "/mine/service/card", name = "名片相关服务")
public class CardServiceImpl implements CardService {
    /**
     * How long drawing waits for the card's pictures. A card whose pictures are all defaults loads
     * nothing and so never reports the end of loading; it is drawn after this time.
     */
    private static final long IMAGE_WAIT_MILLIS = 1500;

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void openCardEditPage() {
        navigation(RouterHub.MINE_CARD_EDIT);
    }

    @Override
    public void openWelcomeEditPage() {
        navigation(RouterHub.MINE_WELCOME_EDIT);
    }

    @Override
    public void openMyDescribePage() {
        navigation(RouterHub.MINE_MY_DESCRIBE);
    }

    @Override
    public void openShareEditPage() {
        navigation(RouterHub.MINE_SHARE_EDIT);
    }

    @Override
    public void openSendCardPage() {
        navigation(RouterHub.MINE_SEND_CARD);
    }

    /**
     * The send-card page is opened over the given activity.
     */
    @Override
    public void openSendCardDialog(Activity activity) {
        ARouter.getInstance().build(RouterHub.MINE_SEND_CARD).navigation(activity);
    }

    @Override
    public void openAppraiseManagePage() {
        navigation(RouterHub.MINE_APPRAISE_MANAGE);
    }

    /**
     * The card in its template style, as wide as the screen. isIslandScreenMode does not change
     * the drawing.
     */
    @Override
    public Observable<Bitmap> generateCardStyle(Context context, CardInfo cardInfo, boolean isIslandScreenMode) {
        return drawCard(context, cardInfo, false, ArmsUtils.getScreenWidth(context));
    }

    @Override
    public Observable<Bitmap> generateCardStyle(Context context, CardInfo cardInfo) {
        return generateCardStyle(context, cardInfo, false);
    }

    /**
     * The card as it is sent, drawn at the given width in px.
     */
    @Override
    public Observable<Bitmap> generateSendCard(Context context, CardInfo cardInfo, int width) {
        return drawCard(context, cardInfo, true, width);
    }

    private void navigation(String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /**
     * Builds a CardStyleLayout off screen on the main thread, waits for its pictures and draws it
     * into a bitmap. A null card ends with an error.
     */
    private Observable<Bitmap> drawCard(final Context context, final CardInfo cardInfo, final boolean isSendCard, final int width) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(final ObservableEmitter<Bitmap> emitter) throws Exception {
                if (cardInfo == null) {
                    emitter.onError(new IllegalArgumentException("cardInfo is null"));
                    return;
                }
                final CardStyleLayout layout = new CardStyleLayout(context);
                layout.setSendCard(isSendCard);
                final Handler handler = new Handler(Looper.getMainLooper());
                final Runnable draw = new Runnable() {
                    @Override
                    public void run() {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        handler.removeCallbacks(this);
                        try {
                            emitter.onNext(drawView(layout, width));
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                };
                layout.setLoadImageListener(new CardStyleLayout.LoadImageListener() {
                    @Override
                    public void onFinish(boolean success) {
                        handler.post(draw);
                    }
                });
                layout.updateCardStyle(cardInfo);
                handler.postDelayed(draw, IMAGE_WAIT_MILLIS);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).take(1);
    }

    private static Bitmap drawView(View view, int width) {
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
