/*
 * A dialog that hosts a web or Weex page with data for the current video room. initViews looks up
 * the page config for the "data_game" type with the anchor and program ids as placeholders, builds
 * a BrowserWidget from it, and sizes and places the window by screen orientation. The dialog acts
 * as its own web business proxy: it exposes the room view model and a swipe-back handler whose
 * popBack closes the dialog, and returns null for gift, danmaku and title bar handlers. A report
 * is sent when the dialog is built and another when it is dismissed, and dismissal also destroys
 * the widget.
 */
package com.tencent.jaltalor.presentation.widget.video.hero;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.hybrid.interfaces.HybridUiBaseInterface;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.extension.IWebBusinessExtension;
import com.tencent.jaltalor.helper.webview.extension.WebDanmakuInterface;
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface;
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.BrowserWidget;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import java.util.ArrayList;

/*
* 数据界面
* */
public class HeroDataDialog extends BaseDialog implements HybridUiUtils.HybridBusinessProxyInterface, IWebBusinessExtension, WebVideoRoomViewModelInterface {
    public static final String TAG = "HeroDataDialog";

    private Context mContext;
    private VideoRoomContext mVideoRoomContext;
    private VideoRoomViewModel mVideoRoomViewModel;
    private BrowserWidget mBrowserWidget;
    private String mJsBundle;

    /**
     * context must be an Activity, since initViews casts it; a non-empty jsBundle here overrides
     * the one from the config.
     */
    public HeroDataDialog(VideoRoomViewModel viewModel, Context context, VideoRoomContext videoRoomContext, String jsBundle) {
        super(context, R.style.HeroDialogStyle);
        mContext = context;
        mVideoRoomContext = videoRoomContext;
        mVideoRoomViewModel = viewModel;
        mJsBundle = jsBundle;
        initViews();
    }

    public void initViews() {
        setCanceledOnTouchOutside(true);

        boolean isPortrait = DeviceInfoUtil.getCurrentScreenOrien(mContext) == Configuration.ORIENTATION_PORTRAIT;

        // In portrait the dialog spans the full width; in landscape it uses the minimum width from
        // resources.
        int width = mContext.getResources().getDimensionPixelSize(R.dimen.hero_data_dialog_min_width);
        if (isPortrait) { // fullscreen width when portrait
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // The portrait height fills the space below a 16:9 video at the top: for a 1080x1920
        // screen with a 60 px status bar, 1080*9/16 gives 607 after truncation and 1920-607-60 =
        // 1253.
        int videoHeight = (int) (DeviceInfoUtil.getWidth(mContext) * 9 / 16); // 16:9 video height
        int statusBarHeight = ImmersiveUtils.getStatusBarHeight(mContext);
        int height = (int) DeviceInfoUtil.getHeight(mContext) - videoHeight - statusBarHeight;
        // In landscape the dialog docks at the right and takes the full height.
        if (!isPortrait) { // fullscreen height when landscape
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }


        Activity activity = (Activity) mContext;

        ArrayList<WebViewHelper.MatcherPattern> pattern = new ArrayList<>();
        // Without a room context the anchor id falls back to -1 and the program id to an empty
        // string.
        long aid = mVideoRoomContext == null ? -1 : mVideoRoomContext.anchorId;
        pattern.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(aid)));
        String pid = mVideoRoomContext == null ? "" : mVideoRoomContext.getProgramId();
        pattern.add(new WebViewHelper.MatcherPattern("{p_id}", pid));
        GLog.e(TAG, "getPattern: --> anchorId: " + aid + ", pid: " + pid);
        WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("data_game", pattern);
        // Type 1 turns Weex rendering on; any other value leaves it off.
        boolean useWeex = config.type == 1;
        String jsBundle = TextUtils.isEmpty(mJsBundle) ? config.jsBundle : mJsBundle;

        BrowserWidget.Builder builder = BrowserWidget.createBuilder(activity);

        String url = config.webUrl;
        builder.setAllowWeex(useWeex);
        builder.setJsBundle(jsBundle);
        builder.setUrl(url);
        builder.setWebBusinessUiProxy(this);

        // The Weex container gets the same width as the window, so MATCH_PARENT is passed through
        // in portrait.
        builder.setWeexContainerWidth(width);

        mBrowserWidget = builder.build();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);

        // Content and window attributes both get the computed size, so the window matches the
        // container.
        setContentView(mBrowserWidget.builder.mContainer, params);

        Window window = getWindow();
        window.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
        window.setWindowAnimations(isPortrait ? R.style.AnimationPortraitRankWindow : R.style.AnimationLandRankWindow);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
        // Reported once per construction, and only when a room context exists.
        if (mVideoRoomContext != null) {
            mVideoRoomContext.getReportBuilder("10020803").setAnchorId(mVideoRoomContext.anchorId).report();
        }
    }

    @Override
    public Object getVideoRoomViewModel() {
        return mVideoRoomViewModel;
    }

    @Override
    public HybridUiBaseInterface getBusinessExtensionImpl() {
        return this;
    }

    @Override
    public WebGiftPanelInterface getGiftPanelImpl() {
        return null;
    }

    @Override
    public WebDanmakuInterface getDanmakuImpl() {
        return null;
    }

    @Override
    public WebVideoRoomViewModelInterface getVideoRoomViewModelImpl() {
        return this;
    }

    @Override
    public HybridUiUtils.HybridTitleBarInterface getTitleBarImpl() {
        return null;
    }

    /**
     * A new handler is returned on every call; only popBack acts, closing the dialog, and the
     * other two calls are ignored.
     */
    @Override
    public HybridUiUtils.HybridSwipeBackInterface getSwipeBackImpl() {
        return new HybridUiUtils.HybridSwipeBackInterface() {
            @Override
            public void setNeedIntercept(boolean intercept) {

            }

            @Override
            public void setWebViewPermitPullToRefresh(boolean permit) {

            }

            @Override
            public void popBack(String url) {
                HeroDataDialog.this.dismiss();
            }
        };
    }

    /**
     * Lets the base dialog close first, then releases the web widget and, with a room context,
     * sends the dismissal report with the anchor id.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mBrowserWidget != null) {
            mBrowserWidget.onDestroy();
        }
        if (mVideoRoomContext != null) {
            mVideoRoomContext.getReportBuilder("10020804").setAnchorId(mVideoRoomContext.anchorId).report();
        }
    }
}
