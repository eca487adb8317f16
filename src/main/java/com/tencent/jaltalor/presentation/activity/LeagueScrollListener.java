/*
 * Scroll callback of the league page's TouchScrollView. It drives two things from each scroll
 * position. The title bar's background alpha or slide animations use activity.scrollOffset as the
 * last position that counted. The comment input panel's visibility follows where the comment list
 * sits in the window.
 */
package com.tencent.jaltalor.presentation.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.presentation.widget.TouchScrollView;

/**
 * Over the header the title bar fades in with the scroll; below it, a scroll of more than
 * titleScrollChange slides the title bar out (down) or back in (up). The comment input shows
 * once the comment list is on screen.
 */
class LeagueScrollListener implements TouchScrollView.OnScrollListener {
	private final LeagueDetailActivity activity;
	private final int titleBarHeight;
	private final int statusBarHeight;
	private final int titleScrollChange;
	private final RelativeLayout titleBarView;
	private final int chatEditHeight;
	private final int titleScrollUp;

	LeagueScrollListener(LeagueDetailActivity activity, int titleBarHeight, int statusBarHeight,
			int titleScrollChange, RelativeLayout titleBarView, int chatEditHeight, int titleScrollUp) {
		this.activity = activity;
		this.titleBarHeight = titleBarHeight;
		this.statusBarHeight = statusBarHeight;
		this.titleScrollChange = titleScrollChange;
		this.titleBarView = titleBarView;
		this.chatEditHeight = chatEditHeight;
		this.titleScrollUp = titleScrollUp;
	}

	@Override
	public void onScrollChange(int scrollY, int oldScrollY) {
		// This is the scroll position at which the bottom of the title bar reaches the top of the
		// header's award bottom view.
		int fadeDistance = activity.binding.leagueHeader.getAwardBottomViewTop() - statusBarHeight - titleBarHeight;
		if (scrollY < fadeDistance) {
			titleBarView.setVisibility(View.VISIBLE);
			// The alpha grows linearly over the fade distance. For example, with fadeDistance 400
			// and scrollY 200, 200 * 255 / 400 = 127.5, which casts to alpha 127.
			activity.setTitleBarBackgroundColor(Color.argb((int) (scrollY * 255f / fadeDistance), 0x12, 0x12, 0x17));
		} else if (Math.abs(scrollY - activity.scrollOffset) > titleScrollChange) {
			if (scrollY < activity.scrollOffset && titleBarView.getVisibility() == View.GONE) {
				titleBarView.startAnimation(activity.slideInAnimation);
			} else if (scrollY > activity.scrollOffset && titleBarView.getVisibility() == View.VISIBLE) {
				titleBarView.startAnimation(activity.slideOutAnimation);
			}
			// scrollOffset moves only after a jump larger than titleScrollChange. Small scrolls
			// therefore add up against the old offset until one of them crosses the threshold.
			activity.scrollOffset = scrollY;
		}
		int[] location = new int[2];
		activity.binding.commentList.getLocationInWindow(location);
		// location[1] is the top of the comment list in the window. For example, with a top of
		// 1500, input height 100, titleScrollUp 50 and a screen height of 1920, 1650 < 1920 and
		// the input panel shows.
		boolean commentsShown = location[1] + chatEditHeight + titleScrollUp < DeviceInfoUtil.getHeight(activity);
		activity.binding.chatEditPanel.setVisibility(commentsShown ? View.VISIBLE : View.GONE);
	}
}
