/*
 * Hosts the local video list. onCreateView builds a LocalVideoViewModel around the inflated
 * binding, and every other method forwards to it. Before the view exists the view model is null,
 * so setVideos does nothing and getSelectionInfo returns null.
 */
package com.tencent.jaltalor.upload.compoment.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.upload.compoment.AppResources;
import com.tencent.jaltalor.upload.compoment.data.LocalVideo;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoBinding;
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalVideoViewModel;

import java.util.List;

public class LocalVideoFragment extends BaseUploadFragment {

    private LocalVideoViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes its inflater from the container's context, so it needs a non-null container
        // despite the annotation.
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        // Inflated without a parent. The fragment framework attaches the returned root.
        FragmentLocalVideoBinding binding = DataBindingUtil.inflate(layoutInflater, AppResources.LayoutResources.fragment_local_video, null, false);
        viewModel = new LocalVideoViewModel(binding);
        return binding.getRoot();
    }

    /**
     * Videos passed before onCreateView are dropped, not queued.
     */
    public void setVideos(List<LocalVideo> videos) {
        if(viewModel != null){
            viewModel.setVideos(videos);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(viewModel != null){
            viewModel.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null){
            viewModel.onDestroy();
        }
    }

    @Override
    public LocalVideoSelectionInfo getSelectionInfo() {
        if(viewModel != null){
            return viewModel.getSelectionInfo();
        }
        return null;
    }
}
