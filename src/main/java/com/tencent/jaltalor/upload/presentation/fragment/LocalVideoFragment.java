/*
 * Fragment that inflates the local-video layout and hands the resulting binding to a
 * LocalVideoPresenter, which does the real work. Its public methods and lifecycle callbacks
 * forward to that presenter. Each one does nothing, or returns null, until onCreateView has
 * created the presenter.
 */
package com.tencent.jaltalor.upload.presentation.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.upload.ResourceIds;
import com.tencent.jaltalor.upload.databinding.FragmentLocalVideoBinding;
import com.tencent.jaltalor.upload.data.LocalVideo;
import com.tencent.jaltalor.upload.presentation.presenter.LocalVideoPresenter;
import com.tencent.jaltalor.upload.presentation.view.UploadComponent;

import java.util.List;

public class LocalVideoFragment extends BaseUploadFragment {

    private LocalVideoPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        // Inflated with no parent and attachToRoot false, so the fragment machinery attaches the
        // returned root view itself.
        FragmentLocalVideoBinding fragmentLocalVideoBinding = DataBindingUtil.inflate(layoutInflater, ResourceIds.Layout.fragment_local_video, null, false);
        // A new presenter is made on each view creation and replaces any earlier one.
        presenter = new LocalVideoPresenter(fragmentLocalVideoBinding);
        return fragmentLocalVideoBinding.getRoot();
    }

    public void showVideos(List<LocalVideo> localVideoList) {
        // Videos passed in before onCreateView are dropped, since presenter is still null then.
        if (presenter != null) {
            presenter.showVideos(localVideoList);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public UploadComponent getUploadView() {
        if (presenter != null) {
            return presenter.getUploadView();
        }
        return null;
    }
}
