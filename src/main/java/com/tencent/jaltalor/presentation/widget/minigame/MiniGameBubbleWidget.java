/*
 * Shows a web- or Weex-rendered mini-game bubble as a layer in the video room's outer foreground
 * layout. The constructor reads the page's design size from config query parameters and scales it
 * by screen width over a 750-unit design width. addBubbleView builds a fresh hybrid view on every
 * call, puts it into one reused FrameLayout, re-attaches that container with portrait or landscape
 * placement, then applies visibility. removeBubble detaches the container; switchOrientation and
 * the page's popBack both call it.
 */
package com.tencent.jaltalor.presentation.widget.minigame;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.tencent.hybrid.interfaces.HybridUiBaseInterface;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.extension.IWebBusinessExtension;
import com.tencent.jaltalor.helper.webview.extension.WebDanmakuInterface;
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface;
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.BrowserWidget;
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout;

import java.util.ArrayList;

public class MiniGameBubbleWidget {

    private static final String TAG = "MiniGameBubbleWidget";
    private VideoRoomViewModel mVideoRoomViewModel;
    private Activity activity;
    LayerRelativeLayout parent;
    FrameLayout container;
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Pixels per design unit. A 1080 px wide display gives 1.44.
     */
    private float scaleFrator;//拉伸屏幕使用，部分机型宽度不满屏
    IHybridView hybridView;
    private int weexWidth;
    private float weexHeight;

