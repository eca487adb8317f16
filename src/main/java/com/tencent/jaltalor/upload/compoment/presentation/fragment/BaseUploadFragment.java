/*
 * Base for upload fragments that can report the user's local video selection through
 * getSelectionInfo.
 */
package com.tencent.jaltalor.upload.compoment.presentation.fragment;

import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo;

public abstract class BaseUploadFragment extends Fragment {
    public abstract LocalVideoSelectionInfo getSelectionInfo();
}
