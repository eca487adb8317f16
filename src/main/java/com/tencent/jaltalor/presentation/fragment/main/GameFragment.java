package com.tencent.jaltalor.presentation.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabConfig;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabFactory;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconItem;
import com.tencent.jaltalor.helper.webview.WebViewHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Game tab of the main page: the game index page, or the weex / web page that the bottom tab
 * config links to.
 */
public class GameFragment extends BrowserFragment {
    public static final String TAG = "GameFragment";

    private static final int STATUS_BAR_COLOR = BaseApplication.getApplicationContext().getResources().getColor(R.color.status_bar_bg_color);

    private BottomTabConfig mBottomTabConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the builder is made, so the page follows the current tab config.
        mBottomTabConfig = BottomTabFactory.getBottomTabConf(BottomTabIconItem.TYPE_GAME);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * A config links its own page only when it is validated and its linkType is not the default.
     */
    private boolean hasLinkConfig() {
        return mBottomTabConfig != null && mBottomTabConfig.isValidated()
                && mBottomTabConfig.getLinkType() != BottomTabConfig.LINK_TYPE_DEFAULT;
    }

    @Override
    public String getUrlType() {
        return hasLinkConfig() ? "" : WebViewHelper.WEEX_TYPE_GAME_INDEX;
    }

    @Override
    public String getUrl() {
        if (!hasLinkConfig()) {
            return "";
        }
        return mBottomTabConfig.getLinkType() == BottomTabConfig.LINK_TYPE_WEEX ? mBottomTabConfig.getWeexUrl()
                : mBottomTabConfig.getWebUrl();
    }

    @Override
    public boolean isAllowWeex() {
        return !hasLinkConfig() || mBottomTabConfig.getLinkType() == BottomTabConfig.LINK_TYPE_WEEX;
    }

    @Override
    public int getReportType() {
        // A bit of BrowserFragment.isCachePage of its own.
        return 8;
    }

    @Override
    public int getAnnounceID() {
        return 4;
    }

    @NotNull
    @Override
    public String getCustomTag() {
        return TAG;
    }

    @NotNull
    @Override
    public Bundle getTitleParams() {
        Bundle titleParams = new Bundle();
        titleParams.putBoolean("title_bar", false);
        titleParams.putBoolean("title_trans", false);
        titleParams.putInt("tint_view_color", STATUS_BAR_COLOR);
        return titleParams;
    }

    @Override
    public void setNeedIntercept(boolean needIntercept) {
    }
}
