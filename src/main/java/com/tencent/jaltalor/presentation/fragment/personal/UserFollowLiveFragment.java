/*
 * Shows a paged list of followed users plus recommended users for one uid. The uid comes from the
 * launching intent, or else from the logged-in account. GetUserFollows requests are subscribed
 * into the hosting UserFollowActivity's CompositeDisposable, and the success consumer fills
 * MyFollowAdapter, moves mPageNum forward and works out isEnd. An RxBus AnchorFollowEvent records
 * an anchor that was unfollowed elsewhere, and that change is applied to the adapter on the next
 * onResume. Follow-button clicks toggle the follow state through FollowAnchorHelper.
 */
package com.tencent.jaltalor.presentation.fragment.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.data.model.personal.UserFollows;
import com.tencent.jaltalor.domain.interactor.personal.GetUserFollows;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.UserFollowActivity;
import com.tencent.jaltalor.presentation.fragment.detailmore.MoreFragment;
import com.tencent.jaltalor.presentation.widget.personal.MyFollowAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserFollowLiveFragment extends MoreFragment {
  public static final String TAG = "UserFollowLiveFragment";

  /**
   * Sentinel for mNeedAnchorUnFollow meaning no unfollow is waiting to be applied.
   */
  private static final int FOLLOW_STATE_NO_UN_FOLLOW = -1;

  private MyFollowAdapter mFollowAdapter;
  private long mUid = 0;
  /**
   * Holds the anchor id from the latest event with followState 2. An event with followState 1
   * resets it, and onResume consumes it.
   */
  private long mNeedAnchorUnFollow = FOLLOW_STATE_NO_UN_FOLLOW;
  /**
   * Borrowed from the activity. If the host is not a UserFollowActivity it stays null, and then no
   * requests or event subscriptions are made.
   */
  private CompositeDisposable mSubscriptions;
  private GetUserFollows mGetUserFollows;

  protected static final int PER_PAGE_SIZE = 20;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getActivity().getIntent();
    // 外部传入uid
    if (intent != null && intent.getLongExtra("uid", 0) != 0) {
      mUid = intent.getLongExtra("uid", 0);
    } else if (AccountUtil.isLogin()) { // 本人uid
      mUid = AccountUtil.getUid();
    }
    // With no uid from either source, the login flow starts, but the fragment keeps going with
    // mUid 0.
    if (mUid == 0) {
      AccountUtil.loginAction(getActivity());
    }
    if (getActivity() instanceof UserFollowActivity) {
      mSubscriptions = ((UserFollowActivity) getActivity()).getSubscriptions();
    }
    initReceiveEvent();
  }

  @Override
  public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBlankView.setText(R.string.blank_tips);
    ReportConfig.newBuilder("40050104").setOpertype("1").report();
    mContentView.setBackgroundResource(R.color.common_content_bg_color);
    return super.doOnCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Posted to the UI handler, so this runs after the current resume work. If the adapter does
    // not exist yet, the pending unfollow is kept for a later resume.
    ThreadManager.getUIHandler().post(() -> {
      if (mFollowAdapter != null) {
        if (mNeedAnchorUnFollow != FOLLOW_STATE_NO_UN_FOLLOW) {
          mFollowAdapter.unFollowAnchor(mNeedAnchorUnFollow);
        }
        mNeedAnchorUnFollow = FOLLOW_STATE_NO_UN_FOLLOW;
        mFollowAdapter.setUid(mUid);
        mFollowAdapter.clearUnFollowedAnchors();
      }
    });
  }

  @Override
  public void updateData() {
    // Pull refresh restarts from page 0, which makes initData clear the old subscriptions.
    mPageNum = 0;
    mPullRefreshData = true;
    initData();
  }

  @Override
  protected void getData() {
    initData();
  }

  @Override
  protected void initRecycler() {
    super.initRecycler();
    mRecyclerList.setBackgroundColor(Color.TRANSPARENT);
  }

  protected Consumer<Throwable> handleThrowable = this::onUpdateError;

  @Override
  protected void initData() {
    // On page 0, clear() disposes in-flight page requests and also the RxBus subscription, which
    // is why initReceiveEvent subscribes again. Later pages only report.
    if (mPageNum == 0) {
      if (mSubscriptions != null) {
        mSubscriptions.clear();
        initReceiveEvent();
      }
    } else {
      // 多页数据埋点
      ReportConfig.newBuilder("400028")
              .report();
    }

    if (mFollowAdapter == null) {
      // Created once with the uid known at that moment.
      mFollowAdapter = new MyFollowAdapter(followClickListener, mUid);
      setAdapter(mFollowAdapter);
    }

    mPageSize = PER_PAGE_SIZE;
    if (mGetUserFollows == null) {
      // Created once with the page size of 20. Each later request changes only the page, through
      // setPageNo.
      mGetUserFollows =  new GetUserFollows(mUid, PER_PAGE_SIZE);
    }

    if (mSubscriptions != null) {
      mSubscriptions.add(mGetUserFollows.setPageNo(mPageNum).execute()
              .subscribe(handleGetUserFollowsSuccess, handleThrowable));
    }


  }

    /**
     * Runs for every page. The requested page number tells a first-page refresh apart from an
     * appended page.
     */
    private Consumer<UserFollows> handleGetUserFollowsSuccess = follows -> {
        mAnimatedPathView.resetPath();
        if (mRecyclerList.getVisibility() != View.VISIBLE) {
            mRecyclerList.setVisibility(View.VISIBLE);
        }
        onUpdateComplete();

        int pageNumber = follows.requestPageNo;
        // Increments the response's own requestPageNo and stores the next page. For example, a
        // reply for page 0 leaves pageNumber 0 and mPageNum 1.
        mPageNum = ++follows.requestPageNo;
        List<UserFollowItem> followList = new ArrayList<>();
        // Copies into fresh lists so that a null or empty result becomes an empty list for the
        // adapter.
        if (!Checker.isEmpty(follows.userFollowItems)) {
            followList.addAll(follows.userFollowItems);
        }

        List<UserFollowItem> recommendList = new ArrayList<>();
        if (!Checker.isEmpty(follows.recommendItems)) {
            recommendList.addAll(follows.recommendItems);
        }
        if (pageNumber == 0) {
            mFollowAdapter.refreshItems(followList, recommendList, follows.followCount);
            if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                mPtrFrame.refreshComplete();
            }
            // On the first page, mHasGetNumber is 1 if either list has items, else 0, and the
            // blank view shows only when both lists are empty.
            mHasGetNumber = follows.userFollowItems.size() <= 0 && follows.recommendItems.size() <= 0 ? 0 : 1;
            mBlankView.setVisibility(follows.userFollowItems.size() <= 0 && follows.recommendItems.size() <= 0 ? View.VISIBLE : View.GONE);

        } else {
            // Each later page that returns anything adds 1 to the count.
            mHasGetNumber = mHasGetNumber + (follows.userFollowItems.size() <= 0 && follows.recommendItems.size() <= 0 ? 0 : 1);
            mFollowAdapter.addItems(followList, follows.followCount, true);
        }
        // For example, with followCount 45 and pages of 20, 20 and 5, the adapter reaches 45 after
        // the third page, and 45 >= 45 sets isEnd.
        isEnd = mFollowAdapter.getCurFollowCount() >= follows.followCount;
        GLog.i(TAG, "handleGetUserFollowsSuccess requestPageNo=" + pageNumber + ", isEnd=" + isEnd);
    };

  @Override
  public void setItemDecoration() {
  }

  private void initReceiveEvent() {
    if (mSubscriptions == null) {
      return;
    }
    mSubscriptions.add(RxBus.getInstance().toObservable(AnchorFollowEvent.class).forEach(
            event -> {
              // A followState other than 1 or 2 leaves the pending id unchanged.
              if (event.followState == 2) {
                mNeedAnchorUnFollow = event.anchorId;
              } else if (event.followState == 1) {
                mNeedAnchorUnFollow = FOLLOW_STATE_NO_UN_FOLLOW;
              }
            }));
  }

  private View.OnClickListener followClickListener = view -> {
    // The clicked view carries its UserFollowItem as its tag.
    UserFollowItem item = (UserFollowItem) view.getTag();
    followAnchor(item, view);
  };

  public void followAnchor(UserFollowItem item, View view) {
    // 已关注则取消关注(1)，否则关注(0)
    final int action = item.followStatus == 1 ? 1 : 0;
    if (action == 1) {
      ReportConfig.newBuilder("400031").setAnchorId(item.uid).report();
    }
    FollowAnchorHelper followAnchorHelper =
            new FollowAnchorHelper(getContext(), mSubscriptions,
                    action, item.uid, new DefaultFollowAnchorListener() {
              @Override
              protected void onActionSuccess(int actionType) {
                super.onActionSuccess(actionType);
                // After a follow the status becomes 1, and after an unfollow it becomes 2. The
                // button image is swapped and the adapter is updated.
                item.followStatus = action == 0 ? 1 : 2;
                ImageView img = (ImageView) view;
                img.setImageResource(action == 0 ?  R.drawable.anchor_tab_followed : R.drawable.anchor_tab_follow);
                mFollowAdapter.followUnFollowAnchor(item);
              }
            });
    // The request is tied to mSubscriptions, so a page-0 refresh that clears it also disposes a
    // follow request still in flight.
    followAnchorHelper.action();
  }

}
