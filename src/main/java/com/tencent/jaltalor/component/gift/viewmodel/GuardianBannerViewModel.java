/*
 * Holds the observable avatar, name, id and time fields that a guardian banner layout binds to,
 * filled from a GuardianBannerData. The no-argument constructor keeps the defaults, including the
 * "test" user name, until refresh is called.
 */
package com.tencent.jaltalor.component.gift.viewmodel;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.component.gift.data.guardianbanner.GuardianBannerData;

public class GuardianBannerViewModel {
    public ObservableField<String> anchorFaceUrl = new ObservableField<>("");
    public ObservableField<String> userFaceUrl = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("test");
    public ObservableField<Long> uid = new ObservableField<>(0L);
    public ObservableField<Long> anchorId = new ObservableField<>(0L);
    public ObservableField<String> timeStr = new ObservableField<>("");

    public GuardianBannerViewModel(){

    }

    public GuardianBannerViewModel(GuardianBannerData data) {
        refresh(data);
    }

    /**
     * Overwrites all six fields from the data in one pass, so earlier values never carry over.
     */
    public void refresh(GuardianBannerData data) {
         anchorFaceUrl.set (data.getAnchorFace());
         userFaceUrl.set(data.getUserFace());
         userName.set(data.getUserName());
         timeStr.set(data.getTimeStr());
         uid.set(data.getUid());
         anchorId.set(data.getAnchorId());
    }

}
