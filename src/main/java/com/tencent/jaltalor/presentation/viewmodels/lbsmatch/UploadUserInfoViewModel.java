/*
 * Drives a form that collects a phone number, a name and an ID number. The bit value passed to the
 * constructor decides, through UserInfo, which of the three fields are shown. getUserInfo runs
 * OperUserInfo with operation 1 and no payload, then copies the returned values into the
 * observable fields. postUserInfo runs OperUserInfo with operation 2 and the given UserInfo.
 */
package com.tencent.jaltalor.presentation.viewmodels.lbsmatch;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.match.UserInfo;
import com.tencent.jaltalor.domain.interactor.match.OperUserInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class UploadUserInfoViewModel {
    public ObservableBoolean showTel = new ObservableBoolean(true);
    public ObservableBoolean showName = new ObservableBoolean(true);
    public ObservableBoolean showId = new ObservableBoolean(true);

    public ObservableField<String> savedTel = new ObservableField<>();
    public ObservableField<String> savedName = new ObservableField<>();
    public ObservableField<String> savedId = new ObservableField<>();

    /**
     * Each flag is decided separately from the same bit value, so any mix of the three fields can
     * be shown.
     */
    public UploadUserInfoViewModel(int bit) {
        showTel.set(UserInfo.needUploadMobile(bit));
        showName.set(UserInfo.needUploadName(bit));
        showId.set(UserInfo.needUploadId(bit));
    }

    public Observable<UserInfo> getUserInfo(String appId, int type) {
        return new OperUserInfo(1, appId, type, null)
                .execute()
                .doOnNext((Consumer<UserInfo>) info -> {
                    if (info != null) {
                        savedTel.set(info.mobile);
                        savedName.set(info.userName);
                        savedId.set(info.idNumber);
                    }
                });
    }

    /**
     * Unlike getUserInfo, this does not copy the response into the saved fields.
     */
    public Observable<UserInfo> postUserInfo(String appId, int type,UserInfo userInfo) {
        return new OperUserInfo(2, appId, type, userInfo)
                .execute();
    }
}
