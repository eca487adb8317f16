/*
 * Turns one AnchorData.AnchorItem into the three strings an anchor-list row binds, set once in the
 * constructor.
 */
package com.tencent.jaltalor.presentation.viewmodels.anchor;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.live.AnchorData;
import com.tencent.jaltalor.helper.util.StringFormatUtil;

/**
 * One anchor of an anchor list: avatar, name and fans count.
 */
public class AnchorItemViewModel {
    public ObservableField<String> anchorFaceUrl = new ObservableField<>();
    public ObservableField<String> anchorName = new ObservableField<>();
    public ObservableField<String> fansCount = new ObservableField<>();

    public AnchorItemViewModel(AnchorData.AnchorItem item) {
        anchorFaceUrl.set(item.url);
        anchorName.set(item.anchorName);
        // The count is shortened by formatQuantity and then placed into the fans-count format
        // string.
        fansCount.set(String.format(BaseApplication.getString(R.string.anchor_dialog_fans_count),
                StringFormatUtil.formatQuantity(item.fansCnt)));
    }
}
