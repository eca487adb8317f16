/*
 * Shows the gift ranking lists for a video room's anchor in a FrameLayout, with pull-to-refresh, a
 * loading animation, a blank tip on failure and a switch that hides the user in the noble rank.
 * Construction inflates the layout, builds the list and its GiftRankAdapter, and subscribes to
 * login and guardian-status events that start a new load. getGiftRankInfo zips five requests (gift
 * rank, anchor activity rank, guardian rank, invisibility status and invisibility info) into one
 * GiftRankRspInfo, which it stores and hands to the adapter. The adapter's switch click reaches
 * apply, which turns invisibility off at once or asks for confirmation before turning it on, and
 * then reloads. Requests live in two CompositeDisposables that destroy and detaching from the
 * window clear.
 */
package com.tencent.jaltalor.presentation.widget.video.rank;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.gift.GiftRankRspInfo;
import com.tencent.jaltalor.data.model.gift.NobleRankInvisibleInfo;
import com.tencent.jaltalor.data.model.gift.NobleRankInvisibleResult;
import com.tencent.jaltalor.data.model.gift.QueryNobleRankInvisibleInfoReq;
import com.tencent.jaltalor.data.model.gift.QueryNobleRankInvisibleReq;
import com.tencent.jaltalor.data.model.gift.SetNobleRankInvisibleReq;
import com.tencent.jaltalor.data.model.guardian.FansGuardianRank;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.databinding.GiftRankListBinding;
import com.tencent.jaltalor.domain.interactor.gift.GetAnchorStartActivityRank;
import com.tencent.jaltalor.domain.interactor.gift.GetGiftRankInfo;
import com.tencent.jaltalor.domain.interactor.gift.QueryNobleRankInvisible;
import com.tencent.jaltalor.domain.interactor.gift.QueryNobleRankInvisibleInfo;
import com.tencent.jaltalor.domain.interactor.gift.SetNobleRankInvisible;
import com.tencent.jaltalor.domain.interactor.guardian.GetFansGuardianRank;
import com.tencent.jaltalor.helper.rxevent.GuardianStatusEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.kotlin.extensions.Optional;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil;
import com.tencent.jaltalor.presentation.widget.gift.GiftRankAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Implements Function so the panel itself can be handed to the adapter through
 * setClickInvisibleSwitch; apply ignores its argument.
 */
public class RankPanel extends FrameLayout implements Function {
	private static final String TAG = "RankPanel";

	/**
	 * Tab ids used by onRankSelect and onPVShow; RANK_SELECT_DAY is the tab selected at start, and
	 * RANK_SELECT_GUARD has no page-view report in onPVShow.
	 */
	public static final int RANK_SELECT_WEEK = 1;
	public static final int RANK_SELECT_TOTAL = 2;
	public static final int RANK_SELECT_GUARD = 3;
	public static final int RANK_SELECT_DAY = 4;

	/**
	 * Holds at most the latest rank load or invisibility request, because both clear it before
	 * adding, so starting one cancels any pending other.
	 */
	protected CompositeDisposable mSubscriptions = new CompositeDisposable();
	protected GiftRankAdapter mRankAdapter;
	protected RecyclerView mRankRecyleView;
	protected PullToRefreshEx mPtrFrame;
	protected CommonLoadingView mAnimatedPathView;
	protected GetGiftRankInfo getGiftRankInfo;
	private GetAnchorStartActivityRank getAnchorStartActivityRank;
	private long mAnchorId;
	protected OnScrollCallBack rankCallBack;
	/**
	 * Pixel distance a single scroll step must exceed before it is forwarded to rankCallBack; init
	 * sets it to 2 dp.
	 */
	protected int mScrollThreshold;

	protected LinearLayout selfLayoutContainer;

	private QueryNobleRankInvisible queryNobleRankInvisible;
	private QueryNobleRankInvisibleInfo queryNobleRankInvisibleInfo;

	private GiftRankListBinding mViewBinding;

	//登陆后需要刷新
	protected CompositeDisposable mLoginSubscripts = new CompositeDisposable();
	/**
	 * Cast to Activity when the adapter is built, so the constructor must receive an Activity
	 * context or that cast throws ClassCastException.
	 */
	private Context mContext;

