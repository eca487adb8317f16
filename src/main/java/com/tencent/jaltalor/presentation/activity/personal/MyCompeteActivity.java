/*
 * Shows a paged list of competition entries on top of PullAndRefreshActivity, whose list, pull
 * frame, subscriptions and paging fields are used here without being declared. onCreate asks for
 * the page in mNextPageNo, and getDataList runs a GetUserCompetes request for a page. The success
 * consumer replaces the adapter items for page 0 and appends them for later pages. It then
 * advances mNextPageNo and sets mIsEnd once the adapter holds at least the total the server
 * reports.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.personal.UserCompetes;
import com.tencent.jaltalor.domain.interactor.personal.GetUserCompetes;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.SpacesItemDecoration;
import com.tencent.jaltalor.presentation.widget.personal.MyCompeteAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.functions.Consumer;

@ClassMetaLists(tags = "my_compete")
public class MyCompeteActivity extends PullAndRefreshActivity {
    public static final String TAG = "MyCompeteActivity";

    private GetUserCompetes mGetUserCompetes;
    private MyCompeteAdapter mCompeteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.my_competition));
        // Spacing between items is 15dp, converted to pixels for this screen.
        mList.addItemDecoration(new SpacesItemDecoration((int) DensityUtil.dp2px(this, 15)));

        // The request uses whatever mNextPageNo holds at this point, and the success consumer
        // moves it forward after each response.
        getDataList(mNextPageNo);
        ReportConfig.newBuilder("400033")
                .setOpertype("1")
                .report();

        // Only the top padding changes, to 15dp. Left, right and bottom keep their current values.
        mList.setPadding(mList.getPaddingLeft(), (int) DensityUtil.dp2px(this, 15), mList.getPaddingRight(), mList.getPaddingBottom());
    }

    @Override
    protected void getDataList(int requestPageNo) {
        // Page 0 means a full reload, so only then are the existing subscriptions passed through
        // clear() before the new request is added.
        if (requestPageNo == 0) {
            mSubscriptions.clear();
        }

        // The use case is built once with a page size of 20 and reused. setPageNo changes its page
        // before each execute.
        if (mGetUserCompetes == null) {
            mGetUserCompetes = new GetUserCompetes(20);
        }

        mSubscriptions.add(mGetUserCompetes.setPageNo(requestPageNo).execute()
                .subscribe(handleGetUserCompetesSuccess, handleThrowable));
    }

    /**
     * The page number comes back with the response, so the next page is response + 1. For example,
     * a page 0 response sets mNextPageNo to 1 and replaces the list, and a page 2 response sets it
     * to 3 and appends. The incremented number is also written back into the response object.
     */
    Consumer<UserCompetes> handleGetUserCompetesSuccess = (userCompeteItems) -> {
        mViewBinding.animatedPathView.resetPath();
        mList.setVisibility(View.VISIBLE);

        int requestPageNo = userCompeteItems.requestPageNo;
        mNextPageNo = userCompeteItems.requestPageNo = requestPageNo + 1;

        if (requestPageNo == 0) {
            mCompeteAdapter.refreshItems(userCompeteItems.userCompeteItems);
            if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                mPtrFrame.refreshComplete();
            }
            // The blank placeholder is shown only when the first page comes back empty. Later
            // empty pages leave it as it was.
            mViewBinding.phvView.setVisibility(userCompeteItems.userCompeteItems.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            mCompeteAdapter.addItems(userCompeteItems.userCompeteItems);
        }
        // If the adapter ends up with 40 items and competeCount is 40, mIsEnd becomes true. The
        // count is the adapter's getItemCount, not the size of this page.
        mIsEnd = mCompeteAdapter.getItemCount() >= userCompeteItems.competeCount;
        GLog.i(TAG, "handleGetUserCompetesSuccess requestPageNo=" + requestPageNo + ", isEnd=" + mIsEnd);
        RecyclerViewStateUtils.setFooterViewState(mList, 1);
    };

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The success consumer uses mCompeteAdapter without a null check, so this method must have
        // run before any response arrives.
        if (mCompeteAdapter == null) {
            mCompeteAdapter = new MyCompeteAdapter(this);
        }

        return mCompeteAdapter;
    }
}
