/*
 * Shows the account's gift task list, loaded whole in one request instead of by pages. onCreate
 * sets up the title and rules button, records the uid and loads. onResume reloads when the shared
 * "key_task_refresh" flag is set, or when the login state or account has changed since then. Each
 * load disables pull-to-refresh until the request succeeds or fails. A successful load stores its
 * summary, which the error handler uses to decide whether to show the blank placeholder.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.usertask.GiftTaskSummaryData;
import com.tencent.jaltalor.databinding.ActivityMyPersonalListBinding;
import com.tencent.jaltalor.domain.interactor.usertask.GetGiftTaskList;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.personal.MyGiftTaskAdapter;

import io.reactivex.disposables.CompositeDisposable;

public class MyRewardsActivity extends PullAndRefreshActivity {
    private static final String TAG = "MyRewardsActivity";

    /**
     * Zero stands for no logged-in account. onResume compares this value against AccountUtil to
     * detect a login, a logout or an account switch.
     */
    private long mUin;
    /**
     * Declaring this field hides the base class's mSubscriptions. getDataList and
     * SubscriptionEvictor use this instance, not the base one.
     */
    protected CompositeDisposable mSubscriptions = new CompositeDisposable();
    // 判断是否是第一次显示，用于上报区分首次显示和回退取得的数据
    private boolean mFirstShow = true;
    private MyGiftTaskAdapter mAdapter;
    private GetGiftTaskList mGetGiftTaskList;
    private GiftTaskSummaryData mGiftTaskSummaryData;
    private ActivityMyPersonalListBinding mViewBinding;

    public MyRewardsActivity() {
        mUin = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.my_rewards));
        setRightText(BaseApplication.getString(R.string.my_rewards_activity_str_01));
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportConfig.newBuilder("110010203").report();
                RewardsRuleActivity.openActivity(MyRewardsActivity.this);
            }
        });
        if (AccountUtil.isLogin()) {
            mUin = AccountUtil.getUid();
        }
        // The binding must be stored before initView and the success callback use it.
        mViewBinding = getViewBinding();
        initView();
        getDataList(0);
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so setting it once causes one reload.
        boolean taskRefresh = SharedUtil.getSharedBoolean(false, "key_task_refresh", false);
        if (taskRefresh) {
            SharedUtil.putSharedBoolean(false, "key_task_refresh", false);
            getDataList(0);
        }
        // 登陆
        if (AccountUtil.isLogin() && (AccountUtil.getUid() != mUin || mUin == 0)) {
            // This also covers switching accounts. When several conditions hold on one resume,
            // each getDataList(0) clears the request started just before it.
            mUin = AccountUtil.getUid();
            getDataList(0);
        }
        // 退出登陆
        if (mUin > 0 && !AccountUtil.isLogin()) {
            // After logout the list reloads with mUin back at 0, so a later login is detected
            // again.
            mUin = 0;
            getDataList(0);
        }
    }

    private void initView() {
        // After these two calls the padding is 15dp left, 0 top, 15dp right and 15dp bottom.
        mViewBinding.getRoot().setPadding((int)DensityUtil.dp2px(this, 15), 0, (int)DensityUtil.dp2px(this, 15), 0);
        mViewBinding.getRoot().setPadding(mViewBinding.getRoot().getPaddingLeft(), mViewBinding.getRoot().getPaddingTop(), mViewBinding.getRoot().getPaddingRight(), (int)DensityUtil.dp2px(mViewBinding.getRoot().getContext(), 15));
        mViewBinding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, the first included, gets a 15dp gap above it.
                outRect.set(0, (int)DensityUtil.dp2px(view.getContext(), 15), 0, 0);
            }
        });
    }

    @Override
    protected void getDataList(int requestPageNo) {
        if (requestPageNo == 0) {
            mSubscriptions.clear();
        }
        // Pull-to-refresh stays off until the success callback or handleThrowable turns it back
        // on.
        enablePullToRefresh(false);
        // The first load is reported as 110010101 and every later load as 110010102.
        if (mFirstShow) {
            ReportConfig.newBuilder("110010101").setOpertype("1").report();
            mFirstShow = false;
        } else {
            ReportConfig.newBuilder("110010102").setOpertype("9").report();
        }
        if (mGetGiftTaskList == null) {
            mGetGiftTaskList = new GetGiftTaskList();
        }
        mSubscriptions.add(
                mGetGiftTaskList.execute()
                        .subscribe(mGiftTaskSummaryData -> {
                            // The lambda parameter has the same name as the field, so this is
                            // needed to store the result.
                            this.mGiftTaskSummaryData = mGiftTaskSummaryData;
                            mViewBinding.animatedPathView.resetPath();
                            mList.setVisibility(View.VISIBLE);
                            mAdapter.refreshItems(mGiftTaskSummaryData.dataList);
                            if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                                mPtrFrame.refreshComplete();
                            }
                            enablePullToRefresh(true);
                            mViewBinding.phvView.setVisibility(mGiftTaskSummaryData.dataList.size() > 0 ? View.GONE : View.VISIBLE);
                        }, handleThrowable)
        );
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new MyGiftTaskAdapter(this);
        }
        return mAdapter;
    }

    // 礼物任务列表不需要分页加载，有更新数据时都需要清除旧数据
    @Override
    protected boolean enableUptoContinue() {
        return false;
    }

    /**
     * The summary is never reset to null. After one successful load, a failure keeps the old list
     * visible and only shows the toast. Before any success, it shows the blank placeholder
     * instead.
     */
    @Override
    protected void handleThrowable() {
        enablePullToRefresh(true);
        mViewBinding.phvView.setVisibility(mGiftTaskSummaryData != null ? View.GONE : View.VISIBLE);
        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.my_rewards_activity_str_02, Toast.LENGTH_SHORT).show();
    }
}
