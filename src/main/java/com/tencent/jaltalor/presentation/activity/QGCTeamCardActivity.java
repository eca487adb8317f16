/*
 * Shows a team card for a tournament, app and player taken from the intent. onCreate inflates the
 * layout. initViews sets up a transparent title bar with a share image, the list adapter,
 * pull-to-refresh, and the loading and network-error views. loadData then subscribes a GetTeamCard
 * request through an RxJava 1 CompositeSubscription. Results go to TeamCardLoadedAction and errors
 * to TeamCardErrorAction, both given this activity; onLoadFinished then ends either the pull
 * refresh or the first loading spinner. The share dialog builds its link from the ids and the
 * loaded teamInfo.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.qgc.TeamCardInfo;
import com.tencent.jaltalor.databinding.ActivityQgcteamCardBinding;
import com.tencent.jaltalor.domain.interactor.qgc.GetTeamCard;
import com.tencent.jaltalor.helper.util.ImageLoadUtil;
import com.tencent.jaltalor.presentation.widget.ShareDialog;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshHeader;
import com.tencent.jaltalor.presentation.widget.qgc.TeamCardAdapter;
import com.tencent.jaltalor.wxapi.WXShareCallback;

import java.util.ArrayList;

/**
 * 企鹅电竞战队名片页
 */
public class QGCTeamCardActivity extends IphoneTitleBarActivity {
	private static final String TAG = "QGCTeamCardActivity";
	public static final String EXTRA_TOURNAMENT_ID = "tournamentId";
	public static final String EXTRA_APP_ID = "appId";
	public static final String EXTRA_PLAYER_ID = "playerId";

	public static final float SHARE_THRESHOLD = 80;
	public static final int INITIAL_PAGE = 1;
	public static final int SCROLL_THRESHOLD = 400;

	protected int tournamentId;
	protected String appId;
	protected int playerId;

	protected ActivityQgcteamCardBinding binding;

	protected TeamCardInfo teamInfo;

	protected ArrayList dataList = new ArrayList<>();

	TeamCardAdapter cardAdapter;

	/**
	 * An RxJava 1 container; clear() unsubscribes its contents but keeps it usable, so loadData
	 * can run again.
	 */
	protected rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

	protected RecyclerView recyclerView;

	protected PullToRefreshEx refreshLayout;
	boolean hasMore = true;
	/**
	 * Decides whether onLoadFinished ends a pull refresh or hides the first-load spinner.
	 */
	protected boolean isRefreshing = false;
	RelativeLayout errorLayout;

	rx.functions.Action1 onTeamLoaded = new TeamCardLoadedAction(this);

	/**
	 * Despite its name, initViews attaches it to the title bar's right-side share image.
	 */
	private View.OnClickListener backClickListener = new TeamCardTitleClickListener(this);

	/**
	 * teamInfo must already be loaded, since its name and logo URL are read directly. The link
	 * puts tournamentId in lid, playerId in tid and appId in appid; for example 3, 7 and "abc"
	 * give lid=3&tid=7&appid=abc.
	 */
	public void showShareDialog() {
		ShareDialog dialog = ShareDialog.create(this);
		dialog.setTitle("企鹅电竞战队名片").
				setSummary(teamInfo.teamName).
				setTargetUrl(String.format("http://esports.example/team-card?lid=%d&tid=%d&appid=%s&_wv=10145", tournamentId, playerId, appId)).
				setImageUrl(teamInfo.teamLogoUrl).setQQShareListener(qqShareListener).
				setWXShareCallback(shareCallback).
				show();
	}

	private WXShareCallback shareCallback = new TeamCardShareCallback(this);

	private com.tencent.tauth.IUiListener qqShareListener = new TeamCardQQShareListener(this);

	/**
	 * Once set, loadTeam returns early, so the team icon is fetched only once.
	 */
	Drawable shareIcon;

	Drawable translucentBackground;

	Handler handler = new TeamCardHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBarEnabled = true;
		translucentTitleBar = true;

