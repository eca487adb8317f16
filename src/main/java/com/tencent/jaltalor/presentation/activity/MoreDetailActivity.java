/*
 * Hosts one detail-list fragment chosen from the launch intent. onCreate reads the style extra and
 * builds a matching fragment for styles 2, 3 and 5. Any other style chooses between a game list
 * and a tabbed live list, using the appid and an optional list extra. The two static starters fill
 * in the appid, style, title and list extras that onCreate reads. The chosen fragment is kept in a
 * field so that back presses can be offered to it first and it can be told when the activity is
 * destroyed.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.FrameDataSimple;
import com.tencent.jaltalor.presentation.fragment.detailmore.AnchorMoreFragment;
import com.tencent.jaltalor.presentation.fragment.detailmore.GameMoreFragment;
import com.tencent.jaltalor.presentation.fragment.detailmore.RaceMoreFragment;
import com.tencent.jaltalor.presentation.fragment.detailmore.RecommendMoreFragment;
import com.tencent.jaltalor.presentation.fragment.main.LiveGameTabFragment;
import com.tencent.jaltalor.presentation.viewmodels.ActivityDestroyListener;

import java.io.Serializable;
import java.util.List;

@ClassMetaLists(tags = "video/more", requires = "{\"appid\":\"string\",\"title\":\"string\",\"style\":\"int\"}"
        , main = "各区块的详情列表")
@SuppressLint("HardcodedStringDetector")
public class MoreDetailActivity extends IphoneTitleBarActivity {
	public static final String KEY_APPID = "appid";
	public static final String KEY_TAGID = "tag_id";
	public static final String KEY_TITLE = "title";
	public static final String KEY_NEED_HEADER = "need_header";
	public static final String KEY_NEED_PULL_REFRESH = "need_pull_refresh";
	public static final String KEY_LIST = "list";
	public static final String KEY_TAG_NAME = "tag_name";
	/**
	 * Key for the style number that selects the fragment. Both starters use it, and so do four of
	 * the five argument bundles built in onCreate.
	 */
	public static final String KEY_TYLESTYLE = "style";

	/**
	 * The single fragment added in onCreate. doBackEvent and onDestroy branch on its runtime type.
	 */
	Fragment fragment = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moredetail);
		Intent intent = getIntent();
		setTitle(intent.getStringExtra(KEY_TITLE));
		// The title bar's left button only closes the activity.
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				finish();
			}
		});
		FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();

		// Yields -1 when no style extra is present, which falls through to the default branch.
		int style = intent.getIntExtra(KEY_TYLESTYLE, -1);
		switch (style) {
			case 2:
				fragment = new AnchorMoreFragment();
				break;
			case 5:
				// The race list receives only the style, which in this branch is always 5.
				Bundle raceMoreArgs = new Bundle();
				raceMoreArgs.putInt(KEY_TYLESTYLE, style);
				fragment = new RaceMoreFragment();
				fragment.setArguments(raceMoreArgs);
				break;
			case 3:
				// The recommend list receives the appid, the style and the title. The style is
				// read from the intent again rather than taken from the local variable.
				fragment = new RecommendMoreFragment();
				Bundle recommendMoreArgs = new Bundle();
				recommendMoreArgs.putString(KEY_APPID, intent.getStringExtra(KEY_APPID));
				recommendMoreArgs.putInt(KEY_TYLESTYLE, intent.getIntExtra(KEY_TYLESTYLE, -1));
				recommendMoreArgs.putString(KEY_TITLE, intent.getStringExtra(KEY_TITLE));
				fragment.setArguments(recommendMoreArgs);
				break;
			default:
				boolean needGame = false;
				String appId = intent.getStringExtra(KEY_APPID);
				// Default branch: appid "new" selects the game list and "hot" selects the tabbed
				// live list. Any other appid is looked up in the optional list extra.
				if ("new".equals(appId)) {
					needGame = true;
				} else if ("hot".equals(appId)) {
					needGame = false;
				} else {
					Serializable serializable = intent.getSerializableExtra(KEY_LIST);
					if (serializable != null) {
						List<FrameDataSimple> list = (List<FrameDataSimple>) serializable;
						// needGame becomes true when any entry's layoutId equals the appid, and
						// null layoutIds are skipped. The flag is then inverted, so a match gives
						// the tabbed live list and no match gives the game list. Example: appid
						// "x" with layoutIds "x" and "y" sets true in the loop, which inverts to
						// false, so LiveGameTabFragment is used.
						for (FrameDataSimple s : list) {
							if (null != s.layoutId && s.layoutId.equals(appId)) {
								needGame = true;
							}
						}
						needGame = !needGame;
					} else {
						// Without a list extra the game list is used.
						needGame = true;
					}
				}
				if (needGame) {
					fragment = new GameMoreFragment();
					Bundle bundle = new Bundle();
					String id = intent.getStringExtra(KEY_APPID);
					bundle.putString(KEY_APPID, id);
					bundle.putInt(KEY_TYLESTYLE, intent.getIntExtra(KEY_TYLESTYLE, -1));
					bundle.putString(KEY_TITLE, intent.getStringExtra(KEY_TITLE));
					// The game list is the only fragment here that is told to enable
					// pull-to-refresh.
					bundle.putBoolean(KEY_NEED_PULL_REFRESH, true);
					fragment.setArguments(bundle);
				} else {
					// The tabbed live list is shown without this activity's title bar and receives
					// the original list extra as well.
					mTitleBar.hide();
					fragment = new LiveGameTabFragment();
					Bundle liveGameTabArgs = new Bundle();
					liveGameTabArgs.putString(KEY_APPID, intent.getStringExtra(KEY_APPID));
					liveGameTabArgs.putInt(KEY_TYLESTYLE, intent.getIntExtra(KEY_TYLESTYLE, -1));
					liveGameTabArgs.putString(KEY_TITLE, intent.getStringExtra(KEY_TITLE));
					liveGameTabArgs.putSerializable(KEY_LIST, intent.getSerializableExtra(KEY_LIST));
					fragment.setArguments(liveGameTabArgs);
				}
		}
		// Every branch above assigns fragment, so a fragment is always added into
		// R.id.mainContent.
		mFragmentTransaction.add(R.id.mainContent, fragment);
		mFragmentTransaction.commit();
        getWindow().setBackgroundDrawable(null);
	}

	/**
	 * Starts the activity without a list extra. For a default-branch style with an appid other
	 * than "new" or "hot", this leads to the game list.
	 */
	public static void startMoreDetailActivity(Context context, int style, String appId, String title) {
		Intent intent = new Intent(context, MoreDetailActivity.class);
		intent.putExtra(MoreDetailActivity.KEY_APPID, appId);
		intent.putExtra(MoreDetailActivity.KEY_TYLESTYLE, style);
		intent.putExtra(MoreDetailActivity.KEY_TITLE, title);
		intent.putExtra("status_trans", false);
		intent.putExtra("title_trans", false);
		context.startActivity(intent);
	}

	/**
	 * 可填充直播列表的更多页面
	 */
	public static void startMoreDetailActivity(Context context, int style, String appId, String title,
												  List<FrameDataSimple> list) {
		// The list is cast to Serializable before putExtra, so its runtime type must be
		// serializable. In the default branch, onCreate matches its layoutIds against the appid.
		Intent intent = new Intent(context, MoreDetailActivity.class);
		intent.putExtra(MoreDetailActivity.KEY_APPID, appId);
		intent.putExtra(MoreDetailActivity.KEY_TYLESTYLE, style);
		intent.putExtra(MoreDetailActivity.KEY_TITLE, title);
		intent.putExtra("status_trans", false);
		intent.putExtra("title_trans", false);
		intent.putExtra(MoreDetailActivity.KEY_LIST, (Serializable) list);
		context.startActivity(intent);
	}

	@Override
	public boolean enableSwipeToFinish() {
		return true;
	}

	@Override
	public void doBackEvent() {
		// Only the tabbed live list can consume a back press. If its onBackPressed returns false,
		// or the fragment is of any other type, the base back handling runs.
		if (fragment instanceof LiveGameTabFragment) {
			if (!((LiveGameTabFragment) fragment).onBackPressed()) {
				super.doBackEvent();
			}
		} else {
			super.doBackEvent();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A fragment implementing ActivityDestroyListener is notified after the base teardown has
		// run.
		if (fragment instanceof ActivityDestroyListener) {
			((ActivityDestroyListener) fragment).onActivityDestroy();
		}
	}
}
