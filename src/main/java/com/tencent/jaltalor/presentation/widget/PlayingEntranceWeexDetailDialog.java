/*
 * A dialog that hosts a BrowserWidget set up for Weex content, loaded either from a JS bundle URL
 * or from a page type resolved against a pattern list. createDialog is the only way in: the
 * constructor picks a style, registers with a BaseActivity owner for lifecycle callbacks and
 * builds the content in initView. Dialog start and stop resume and pause the widget, and each
 * start reapplies the stored DialogLayoutParams to the window. Activity callbacks go to the
 * widget's builder, and dismiss destroys the widget and unregisters the listener.
 */
package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import com.taobao.weex.utils.WXViewUtils;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.extension.IWindowFetcher;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class PlayingEntranceWeexDetailDialog extends BaseDialog implements ActivityLifeCycleListener {

    private BrowserWidget mBrowserWidget;
    private String mJsBundleUrl;
    private String mPageType;
    private Activity mOwnerActivity;
    private DialogLayoutParams mDialogLayoutParams;
    private int mContainerWidth;
    private int mScreenType;
    private boolean isTransparent;

    private HybridUiUtils.HybridBusinessProxyInterface mWebBusinessProxyInterface;
    private ArrayList<WebViewHelper.MatcherPattern> mPatternList;

    private PlayingEntranceWeexDetailDialog(int screenType, Activity ownerActivity, String pageType, String jsBundleUrl, DialogLayoutParams dialogLayoutParams, HybridUiUtils.HybridBusinessProxyInterface webBusinessProxyInterface, ArrayList<WebViewHelper.MatcherPattern> patternList, int containerWidth, boolean isTransparent) {
        // Transparency takes precedence. Otherwise, screen type 1 selects the no-background style
        // and every other value selects the default style.
        super(ownerActivity, isTransparent ? R.style.TransBrowserDialogStyle : (screenType == 1 ? R.style.BrowserDialogStyleNoBackground : R.style.BrowserDialogStyle));
        this.mOwnerActivity = ownerActivity;
        this.mJsBundleUrl = jsBundleUrl;
        this.mDialogLayoutParams = dialogLayoutParams;
        this.mWebBusinessProxyInterface = webBusinessProxyInterface;
        this.mPatternList = patternList;
        this.mPageType = pageType;
        this.mContainerWidth = containerWidth;
        this.mScreenType = screenType;
        this.isTransparent = isTransparent;
        // Only BaseActivity owners forward lifecycle events. This registration is undone in
        // dismiss.
        if (this.mOwnerActivity instanceof BaseActivity) {
            ((BaseActivity) this.mOwnerActivity).addActivityLifeCycleListener(this);
        }
        // initView runs last because the builder reads every field assigned above.
        initView();
    }

    public static PlayingEntranceWeexDetailDialog createDialog(int screenType, Activity ownerActivity, String pageType, String jsBundleUrl, DialogLayoutParams dialogLayoutParams, HybridUiUtils.HybridBusinessProxyInterface webBusinessProxyInterface, ArrayList<WebViewHelper.MatcherPattern> patternList, int containerWidth, boolean isTransparent) {
        return new PlayingEntranceWeexDetailDialog(screenType, ownerActivity, pageType, jsBundleUrl, dialogLayoutParams, webBusinessProxyInterface, patternList, containerWidth, isTransparent);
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
                })
                .setJsBundle(mJsBundleUrl)
                .setPageType(mPageType);

        // Width -1 with screen type 0 means full screen width. Every other combination passes the
        // given width unchanged, including -1 when the screen type is 1.
        if (mContainerWidth == -1 && mScreenType == 0) {
            builder.setWeexContainerWidth(WXViewUtils.getScreenWidth(mOwnerActivity));
        } else {
            builder.setWeexContainerWidth(mContainerWidth);
        }

        if (isTransparent) {
            builder.setWeexBgColorId(R.color.trans);
        }
        mBrowserWidget = builder.build();

        View container = mBrowserWidget.builder.mContainer;

        // Rounded clipping applies only to screen type 1, and only on API 21 or higher, where
        // outline providers exist.
        if (mScreenType == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Context ctx = mOwnerActivity;
            // A 10 dp radius; on a density of 3 this gives 30 px.
            final int radius = DensityUtil.dp2pxInt(ctx, 10.0f);
            ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {

                @Override
                public void getOutline(View view, Outline outline) {
                    int left = 0;
                    int top = 0;
                    int right = view.getWidth() - view.getPaddingLeft();
                    // The rect extends past the view's bottom by the radius, so only the top
                    // corners show as rounded. For example, height 600, no padding and radius 30
                    // give a rect from 0 to 630.
                    int bottom = view.getHeight() - view.getPaddingBottom() + radius;
                    outline.setRoundRect(left, top, right, bottom, radius);
                }
            };

            container.setOutlineProvider(viewOutlineProvider);
            container.setClipToOutline(true);
        }

        setContentView(container);
    }

    /**
     * A set bundle URL is compared directly. Otherwise the page type is resolved to a config, and
     * its bundle is compared. With neither set, nothing matches.
     */
    public boolean isWeexDialogMatch(String url) {
        if (mJsBundleUrl != null) {
            return mJsBundleUrl.equals(url);
        } else if (!TextUtils.isEmpty(mPageType)) {
            WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType(mPageType, mPatternList);
            return weexConfig != null && !TextUtils.isEmpty(weexConfig.jsBundle) && weexConfig.jsBundle.equals(url);
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mBrowserWidget.onResume();
        // Reapplied on every start, so the stored size, gravity and animation hold each time the
        // dialog is shown.
        makeDialogParamsEffectNow();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBrowserWidget.onPause();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The widget is destroyed after the dialog itself is dismissed, and then the activity
        // listener is removed.
        mBrowserWidget.onDestroy();
        if (mOwnerActivity instanceof BaseActivity) {
            ((BaseActivity) mOwnerActivity).removeActivityLifeCycleListener(this);
        }
    }

    public String getUrl() {
        return mBrowserWidget.builder.getWebUrl();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Stores the params and applies them at once when a window exists; otherwise they wait for the
     * next onStart.
     */
    public void setDialogParams(DialogLayoutParams dialogLayoutParams) {
        this.mDialogLayoutParams = dialogLayoutParams;
        makeDialogParamsEffectNow();
    }

    public DialogLayoutParams getDialogLayoutParams() {
        return mDialogLayoutParams;
    }

    private void makeDialogParamsEffectNow() {
        // Needs both stored params and a window. Width, height, gravity and animation are copied,
        // and full screen is applied after the attributes are set.
        if (mDialogLayoutParams != null && getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = mDialogLayoutParams.mWidth;
            params.height = mDialogLayoutParams.mHeight;
            params.gravity = mDialogLayoutParams.mGravity;
            params.windowAnimations = mDialogLayoutParams.mWindowAnimationResId;
            getWindow().setAttributes(params);
            if (mDialogLayoutParams.isFullScreen) {
                setFullScreen();
            }
        }
    }

    @Override
    public void doOnCreate() {

    }

    @Override
    public void doOnStart() {
        // Activity lifecycle callbacks go to the widget's builder, not to the widget methods used
        // by the dialog's own start and stop.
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

    @Override
    public void doOnDestroy() {
        mBrowserWidget.builder.onDestroy();
    }

    @Override
    public void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        mBrowserWidget.builder.onActivityResult(requestCode, resultCode, data);
    }
}
