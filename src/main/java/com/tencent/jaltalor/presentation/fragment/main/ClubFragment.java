/*
 * Club-index tab page: uses report bit 2 and announce id 6, and loads a plain web page whose URL
 * is looked up by type, since Weex is not enabled. The title parameters turn off the title bar and
 * transparency and tint the status bar.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.os.Bundle;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

import org.jetbrains.annotations.NotNull;

public class ClubFragment extends BrowserFragment {
    public static final String TAG = "ClubFragment";

    /**
     * Read once, when the class is initialised, from the application context.
     */
    private static final int STATUS_BAR_COLOR = BaseApplication.getApplicationContext().getResources().getColor(R.color.status_bar_bg_color);


    @Override
    public int getReportType() {
        return 2;
    }

    @Override
    public int getAnnounceID() {
        return 6;
    }

    @Override
    public String getUrlType() {
        return "club_index";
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
