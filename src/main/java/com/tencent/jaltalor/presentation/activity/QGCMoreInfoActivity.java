/*
 * Shows a competition page with three tabs (hot, schedule, rank) and a collapsible header filled
 * from the ProgramInfo that the CompeteInfo extra stores under this app id. onCreate inflates the
 * layout, finishing if the inflation runs out of memory, and reads the extras. setupTabs then
 * builds the headers before it attaches the pager adapter and the tab indicator. On an account's
 * first visit the header starts expanded, tracked per user in SharedPreferences. Header animation
 * start and end update the arrow icon and are forwarded to each registered QGCMoreInfoListener.
 * The mode field decides whether the title shows the program name.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.jaltalor.component.account.model.AccountInfo;
import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.qgc.CompeteInfo;
import com.tencent.jaltalor.data.model.qgc.ProgramInfo;
import com.tencent.jaltalor.databinding.ActivityQgcHomeMoreBinding;
import com.tencent.jaltalor.databinding.QgcHomeMoreHeaderFirstBinding;
import com.tencent.jaltalor.databinding.QgcHomeMoreHeaderSecondBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.fragment.qgchometab.QGCHomeHotFragment;
import com.tencent.jaltalor.presentation.fragment.qgchometab.QGCHomeRankFragment;
import com.tencent.jaltalor.presentation.fragment.qgchometab.QGCHomeScheduleFragment;
import com.tencent.jaltalor.presentation.widget.ExpandListener;
import com.tencent.jaltalor.presentation.widget.InertialAnimateListener;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 赛事详情页
 */