	public static final int PANEL_TYPE_NORMAL = 1;
	public static final int PANEL_TYPE_DIALOG = 2;

	/**
	 * 面板类型, 1:普通, 2:弹窗
	 */
	private int mPanelType = PANEL_TYPE_DIALOG;
	/**
	 * 当前屏幕状态
	 */
	private int mCurScreen = 2;
	/**
	 * 当前所处排行榜
	 */
	private int mCurrentPanel = RANK_SELECT_DAY;
	/** 守护状态 **/
	private FansGuardianStatus mGuardianStatus;

	/** 房间信息以及房间相关回调 */
	private VideoRoomViewModel mVideoViewModel;
	/**
	 * sets whether the current user is invisible in the noble rank
	 */
	private SetNobleRankInvisible setNobleRankInvisible;

	/**
	 * Last result passed to bindData; it is null after a failed load, which makes apply do nothing
	 * until a load succeeds.
	 */
	private GiftRankRspInfo giftRankRspInfo;

	/**
	 * The panel type and screen type are set before init because init reads both, for the
	 * background and for the adapter's arguments.
	 */
	public RankPanel(Context context, VideoRoomViewModel model, int panelType) {
		super(context);
		mPanelType = panelType;
		mCurScreen = model.getVideoRoomContext().getVideoScreenType(context);
		init(context, model);
	}

	/**
	 * Reports a page view for the current tab; the guard tab maps to no id and gets no tab report.
	 * Extras are "0" in landscape, otherwise "2" when videoRoomState is not 2 and "1" when it is,
	 * so portrait with state 2 gives "1".
	 */
	public void onPVShow() {
		if (mVideoViewModel == null || mVideoViewModel.getVideoRoomContext() == null) {
			return;
		}
		VideoRoomContext context = mVideoViewModel.getVideoRoomContext();

		String reportId = "";
		switch (mCurrentPanel) {
			case RANK_SELECT_DAY:
				reportId = "10020607";
				break;
			case RANK_SELECT_WEEK:
				reportId = "10020601";
				break;
			case RANK_SELECT_TOTAL:
				reportId = "10020602";
				break;
		}

		String extras = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? "0" : (context.videoRoomState != 2
				? "2" : "1");

		if (!TextUtils.isEmpty(reportId)) {
			mVideoViewModel.getVideoRoomContext().getReportBuilder(reportId)
					.setExtras(extras)
					.report();
		}

		// Panels that are not dialogs send one more report with the same extras, even on the guard
		// tab.
		if (mPanelType != PANEL_TYPE_DIALOG) {
			mVideoViewModel.getVideoRoomContext().getReportBuilder("10020603")
					.setExtras(extras).report();
		}
	}

