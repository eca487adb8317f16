/*
 * Lists the accounts a user follows, plus recommended ones, and lets the viewer follow or unfollow
 * from the list. The uid is resolved as intent extra, then logged-in account, then a login prompt,
 * and onResume finishes the setup once login succeeds. Page requests run through GetUserFollows
 * and are tracked by mFetchDisposable inside mSubscriptions. Follow changes made elsewhere arrive
 * as AnchorFollowEvent on RxBus and are applied to the adapter on the next resume. On the
 * logged-in user's own list, the title bar also gets a live-remind button and a one-time tip.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.data.model.personal.UserFollows;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.domain.interactor.personal.GetUserFollows;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.personal.MyFollowAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ClassMetaLists(main = "我的关注", tags = "person/my_follow", requires = "{\"uid\":\"long\"}")
public class MyFollowActivity extends PullAndRefreshActivity implements MyFollowAdapter.OnLoadNextListener {
	public static final String TAG = "MyFollowActivity";

    /**
     * This sentinel value means no unfollow is waiting to be applied to the adapter.
     */
    private static final int FOLLOW_STATE_NO_UN_FOLLOW = -1;

	private GetUserFollows mGetUserFollows;
	private MyFollowAdapter mFollowAdapter;
    /**
     * This is the page request in flight, kept so that a page 0 reload can drop just this one from
     * mSubscriptions.
     */
    private Disposable mFetchDisposable;
    /**
     * Follow-event subscription and tip timer, kept apart from mSubscriptions, which a pull to
     * refresh clears.
     */
    private final CompositeDisposable mEventSubscriptions = new CompositeDisposable();
    private long mUid = 0;
    /**
     * Holds the anchor id from the latest unfollow event until onResume passes it to the adapter,
     * then returns to the sentinel.
     */
    private long mNeedAnchorUnFollow = FOLLOW_STATE_NO_UN_FOLLOW;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title set here can be replaced by the one onResume posts, which depends on whether
		// the list is the viewer's own.
		setTitle(getResources().getString(R.string.my_follow));

        Intent intent = getIntent();
        if (intent != null && intent.getLongExtra("uid", 0) != 0) {
            mUid = intent.getLongExtra("uid", 0);
        } else {
            if (AccountUtil.isLogin()) {
                mUid = AccountUtil.getUid();
            }
        }
        // super.onCreate is called on both branches, as Android requires. Only the branch with a
        // uid goes on to load and subscribe.
        if (mUid == 0) {
            super.onCreate(savedInstanceState);
            AccountUtil.loginAction(this, SceneTypeLogin.SCENE_TYPE_FOLLOW);
            return;
        }

        super.onCreate(savedInstanceState);

        mViewBinding.phvView.setBlankStr(R.string.blank_tips);
		getDataList(mNextPageNo);
		intLiveRemind();
        initReceiveEvent();

        ReportConfig.newBuilder("400027")
                .setOpertype("1")
                .report();
	}

    @Override
    protected void onDestroy() {
        // mEventSubscriptions is disposed without a check because disposing a CompositeDisposable
        // twice does nothing. Disposing it also cancels any pending tip-removal timer.
        if (!mSubscriptions.isDisposed()){
            mSubscriptions.dispose();
        }
        mEventSubscriptions.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This repeats the setup from onCreate after a login. It runs only while mUid is 0, so the
        // RxBus subscription is not added twice.
        if (mUid == 0 && AccountUtil.isLogin()) {
            mUid = AccountUtil.getUid();
            mViewBinding.phvView.setBlankStr(R.string.blank_tips);
            getDataList(mNextPageNo);
            intLiveRemind();
            initReceiveEvent();
        }
        // Posting defers this work until after the current message on the UI thread. The pending
        // unfollow, adapter uid and title are then applied once resume handling has finished.
        ThreadManager.getUIHandler().post(() -> {
            if (mFollowAdapter != null) {
                if (mNeedAnchorUnFollow != FOLLOW_STATE_NO_UN_FOLLOW) {
                    mFollowAdapter.unFollowAnchor(mNeedAnchorUnFollow);
                }
                // The value is reset even when nothing was applied, so each event is used at most
                // once.
                mNeedAnchorUnFollow = FOLLOW_STATE_NO_UN_FOLLOW;
                mFollowAdapter.setUid(mUid);
                mFollowAdapter.clearUnFollowedAnchors();
            }
            if (mUid != 0 && mUid == AccountUtil.getUid()) {
                setTitle(getResources().getString(R.string.my_follow));
            } else {
                setTitle(getResources().getString(R.string.ta_follow));
            }
        });
    }

    /**
     * Only the last event counts. For example, unfollowing A and then B leaves just B pending, and
     * a later follow event of any anchor clears it. States other than 1 and 2 leave the pending
     * value as it is.
     */
    private void initReceiveEvent() {
        mEventSubscriptions.add(RxBus.getInstance().toObservable(AnchorFollowEvent.class)
                .forEach(event -> {
                    if (event.followState == 2) {
                        mNeedAnchorUnFollow = event.anchorId;
                    } else if (event.followState == 1) {
                        mNeedAnchorUnFollow = FOLLOW_STATE_NO_UN_FOLLOW;
                    }
                }));
    }

	@Override
	protected void getDataList(int requestPageNo) {
		if (requestPageNo == 0) {
			// CompositeDisposable.remove also disposes the old page request. Follow actions that
			// FollowAnchorHelper added to mSubscriptions stay alive, unlike the clear() the other
			// list screens use.
			if (mFetchDisposable != null) {
				mSubscriptions.remove(mFetchDisposable);
			}
		} else {
			// Loading any later page is reported as 400028.
			ReportConfig.newBuilder("400028")
					.report();
		}

		// The use case keeps the mUid it was created with, so mUid must be set before the first
		// request.
		if (mGetUserFollows == null) {
			mGetUserFollows = new GetUserFollows(mUid, 20);
		}

		mFetchDisposable = mGetUserFollows.setPageNo(requestPageNo).execute()
				.subscribe(handleGetUserFollowsSuccess, handleThrowable);
		mSubscriptions.add(mFetchDisposable);
	}

	Consumer<UserFollows> handleGetUserFollowsSuccess = (userFollowItems) -> {
		mViewBinding.animatedPathView.resetPath();
		mList.setVisibility(View.VISIBLE);

		int requestPageNo = userFollowItems.requestPageNo;
		mNextPageNo = userFollowItems.requestPageNo = requestPageNo + 1;
        // Copying into new lists hands the adapter its own lists. Source lists that
        // Checker.isEmpty reports as empty give empty lists.
        List<UserFollowItem> followIdList = new ArrayList<UserFollowItem>();
        if (!Checker.isEmpty(userFollowItems.userFollowItems)) {
            followIdList.addAll(userFollowItems.userFollowItems);
        }
        List<UserFollowItem> recommendIdList = new ArrayList<UserFollowItem>();
        if (!Checker.isEmpty(userFollowItems.recommendItems)) {
            recommendIdList.addAll(userFollowItems.recommendItems);
        }

		if (requestPageNo == 0) {
			// Recommendations are passed only with the first page. Later pages append followed
			// accounts only.
			mFollowAdapter.refreshItems(followIdList, recommendIdList, userFollowItems.followCount);
			if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
				mPtrFrame.refreshComplete();
			}
			mViewBinding.phvView.setVisibility((userFollowItems.userFollowItems.size() > 0 || userFollowItems.recommendItems.size() > 0) ? View.GONE : View.VISIBLE);
		} else {
			mFollowAdapter.addItems(followIdList, userFollowItems.followCount, true);
		}
        // This compares the adapter's follow count with followCount, not getItemCount. For
        // example, 40 followed rows against a followCount of 40 ends paging.
        mIsEnd = mFollowAdapter.getCurFollowCount() >= userFollowItems.followCount;
		GLog.i(TAG, "handleGetUserFollowsSuccess requestPageNo=" + requestPageNo + ", isEnd=" + mIsEnd);
        RecyclerViewStateUtils.setFooterViewState(mList, 1);
	};

	@Override
	protected RecyclerView.Adapter getAdapter() {
		if (mFollowAdapter == null) {
			// The adapter starts with the uid known at creation time. onResume updates it through
			// setUid.
			mFollowAdapter = new MyFollowAdapter(followClickListener, mUid);
			mFollowAdapter.setOnLoadNextListener(this);
		}

		return mFollowAdapter;
	}

    /**
     * Each clickable view must carry its UserFollowItem as its tag, otherwise this cast fails.
     */
    View.OnClickListener followClickListener = v -> {
        UserFollowItem anchor = (UserFollowItem)v.getTag();
        followAnchor(anchor, v);
    };

    /**
     * A followStatus of 1 leads to an unfollow, sent to the helper as type 1 and reported as
     * 400031. Any other status leads to a follow, type 0. On success the status becomes 1 or 2 and
     * the icon swaps, so v must be an ImageView.
     */
    public void followAnchor(final UserFollowItem anchor, final View v) {
        // followStatus 1 means already followed, so the action is an unfollow
        final boolean isStartFollow = (anchor.followStatus != 1);
        if (!isStartFollow) {
            ReportConfig.newBuilder("400031")
                    .setAnchorId(anchor.uid)
                    .report();
        }
        // The helper adds its request to mSubscriptions, so onDestroy disposes it. A page 0 reload
        // does not, because it removes only mFetchDisposable.
        FollowAnchorHelper mFollowHelper = new FollowAnchorHelper(this, this.mSubscriptions, isStartFollow
                ? 0 : 1, anchor.uid, new DefaultFollowAnchorListener() {
            @Override
            protected void onActionSuccess(int type) {
                super.onActionSuccess(type);
                boolean isFollow = isStartFollow;
                anchor.followStatus = isFollow ? 1 : 2;
                ((ImageView)v).setImageResource(isStartFollow ? R.drawable.anchor_tab_followed : R.drawable.anchor_tab_follow);
                GLog.i("AbstractFollowAnchorListener", (isFollow ? "follow " : "unfollow ") + anchor.uid + " success");
                mFollowAdapter.followUnFollowAnchor(anchor);
            }
        });
        mFollowHelper.action();
    }

    /**
     * 直播预约提醒
     */
    private void intLiveRemind() {
        // The remind button and tip appear only when the list belongs to the logged-in account.
        if (mUid == AccountUtil.getUid()) {
            setRightText(getResources().getString(R.string.live_remind));
            setRightListener(v -> {
                WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("remind");
                BrowserActivity.startWeex(v.getContext(), config, "remind");

                ReportConfig.newBuilder("40050106")
                        .setOpertype("1")
                        .report();
            });
            showLiveRemindTips();
        }
    }

    private void showLiveRemindTips() {
        try {
            // The shared flag makes the tip show at most once. It is skipped when the flag is set
            // or when the list is not the viewer's own.
            if (SharedUtil.getSharedBoolean(false, SharedConstant.SHARED_KEY_SHOW_REMIND_TIP, false)
                    || mUid != AccountUtil.getUid()) {
                return;
            }
            RelativeLayout titleBar = (RelativeLayout)findViewById(R.id.title_bar_root);
            TextView textView = new TextView(this);
            textView.setText(R.string.live_remind_tips);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setTextColor(getResources().getColor(R.color.first_level_text_color));
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            textView.setBackgroundResource(R.drawable.live_remind_tips_bg);
            RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lparam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lparam.setMargins(0, DensityUtil.dp2pxInt(this, 20), DensityUtil.dp2pxInt(this, 2), 0);
            titleBar.addView(textView,lparam);

            // The timer runs on heavyTask and delivers on the main thread, because removeView must
            // run on the UI thread. It lives in mEventSubscriptions so that onDestroy cancels it.
            mEventSubscriptions.add(Observable.timer(5L, TimeUnit.SECONDS, RxSchedulers.heavyTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> {
                        try {
                            titleBar.removeView(textView);
                        } catch (Exception e) {
                            GLog.e(TAG, "remove view exception:"+e.toString());
                        }
                    }, e -> {
                        GLog.e(TAG, "remove view timer exception:"+e.toString());
                    }));

            // The flag is written only after the tip has been added and its removal scheduled. An
            // exception earlier in the method leaves it unset.
            SharedUtil.putSharedBoolean(false, SharedConstant.SHARED_KEY_SHOW_REMIND_TIP, true);
        } catch (Exception e) {
            GLog.e(TAG, "showLiveRemindTips exception:"+e.toString());
        }
    }

    @Override
    public void onLoadNext() {

    }

    public static void startMyFollowsActivity(Context context, long uid) {
        Intent intent = new Intent(context, MyFollowActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

}
