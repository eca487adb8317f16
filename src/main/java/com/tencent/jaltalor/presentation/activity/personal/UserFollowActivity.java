/*
 * Hosts two swipeable pages of followed content, a live page and an action page, under a tab
 * indicator in the title bar. onCreate builds the pager in code, fills it with the two fragments
 * and binds the indicator to it, and the adapter records whichever fragment is current. A
 * CompositeDisposable is exposed through getSubscriptions and disposed when the activity is
 * destroyed.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.fragment.personal.UserFollowActionFragment;
import com.tencent.jaltalor.presentation.fragment.personal.UserFollowLiveFragment;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ActivityRouterAnnotationDetector")
public class UserFollowActivity extends IphoneTitleBarActivity{

	private static final String TAG = "UserFollowActivity";

	private List<Fragment> fragments;
	/**
	 * Updated by setPrimaryItem whenever the pager settles on a page.
	 */
	private Fragment mCurrentFragment;

	private FragmentStatePagerAdapter mPagerAdapter;

	private FixedViewPager mPager;

	private Indicator mIndicator;

	protected CompositeDisposable mSubscriptions = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPager = new FixedViewPager(this);
		// The pager needs a view id because it is created in code. FragmentStatePagerAdapter uses
		// the container id to attach and restore its fragments.
		mPager.setId(R.id.user_follow_pager);
		mPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(mPager, ViewGroup.LayoutParams.MATCH_PARENT, R.layout.activity_user_follow_title, ViewGroup.LayoutParams.WRAP_CONTENT );
		initUserFollowViewPager();
		initTabIndicator();
		getWindow().setBackgroundDrawable(null);
		ReportConfig.newBuilder("400027")
				.setOpertype("1").report();
		SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
	}
	private void initUserFollowViewPager(){
		if (fragments == null) {
			fragments = new ArrayList<>();
		}
		// The page order here must match the tab titles in initTabIndicator: index 0 is live and
		// index 1 is action.
		fragments.add(new UserFollowLiveFragment());
		fragments.add(new UserFollowActionFragment());

		mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public void setPrimaryItem(ViewGroup container, int position, Object object) {
				super.setPrimaryItem(container, position, object);
				// Checked with instanceof because setPrimaryItem hands over a plain Object.
				if (object instanceof Fragment) {
					mCurrentFragment = (Fragment) object;
				}
			}
		};
		mPager.setAdapter(mPagerAdapter);
	}
	private void initTabIndicator(){
		View centerView = mTitleBar.getCenterView();
		// The title layout may wrap the indicator in a RelativeLayout, in which case its first
		// child is used. If neither view is an Indicator, no tabs are bound.
		if (centerView instanceof RelativeLayout) {
			centerView = ((RelativeLayout) centerView).getChildAt(0);
		}
		if (centerView instanceof Indicator) {
			List<String> list = new ArrayList<>();
			list.add(getResources().getString(R.string.live));
			list.add(getResources().getString(R.string.action));
			mIndicator = (Indicator) centerView;
			// Binding starts on page 0, the live fragment.
			mIndicator.setViewPager(mPager, 0);
			mIndicator.setTabItemTitles(list);
		}
	}

	/**
	 * Gives other code this activity's disposable container. It is disposed in onDestroy, after
	 * which anything added to it is disposed at once.
	 */
	public CompositeDisposable getSubscriptions() {
		return mSubscriptions;
	}

	@Override
	protected void onDestroy() {
		if (!mSubscriptions.isDisposed()) {
			mSubscriptions.dispose();
		}
		super.onDestroy();
	}

	@Override
	public boolean enableSwipeToFinish() {
		return true;
	}

	public static void startUserFollowsActivity(Context context, long uid) {
		Intent intent = new Intent(context, UserFollowActivity.class);
		// The only extra is the uid, stored under the key uid.
		intent.putExtra("uid", uid);
		context.startActivity(intent);
	}
}
