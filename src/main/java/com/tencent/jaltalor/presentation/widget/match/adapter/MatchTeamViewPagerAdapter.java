/*
 * Supplies the pages of a team match: a sign-up page first, then one page per play stage, or a
 * single offline page when there are no stages. Built fragments are cached by position in a
 * SparseArray. setInfo empties the cache before notifying, so getItemPosition no longer finds the
 * old fragments and returns POSITION_NONE for each of them, and the pager rebuilds them from the
 * new data. destroyItem removes a page from the cache so that a later getItem creates a fresh
 * fragment. setCallback should run before pages are built, because the listener is only passed in
 * when a fragment is created.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.match.MatchStatusListener;
import com.tencent.jaltalor.data.model.match.MatchData;
import com.tencent.jaltalor.data.model.match.MatchPlayArgs;
import com.tencent.jaltalor.presentation.fragment.match.MatchPlayOfflineFragment;
import com.tencent.jaltalor.presentation.fragment.match.MatchSignFragment;
import com.tencent.jaltalor.presentation.fragment.match.MatchTeamPlayFragment;

public class MatchTeamViewPagerAdapter extends FragmentStatePagerAdapter {

  private static final String TAG = "MatchTeamViewPagerAdapt";

  private MatchData info;

  private MatchStatusListener callback;

  private SparseArray<Fragment> fragments = new SparseArray<>();

  public MatchTeamViewPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  public void setInfo(MatchData info) {
    this.info = info;
    // Clearing comes before the notify so that every existing fragment is reported as
    // POSITION_NONE and replaced.
    fragments.clear();
    notifyDataSetChanged();
  }

  public void setCallback(MatchStatusListener callback) {
    this.callback = callback;
  }

  @Override
  public Fragment getItem(int position) {
    // With no info getCount is 0, so the pager does not normally ask for pages in this state.
    if (info == null) {
      Logger.e(TAG, "get item when info is null!");
      return null;
    }
    Fragment fragment = fragments.get(position);
    if (fragment != null) {
      return fragment;
    } else {
      if (position == 0) {
        MatchSignFragment matchSignFragment = new MatchSignFragment();
        matchSignFragment.setMatchInfo(info);
        matchSignFragment.setCallback(callback);
        fragment = matchSignFragment;
      } else if (info.stageInfo == null || CollectionUtils.isEmpty(info.stageInfo.playStages)) {
        MatchPlayOfflineFragment matchPlayOfflineFragment = new MatchPlayOfflineFragment();
        matchPlayOfflineFragment.setMatchData(info);
        matchPlayOfflineFragment.setStatusListener(callback);
        fragment = matchPlayOfflineFragment;
      } else {
        MatchTeamPlayFragment matchTeamPlayFragment = new MatchTeamPlayFragment();
        MatchPlayArgs args = new MatchPlayArgs();
        args.listener = callback;
        args.matchData = info;
        // Pages after the sign-up page map to stage indices offset by one: page 1 is stage 0, and
        // page 3 is stage 2.
        args.stage = position - 1;
        matchTeamPlayFragment.setArgs(args);
        fragment = matchTeamPlayFragment;
      }
      fragments.put(position, fragment);
    }

    return fragment;
  }

  @Override
  public int getCount() {
    if (info == null || info.stageInfo == null || info.stageInfo.signStage == null) {
      return 0;
    } else {
      // Example: 3 rounds gives 4 pages (sign page plus 3 rounds). Missing or empty rounds gives 2
      // pages. A missing sign-up stage gives no pages, even when rounds exist.
      return CollectionUtils.isEmpty(info.stageInfo.playStages) ? 2 : info.stageInfo.playStages.size() + 1;
    }
  }

  @Override
  public int getItemPosition(Object object) {
    // Matching is by reference, so only fragments still held in the cache keep their place.
    for (int i = 0; i < fragments.size(); i++) {
      if (fragments.valueAt(i) == object) {
        return PagerAdapter.POSITION_UNCHANGED;
      }
    }
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The cache entry is dropped before the superclass releases the fragment, so returning to this
    // page builds a new fragment.
    fragments.remove(position);
    super.destroyItem(container, position, object);
  }
}
