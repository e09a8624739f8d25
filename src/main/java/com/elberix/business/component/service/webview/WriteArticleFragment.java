/*
 * Hosts a web page for writing an article and adds a native toolbar that drives the page through a
 * JavaScript bridge. initData injects the routing arguments, which getUrl turns into the page
 * address, and then wires the tab, style and color controls. Style and color taps update
 * mFontStyle and mFontColor and send both to the page as "getFontAndColor". Picked or captured
 * photos are uploaded and their URLs sent as "getUpdateImageUrls". The page's
 * "focusOnTitleOrContent" message shows or hides the toolbar, and back presses ask the page
 * through "needSaveArticle" whether to offer a draft before the activity finishes.
 */
package com.elberix.business.component.service.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alphago.supertablayout.SuperTabLayout;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.R;
import com.elberix.business.component.service.webview.bridge.BaseBridge;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.dao.ArticleDraft;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.connector.entity.WriteArticleParams;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/webview/WriteArticleFragment", name = "写文章")
public class WriteArticleFragment extends JTWebViewFragment {

  /**
   * Keys inside the data object that onFontAction sends to the page.
   */
  public static final String FONTS = "fonts";
  public static final String COLOR = "color";
  private SuperTabLayout mTabLayout;

  private LinearLayout mLlEditAction;
  private LinearLayout mLlFontStyle;
  private ImageView mIvBold;
  private ImageView mIvUnderLine;
  private ImageView mIvItalic;
  private FrameLayout mFrameColor01;
  private FrameLayout mFrameColor02;
  private FrameLayout mFrameColor03;

  private ImageView mIvColor01;
  private ImageView mIvColor02;
  private ImageView mIvColor03;

  /**
   * Values sent for bold, underline and italic, in the same order FontStyleClickListener checks
   * the buttons.
   */
  private String[] styles = {"bold", "underline", "italic"};
  /**
   * Palette indexed 0 to 2, matching the keys of ivColors and the three color frames; index 0 is
   * the starting color.
   */
  private String[] colors = {"#4D4D4D", "#000000", "#0084BF"};

  @Autowired(name = "write_article_params")
  WriteArticleParams articleParams;

  /**
   * Whether the font style panel is open; the third tab flips it and onTabActionSelected applies
   * it to mLlFontStyle.
   */
  private boolean actionVisible;
  /**
   * Active styles; starts empty and is replaced by a freshly built array on each style tap.
   */
  private JsonArray mFontStyle;
  private String mFontColor;
  /**
   * Maps a palette index to its swatch so fontColorSelected can find it by position.
   */
  private SparseArray<ImageView> ivColors = new SparseArray<>(3);

  @Override
  protected String getUrl() {
    // Relies on articleParams being set by the inject call in initData. Example: articleId 5, from
    // 2, draftId 7 gives ...?articleId=5&from=2&draftId=7; a draftId of 0 or less leaves the draft
    // part off.
    String url = RouterHub.WEB_WRITE_ARTICLE + "?articleId=" + articleParams.articleId
        + "&from=" + articleParams.from;
    if(articleParams.draftId > 0){
      url += "&draftId="+articleParams.draftId;
    }
    return url;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.layout_web_write_article, container, false);
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // Runs before super.initData so articleParams is set before the parent's setup runs.
    ARouter.getInstance().inject(this);
    super.initData(savedInstanceState);
    leftBackenable(true);
    mTabLayout = mRootView.findViewById(R.id.tab_action);
    mLlEditAction = mRootView.findViewById(R.id.ll_action);
    mLlFontStyle = mRootView.findViewById(R.id.ll_font_style);
    mIvBold = mRootView.findViewById(R.id.iv_bold);
    mIvUnderLine = mRootView.findViewById(R.id.iv_underline);
    mIvItalic = mRootView.findViewById(R.id.iv_italic);

    mFrameColor01 = mRootView.findViewById(R.id.frame_color01);
    mFrameColor02 = mRootView.findViewById(R.id.frame_color02);
    mFrameColor03 = mRootView.findViewById(R.id.frame_color03);

