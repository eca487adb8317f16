/*
 * Shows the local videos for upload through a LocalVideoViewModel built from this fragment's
 * binding. The host passes videos in with setVideoList and reads the upload view with
 * getUploadView. Both do nothing or return null until onCreateView has made the model. onStop and
 * onDestroy pass on to the model after the superclass handles them.
 */
package com.tencent.jaltalor.presentation.fragment.video.upload;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.video.upload.UploadVideoInfo;
import com.tencent.jaltalor.databinding.FragmentLocalVideoBinding;
import com.tencent.jaltalor.presentation.viewmodels.video.upload.LocalVideoViewModel;
import com.tencent.jaltalor.presentation.widget.video.upload.UploadView;

import java.util.List;

public class LocalVideoFragment extends BaseUploadFragment {

    private LocalVideoViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout attributes are not resolved against the container.
        FragmentLocalVideoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_local_video, null, false);
        // Each view creation makes a new model that replaces the field.
        viewModel = new LocalVideoViewModel(binding);
        return binding.getRoot();
    }

    public void setVideoList(List<UploadVideoInfo> list) {
        if (viewModel != null) {
            viewModel.setVideoList(list);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    @Override
    public UploadView getUploadView() {
        // Null before onCreateView has run.
        return viewModel != null ? viewModel.getUploadView() : null;
    }
}