public class QGCMoreInfoActivity extends IphoneTitleBarActivity implements
		View.OnClickListener, InertialAnimateListener {
	/**
	 * start always writes this extra, falling back to the server time when the caller passes 0.
	 */
	public static final String EXTRA_CURRENT_TIME = "current_time";
	public static final String EXTRA_APP_ID = "app_id";
	public static final String EXTRA_APP_NAME = "app_name";
	public static final String EXTRA_COMPETE_INFO = "compete_info";
	/**
	 * Fixes both tab order and tab content: a position indexes this array, and the resulting
	 * string id picks the fragment in createFragment, so the three stay in step.
	 */
	static final int[] TAB_TITLES = new int[] {R.string.tab_hot, R.string.tab_schedule,
		R.string.tab_rank };

	/**
	 * The account uid is appended to this name, giving each user a separate preferences file; 0 is
	 * used when no account exists.
	 */
	private static final String PREF_NAME = "qgc_more_info_sp";
	private static final String PREF_KEY_FIRST_INKEY = "qgc_more_info_first_inkey";

	ActivityQgcHomeMoreBinding binding;

	QgcHomeMoreHeaderFirstBinding firstHeaderBinding;
	QgcHomeMoreHeaderSecondBinding secondHeaderBinding;
	public int currentTabIndex = 0;

	private String appId = "";
	private CompeteInfo competeInfo;

	float scrollRatio = 0;

	private Drawable arrowDownDrawable;
	private Drawable arrowUpDrawable;
	private String appTitle = "";
	/**
	 * Only the value 3 shows the program name in the title; any other value, including the default
	 * 2, blanks the title and shows the arrow.
	 */
	int mode = 2;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * appTitle is still "" unless setupHeaders found a ProgramInfo, so mode 3 can show an empty
	 * title.
	 */
	public void updateTitleForMode() {
		if (mode == 3) {
			setTitle(appTitle);
			binding.arrowImage.setVisibility(View.GONE);
		} else {
			setTitle("");
			binding.arrowImage.setVisibility(View.VISIBLE);
		}
	}

	public int getMode() {
		return mode;
	}

	/**
	 * A shared expand listener built around this activity; other classes reach it through this
	 * public field.
	 */
	public ExpandListener expandListener = new QGCMoreInfoExpandListener(this);

	/**
	 * competeInfo may be null and is then simply left out of the intent. A currentTime of 0 is
	 * replaced by BaseApplication's server time; any other value is passed through unchanged.
	 */
	public static void start(@NonNull Context context, @NonNull String appId, @NonNull String appName,
			CompeteInfo competeInfo, long currentTime) {
		Intent intent = new Intent(context, QGCMoreInfoActivity.class);
		if (competeInfo != null) {
			intent.putExtra(EXTRA_COMPETE_INFO, competeInfo);
		}
		intent.putExtra(EXTRA_APP_ID, appId);
		intent.putExtra(EXTRA_APP_NAME, appName);
		long useTime = currentTime == 0 ? BaseApplication.getBaseApplication().getServerTime() : currentTime;
		intent.putExtra(EXTRA_CURRENT_TIME, useTime);
		context.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBarEnabled = true;
		translucentTitleBar = true;
		// On OutOfMemoryError the error is logged, the page finishes and onCreate returns, so no
		// later step touches the null binding.
		try {
			binding = DataBindingUtil.inflate(LayoutInflater.from(this),
					R.layout.activity_qgc_home_more, null, false);
		} catch (OutOfMemoryError error) {
			LogUtil.e(
					"BaseActivity",
					"inflate activity_qgc_home_more error:"
							+ error.getMessage());
			finish();
			return;
		}

		appId = getIntent().getStringExtra(EXTRA_APP_ID);
		// A missing extra gives null, which fails instanceof; a value of another type is ignored
		// the same way, leaving competeInfo null.
		Serializable data = getIntent().getSerializableExtra(EXTRA_COMPETE_INFO);
		if (data instanceof CompeteInfo) {
			competeInfo = (CompeteInfo) data;
		}

		// Content must be set before setupTabs, which works on views inside this binding.
		setContentView(binding.getRoot());

		setupTabs();
	}

	/**
	 * Titles are resolved in TAB_TITLES order so the indicator labels match the adapter positions;
	 * the indicator starts on the pager's current item.
	 */
	private void setupTabs() {
		ArrayList<String> strList = new ArrayList<>();
		strList.add(getResources().getString(TAB_TITLES[0]));
		strList.add(getResources().getString(TAB_TITLES[1]));
		strList.add(getResources().getString(TAB_TITLES[2]));
		setupHeaders();
		binding.viewPager.setAdapter(pagerAdapter);
		binding.tabIndicator.setTabItemTitles(strList);
		binding.tabIndicator.setViewPager(binding.viewPager, binding.viewPager.getCurrentItem());
	}

	/**
	 * Both arrow drawables are loaded before the early return, but when no ProgramInfo exists,
	 * neither header is added. Neither the animate listener nor either click listener is set, and
	 * secondHeaderBinding stays null.
	 */
	private void setupHeaders() {
		arrowDownDrawable = getResources().getDrawable(R.drawable.qgc_home_info_down);
		arrowUpDrawable = getResources().getDrawable(R.drawable.qgc_home_info_up);
		firstHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(),
				R.layout.qgc_home_more_header_first, null, false);
		// the compete info extra is optional
		ProgramInfo programInfo = competeInfo != null
				? (ProgramInfo) competeInfo.programInfos.get(appId) : null;
		if (programInfo == null) {
			return;
		} else {
			// NumberFormat uses the default locale's grouping; in an English locale, for example,
			// 12345 becomes "12,345".
			firstHeaderBinding.hotCountText.setText(NumberFormat.getInstance().format(
					programInfo.hotCount));
			// With an empty logo URL the image view keeps whatever its layout gives it.
			if (!TextUtils.isEmpty(programInfo.logoUrl)) {
				Uri imageUrl = Uri.parse(programInfo.logoUrl);
				firstHeaderBinding.logoImage.setImageURI(imageUrl);
			}
			appTitle = programInfo.name;
			firstHeaderBinding.titleText.setText(appTitle);
		}

		secondHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(),
				R.layout.qgc_home_more_header_second, null, false);
		String level = "级别：" + programInfo.level;
		secondHeaderBinding.levelText.setText(level);
		String address = "地点：" + programInfo.address;
		secondHeaderBinding.addressText.setText(address);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		// The times are multiplied by 1000L to turn seconds into the milliseconds that Date takes;
		// the long literal keeps the product in long range (1500000000 becomes 1500000000000).
		// Both ends use the yyyy-MM-dd pattern and are joined by " - ".
		String time = "时间：" + sf.format(new Date(competeInfo.startTime * 1000L));
		time = time + " - " + sf.format(new Date(competeInfo.endTime * 1000L));
		secondHeaderBinding.timeText.setText(time);
		String desc = "简介：" + programInfo.description;
		secondHeaderBinding.descText.setText(desc);

		// The first header is added before the second, so it sits above it in the header layout.
		binding.headerLayout.addView(firstHeaderBinding.getRoot());
		binding.headerLayout.addView(secondHeaderBinding.getRoot());

		AccountInfo info = AccountUtil.getAccount();
		// 第一次进入展开
		SharedPreferences sp = getSharedPreferences(PREF_NAME + (info != null ? info.getUid() :
				0L), MODE_PRIVATE);
		// A missing key reads as true, meaning a first visit. The flag is written false at once
		// with a synchronous commit, and the header stays expanded with the up arrow; on later
		// visits it collapses and shows the down arrow.
		boolean firstInkey = sp.getBoolean(PREF_KEY_FIRST_INKEY, true);
		if (firstInkey) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean(PREF_KEY_FIRST_INKEY, false);
			editor.commit();

			binding.arrowImage.setImageDrawable(arrowUpDrawable);
		} else {
			binding.arrowImage.setImageDrawable(arrowDownDrawable);
			binding.headerLayout.collapse();
		}
		// This activity receives onAnimateStart and onAnimateEnd for each expand or collapse.
		binding.headerLayout.setAnimateListener(QGCMoreInfoActivity.this);
		binding.headerLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.headerLayout.toggle();
			}
		});
		// Taps on the arrow go through onClick, which ignores them while the header is animating;
		// taps on the header itself toggle directly.
		binding.arrowImage.setOnClickListener(this);
	}

	@Override
	public boolean isStatusBarEnabled() {
		return true;
	}

	/**
	 * Passes the horizontal offset straight to the header layout.
	 */
	public void onSlideOffset(float xOffset) {
		binding.headerLayout.setSlideOffset(xOffset);
	}

	/**
	 * Returns three pages; each position is turned into a fragment through TAB_TITLES and
	 * createFragment.
	 */
	FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(
			getSupportFragmentManager()) {

		@Override
		public int getCount() {
			return TAB_TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			return createFragment(TAB_TITLES[position]);
		}

	};

	/**
	 * Switches on the string resource id; an id outside the three tab titles returns null.
	 */
	private Fragment createFragment(int titleRes) {
		Fragment fragment = null;
		switch (titleRes) {
		case R.string.tab_hot:
			fragment = new QGCHomeHotFragment();
			break;
		case R.string.tab_schedule:
			fragment = new QGCHomeScheduleFragment();
			break;
		case R.string.tab_rank:
			fragment = new QGCHomeRankFragment();
			break;
		}
		return fragment;
	}

	@Override
	public void onAnimateStart() {
		// Tells each registered fragment that the header has started animating.
		for (QGCMoreInfoListener listener : fragmentCallbacks) {
			listener.onHeaderAnimating(true);
		}
	}

	@Override
	public void onAnimateEnd(boolean visible) {
		// The arrow points up when the header ends visible and down when it ends hidden; then each
		// fragment is told the animation is over.
		if (visible) {
			binding.arrowImage.setImageDrawable(arrowUpDrawable);
		} else {
			binding.arrowImage.setImageDrawable(arrowDownDrawable);
		}
		for (QGCMoreInfoListener listener : fragmentCallbacks) {
			listener.onHeaderAnimating(false);
		}
	}

	@Override
	public void onClick(View v) {
		// Ignores the tap if the layout is not bound or a toggle is already running.
		if (binding != null && !binding.headerLayout.getIsAnimating()) {
			binding.headerLayout.toggle();
		}
	}

	/**
	 * Filled by addCallback; a null is ignored, a duplicate is kept, and callbacks are notified in
	 * the order they were added.
	 */
	ArrayList<QGCMoreInfoListener> fragmentCallbacks = new ArrayList<>();
	public void addCallback(QGCMoreInfoListener callback) {
		if (callback != null) {
			fragmentCallbacks.add(callback);
		}
	}
}