    mIvColor01 = mRootView.findViewById(R.id.iv_color01);
    mIvColor02 = mRootView.findViewById(R.id.iv_color02);
    mIvColor03 = mRootView.findViewById(R.id.iv_color03);

    // Tabs 0 and 1 open the album or the camera, and tab 2 toggles the style panel; reselection is
    // routed the same way, so tapping the active tab acts again.
    mTabLayout.addOnTabSelectedListener(new SuperTabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(SuperTabLayout.Tab tab) {
        onTabActionSelected(tab.getPosition());
      }

      @Override public void onTabUnselected(SuperTabLayout.Tab tab) {

      }

      @Override public void onTabReselected(SuperTabLayout.Tab tab) {
        onTabActionSelected(tab.getPosition());
      }
    });

    FontStyleClickListener styleClickListener = new FontStyleClickListener();
    mIvBold.setOnClickListener(styleClickListener);
    mIvUnderLine.setOnClickListener(styleClickListener);
    mIvItalic.setOnClickListener(styleClickListener);

    FontColorClickListener colorClickListener = new FontColorClickListener();
    mFrameColor01.setOnClickListener(colorClickListener);
    mFrameColor02.setOnClickListener(colorClickListener);
    mFrameColor03.setOnClickListener(colorClickListener);

    // Keys must match the positions FontColorClickListener passes and the indexes of colors.
    ivColors.put(0, mIvColor01);
    ivColors.put(1, mIvColor02);
    ivColors.put(2, mIvColor03);

    mFontStyle = new JsonArray();
    // Starts with no styles and the first swatch highlighted, which also sets mFontColor; nothing
    // reaches the page until the user taps a control.
    fontColorSelected(0, true);
    mFontColor = colors[0];
  }

  /**
   * For the picture tabs the panel is closed, and for tab 2 it flips. Any other position leaves
   * actionVisible as it was, and the last line applies the visibility in every case.
   */
  private void onTabActionSelected(int position) {
    if (position == 0) {
      selectImage(false);
      actionVisible = false;
    } else if (position == 1) {
      selectImage(true);
      actionVisible = false;
    } else if (position == 2) {
      displayFontAction(!actionVisible);
    }
    mLlFontStyle.setVisibility(actionVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Keeps the third tab's selected look in step with the panel; opening the panel hides the soft
   * keyboard first.
   */
  private void displayFontAction(boolean show) {
    actionVisible = show;
    if (actionVisible) {
      QMUIKeyboardHelper.hideKeyboard(mLlEditAction);
    }
    SuperTabLayout.Tab tab = mTabLayout.getTabAt(2);
    if (tab != null) {
      tab.getView().setSelected(show);
    }
  }

  /**
   * A selected swatch grows to 24dp tall with 3dp side margins and 2dp rounded corners and becomes
   * the current color; an unselected one shrinks to 10dp with no margins. The params are edited in
   * place and set again so the change is laid out. The swatch must sit in a FrameLayout for the
   * cast to hold.
   */
  private void fontColorSelected(int pos, boolean select) {
    ImageView ivColor = ivColors.get(pos);
    int color = Color.parseColor(colors[pos]);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)ivColor.getLayoutParams();
    if (select) {
      layoutParams.leftMargin = ArmsUtils.dip2px(mActivity, 3);
      layoutParams.rightMargin = ArmsUtils.dip2px(mActivity, 3);
      layoutParams.height = ArmsUtils.dip2px(mActivity, 24);
      ivColor.setBackground(new DrawableCreator.Builder()
          .setCornersRadius(ArmsUtils.dip2px(mActivity, 2))
          .setSolidColor(color).build());
      mFontColor = colors[pos];
    } else {
      layoutParams.leftMargin = ArmsUtils.dip2px(mActivity, 0);
      layoutParams.rightMargin = ArmsUtils.dip2px(mActivity, 0);
      layoutParams.height = ArmsUtils.dip2px(mActivity, 10);
      ivColor.setBackground(new DrawableCreator.Builder().setSolidColor(color).build());
    }
    ivColor.setLayoutParams(layoutParams);
  }

  class FontColorClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Every tap updates all three swatches, so only the tapped one ends up selected, then the
      // new state is pushed to the page.
      fontColorSelected(0, mFrameColor01.getId() == v.getId());
      fontColorSelected(1, mFrameColor02.getId() == v.getId());
      fontColorSelected(2, mFrameColor03.getId() == v.getId());
      onFontAction();
    }
  }

  class FontStyleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Toggles the tapped button, then rebuilds the list from all three states, so the order is
      // always bold, underline, italic. Example: with underline on, tapping bold gives [bold,
      // underline].
      JsonArray fontStyle = new JsonArray();
      if (v.getId() == mIvBold.getId()) {
        mIvBold.setSelected(!mIvBold.isSelected());
      } else if (v.getId() == mIvUnderLine.getId()) {
        mIvUnderLine.setSelected(!mIvUnderLine.isSelected());
      } else if (v.getId() == mIvItalic.getId()) {
        mIvItalic.setSelected(!mIvItalic.isSelected());
      }
      if (mIvBold.isSelected()) {
        fontStyle.add(styles[0]);
      }
      if (mIvUnderLine.isSelected()) {
        fontStyle.add(styles[1]);
      }
      if (mIvItalic.isSelected()) {
        fontStyle.add(styles[2]);
      }
      mFontStyle = fontStyle;
      onFontAction();
    }
  }


  /**
   * The album is limited to one image; either source hands its list to uploadImage, and errors are
   * only printed.
   */
  private void selectImage(boolean isTakePhoto) {
    if (isTakePhoto) {
      ServiceManager.getInstance().getPictureService().openCamera(mActivity,
          new PictureCallback() {
            @Override public void onResult(List<MediaEntity> list) {
              uploadImage(list);
            }

            @Override public void onError(Throwable e) {
              e.printStackTrace();
            }
          });
    } else {
      ServiceManager.getInstance().getPictureService().openAlbum(mActivity,
          1, new PictureCallback() {
            @Override public void onResult(List<MediaEntity> list) {
              uploadImage(list);
            }

            @Override public void onError(Throwable e) {
              e.printStackTrace();
            }
          });
    }
  }

  /**
   * Uploads the compressed file of each picked item. On success the returned URLs are wrapped as
   * {data:[...]} and sent to the page; on error the loading indicator is hidden and nothing is
   * sent. Progress reports are ignored.
   */
  private void uploadImage(List<MediaEntity> list) {
    List<String> localPaths = new ArrayList<>();
    for (MediaEntity media : list) {
      localPaths.add(media.compressPath);
    }
    showLoading();
    ServiceManager.getInstance().getQCloudService()
        .uploadAlbum(localPaths, new UploadCallback<List<String>>() {
          @Override public void onProgress(long progress, long max, int index) {

          }

          @Override public void onSuccess(List<String> result) {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < result.size(); i++) {
              jsonArray.add(result.get(i));
            }
            JsonObject resultObj = new JsonObject();
            resultObj.add("data", jsonArray);
            onImageAction(resultObj);
            hideLoading();
          }

          @Override public void onError(int code, String msg) {
            hideLoading();
            Timber.e("uploadImage onError:%s", msg);
          }
        });
  }

  private void onImageAction(JsonObject jsonObject) {
    Timber.e("onImageAction%s", jsonObject.toString());
    webView.callHandler("getUpdateImageUrls", jsonObject.toString(),
        new CallBackFunction() {
          @Override public void onResult(JsonElement data) {
            Timber.e("onImageAction onResult%s", data.toString());
          }
        });
  }

  private void onFontAction() {
    // Sends the whole current state rather than only the change, e.g.
    // {data:{fonts:[bold],color:#0084BF}}.
    JsonObject data = new JsonObject();
    data.add(FONTS, mFontStyle);
    data.addProperty(COLOR, mFontColor);
    JsonObject jsonParams = new JsonObject();
    jsonParams.add("data", data);
    Timber.e("onFontAction%s", jsonParams.toString());
    webView.callHandler("getFontAndColor", jsonParams.toString(),
        new CallBackFunction() {
          @Override public void onResult(JsonElement data) {
            Timber.e("onFontAction onResult%s", data.toString());
          }
        });
  }

  @Override protected void registerHandler(WVJBWebView webView) {
    super.registerHandler(webView);
    // A type of 1 from the page shows the edit toolbar and any other value hides it; in both cases
    // the style panel is closed and the third tab's selected look is cleared.
    new WriteArticleJsBridge(webView, new EditActionCallback() {
      @Override public void onActionType(int type) {
        mLlEditAction.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mLlFontStyle.setVisibility(View.GONE);
        displayFontAction(false);
      }

      @Override public void onActionFont(List<String> fonts, String color) {

      }
    });
  }

  /**
   * Both back paths leave closing to checkSaveDraft and report the event as handled.
   */
  @Override public boolean onBackPressed() {
    checkSaveDraft();
    return true;
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the back key is intercepted; other keys fall through to the parent.
    if(keyCode == KeyEvent.KEYCODE_BACK){
      checkSaveDraft();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Asks the page for draft data. A null reply finishes the activity at once; otherwise the reply
   * is parsed into an ArticleDraft and a dialog offers to discard or save. Saving finishes the
   * activity whether the save succeeds or fails.
   */
  private void checkSaveDraft() {
    webView.callHandler("needSaveArticle", new JsonObject().toString(),
        new CallBackFunction() {
          @Override public void onResult(JsonElement data) {
            Timber.e("needSaveArticle onResult%s", data != null? data:"null");
            if (data != null) {
              ArticleDraft draft = ArmsUtils.obtainAppComponentFromContext(mActivity).gson()
                  .fromJson(data, ArticleDraft.class);
              ActionDialog dialog = new ActionDialog(mActivity);
              dialog.addAction("放弃编辑", ContextCompat
                      .getColor(mContext, R.color.public_colorPrimary),
                  new View.OnClickListener() {
                    @Override public void onClick(View v) {
                      dialog.dismiss();
                      mActivity.finish();
                    }
                  }).addAction("保存草稿", ContextCompat
                  .getColor(mContext, R.color.public_colorPrimary), new View.OnClickListener() {
                @Override public void onClick(View v) {
                  ServiceManager.getInstance().getUserService().saveArticleDraft(draft,
                      new Callback<Void>() {
                        @Override public void onSuccess(Void result) {
                          dialog.dismiss();
                          mActivity.finish();
                        }

                        @Override public void onError(int code, String msg) {
                          dialog.dismiss();
                          mActivity.finish();
                        }
                      });
                }
              }).show();
            } else {
              mActivity.finish();
            }
          }
        });
  }

  @Override protected boolean shouldShowProgress() {
    return false;
  }

  /**
   * Listens for "focusOnTitleOrContent" and passes the integer under "data" to the callback; the
   * reply function is not called.
   */
  class WriteArticleJsBridge extends BaseBridge {

    private EditActionCallback callback;

    public WriteArticleJsBridge(@NonNull WVJBWebView webView,
        EditActionCallback callback) {
      super(webView);
      this.callback = callback;
    }

    @Override protected void registerHandler(WVJBWebView webView) {
      webView.registerHandler("focusOnTitleOrContent",
          new DefaultHandler() {
            @Override public void handler(String data, CallBackFunction function) {
              // Expects a payload such as {"data":1}.
              int type = parse2JsonObject(data).get("data").getAsInt();
              if (callback != null) {
                callback.onActionType(type);
              }
            }
          });
    }
  }

  /**
   * Lets the bridge report page events back to the fragment, which decides how the toolbar reacts.
   */
  interface EditActionCallback {
    void onActionType(int type);

    void onActionFont(List<String> fonts, String color);
  }
}
