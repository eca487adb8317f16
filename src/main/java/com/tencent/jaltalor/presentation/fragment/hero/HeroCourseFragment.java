/*
 * Shows a hero's course page inside the browser fragment: setHeroCourseUrl stores the hero id and
 * page address, getUrl hands that address to the base class, and onCreate sends a report tagged
 * with the hero id. The mDestroyBuilder flag stays false until doOnFragmentDestroy runs, and
 * destroyBuilder passes that flag back to the base class.
 */
package com.tencent.jaltalor.presentation.fragment.hero;

import android.os.Bundle;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.fragment.main.BrowserFragment;

import org.jetbrains.annotations.NotNull;

public class HeroCourseFragment extends BrowserFragment {
    private final static String TAG = "HeroCourseFragment";
    private String mHeroCourseUrl = "";
    private long mHeroId = 0;

    /**
     * Set to true only in doOnFragmentDestroy, after the base class has done its own teardown.
     */
    private boolean mDestroyBuilder = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The hero id goes into both position and extras, so it reads 0 unless setHeroCourseUrl
        // ran before onCreate.
        ReportConfig.Builder builder = getReportBuilder("21020106");
        builder.setExtras(String.valueOf(mHeroId)).report();
    }

    @Override
    public void doOnFragmentDestroy() {
        super.doOnFragmentDestroy();
        mDestroyBuilder = true;
    }

    @Override
    protected boolean destroyBuilder() {
        return mDestroyBuilder;
    }

    private ReportConfig.Builder getReportBuilder(String eid) {
        ReportConfig.Builder builder = ReportConfig.newBuilder(eid);
        builder.setPosition(String.valueOf(mHeroId));
        return builder;
    }

    /**
     * Both values are only stored here; getUrl returns the address whenever the base class asks
     * for it, and onCreate reads the id.
     */
    public void setHeroCourseUrl(long heroId, String heroCourseUrl) {
        this.mHeroId = heroId;
        this.mHeroCourseUrl = heroCourseUrl;
        GLog.i(TAG, "setHeroCourseUrl mHeroId=" + mHeroId + ",heroCourseUrl=" + mHeroCourseUrl);
    }

    @Override
    public void setNeedIntercept(boolean needIntercept) {

    }

    @NotNull
    @Override
    public String getUrl() {
        return mHeroCourseUrl;
    }

    @NotNull
    @Override
    public Bundle getTitleParams() {
        // Built fresh on each call, so callers can change the bundle without touching later
        // results.
        Bundle bundle = new Bundle();
        bundle.putBoolean("title_bar", false);
        bundle.putBoolean("title_trans", false);
        return bundle;
    }

    @Override
    public int getAnnounceID() {
        return 43;
    }

    @Override
    public String getUrlType() {
        return null;
    }

    @NotNull
    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public int getReportType() {
        return 16;
    }
}
