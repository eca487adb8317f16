/*
 * Builds its own ViewPager, which getView hands to the host, and fills it through setData with a
 * new HeadMatchAdapter over the info's matches. Every adapter gets the one shared
 * CompositeDisposable. start and stop drive the auto-paging: a runnable on the main looper moves
 * one page on and posts itself again, so paging goes on until stop removes it.
 */
package com.tencent.jaltalor.presentation.viewmodels.headmatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.data.model.headmatch.HeadMatchInfo;
import com.tencent.jaltalor.presentation.widget.battle.HeadMatchAdapter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The head matches above the battle play list: a pager of them that turns to the next page every
 * few seconds between start and stop.
 */
public class HeadMatchViewModel {
    private static final long PAGE_INTERVAL_MS = 5000;
    private final Activity activity;
    private final ViewPager pager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The main looper makes each page turn run on the UI thread, whichever thread calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // No adapter counts as zero pages.
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                // Wraps round: with 3 pages, page 2 turns to (2 + 1) % 3 = 0. With 0 or 1 page
                // nothing moves.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            // Reposts even when nothing moved, so a pager that gets pages later starts turning
            // without another start.
            handler.postDelayed(this, PAGE_INTERVAL_MS);
        }
    };

    public HeadMatchViewModel(Activity activity) {
        this.activity = activity;
        pager = new ViewPager(activity);
    }

    public View getView() {
        return pager;
    }

    public void setVisible(boolean visible) {
        pager.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setData(HeadMatchInfo info) {
        pager.setAdapter(new HeadMatchAdapter(activity, info.matches, disposables));
    }

    public void start() {
        // Dropping a pending turn first keeps a second start from running two loops at double
        // speed. The first turn comes one full interval after start.
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, PAGE_INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(nextPage);
    }
}