    public MiniGameBubbleWidget(VideoRoomViewModel videoRoomViewModel) {
        mVideoRoomViewModel = videoRoomViewModel;
        activity = videoRoomViewModel.getContext();
        parent = videoRoomViewModel.roomBaseLayout.outerForegroundView;
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        scaleFrator = (float) DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()) / 750.0f;
        initweexSize();
    }

    private void initweexSize() {
        // Defaults of 690 by 264 design units stay in force when the config is missing or its
        // numbers fail to parse.
        WeexConfig webConfig = WebViewHelper.getInstance().getWeexConfigByType("mgame_live_bubble", null);
        weexWidth = 690;
        weexHeight = 264;
        if (webConfig != null) {
            Uri uri = Uri.parse(webConfig.jsBundle);
            try {
                // A missing "w" or "h" parameter makes parseInt throw NumberFormatException too.
                // Width is set before height is parsed, so a good "w" with a bad "h" keeps the new
                // width and the default height.
                int width = Integer.parseInt(uri.getQueryParameter("w"));
                weexWidth = width;
                int height = Integer.parseInt(uri.getQueryParameter("h"));
                weexHeight = height;
            } catch (NumberFormatException e) {
                GLog.e(TAG, "parse live_widget width failed: url=" + webConfig.jsBundle, e);
            }
        } else {
            GLog.e(TAG, "weexConfig is null , weexType is mgame_live_bubble");
        }
    }

    /**
     * Substitutes data for the "{info}" placeholder in the page. It creates a new hybrid view each
     * time and overwrites the hybridView field.
     */
    private View generateWeexView(String data) {
        ArrayList<WebViewHelper.MatcherPattern> patternList = new ArrayList<>();
        patternList.add(new WebViewHelper.MatcherPattern("{info}", data));
        hybridView = BrowserWidget
                .createBuilder(activity)
                .setPageType("mgame_live_bubble")
                .setWebBusinessUiProxy(new BubbleBusinessProxy())
                .setPatternList(patternList)
                .setAllowWeex(true)
                .build()
                .builder
                .getHybridView();
        return hybridView.getCustomView();
    }

    public void addBubbleView(int roomType, String data, boolean visible) {
        RelativeLayout.LayoutParams containerLayoutParams = getContainerLayoutParams(roomType);
        // The container is created once and reused, and it keeps its place after removeBubble.
        if (container == null) {
            container = new FrameLayout(activity);
        }
        // A view can have only one parent, and adding it while it still has one throws, so the
        // container is detached first. Re-adding it every call also applies fresh layout params
        // for the given roomType.
        if (container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        parent.addLayerView(container, 33, containerLayoutParams);
        View view = generateWeexView(data);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clears any earlier bubble content so the container holds only the newly built view.
        container.removeAllViews();
        container.addView(view, layoutParams);
        // Visibility is applied only after attaching, and setBubbleShow and setBubbleHidded do
        // nothing while container is null.
        if (visible) {
            setBubbleShow();
        } else {
            setBubbleHidded();
        }
    }

    public boolean isBubbleShowing() {
        // Counts as showing only when the container is attached to parent and VISIBLE. A GONE but
        // attached container counts as not showing.
        boolean showing = parent != null && container != null && parent.indexOfChild(container) != -1 && container.getVisibility() == View.VISIBLE;
        return showing;
    }

    private RelativeLayout.LayoutParams getContainerLayoutParams(int roomType) {
        // With scale 1.44 the default size becomes 993 by 380 px, because 993.6 and 380.16 are
        // truncated by the int cast.
        RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams((int) (weexWidth * scaleFrator), (int) (weexHeight * scaleFrator));
        containerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Any roomType other than ORIENTATION_PORTRAIT gets the landscape placement: bottom-left
        // with a left margin instead of bottom-centered.
        if (roomType == Configuration.ORIENTATION_PORTRAIT) {
            containerLayoutParams.bottomMargin = parent.getResources().getDimensionPixelSize(R.dimen.minigame_open_game_bubble_portrait_bottom_margin);
            containerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            containerLayoutParams.bottomMargin = parent.getResources().getDimensionPixelSize(R.dimen.minigame_open_game_bubble_land_bottom_margin);
            containerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            containerLayoutParams.leftMargin = parent.getResources().getDimensionPixelSize(R.dimen.minigame_open_game_bubble_left_margin);
        }
        return containerLayoutParams;
    }

    public void setBubbleShow() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void setBubbleHidded() {
        if (container != null) {
            // GONE rather than INVISIBLE, so the hidden bubble takes no layout space.
            container.setVisibility(View.GONE);
        }
    }

    public void removeBubble() {
        if (parent != null && container != null) {
            // Detaches the container but keeps the reference, so a later addBubbleView reuses it.
            parent.removeView(container);
        }
    }

    /**
     * roomType is ignored here. The bubble stays removed until addBubbleView is called again with
     * the new orientation.
     */
    public void switchOrientation(int roomType) {
        removeBubble();
    }

    /**
     * Supplies the hybrid page with its host hooks. It gives no danmaku or gift panel
     * implementation (both return null) and exposes the room view model.
     */
    private class BubbleBusinessProxy extends HybridUiUtils.HybridBusinessProxyAdapter {
        @Override
        public HybridUiBaseInterface getBusinessExtensionImpl() {
            return new IWebBusinessExtension() {
                @Nullable
                @Override
                public WebDanmakuInterface getDanmakuImpl() {
                    return null;
                }

                @Nullable
                @Override
                public WebGiftPanelInterface getGiftPanelImpl() {
                    return null;
                }

                @Nullable
                @Override
                public WebVideoRoomViewModelInterface getVideoRoomViewModelImpl() {
                    // Returns a new wrapper on every call, each one handing back the view model
                    // captured in the constructor.
                    return new WebVideoRoomViewModelInterface() {
                        @Nullable
                        @Override
                        public Object getVideoRoomViewModel() {
                            return mVideoRoomViewModel;
                        }
                    };
                }

            };
        }

        @Override
        public HybridUiUtils.HybridSwipeBackInterface getSwipeBackImpl() {
            // The intercept and pull-to-refresh callbacks are no-ops for this bubble. Only popBack
            // has an effect.
            return new HybridUiUtils.HybridSwipeBackInterface() {
                @Override
                public void setNeedIntercept(boolean needIntercept) {

                }

                @Override
                public void setWebViewPermitPullToRefresh(boolean permitPullToRefresh) {

                }

                @Override
                public void popBack(String callbackId) {
                    // A back request from the page closes the bubble by detaching its container.
                    removeBubble();
                }
            };
        }
    }


}
