/*
 * Shows a paged list of anchor items fetched through GetMoreDetailList with type 2, using the
 * paging, refresh and loading-animation state inherited from MoreFragment. initData resets the
 * paging counters and calls getData, which creates the adapter once and subscribes for one page.
 * Each result either replaces the list (pull refresh) or appends to it, then advances mPageNum.
 * updateData cancels pending work before a refresh, and onDestroy disposes the CompositeDisposable
 * that the page requests and the adapter share.
 */
package com.tencent.jaltalor.presentation.fragment.detailmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.data.model.live.AnchorData;
import com.tencent.jaltalor.data.repository.MoreDetailRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.live.GetMoreDetailList;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.ActivityDestroyListener;
import com.tencent.jaltalor.presentation.widget.item.moredetail.MoreAnchorAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class AnchorMoreFragment extends MoreFragment implements ActivityDestroyListener {
    private static final String TAG = "AnchoMoreFregment";
    private MoreAnchorAdapter mMoreAnchorAdapter;
    /**
     * clear() in updateData cancels its work but leaves it usable, while dispose() in onDestroy
     * ends it for good.
     */
    private CompositeDisposable mSubcriber = new CompositeDisposable();
    private MoreDetailRepositoryImpl mMoreDetailRepositorImpl;

    public AnchorMoreFragment() {
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReportConfig.newBuilder("10040301").setOpertype("1").report();
        return super.doOnCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until the first getData, so a resume before any load does nothing.
        if (mMoreAnchorAdapter != null) {
            mMoreAnchorAdapter.updateAnchorView();
        }
    }

    @Override
    protected void getData() {
        if (mMoreAnchorAdapter == null) {
            mMoreAnchorAdapter = new MoreAnchorAdapter(mRecyclerList);
            mMoreAnchorAdapter.setActivity(getActivity(),mSubcriber);//适配器订阅
            setAdapter(mMoreAnchorAdapter);
        }
        // Requests page mPageNum + 1, so the first load after initData asks for page 1 with 10
        // items; on error mPageNum stays unchanged.
        mSubcriber.add((new GetMoreDetailList(mMoreDetailRepositorImpl, 2, mPageNum + 1, mPageSize, null)).execute().subscribe((item) -> {
            isEnd = (item.isOver == 0) ? false : true;
            ArrayList<AnchorData.AnchorItem> dataList = ((AnchorData) item.objData).dataList;

            if (mPullRefreshData) {
                ReportConfig.newBuilder("10040303").report();
                mMoreAnchorAdapter.refreshItems(dataList);
            } else {
                ReportConfig.newBuilder("10040304").report();
                mMoreAnchorAdapter.addItems(dataList);
            }
            mHasGetNumber += dataList.size();
            updateDataComplete();
            mAnimatedPathView.resetPath();
            mPageNum++;
            onUpdateComplete();
            setPulldownRefreshEnabled(true);

        }, this::onUpdateError));
    }

    @Override
    protected void initData() {
        // A non-refresh call once the adapter exists means data is already shown, so only the
        // animation is stopped and nothing is fetched.
        if (mMoreAnchorAdapter != null && !mPullRefreshData) {
            mAnimatedPathView.resetPath();
            return;
        }
        if (!mPullRefreshData) {
            mAnimatedPathView.animatePath();
        }
        // Pull-down refresh stays off until a page arrives; the success path in getData turns it
        // back on.
        setPulldownRefreshEnabled(false);
        mMoreDetailRepositorImpl = MoreDetailRepositoryImpl.getInstance();
        mHasGetNumber = 0; //没有获取过为0
        mPageNum = 0; //拉取页码为0
        mPageSize = 10; //分页单位

        getData();
    }

    @Override
    public void onDestroy() {
        if (mSubcriber != null && !mSubcriber.isDisposed()) {
            mSubcriber.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void updateData() {
        // Dropping any page still in flight keeps it from appending stale items after the counters
        // are reset.
        mSubcriber.clear();//取消订阅
        mPullRefreshData = true;
        initData();
    }

    @Override
    public void onActivityDestroy() {

    }

    @Override
    public void setItemDecoration() {
    }

    @Override
    public int getRefreshType() {
        return 1;
    }

}
