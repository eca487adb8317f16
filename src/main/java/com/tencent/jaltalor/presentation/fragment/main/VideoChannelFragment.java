/*
 * Shows a list of recommended tag channels from a repository, with pull-to-refresh, an offline
 * retry view, a loading spinner and a blank placeholder. onCreateView inflates the binding once
 * and calls setupViews. setupViews wires the list, refresh handler and retry listener, then either
 * shows the offline view or starts the first load. The initial load, pull-to-refresh and retry all
 * go through loadChannels, whose success and error callbacks end the loading state and choose
 * between the list and the blank view. The shared firstLoad flag limits the blank placeholder to
 * the time before the first non-null success.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.data.model.video.channel.RecommendChannels;
import com.tencent.jaltalor.data.model.video.channel.TagChannel;
import com.tencent.jaltalor.databinding.FragmentVideoChannelBinding;
import com.tencent.jaltalor.domain.interactor.video.channel.RecommendChannelRepository;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;
import com.tencent.jaltalor.presentation.widget.video.recommend.VideoChannelAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import rx.functions.Action1;

/**
 * The compositeSubscription used for requests is inherited from VideoTabBaseFragment.
 */
public class VideoChannelFragment extends VideoTabBaseFragment {
    private static final String TAG = "VideoChannelFragment";

    private FragmentVideoChannelBinding binding;
    private VideoChannelAdapter adapter;
    private RecommendChannelRepository channelRepository;

    /**
     * Cleared only by the success callback after a non-null result, so an error keeps it true and
     * a later empty or failed load can still show the blank view.
     */
    private boolean firstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across calls, so setupViews and its initial load run only once per
        // fragment instance, and later calls return the existing root view.
        if (binding == null) {
            binding = (FragmentVideoChannelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video_channel, container, false);
            setupViews();
        }
        return binding.getRoot();
    }

    private void setupViews() {
        adapter = new VideoChannelAdapter(getActivity());
        adapter.setHasStableIds(true);
        binding.channelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.channelList.setHasFixedSize(true);
        binding.channelList.setVerticalFadingEdgeEnabled(false);
        binding.channelList.setAdapter(adapter);
        RefreshHeaderView headview = new RefreshHeaderView(getActivity(), 1);
        binding.ptrFrame.setHeaderView(headview);
        binding.ptrFrame.addPtrUIHandler(headview);
        binding.ptrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when PtrDefaultHandler reports the content can be pulled down
                // and the adapter has been created.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && adapter != null;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // When offline, no request is made, so the header is closed here to keep it from
                // spinning, and a toast explains why.
                if (NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {
                    ReportConfig.newBuilder("200010102").setPosition("9").setExt("2").report();
                    loadChannels();
                } else {
                    if (binding.ptrFrame.isRefreshing()) {
                        binding.ptrFrame.refreshComplete();
                    }
                    ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.no_network_and_try_later, Toast.LENGTH_SHORT).show();
                }
            }

        });

        binding.blankView.setText(R.string.blank_tips);
        binding.nonNetworkView.setRefreshListener(new NonNetWorkView.RefreshListener() {
            @Override
            public void onRetry() {
                // Retry puts the screen back into its loading layout before requesting; the load
                // callbacks stop the spinner again.
                binding.nonNetworkView.setVisibility(View.GONE);
                binding.ptrFrame.setVisibility(View.VISIBLE);
                binding.loadingView.startLoading();
                loadChannels();
            }
        });


        // Picks the starting screen: offline shows only the retry view with no spinner, while
        // online shows the refresh frame and spinner and fires the first load.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            binding.nonNetworkView.setVisibility(View.VISIBLE);
            binding.ptrFrame.setVisibility(View.GONE);
            binding.loadingView.stopLoading();
        } else {
            binding.nonNetworkView.setVisibility(View.GONE);
            binding.ptrFrame.setVisibility(View.VISIBLE);
            binding.loadingView.startLoading();
            loadChannels();
        }
    }

    private void loadChannels() {
        // Created lazily on the first load and reused by every later refresh and retry.
        if (channelRepository == null) {
            channelRepository = new RecommendChannelRepository();
        }
        // The subscription is added to the inherited compositeSubscription, and both callbacks
        // update the binding's views directly.
        compositeSubscription.add(channelRepository.getRecommendChannels().subscribe(new Action1<RecommendChannels>() {
                @Override
                public void call(RecommendChannels result) {
                    LogUtil.i(TAG, "GetRecommandTagChannels success , recommChannels : " + result);
                    // The refresh header and spinner stop before the null check, so a null result
                    // still ends the loading state.
                    if (binding.ptrFrame.isRefreshing()) {
                        binding.ptrFrame.refreshComplete();
                    }
                    binding.loadingView.stopLoading();
                    if (result == null || adapter == null) {
                        return;
                    }
                    binding.ptrFrame.setVisibility(View.VISIBLE);
                    List<TagChannel> list = result.getChannels();
                    // An empty list only switches to the blank view before the first success, so
                    // an empty refresh later leaves the previously shown channels in place.
                    if (CollectionUtils.isEmpty(list)) {
                        if (firstLoad) {
                            binding.blankView.setVisibility(View.VISIBLE);
                            binding.channelList.setVisibility(View.GONE);
                        }
                    } else {
                        binding.blankView.setVisibility(View.GONE);
                        binding.channelList.setVisibility(View.VISIBLE);
                        adapter.setChannels(list);
                    }
                    // Reached only with a non-null result and adapter, so a null result does not
                    // end the first-load phase.
                    firstLoad = false;
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (binding.ptrFrame.isRefreshing()) {
                        binding.ptrFrame.refreshComplete();
                    }
                    binding.loadingView.stopLoading();
                    binding.ptrFrame.setVisibility(View.VISIBLE);
                    // After a successful load, an error leaves the current list visible and only
                    // the refresh and spinner end.
                    if (firstLoad) {
                        binding.blankView.setVisibility(View.VISIBLE);
                        binding.channelList.setVisibility(View.GONE);
                    }
                    ReportConfig.newBuilder("200010103").setPosition("1").setExt("2").report();
                    // The error toast appears only in debug builds; release builds only log and
                    // report the failure.
                    if (AppSetting.isDebugVersion) {
                        ToastUtil.makeText(BaseApplication.getApplicationContext(), "getRecommandTagChannels error", Toast.LENGTH_SHORT).show();
                    }
                    LogUtil.e(TAG, "GetRecommandTagChannels error : " + throwable.toString());
                }
            }));
    }

}