	/**
	 * Order matters here: the binding and selfLayoutContainer must exist before initRecycleView
	 * builds the adapter from them, and the adapter must exist before its select listener is set
	 * at the end.
	 */
	private void init(final Context context, final VideoRoomViewModel model) {
		mVideoViewModel = model;
		mAnchorId = model.getVideoRoomContext().anchorId;
		mContext = context;
		mViewBinding = DataBindingUtil.inflate(
				LayoutInflater.from(context),
				R.layout.gift_rank_list,
				this,
				true);
		if (mPanelType == PANEL_TYPE_DIALOG) {
			setBackgroundResource(R.color.white);
		} else {
			setBackground(null);
		}
		mAnimatedPathView = mViewBinding.loading;
		selfLayoutContainer = mViewBinding.selfContainer;
		initRecycleView();

		final PtrRefreshHeader header = new PtrRefreshHeader(context);
		mPtrFrame = mViewBinding.pullRefresh;
		mPtrFrame.setHeaderView(header);
		mPtrFrame.addPtrUIHandler(header);
		// A pull starts a refresh only when the library allows it and canPullDown agrees; the
		// refresh reloads with the current mAnchorId.
		mPtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && canPullDown();
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				getGiftRankInfo(mAnchorId);
			}
		});

		// The loading animation stays until the first load succeeds or fails, when either handler
		// hides it.
		if (mAnimatedPathView != null) {
			mAnimatedPathView.setVisibility(VISIBLE);
			mAnimatedPathView.animatePath();
		}
		mViewBinding.blankView.setVisibility(GONE);

		setScrollThreshold((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 2));

		// On login the three invisibility use cases are dropped so the next getGiftRankInfo builds
		// them again with the new user's uid, then the panel reloads. Errors from the event stream
		// are ignored.
		mLoginSubscripts.add(RxBus.getInstance().toObservable(LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
							 @Override
							 public void accept(LoginEvent loginEvent) throws Exception {
								 if (TextUtils.equals(loginEvent.getEventType(), LoginEvent.EVENT_TYPE_LOGIN)) {
									 queryNobleRankInvisible = null;
									 queryNobleRankInvisibleInfo = null;
									 setNobleRankInvisible = null;
									 getGiftRankInfo(mAnchorId);
								 }
							 }
						 },
				new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {

					}
				}));

		// 监听守护状态
		mGuardianStatus = model.getRoomDecorators().getGuardianStatus();
		// Only events for this anchor where the anchor has the privilege pass; storing the status
		// makes createGuardianRankObservable fetch the guardian rank in the reload that follows.
		mLoginSubscripts.add(
				mVideoViewModel.getRxBus().toObservable(GuardianStatusEvent.class)
						.filter(event ->
								mAnchorId == event.anchorId
										&& event.status.anchorHasPrivilege
						).subscribe(event -> {
							mGuardianStatus = event.status;
							getGiftRankInfo(mAnchorId);
						}, e -> GLog.w(TAG, "error in handle GuardianStatusEvent", e))
		);

		// A tab change updates mCurrentPanel first, so the onPVShow call at the end reports the
		// new tab.
		mRankAdapter.setRankSelectListener(new RankSelectListener() {

			@Override
			public void onOpenGuardian(boolean open) {
				model.getRoomDecorators().openGuardian(open);
			}

			@Override
			public void onRankSelect(int rank) {
				mCurrentPanel = rank;
				VideoRoomContext context = model.getVideoRoomContext();
				String reportId = "";
				switch (rank) {
					case RANK_SELECT_DAY:
						reportId = "10020608";
						break;
					case RANK_SELECT_WEEK:
						reportId = "10020604";
						break;
					case RANK_SELECT_TOTAL:
						reportId = "10020605";
						break;
					// The guard tab sends its own click report with "0" or "1" from videoRoomState
					// and returns, so it skips the scene report and onPVShow.
					case RANK_SELECT_GUARD:
						model.getVideoRoomContext().getReportBuilder("100070202")
								.setExtras(context.videoRoomState != 2 ? "0" : "1")
								.report();
						return;
				}

				if (!TextUtils.isEmpty(reportId)) {
					String scene = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
							? "0" : context.videoRoomState != 2 ? "2" : "1";
					model.getVideoRoomContext().getReportBuilder(reportId).setExtras(scene).report();
				}
				onPVShow();
			}

			});
	}

	/**
	 * An IllegalStateException from measuring the children is logged instead of rethrown; the
	 * adapter then receives the height size from the incoming spec, not the measured height.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} catch (IllegalStateException e) {
			GLog.e(TAG, "onMeasure error:" + e.getMessage());
			e.printStackTrace();
		}
		if (mRankAdapter != null) {
			mRankAdapter.setLayoutHeight(MeasureSpec.getSize(heightMeasureSpec));
		}
	}

	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(resid);
	}

	/**
	 * The null checks make this idempotent, so a second call neither adds a second scroll listener
	 * nor replaces the adapter.
	 */
	private void initRecycleView() {
		// RecyclerView
		if (mRankRecyleView == null) {
			mRankRecyleView = mViewBinding.giftRank;
			LinearLayoutManager layoutManager = new LinearLayoutManager(mRankRecyleView.getContext());
			layoutManager.setOrientation(RecyclerView.VERTICAL);
			mRankRecyleView.setLayoutManager(layoutManager);
			mRankRecyleView.addOnScrollListener(onScrollListener);
		}
		if (mRankAdapter == null) {
			mRankAdapter = new GiftRankAdapter((Activity) mContext, selfLayoutContainer, mViewBinding, mAnchorId, mCurScreen, mVideoViewModel);
			mRankAdapter.setClickInvisibleSwitch(this);
			mRankAdapter.setPanelType(mPanelType);
			mRankRecyleView.setAdapter(mRankAdapter);
			// The adapter is also the scroll callback, so large scrolls of the list are forwarded
			// to it.
			setRankCallBack(mRankAdapter);
		}
	}

	protected void setRankCallBack(OnScrollCallBack rankCallBack) {
		this.rankCallBack = rankCallBack;
	}

	public interface OnScrollCallBack {
		void onScroll(int scrollY);
	}

	/**
	 * Called with null from the error handler, which also clears giftRankRspInfo.
	 */
	private void bindData(GiftRankRspInfo rankRspInfo) {
		giftRankRspInfo = rankRspInfo;
		if (mRankAdapter != null) {
			mRankAdapter.initItems(rankRspInfo);
		}
	}

	public void getGiftRankInfo(final long anchorId) {
		mAnchorId = anchorId;
		// These use cases are built on the first call only; the anchor id and uid given then stay
		// in their requests for every later call, except that a login rebuilds the invisible queries.
		if (getGiftRankInfo == null) {
			getGiftRankInfo = new GetGiftRankInfo(anchorId);
		}
		if (getAnchorStartActivityRank == null) {
			getAnchorStartActivityRank = new GetAnchorStartActivityRank(anchorId);
		}
		if (queryNobleRankInvisible == null) {
			queryNobleRankInvisible = new QueryNobleRankInvisible(new QueryNobleRankInvisibleReq(
					AccountUtil.getUserProfile().uid,
					anchorId
			));
		}
		if (queryNobleRankInvisibleInfo == null) {
			queryNobleRankInvisibleInfo = new QueryNobleRankInvisibleInfo(new QueryNobleRankInvisibleInfoReq(
					AccountUtil.getUserProfile().uid,
					anchorId
			));
		}
		// Disposes the previous load or a pending invisibility switch so an older response cannot
		// bind over this one.
		mSubscriptions.clear();
		// zip waits for one item from every source and pairs them in order, so the panel binds
		// once per load. Only the gift rank request falls back to an empty GiftRankRspInfo on
		// failure; an error from any other source fails the whole chain into
		// handleGetGiftRankError.
		Disposable subscript = getGiftRankInfo.execute()
				.onErrorReturn(e -> {
					GLog.e(TAG, "getGiftRankInfo failed", e);
					return new GiftRankRspInfo();
				})
				.zipWith(
						getAnchorStartActivityRank.execute(),
						(giftRankInfo, anchorStartActivityRankInfo) -> {
							giftRankInfo.anchorStarActRank = anchorStartActivityRankInfo;
							return giftRankInfo;
						}
				).zipWith(
						createGuardianRankObservable(anchorId),
						(rankInfo, optional) -> {
							// When the guardian source emitted None, guardianRank is left as it
							// was in the response object.
							if (optional instanceof Optional.Some) {
								Optional.Some some = (Optional.Some) optional;
								if (some.getElement() instanceof FansGuardianRank) {
									FansGuardianRank rank = (FansGuardianRank) some.getElement();
									rankInfo.guardianRank = rank;
								}
							}
							return rankInfo;
						}
				).zipWith(
						queryNobleRankInvisible.execute(),
						(rankInfo, rsp) -> {
							if (rsp != null) {
								NobleRankInvisibleResult result = new NobleRankInvisibleResult(rsp.is_invisible, rsp.uid, rsp.anchor_id,
										rsp.ret, rsp.nick, rsp.face_url, rsp.big_face_url);
								GLog.i(TAG, "getGiftRankInfo# nobleRankInvisibleResult: " + result.toString());
								rankInfo.nobleRankInvisibleResult = result;
							}
							return rankInfo;
						}
				).zipWith(
						queryNobleRankInvisibleInfo.execute(),
						(rankInfo, rsp) -> {
							if (rsp != null) {
								NobleRankInvisibleInfo info = new NobleRankInvisibleInfo(rsp.is_invisible, rsp.uid, rsp.anchor_id,
										rsp.nick, rsp.face_url);
								GLog.i(TAG, "getGiftRankInfo# nobleRankInvisibleInfo: " + info.toString());
								rankInfo.nobleRankInvisibleInfo = info;
							}
							return rankInfo;
						}
				).subscribe(handleGetGiftRankSuccess, handleGetGiftRankError);
		mSubscriptions.add(subscript);
	}

	/**
	 * Without a known privileged guardian status it emits None at once rather than completing
	 * empty, since an empty source would keep zip from emitting anything.
	 */
	private Observable<Optional> createGuardianRankObservable(long anchorId) {
		if (mGuardianStatus != null && mGuardianStatus.anchorHasPrivilege) {
			return new GetFansGuardianRank(anchorId).execute()
					.map(Optional.Some::new);
		} else {
			return Observable.just(Optional.None.INSTANCE);
		}
	}

	/**
	 * Pulling is allowed when the blank tip is showing or the list is already at its top, where
	 * canScrollVertically(-1) is false.
	 */
	private boolean canPullDown() {
		return (mViewBinding.blankView != null && mViewBinding.blankView.getVisibility() == View.VISIBLE)
				|| (mRankRecyleView != null && !mRankRecyleView.canScrollVertically(-1));
	}

	/**
	 * Hides the loading view and ends any running refresh before binding, so the pull header does
	 * not stay open.
	 */
	Consumer<GiftRankRspInfo> handleGetGiftRankSuccess = new Consumer<GiftRankRspInfo>() {
		@Override
		public void accept(GiftRankRspInfo giftRankRspInfo) throws Exception {
			if (mAnimatedPathView != null) {
				mAnimatedPathView.resetPath();
				mAnimatedPathView.setVisibility(GONE);
			}
			if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
				mPtrFrame.refreshComplete();
			}
			bindData(giftRankRspInfo);
		}
	};

	Consumer<Throwable> handleGetGiftRankError = new Consumer<Throwable>() {
		@Override
		public void accept(Throwable e) throws Exception {
			GLog.i(TAG, "get gift rank list error:" + e.getMessage());
			if (mAnimatedPathView != null) {
				mAnimatedPathView.resetPath();
				mAnimatedPathView.setVisibility(GONE);
			}
			// Showing the blank tip also keeps pull-to-refresh available through canPullDown, so
			// the user can retry.
			mViewBinding.blankView.setVisibility(VISIBLE);
			mViewBinding.blankView.setText(R.string.totle_rank_tempty_tips);
			if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
				mPtrFrame.refreshComplete();
			}
			bindData(null);
		}
	};

	private void setScrollThreshold(int threshold) {
		mScrollThreshold = threshold;
	}

	/**
	 * Small moves are dropped: with a 6 px threshold, a dy of 4 is ignored and a dy of -10 is
	 * passed on with its sign.
	 */
	private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			boolean shouldScroll = Math.abs(dy) > mScrollThreshold;
			if (shouldScroll) {
				rankCallBack.onScroll(dy);
			}
		}
	};

	public interface RankSelectListener {
		void onRankSelect(int rankType);
		void onOpenGuardian(boolean open);
	}

	/**
	 * A nonzero invisible flag or missing invisibility info sends 0 straight away with no dialog;
	 * otherwise the user must confirm before 1 is sent, and cancelling only reports.
	 */
	private void switchInvisiblePrivilege(NobleRankInvisibleResult invisibleResult) {
		final RankPanel panel = this;
		if (invisibleResult.isInvisible() != 0 || giftRankRspInfo.nobleRankInvisibleInfo == null) {
			// report
			ReportConfig.newBuilder("260024020171")
					.setAnchorId(mAnchorId)
					.report();
			requestSwitchInvisiblePrivilege(0);
		} else {
			// report
			ReportConfig.newBuilder("230024010131")
					.setAnchorId(mAnchorId)
					.report();
			// Falls back to the default anonymous nickname string when the server gave none.
			String anonymousName = Checker.isEmpty(giftRankRspInfo.nobleRankInvisibleInfo.getAnonymousNickName()) ?
					mContext.getResources().getString(R.string.gift_rank_anonymous_nick_name)
					:
					giftRankRspInfo.nobleRankInvisibleInfo.getAnonymousNickName();
			String content = mContext.getResources().getString(R.string.dlg_open_invisible_privilege_content, anonymousName);
			// The coloured span runs from one character after the first start marker to the first
			// end marker; for markers at 5 and 12 it covers 6 through 11. The formatted content
			// must contain both markers, the end after the start, or setSpan throws.
			int colorSpanStart = content.indexOf(mContext.getResources().getString(R.string.dlg_open_invisible_privilege_colorspan_anchor_start)) + 1;
			int colorSpanEnd = content.indexOf(mContext.getResources().getString(R.string.dlg_open_invisible_privilege_colorspan_anchor_end));
			SpannableString spannable = new SpannableString(content);
			spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FA6400")), colorSpanStart, colorSpanEnd,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			DialogUtil.createCustomDialog(
					mContext,
					mContext.getResources().getString(R.string.dlg_open_invisible_privilege_title),
					spannable,
					R.string.cancel,
					R.string.ok,
					(dialog, which) -> {
						GLog.i(TAG, "invoke# confirm to open invisible privilege");
						// report
						ReportConfig.newBuilder("260024010151")
								.setAnchorId(panel.mAnchorId)
								.report();
						requestSwitchInvisiblePrivilege(1);
					},
					(dialog, which) -> {
						GLog.i(TAG, "invoke# cancel to open invisible privilege");
						// report
						ReportConfig.newBuilder("260024020161")
								.setAnchorId(panel.mAnchorId)
								.report();
					}
			)
			.show();
		}
	}

	/**
	 * The request object is made once per login; each call then overwrites its invisible flag, so 0 turns
	 * invisibility off and 1 turns it on.
	 */
	private void requestSwitchInvisiblePrivilege(int invisible) {
		if (setNobleRankInvisible == null) {
			setNobleRankInvisible = new SetNobleRankInvisible(new SetNobleRankInvisibleReq(
					invisible,
					AccountUtil.getUserProfile().uid,
					mAnchorId
			));
		}
		setNobleRankInvisible.getSetNobleRankInvisibleReq().setInvisible(invisible);
		// Clearing here cancels a rank load still in flight; the reload after success fetches it
		// again.
		mSubscriptions.clear();
		final RankPanel panel = this;
		mSubscriptions.add(setNobleRankInvisible.execute()
				.subscribe((rsp) -> {
					if (rsp != null) {
						NobleRankInvisibleResult result = new NobleRankInvisibleResult(rsp.is_invisible, rsp.uid, rsp.anchor_id,
								rsp.ret, rsp.nick, rsp.face_url, rsp.big_face_url);
						GLog.i(TAG, "requestSwitchInvisiblePrivilege# nobleRankInvisibleResult: " + result.toString());
						// The new flag is stored before the reload so the current data reflects it
						// until fresh data binds. A failed request is only logged and leaves the
						// panel unchanged.
						panel.giftRankRspInfo.nobleRankInvisibleResult = result;
						panel.getGiftRankInfo(mAnchorId);
					}
				}, (e) -> {
					GLog.e(TAG, "requestSwitchInvisiblePrivilege# error: " + e.getMessage());
				}));
	}

	/**
	 * Returns Kotlin's Unit singleton as its result, whether or not a switch was started.
	 */
	@Override
	public Object apply(Object o) throws Exception {
		if (giftRankRspInfo != null && giftRankRspInfo.nobleRankInvisibleResult != null) {
			switchInvisiblePrivilege(giftRankRspInfo.nobleRankInvisibleResult);
		}
		return Unit.INSTANCE;
	}

	/**
	 * clear disposes the subscriptions but keeps both containers usable; the login and guardian
	 * subscriptions are made only in init, so they are not restored after this.
	 */
	public void destroy() {
		mSubscriptions.clear();
		mLoginSubscripts.clear();
	}

	/**
	 * Same cleanup as destroy; a later getGiftRankInfo can still add requests, but event-driven
	 * reloads stop.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		try {
			mSubscriptions.clear();
			mLoginSubscripts.clear();
		} catch (Exception e) {
			GLog.e(TAG, "onDetachedFromWindow exception:" + e.toString());
		}
	}
}
