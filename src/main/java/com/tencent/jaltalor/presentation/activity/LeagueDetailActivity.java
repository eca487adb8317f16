/*
 * Shows one league's detail page. onCreate reads the league id from the launching intent and
 * builds the data-bound layout. initContentView then wires the scroll and touch listeners that
 * slide the title bar, and starts two RxJava requests: the league detail and its "compete"
 * comments. Both disposables sit in one CompositeDisposable that onDestroy clears. Results arrive
 * in separate action classes, each given this activity. onActivityResult reloads the comments when
 * a comment screen reports a successful send.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.repository.CommentRepository;
import com.tencent.jaltalor.data.repository.LeagueRepository;
import com.tencent.jaltalor.databinding.ActivityLeagueDetailBinding;
import com.tencent.jaltalor.domain.interactor.comment.GetComments;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueDetail;
import com.tencent.jaltalor.presentation.widget.video.ChatEditPanel.ChatEditCallback;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 赛事详情
 */
public class LeagueDetailActivity extends IphoneTitleBarActivity {

	public final static String TAG = "LeagueDetailActivity";

	/**
	 * Intent extra key written by launch and read in onCreate; the value is an int league id.
	 */
	public static final String INTENT_KEY_LEAGUE_ID = "league_id";

	/**
	 * Zero means no league was given; the request methods and onActivityResult skip their work for
	 * zero.
	 */
	int leagueId;

	LeagueDetail shareData;

	GameDetail gameDetail;

	ActivityLeagueDetailBinding binding;

	RelativeLayout titleBarLayout;

	/**
	 * Built in initSlideAnimations from the top_slide_in and top_slide_out resources; each has a
	 * listener class holding this activity.
	 */
	Animation slideInAnimation;
	Animation slideOutAnimation;

	AtomicBoolean initialLoad = new AtomicBoolean(true);

	/**
	 * Holds every in-flight request started here, so onDestroy can dispose them all at once.
	 */
	public CompositeDisposable subscriptions = new CompositeDisposable();

	/**
	 * Any Context can start the page; the id is the only extra it needs.
	 */
	public static void launch(Context context, int leagueId) {
		Intent intent = new Intent(context, LeagueDetailActivity.class);
		intent.putExtra(INTENT_KEY_LEAGUE_ID, leagueId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra reads as 0, which the code treats as "no league".
		leagueId = getIntent().getIntExtra(INTENT_KEY_LEAGUE_ID, 0);
		if (leagueId == 0) {
			LogUtil.i(TAG, "open league detail activity intent params INTENT_KEY_LEAGUE_ID empty");
			// finish() does not return from onCreate, so the layout below is still built; the zero
			// checks keep the detail and comment requests from starting.
			finish();
		}

		mTitleTrans = false;
		disableTitleBar = false;
		initContentView();
		mTitleBar.setBackListener(new LeagueTitleBarListener(this));
	}

	@Override
	public boolean isStatusBarEnabled() {
		return true;
	}

	int scrollOffset = 0;

	/**
	 * The binding must be set as content before the title bar is styled and before
	 * initScrollListeners, which reads binding.scrollView.
	 */
	final void initContentView() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(this),
				R.layout.activity_league_detail, null, false);
		setContentView(binding.getRoot());

		mTitleBar.setStatusColor(getResources().getColor(R.color.status_bar_color));
		mTitleBar.setBackgroundRes(R.color.league_title_bar);

		initScrollListeners();
		loadLeagueDetail();
		// The header view gets the id without the zero check used for the two requests here.
		binding.leagueHeader.loadLeagueDetail(leagueId);
		if (leagueId != 0) {
			loadLeagueComments(String.valueOf(leagueId));
		}

		// Comments are capped at 300 characters, and the panel shows the given tip when the
		// content is blank.
		binding.chatEditPanel.setEditMaxLength(300);
		binding.chatEditPanel.setBlankContentTips("评论内容不能为空");
		binding.chatEditPanel.setChatEditCallback(chatEditCallback);
	}

	/**
	 * Also caches the title layout in titleBarLayout, so it must run before anything uses that
	 * field.
	 */
	private void initSlideAnimations(){
		titleBarLayout = mTitleBar.getTitleLayout();
		slideInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.top_slide_in);
		slideInAnimation.setAnimationListener(new LeagueTitleSlideInListener(this));

		slideOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.top_slide_out);
		slideOutAnimation.setAnimationListener(new LeagueTitleSlideOutListener(this));
	}

	/**
	 * Gathers pixel sizes for the scroll listener; getDimension returns a float, and the int cast
	 * drops the fraction (for example 48.75 becomes 48).
	 */
	private void initScrollListeners() {
		Resources resources = getResources();
		initSlideAnimations();
		mTitleBar.setTitleBarVisible(View.VISIBLE);
		final int statusBarHeight = DeviceInfoUtil.getStatusBarHeight(mContext);
		final int titleBarHeight = TitleBar.getTitleBarHeight();
		final int chatEditHeight = (int) resources.getDimension(R.dimen.league_chat_edit_panel_height);
		final int titleScrollUp = (int) resources.getDimension(R.dimen.league_comment_header_top);
		final int titleScrollChange = (int) resources.getDimension(R.dimen.league_title_scroll_change);

		final RelativeLayout titleBarView = mTitleBar.getTitleLayout();
		// Starts the scroll at the top, so the listener's offsets count from 0.
		binding.scrollView.setScrollY(0);
		binding.scrollView.setOnScrollListener(new LeagueScrollListener(this, titleBarHeight, statusBarHeight,
				titleScrollChange, titleBarView, chatEditHeight, titleScrollUp));

		binding.scrollView.setOnTouchListener(new LeagueScrollTouchListener(this));
	}

	/**
	 * 加载并显示赛事详情数据
	 */
	public void loadLeagueDetail() {
		// Runs only with a real id and an existing container; the result goes to
		// LeagueDetailLoadedAction and any error to LeagueDetailErrorAction.
		if (leagueId != 0 && subscriptions != null) {
			subscriptions.add(new GetLeagueDetail(LeagueRepository.getInstance(), leagueId).execute()
					.subscribe(new LeagueDetailLoadedAction(this), new LeagueDetailErrorAction(this)));
		}
	}

	void loadLeagueComments(String gameId) {
		if (!TextUtils.isEmpty(gameId) && subscriptions != null) {
			// The id is passed as the game id together with the "compete" type; an empty string
			// skips the request.
			subscriptions.add(new GetComments(CommentRepository.getInstance(), gameId, "compete").execute()
					.subscribe(new LeagueCommentsLoadedAction(this), new LeagueCommentsErrorAction(this)));
		}
	}

	/**
	 * With null data nothing changes, so no share button appears; otherwise the share icon goes on
	 * the right and its click listener keeps the given data.
	 */
	void showShare(final LeagueDetail shareData) {
		if (shareData != null) {
			setRightImgRes(R.drawable.video_player_share);
			setRightImgListener(new LeagueShareClickListener(this, shareData));
		}
	}

	private ChatEditCallback chatEditCallback = new LeagueChatEditCallback(this);

	@Override
	protected void onDestroy() {
		// clear() disposes each pending request but leaves the container usable; super.onDestroy
		// runs after the requests are gone.
		subscriptions.clear();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 100 with a result intent counts; the "result_send_comment" flag must
		// be true, and the id nonzero, before the comments are reloaded.
		if (requestCode == 100 && data != null) {
			boolean success = data.getBooleanExtra("result_send_comment", false);
			if (success && leagueId != 0) {
				loadLeagueComments(String.valueOf(leagueId));
			}
		}
	}
}
