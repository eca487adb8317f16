/*
 * Base of the upload pages; the host asks each page for its UploadView through it.
 */
package com.tencent.jaltalor.presentation.fragment.video.upload;

import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.presentation.widget.video.upload.UploadView;

public abstract class BaseUploadFragment extends Fragment {

    /**
     * 返回上传页面对应的UploadView
     */
    public abstract UploadView getUploadView();
}
