/*
 * Shows a Weex-enabled BrowserWidget inside a dialog sized and placed by screen orientation: a 320
 * dp panel at the end edge in landscape, or a 295 dp sheet at the bottom in portrait. The
 * constructor computes layout params first, builds the widget in initView, then applies the params
 * to the window; onStart applies them again. When the owner is a BaseActivity, the dialog
 * registers as its lifecycle listener and forwards each callback to the widget's builder. A
 * CloseRechargeMiniPageEvent on the RxBus, or dismiss(), closes the dialog, and dismiss() also
 * destroys the widget and clears the subscriptions.
 */
package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.taobao.weex.utils.WXViewUtils;
import com.tencent.hybrid.interfaces.HybridUiBaseInterface;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.rxevent.CloseRechargeMiniPageEvent;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.extension.IWindowFetcher;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;


public class RechargeWeexDialog extends BaseDialog
    implements HybridUiUtils.HybridSwipeBackInterface, ActivityLifeCycleListener {

  public static final String TAG = "RechargeWeexDialog";

  private Activity mOwnerActivity;
  private boolean isLandscape;
  /**
   * 0 is the landscape type; initView uses it to decide the Weex container width.
   */
  private int mScreenType;
  private String mJsBundleUrl;
  private String mPageType;
  private HybridUiUtils.HybridBusinessProxyInterface mWebBusinessProxyInterface;
  private ArrayList<WebViewHelper.MatcherPattern> mPatternList;
  private BrowserWidget mBrowserWidget;
  private DialogLayoutParams mDialogLayoutParams;
  /**
   * Width in pixels passed to the Weex container, or -1 (MATCH_PARENT) taken from the layout
   * params.
   */
  private int mContainerWidth;
  private CompositeDisposable mSubscription = new CompositeDisposable();


  /**
   * isLandscape must be set before getDialogLayoutParams, and mContainerWidth and mPatternList
   * before initView, because those calls read them.
   */
  private RechargeWeexDialog(int screenType, Activity ownerActivity, String pageType, String jsBundleUrl,
      ArrayList<WebViewHelper.MatcherPattern> patternPairList, boolean isLandscape, int dialogAnimType) {
    super(ownerActivity, isLandscape ? R.style.RechargeLandDialogStyle : R.style.RechargePortraitDialogStyle);
    mOwnerActivity = ownerActivity;
    mJsBundleUrl = jsBundleUrl;
    mScreenType = screenType;
    this.isLandscape = isLandscape;
    mDialogLayoutParams = getDialogLayoutParams(dialogAnimType);
    mWebBusinessProxyInterface = new WebBusinessProxy();
    mPatternList = patternPairList;
    mPageType = pageType;
    mContainerWidth = mDialogLayoutParams.mWidth;
    // Registers for the activity's lifecycle callbacks; the listener is removed again in
    // dismiss().
    if (mOwnerActivity instanceof BaseActivity) {
      ((BaseActivity) mOwnerActivity).addActivityLifeCycleListener(this);
    }
    // The content view is built before setDialogParams, and setDialogParams does nothing while
    // getWindow() is null.
    initView();
    setDialogParams(mDialogLayoutParams);
  }

  public static RechargeWeexDialog createDialog(int screenType, Activity ownerActivity, String pageType, String jsBundleUrl,
      ArrayList<WebViewHelper.MatcherPattern> patternPairList, boolean isLandscape, int dialogAnimType) {
    return new RechargeWeexDialog(screenType, ownerActivity, pageType, jsBundleUrl, patternPairList, isLandscape, dialogAnimType);
  }

  /**
   * Landscape maps to screen type 0 with animation type 3 (right-edge style), and portrait maps to
   * type 2 with animation type 1 (bottom style).
   */
  public static RechargeWeexDialog createDialog(Activity ownerActivity) {
    int orientation = ownerActivity.getResources().getConfiguration().orientation;
    int screenType;
    boolean isLandscape;
    int dialogAnimType;
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      screenType = 0;
      isLandscape = true;
      dialogAnimType = 3;
    } else {
      screenType = 2;
      isLandscape = false;
      dialogAnimType = 1;
    }

    // These placeholder-to-value pairs are handed to the widget and also used when
    // isWeexDialogMatch resolves the page config.
    ArrayList<WebViewHelper.MatcherPattern> pairs = new ArrayList<>();
    pairs.add(new WebViewHelper.MatcherPattern("{scene}", "3"));
    pairs.add(new WebViewHelper.MatcherPattern("{source}", "2"));

    return createDialog(screenType, ownerActivity, "recharge_mini",
        null, pairs, isLandscape, dialogAnimType);
  }

  private void initView() {
    BrowserWidget.Builder builder = BrowserWidget.createBuilder(mOwnerActivity);
    builder.setAllowWeex(true)
        .setNeedPullRefresh(false)
        .setPatternList(mPatternList)
        .setWebBusinessUiProxy(mWebBusinessProxyInterface)
        .setWindowFetcher(new IWindowFetcher() {
          @Nullable
          @Override
          public Window window() {
            return getWindow();
          }
        }).setJsBundle(mJsBundleUrl).setPageType(mPageType);
    // A MATCH_PARENT width (-1) becomes the real screen width only for screen type 0; in other
    // cases the stored value, -1 included, is passed through unchanged.
    if (mContainerWidth == -1 && mScreenType == 0) {
      builder.setWeexContainerWidth(WXViewUtils.getScreenWidth(mOwnerActivity));
    } else {
      builder.setWeexContainerWidth(mContainerWidth);
    }
    mBrowserWidget = builder.build();
    // The widget's container is used directly as the dialog's content view.
    View container = mBrowserWidget.builder.mContainer;
    if (!isLandscape) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        int radius = DensityUtil.dp2pxInt(mOwnerActivity, 10);
        container.setOutlineProvider(new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            // The outline extends radius pixels below the view, so the bottom corners fall outside
            // it and only the top corners appear rounded, with a 10 dp radius.
            outline.setRoundRect(0, 0, view.getWidth() - view.getPaddingLeft(),
                view.getHeight() - view.getPaddingBottom() + radius, radius);
          }
        });

        container.setClipToOutline(true);
      }
    }

    setContentView(container);

    // Any CloseRechargeMiniPageEvent posted on the RxBus dismisses this dialog on the main thread
    // until the subscription is cleared.
    mSubscription.add(RxBus.getInstance().toObservable(CloseRechargeMiniPageEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .forEach((Consumer<CloseRechargeMiniPageEvent>) closeMiniPageEvent -> {
          dismiss();
        }));
  }

  @Nullable
  public DialogLayoutParams getDialogLayoutParams(int dialogAnimType) {
    Pair<Integer, Integer> dialogSize = getWidgetDialogSize();
    // Landscape anchors to Gravity.END and portrait to Gravity.BOTTOM; the animation style is
    // always chosen with isAnimRes = true.
    if (isLandscape) {
      return DialogLayoutParams.getInstance(dialogSize.first, dialogSize.second, Gravity.END,
          getAnimStyleId(dialogAnimType, true));
    }else {
      return DialogLayoutParams.getInstance(dialogSize.first, dialogSize.second, Gravity.BOTTOM,
          getAnimStyleId(dialogAnimType, true));
    }
  }

  /**
   * Returns (width, height) in pixels: landscape gives (320 dp, MATCH_PARENT) and portrait gives
   * (MATCH_PARENT, 295 dp).
   */
  public Pair<Integer, Integer> getWidgetDialogSize() {
    Pair<Integer, Integer> sizePair;
    if (isLandscape) {
      sizePair = new Pair<>(DensityUtil.dp2pxInt(mOwnerActivity, 320.0F), ViewGroup.LayoutParams.MATCH_PARENT);
    }else {
      sizePair = new Pair<>(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(mOwnerActivity, 295.0F));
    }
    return sizePair;
  }

  /**
   * An explicit bundle URL is compared exactly. Otherwise the page type and patterns are resolved
   * to a WeexConfig and its jsBundle is compared. A null argument, or a config with an empty
   * bundle, gives false.
   */
  public boolean isWeexDialogMatch(String jsBundleUrl) {
    if (mJsBundleUrl != null) {
      return mJsBundleUrl.equals(jsBundleUrl);
    }else if (!TextUtils.isEmpty(mPageType)) {
      WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType(mPageType, mPatternList);
      if (weexConfig != null && !TextUtils.isEmpty(weexConfig.jsBundle)) {
        return weexConfig.jsBundle.equals(jsBundleUrl);
      }
    }
    return false;
  }

  @Override
  public void onStart() {
    // The widget resumes when the dialog starts, and the window attributes are applied again so
    // the stored params are in effect once the dialog is showing.
    super.onStart();
    mBrowserWidget.onResume();
    makeDialogParamsEffectNow();
  }

  @Override
  public void onStop() {
    super.onStop();
    mBrowserWidget.onPause();
  }

  @Override
  public void dismiss() {
    // After the dialog closes, the widget is destroyed (failures are only logged), the lifecycle
    // listener is removed and the RxBus subscriptions are cleared.
    super.dismiss();
    try {
      mBrowserWidget.onDestroy();
    } catch (Exception e) {
      GLog.e(TAG, "RechargeWeexDialog dismiss error : " + e.getMessage());
    }
    if (mOwnerActivity instanceof BaseActivity) {
      ((BaseActivity) mOwnerActivity).removeActivityLifeCycleListener(this);
    }
    if (mSubscription != null) {
      mSubscription.clear();
    }
  }

  public String getUrl() {
    return mBrowserWidget.builder.getWebUrl();
  }

  @Override
  public void popBack(String s) {

  }

  @Override
  public void setNeedIntercept(boolean b) {

  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public void setWebViewPermitPullToRefresh(boolean b) {

  }

  /**
   * Stores the params and applies them to the window at once if it exists; onStart applies them
   * again.
   */
  public void setDialogParams(DialogLayoutParams dialogLayoutParams) {
    mDialogLayoutParams = dialogLayoutParams;
    makeDialogParamsEffectNow();
  }

  public DialogLayoutParams getDialogLayoutParams() {
    return mDialogLayoutParams;
  }

  /**
   * Copies width, height, gravity and animation style into the window attributes, and switches to
   * full screen only when the params ask for it.
   */
  private void makeDialogParamsEffectNow() {
    if (mDialogLayoutParams != null && getWindow() != null) {
      WindowManager.LayoutParams attributes = getWindow().getAttributes();
      attributes.width = mDialogLayoutParams.mWidth;
      attributes.height = mDialogLayoutParams.mHeight;
      attributes.gravity = mDialogLayoutParams.mGravity;
      attributes.windowAnimations = mDialogLayoutParams.mWindowAnimationResId;
      getWindow().setAttributes(attributes);
      if (mDialogLayoutParams.isFullScreen) {
        setFullScreen();
      }
    }
  }

  @Override
  public void doOnCreate() {
  }

  /**
   * The doOn* callbacks come from the owner activity and are forwarded to the widget builder.
   */
  @Override
  public void doOnStart() {
    mBrowserWidget.builder.onStart();
  }

  @Override
  public void doOnResume() {
    mBrowserWidget.builder.onResume();
  }

  @Override
  public void doOnPause() {
    mBrowserWidget.builder.onPause();
  }

  @Override
  public void doOnStop() {
    mBrowserWidget.builder.onStop();
  }

  /**
   * Also clears the RxBus subscriptions, so a close event arriving after the activity is destroyed
   * no longer dismisses the dialog.
   */
  @Override
  public void doOnDestroy() {
    mBrowserWidget.builder.onDestroy();
    if (mSubscription != null) {
      mSubscription.clear();
    }
  }

  @Override
  public void doOnActivityResult(int requestCode, int resultCode, Intent data) {
    mBrowserWidget.builder.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Types 1 to 4 are bottom, top, right and left; isAnimRes = false picks the opposite direction,
   * and any other type gives 0.
   */
  private int getAnimStyleId(int dialogAnimType, boolean isAnimRes) {
    int dialogAnimStyleId = 0;
    switch (dialogAnimType) {
      case 1:
        dialogAnimStyleId = isAnimRes ? R.style.AnimationBottomLandFansMatchWindow : R.style.AnimationTopLandFansMatchWindow;
        break;
      case 2:
        dialogAnimStyleId = isAnimRes ? R.style.AnimationTopLandFansMatchWindow : R.style.AnimationBottomLandFansMatchWindow;
        break;
      case 3:
        dialogAnimStyleId = isAnimRes ? R.style.AnimationRightLandFansMatchWindow : R.style.AnimationLeftLandFansMatchWindow;
        break;
      case 4:
        dialogAnimStyleId = isAnimRes ? R.style.AnimationLeftLandFansMatchWindow : R.style.AnimationRightLandFansMatchWindow;
        break;
    }
    return dialogAnimStyleId;
  }

  /**
   * Exposes this dialog as the swipe-back and extension implementation and offers no title bar.
   */
  private class WebBusinessProxy extends HybridUiUtils.HybridBusinessProxyAdapter {

    @Override
    public HybridUiUtils.HybridSwipeBackInterface getSwipeBackImpl() {
      return RechargeWeexDialog.this;
    }

    @Override
    public HybridUiBaseInterface getBusinessExtensionImpl() {
      return RechargeWeexDialog.this;
    }

    @Override
    public HybridUiUtils.HybridTitleBarInterface getTitleBarImpl() {
      return null;
    }
  }
}
