/*
 * Lists the user's league subscriptions in a paged pull-to-refresh list whose row buttons open a
 * live match or toggle the subscription. getDataList asks GetUserSQGSubscribes for one page.
 * responseAction replaces the adapter data on page 0 or appends later pages, and sets the
 * inherited mNextPageNo and mIsEnd fields that drive the next load. itemClickListener reads the
 * item from the tapped view's tag and calls subscribeLeague; on success, updateSubscribeState
 * rewrites the item status and button text. Every Rx request is kept in mSubscriptions, which a
 * refresh clears.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.data.model.league.LeagueSubscribeResult;
import com.tencent.jaltalor.data.model.personal.UserSQGSubscribeItem;
import com.tencent.jaltalor.data.model.personal.UserSQGSubscribes;
import com.tencent.jaltalor.data.repository.DataRepository;
import com.tencent.jaltalor.domain.interactor.league.SubscribeLeagueEvent;
import com.tencent.jaltalor.domain.interactor.personal.GetUserSQGSubscribes;
import com.tencent.jaltalor.helper.jump.builder.LeagueJumpBuilder;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.viewmodels.sqg.SubscribeButtonViewModel;
import com.tencent.jaltalor.presentation.widget.SpaceItemDecoration;
import com.tencent.jaltalor.presentation.widget.personal.SQGSubscribeAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MySQGSubscribeActivity extends PullAndRefreshActivity {
    public static final String TAG = "MySQGSubscribeActivity";

    private GetUserSQGSubscribes subscribeData;
    private SQGSubscribeAdapter adapter;

    /**
     * Handles every page response, whether it is a first load, a refresh or a load-more.
     */
    Consumer<UserSQGSubscribes> responseAction = new Consumer<UserSQGSubscribes>() {
        @Override
        public void accept(UserSQGSubscribes getUserSQGSubscribesResponse) {
            mViewBinding.animatedPathView.resetPath(); // 显示数据
            mList.setVisibility(View.VISIBLE);
            // 下次请求page
            int requestPageNo = getUserSQGSubscribesResponse.requestPageNo;
            // The prefix increment also writes into the response, while the local copy keeps the
            // old value for the branch below. For example, requestPageNo 0 sets mNextPageNo to 1
            // and still takes the page-0 path.
            mNextPageNo = ++getUserSQGSubscribesResponse.requestPageNo;

            if (requestPageNo == 0) {
                adapter.setData(getUserSQGSubscribesResponse.userSQGSubscribeItems);

                // 下拉刷新请求完成
                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                }

                // 列表为空时提示
                mViewBinding.phvView.setVisibility(getUserSQGSubscribesResponse.userSQGSubscribeItems.size() > 0 ? View.GONE : View.VISIBLE);
            } else { //加载更多
                adapter.addData(getUserSQGSubscribesResponse.userSQGSubscribeItems);
            }

            // 总会有最后几个小于pageSize的情形，故不可由小于判定isEnd
            if (adapter.getItemCount() >= getUserSQGSubscribesResponse.subscribeCount) {
                // For example, with subscribeCount 45 and pages of 20, the adapter holds 45 items
                // after pages 0, 1 and 2, so loading stops there.
                mIsEnd = true;
            } else {
                mIsEnd = false;
            }
            Logger.debug(TAG, "handleGetUserSQGSubscribes requestPageNo=" + requestPageNo + ", isEnd=" + mIsEnd);

            // 设置加载完成
            RecyclerViewStateUtils.setFooterViewState(mList, 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.my_sqg_subscribes));
        // 列表背景色调整
        mViewBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.blank_color));
        // item分割线
        mList.addItemDecoration(new SpaceItemDecoration((int) DensityUtil.dp2px(this, 15.0F)));
        // 第一次拉取数据
        getDataList(mNextPageNo);

        // Reports that the screen was opened.
        ReportHelper.newReport("400036").setOperType("1").report();
    }

    @Override
    protected void getDataList(int currentIndex) {
        // Page 0 is a first load or a pull-down refresh, so the requests collected for the
        // previous list are cleared before the new request is added.
        if (currentIndex == 0) {
            // 下拉刷新时清空订阅
            mSubscriptions.clear();
            ReportHelper.newReport("400035").setOperType("9").report();
        }
        if (subscribeData == null) {
            // Built once with the argument 20 and reused; each request changes only its page
            // number.
            subscribeData = new GetUserSQGSubscribes(20);
        }

        // 请求下一页
        Disposable sub = subscribeData.setPageNo(currentIndex)
                .execute()
                .subscribe(responseAction, handleThrowable);
        // Errors go to the inherited handleThrowable; keeping the disposable lets a later refresh
        // clear it.
        mSubscriptions.add(sub);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        if (adapter == null) {
            // Created once, so responseAction fills the same adapter that the list shows.
            adapter = new SQGSubscribeAdapter(itemClickListener);
        }
        return adapter;
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The item is carried in the view tag. Views without a UserSQGSubscribeItem tag are
            // ignored.
            if (v.getTag() != null && v.getTag() instanceof UserSQGSubscribeItem) {
                final UserSQGSubscribeItem item = (UserSQGSubscribeItem) v.getTag();
                // The button toggles the current state. An item in STATUS_SUBSCRIBE is
                // unsubscribed (false) and reported, an item in STATUS_UNSUBSCRIBE is subscribed,
                // and a live item opens its match with jump type 2.
                switch (item.leagueStauts) {
                    case UserSQGSubscribeItem.STATUS_IN_LIVING:
                        LeagueJumpBuilder.create(MySQGSubscribeActivity.this, 2).setMatchId(item.leagueId).build().jump();
                        break;
                    case UserSQGSubscribeItem.STATUS_SUBSCRIBE:
                        subscribeLeague(item.leagueId, false, v);
                        ReportHelper.newReport("400038").report();
                        break;
                    case UserSQGSubscribeItem.STATUS_UNSUBSCRIBE:
                        subscribeLeague(item.leagueId, true, v);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * 电竞大赛赛事订阅/取消订阅
     *
     * @param cid       赛事id
     * @param subscribe true为订阅，false为取消订阅
     */
    private void subscribeLeague(int cid, boolean subscribe, View v) {
        Logger.info(TAG, "subscribeLeagueEvent matchId=" + cid + ",subscribe option=" + (subscribe ? "subscribe" : "cancel subscribe"));
        // cid is the item's leagueId.
        SubscribeLeagueEvent request = new SubscribeLeagueEvent(DataRepository.getInstance(), cid, subscribe);
        Disposable sub = request.execute().subscribe(
                new Consumer<LeagueSubscribeResult>() {
                    @Override
                    public void accept(LeagueSubscribeResult subscribeLeagueEvent) {
                        Logger.info(TAG, "subscribeLeagueEvent success resultCode=" + subscribeLeagueEvent.result + ",msg=" + subscribeLeagueEvent.msg);
                        // A result of 0 is success; any other code leaves the item status
                        // unchanged and only shows a toast.
                        if (subscribeLeagueEvent.result == 0) { // 订阅成功
                            updateSubscribeState(subscribe, v);
                        } else {
                            // 添加toast提示
                            String defaultTips = subscribe ?
                                    BaseApplication.getString(R.string.my_sqg_subscribe_activity_str_01) : BaseApplication.getString(R.string.my_sqg_subscribe_activity_str_02);
                            // The server message is preferred, and the subscribe or cancel default
                            // is used when it is null or empty.
                            String tips = !TextUtils.isEmpty(subscribeLeagueEvent.msg) ? subscribeLeagueEvent.msg : defaultTips;
                            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), tips, Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.info(TAG, "subscribeLeagueEvent fail option=" + (subscribe ? "subscribe" : "cancel subscribe") + ",msg=" + throwable.getMessage());
                        String defaultTips = subscribe ?
                                BaseApplication.getString(R.string.my_sqg_subscribe_activity_str_01) : BaseApplication.getString(R.string.my_sqg_subscribe_activity_str_02);
                        // With a network connection, the general message is used; without one, the
                        // subscribe or cancel default is used.
                        String tip = NetworkUtil.isNetworkAvailable(MySQGSubscribeActivity.this) ? BaseApplication.getString(R.string.my_sqg_subscribe_activity_str_03) : defaultTips;
                        // The toast is shown only when AccountUtil.checkAccountValid returns true.
                        if (AccountUtil.checkAccountValid(throwable, MySQGSubscribeActivity.this)) {
                            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), tip, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );

        // Added to mSubscriptions so a page-0 refresh clears it along with the page requests.
        mSubscriptions.add(sub);
    }

    /**
     * 更新文本和状态
     *
     * @param subscribe 是否订阅，false即认为是取消订阅
     */
    private void updateSubscribeState(boolean subscribe, View view) {
        // Uses the same tag check as the click handler, so it updates the item object already held
        // by the adapter.
        if (view.getTag() != null && view.getTag() instanceof UserSQGSubscribeItem) {
            UserSQGSubscribeItem item = (UserSQGSubscribeItem) view.getTag();
            // 订阅后状态为2，取消订阅后状态为3
            item.leagueStauts = subscribe ? UserSQGSubscribeItem.STATUS_SUBSCRIBE : UserSQGSubscribeItem.STATUS_UNSUBSCRIBE;
            // The cast assumes the clicked view carrying the tag is the TextView button itself.
            SubscribeButtonViewModel.updateSubscribeButton((TextView) view, item.leagueStauts);
        }
    }
}
