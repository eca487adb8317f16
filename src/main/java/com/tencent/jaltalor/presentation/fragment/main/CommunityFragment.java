/*
 * Provides the community tab as a browser page whose address comes from the bottom tab config for
 * the community type. onCreateView reads that config before the superclass builds its view, so
 * getUrl and isAllowWeex answer from the current config. getUrl chooses between the config's weex
 * and web address by link type. getTitleParams hides the title bar and tints the status area with
 * one color shared by every instance.
 */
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

import org.jetbrains.annotations.NotNull;

/**
 * Community tab of the main page. It exists only through the bottom tab config, which names its
 * weex or web page.
 */
public class CommunityFragment extends BrowserFragment {
    public static final String TAG = "CommunityFragment";

    /**
     * Resolved once from the application context when the class is first loaded, then shared by
     * every instance.
     */
    private static final int STATUS_BAR_COLOR = BaseApplication.getApplicationContext().getResources().getColor(R.color.status_bar_bg_color);

    private BottomTabConfig mBottomTabConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-read on each view creation and before super.onCreateView, so the getters that the
        // superclass calls see this value; it may be null.
        mBottomTabConfig = BottomTabFactory.getBottomTabConf(BottomTabIconItem.TYPE_COMMUNITY);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getUrlType() {
        return "";
    }

    @Override
    public String getUrl() {
        // A null or unvalidated config gives an empty address. Otherwise a weex link type gives
        // the weex URL, and any other type falls to the web URL.
        if (mBottomTabConfig == null || !mBottomTabConfig.isValidated()) {
            return "";
        }
        return mBottomTabConfig.getLinkType() == BottomTabConfig.LINK_TYPE_WEEX ? mBottomTabConfig.getWeexUrl()
                : mBottomTabConfig.getWebUrl();
    }

    @Override
    public boolean isAllowWeex() {
        // Unlike getUrl, this does not check isValidated: a weex link type alone allows weex.
        return mBottomTabConfig != null && mBottomTabConfig.getLinkType() == BottomTabConfig.LINK_TYPE_WEEX;
    }

    @Override
    public int getReportType() {
        // A bit of BrowserFragment.isCachePage of its own.
        return 32;
    }

    @Override
    public int getAnnounceID() {
        return 10;
    }

    @NotNull
    @Override
    public String getCustomTag() {
        return TAG;
    }

    @NotNull
    @Override
    public Bundle getTitleParams() {
        // A new Bundle on each call, so callers may change it freely.
        Bundle titleParams = new Bundle();
        titleParams.putBoolean("title_bar", false);
        titleParams.putBoolean("title_trans", false);
        titleParams.putInt("tint_view_color", STATUS_BAR_COLOR);
        return titleParams;
    }

    /**
     * Empty override: requests to change interception have no effect on this tab.
     */
    @Override
    public void setNeedIntercept(boolean needIntercept) {
    }
}