		binding = DataBindingUtil.inflate(LayoutInflater.from(this),
				R.layout.activity_qgcteam_card, null, false);
		setContentView(binding.getRoot());

		initViews();

		loadData();
	}

	/**
	 * Passing null as the title text leaves the title bar without a title.
	 */
	protected void initViews() {
		// 默认titleBar使用透明样式
		titleBar.setTitleBarBackground(R.drawable.translate_title_bar_background);
		titleBar.setRightImage(R.drawable.video_player_share);
		titleBar.setRightClickListener(backClickListener);
		titleBar.setTitleText((CharSequence) null);

		recyclerView = binding.recyclerView;
		errorLayout = binding.errorLayout;
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setHasFixedSize(true);
		recyclerView.setVerticalFadingEdgeEnabled(false);
		cardAdapter = new TeamCardAdapter(this);
		recyclerView.setAdapter(cardAdapter);

		// The header is registered both as the refresh header view and as a UI handler, so it
		// follows the pull state it displays.
		PullToRefreshHeader headerView = new PullToRefreshHeader(this, 1);
		refreshLayout = binding.pullToRefresh;
		refreshLayout.setHeaderView(headerView);
		refreshLayout.addPtrUIHandler(headerView);
		refreshLayout.setPtrHandler(new TeamCardPtrHandler(this));

		// The spinner shows first; with no network, the error view replaces the list and the
		// spinner is hidden. loadData still sends the request afterwards.
		binding.loadingView.showLoading();
		binding.networkErrorView.setRefreshListener(new TeamCardRefreshListener(this));

		if (!NetworkUtil.isNetworkAvailable(this)) {
			binding.networkErrorView.setVisibility(View.VISIBLE);
			refreshLayout.setVisibility(View.GONE);
			binding.loadingView.hideLoading();
		}
	}

	/**
	 * Rereads the extras on each call; a missing int extra reads as 0. clear() drops any earlier
	 * request, so only the newest result reaches onTeamLoaded.
	 */
	protected void loadData() {
		Intent intent = getIntent();
		tournamentId = intent.getIntExtra(EXTRA_TOURNAMENT_ID, 0);
		appId = intent.getStringExtra(EXTRA_APP_ID);
		playerId = intent.getIntExtra(EXTRA_PLAYER_ID, 0);
		subscriptions.clear();
		GetTeamCard teamRequest = new GetTeamCard(tournamentId, appId, playerId, 2, 10);
		subscriptions.add(teamRequest.execute().subscribe(onTeamLoaded, onTeamError));
	}

	rx.functions.Action1 onTeamError = new TeamCardErrorAction(this);

	public void loadTeam(String url) {
		if (shareIcon != null) {
			return;
		}
		// The load listener receives this activity.
		ImageLoadUtil.load(url, this, new TeamIconLoadListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending requests are unsubscribed after super.onDestroy returns.
		if (subscriptions != null) {
			subscriptions.clear();
		}
	}

	/**
	 * Ends whichever indicator is active, then resets hasMore to true.
	 */
	public void onLoadFinished() {
		if (isRefreshing) {
			stopRefresh();
		} else {
			binding.loadingView.hideLoading();
		}
		setHasMore(true);
	}

	public void stopRefresh() {
		// The null check allows a call before initViews has assigned the layout; isRefreshing is
		// reset either way.
		if (refreshLayout != null) {
			refreshLayout.refreshComplete();
		}
		isRefreshing = false;
	}

	public void setHasMore(boolean b) {
		hasMore = b;
	}

	public static void start(Context context, int tournamentId, String appId, int playerId) {
		Intent intent = new Intent(context, QGCTeamCardActivity.class);
		intent.putExtra(EXTRA_TOURNAMENT_ID, tournamentId);
		intent.putExtra(EXTRA_APP_ID, appId);
		intent.putExtra(EXTRA_PLAYER_ID, playerId);
		context.startActivity(intent);
	}
}
