/*
 * Builds one vertical page per league up front, each holding a card for every schedule of that
 * league, and hands the pages to a ViewPager in league order. The leagues are copied in the
 * constructor and not changed afterwards, so each page, its name from getLeagueNames and the count
 * line up by index. An empty list builds nothing and gives a count of zero.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.league.LeagueInfo;
import com.tencent.jaltalor.data.model.league.ScheduleItem;
import com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel;
import com.tencent.jaltalor.presentation.widget.RetractablePagerAdapter;

import java.util.ArrayList;

public class LeagueIndexPagerAdapter extends RetractablePagerAdapter {

	private ArrayList<LeagueInfo> leagues = new ArrayList<>();

	/**
	 * Built once in buildPages, one per league, and reused by instantiateItem, destroyItem and
	 * getPageView.
	 */
	private ArrayList<LinearLayout> pageViews = new ArrayList<>();

	public LeagueIndexPagerAdapter(@androidx.annotation.NonNull ArrayList<LeagueInfo> leagues, @androidx.annotation.NonNull Activity context) {
		// With no leagues, buildPages is skipped and pageViews stays empty.
		if (leagues.size() > 0) {
			this.leagues.addAll(leagues);
			buildPages(context);
		}
	}

	private void buildPages(Activity context) {
		if (pageViews != null && leagues != null && context != null) {
			pageViews.clear();
			for(LeagueInfo league: leagues) {
				LinearLayout scheduleLayout = new LinearLayout(context);
				scheduleLayout.setOrientation(LinearLayout.VERTICAL);
				// A league without schedules still gets an empty page, so page indexes stay
				// aligned with leagues.
				if (league.schedules != null && league.schedules.size() > 0) {
					for(ScheduleItem schedule: league.schedules) {
						ScheduleCardViewModel contentPresenter = new ScheduleCardViewModel(schedule);
						contentPresenter.bindView(scheduleLayout);
						// Each card gets 1 dp of bottom padding, converted to pixels with the
						// application context.
						contentPresenter.getBinding().getRoot().setPadding(0, 0, 0,
								(int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplicationContext(), 1));
						scheduleLayout.addView(contentPresenter.getBinding().getRoot());
					}
				}
				pageViews.add(scheduleLayout);
			}
		}
	}

	public ArrayList<String> getLeagueNames() {
		ArrayList<String> names = new ArrayList<>();
		if (leagues != null && leagues.size() > 0) {
			for (LeagueInfo leagueInfo : leagues) {
				names.add(leagueInfo.name);
			}
		}
		return names;
	}

	@Override public int getCount() {
		return leagues == null ? 0 : leagues.size();
	}

	@Override public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override public Object instantiateItem(ViewGroup container, int position) {
		// Out-of-range positions add nothing and return null.
		if (position >= 0 && position < pageViews.size()) {
			container.addView(pageViews.get(position));
			return pageViews.get(position);
		}
		return null;

	}

	@Override public void destroyItem(ViewGroup container, int position, Object object) {
		if (position >= 0 && position < pageViews.size()) {
			container.removeView(pageViews.get(position));
		}
	}

	/**
	 * Gives callers the cached page for a position without adding it to a container; an
	 * out-of-range position gives null.
	 */
	@Override public View getPageView(int position) {
		if (position >= 0 && position < pageViews.size()) {
			return pageViews.get(position);
		}
		return null;
	}
}
