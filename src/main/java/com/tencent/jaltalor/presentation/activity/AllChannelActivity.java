/*
 * Shows a list of channels fetched once when the screen is created and again each time the
 * no-network view asks for a refresh. onCreate inflates the layout, takes the view model's view as
 * the list, and puts it into the container before initViews sets the first view state and the
 * first fetch starts. The animated path view is started before each fetch and reset when a result
 * or error arrives. A fetch that succeeds hands its tag list to the view model and shows the blank
 * tip if that list is empty; a fetch that fails shows the blank tip only when the network is
 * available.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabGameItem;
import com.tencent.jaltalor.databinding.ActivityAllChannelBinding;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetAllChannels;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabGameViewModel;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

@SuppressLint("ActivityRouterAnnotationDetector")
public class AllChannelActivity extends IphoneTitleBarActivity {

    private ActivityAllChannelBinding mAllChannelBinding;

    private VideoTabGameViewModel mAllChannelViewModule;
    private RecyclerView mAllChannelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the content view two lines down.
        mAllChannelBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_all_channel, null, false);
        mAllChannelViewModule = new VideoTabGameViewModel(this);
        // The cast requires the view model's view to be a RecyclerView, or it throws
        // ClassCastException.
        mAllChannelList = (RecyclerView) mAllChannelViewModule.getView();
        setContentView(mAllChannelBinding.getRoot());
        // Index 0 puts the list before the container's existing children.
        mAllChannelBinding.container.addView(mAllChannelList, 0);

        setTitle(R.string.all_channel);
        initViews();
        getAllChannel();
    }

    private void initViews() {
        mAllChannelBinding.nonNetView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
            @Override
            public void onRefresh() {
                mAllChannelBinding.animatedPathView.animatePath();
                getAllChannel();
            }
        });
        // When offline, the no-network view replaces the list and blank tip, but onCreate still
        // starts a fetch afterwards.
        if (!NetInfoUtil.isNetSupport(this)) {
            mAllChannelList.setVisibility(View.GONE);
            mAllChannelBinding.blankView.setVisibility(View.GONE);
            mAllChannelBinding.nonNetView.setVisibility(View.VISIBLE);
            mAllChannelBinding.animatedPathView.resetPath();
        }
        mAllChannelBinding.blankView.setText(R.string.blank_tips);
        mAllChannelBinding.animatedPathView.animatePath();
    }

    private void getAllChannel() {
        new GetAllChannels().execute().subscribe((item) -> {
            handleGetAllChannelSuccess(item);
        }, (e) -> {
            GLog.i("BaseActivity", "getAllChannels error:" + e);
            handleGetAllChannelFailed();
        });
    }

    /**
     * The no-network view is left as it is, so when offline it stays the visible message.
     */
    private void handleGetAllChannelFailed() {
        mAllChannelBinding.animatedPathView.resetPath();
        mAllChannelList.setVisibility(View.VISIBLE);
        if (NetInfoUtil.isNetSupport(mContext)) {
            mAllChannelBinding.blankView.setVisibility(View.VISIBLE);
        }
    }

    private void handleGetAllChannelSuccess(VideoTabGameItem item) {
        // A null item changes nothing, so the path animation keeps running.
        if (item != null) {
            if (Checker.isEmpty(item.mRecommGameTagList)) {
                mAllChannelBinding.blankView.setVisibility(View.VISIBLE);
            } else {
                mAllChannelBinding.blankView.setVisibility(View.GONE);
            }
            mAllChannelBinding.nonNetView.setVisibility(View.GONE);
            mAllChannelList.setVisibility(View.VISIBLE);
            mAllChannelBinding.animatedPathView.resetPath();
            // An empty tag list is still passed on, which clears the list shown below the blank
            // tip.
            mAllChannelViewModule.refreshData(item.mRecommGameTagList);
        }
    }

    public static void startAllChannelActivity(Activity activity) {
        Intent intent = new Intent(activity, AllChannelActivity.class);
        activity.startActivity(intent);
    }
}
