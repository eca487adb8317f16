/*
 * Fragment base that requires every subclass to hand out an UploadComponent through getUploadView.
 */
package com.tencent.jaltalor.upload.presentation.fragment;

import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.upload.presentation.view.UploadComponent;

public abstract class BaseUploadFragment extends Fragment {

    abstract public UploadComponent getUploadView();

}
