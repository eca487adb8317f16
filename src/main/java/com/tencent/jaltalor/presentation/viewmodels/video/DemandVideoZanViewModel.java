package com.tencent.jaltalor.presentation.viewmodels.video;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.data.model.video.DemandVideoZanItem;
import com.tencent.jaltalor.helper.util.TimeUtil;

import java.util.concurrent.TimeUnit;

/**
 * One row of a video's likes: who liked it (avatar, nickname) and when.
 */
public class DemandVideoZanViewModel {
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<Boolean> isShowDivision = new ObservableField<>(true);

    /** The layout variable this model is bound to. */
    public static int getBrId() {
        return BR.videoZanViewModel;
    }

    public void setZanItem(DemandVideoZanItem item) {
        headUrl.set(item.mFaceUrl);
        nickName.set(item.mNickName);
        time.set(TimeUtil.convertToDate(item.mZanTime, TimeUnit.SECONDS));
    }
}
