/*
 * Drives the order panel of an accompany chat. showMessage and showHistory create one UnfoldLayout
 * on first use, insert it at child index 1 of the given parent, link it back to this view model
 * and fill it with an order or a skill profile. Order actions send requests through
 * AccomRequestManager with the panel as listener, so those replies go to the panel; the
 * unfinished-order query and the profile query report to this object, which posts them to
 * LiveData. release cancels requests and drops the panel, so the next show call builds a new one.
 */
package com.tencent.jaltalor.presentation.viewmodels.accompany;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.core.accompany.request.AccomRequestManager;
import com.tencent.jaltalor.core.accompany.request.AccomResponseListener;
import com.tencent.jaltalor.data.model.accompany.AccomOrderInfo;
import com.tencent.jaltalor.data.model.accompany.AccompanyProfile;
import com.tencent.jaltalor.data.model.accompany.AnchorInfo;
import com.tencent.jaltalor.data.model.accompany.GiftInfo;
import com.tencent.jaltalor.data.model.accompany.RoomInfo;
import com.tencent.jaltalor.data.model.accompany.TagInfo;
import com.tencent.jaltalor.data.model.accompany.UserInfo;
import com.tencent.jaltalor.presentation.widget.accompany.UnfoldLayout;

public class AccomMessageChatViewModel extends AndroidViewModel implements AccomResponseListener {
    private final static String TAG = AccomMessageChatViewModel.class.getCanonicalName();

    private MediatorLiveData<AccomOrderInfo> messageLiveData;
    private MediatorLiveData<TagInfo> anchorLiveData;
    private MediatorLiveData<AnchorInfo> giftLiveData;
    private MediatorLiveData<UserInfo> userLiveData;
    private MediatorLiveData<GiftInfo> tagLiveData;
    private MediatorLiveData<RoomInfo> roomLiveData;
    private MediatorLiveData<AccompanyProfile> historyLiveData;
    /**
     * Made by the first show call and set back to null by release; the action methods pass it as
     * listener, so they are meant to run after a show call.
     */
    private UnfoldLayout unfoldLayout;
    /**
     * Updated by each show call and returned by getAnchorId.
     */
    private long roomId;
    private AccomOrderInfo currentMessage;

    public AccomMessageChatViewModel(@NonNull Application application) {
        super(application);
    }

    public void showMessage(Context context, ViewGroup parent, AccomOrderInfo info,long roomId){
        this.roomId = roomId;
        currentMessage = info;
        // Only the first call inserts the panel; later calls reuse it, even when they pass a
        // different parent.
        if(unfoldLayout == null) {
            unfoldLayout = new UnfoldLayout(context);
            parent.addView(unfoldLayout, 1);
            unfoldLayout.setAccomMessageChatViewModel(this);
        }
        unfoldLayout.setOrderData(info);
    }

    public void showHistory(Context context, ViewGroup parent, AccompanyProfile profile, long roomId) {
        this.roomId = roomId;
        if(unfoldLayout == null) {
            unfoldLayout = new UnfoldLayout(context);
            parent.addView(unfoldLayout, 1);
            unfoldLayout.setAccomMessageChatViewModel(this);
        }
        unfoldLayout.bindSkillOrder(profile);
    }

    /**
     * Returns the given instance or a new one; the getters store the result so each keeps one
     * instance.
     */
    private MediatorLiveData ensureLiveData(MediatorLiveData mediatorLiveData) {
        return mediatorLiveData != null ? mediatorLiveData : new MediatorLiveData();
    }

    public MediatorLiveData<AccomOrderInfo> getUnfinishedOrder() {
        return messageLiveData = ensureLiveData(messageLiveData);
    }

    public MediatorLiveData<TagInfo> getAnchorLiveData() {
        return anchorLiveData = ensureLiveData(anchorLiveData);
    }

    public MediatorLiveData<AnchorInfo> getGiftLiveData() {
        return giftLiveData = ensureLiveData(giftLiveData);
    }

    public MediatorLiveData<UserInfo> getUserLiveData() {
        return userLiveData = ensureLiveData(userLiveData);
    }

    public MediatorLiveData<GiftInfo> getTagLiveData() {
        return tagLiveData = ensureLiveData(tagLiveData);
    }

    public MediatorLiveData<AccompanyProfile> getAnchorProfile() {
        return historyLiveData = ensureLiveData(historyLiveData);
    }

    public MediatorLiveData<RoomInfo> getRoomLiveData() {
        return roomLiveData = ensureLiveData(roomLiveData);
    }

    private final AccomRequestManager requestManager = new AccomRequestManager();

    public void queryUnfinishedOrder(long beginIndex, long pageSize, AccomResponseListener listener) {
        // Replies go to the given listener, or to this object when it is null, in which case they
        // reach the unfinished-order LiveData.
        requestManager.requestRange(beginIndex, pageSize,null,listener == null ? this : listener);
    }

    public void replyOrder(String curId, boolean isFrom,long roomId) {
        requestManager.requestMessages(curId,isFrom,roomId,null, unfoldLayout);
    }

    public void anchorCancelOrder(String search, long roomId) {
        requestManager.requestByName(search,roomId,null, unfoldLayout);
    }

    public void completeOrder(String simpleText, long roomId) {
        requestManager.requestByKey(simpleText,roomId,null, unfoldLayout);
    }

    public void cancelOrder(String anchorId) {
        requestManager.requestTag(anchorId,null, unfoldLayout);
    }

    public void queryAnchorProfile(long roomId) {
        // The room id is sent as a string in the anchor id slot; the reply goes to
        // getAnchorProfile's LiveData, which must exist by then.
        requestManager.requestSkills(String.valueOf(roomId), null, this);
    }

    public void checkAnchorStatus(Bundle bundle) {
        requestManager.requestWithBundle(bundle,unfoldLayout);
    }

    public void queryOrderStatus(int type, String anchorId) {
        requestManager.requestByTypeAndId(type, anchorId,null, unfoldLayout);
    }

    public void hideUnfold() {
        // Has the panel refresh its order; needs a panel from an earlier show call.
        unfoldLayout.refreshOrder();
    }

    public long getAnchorId(){
        return this.roomId;
    }

    @Override
    public void onResponse(int requestType, Bundle params, Object data) {
        // Type 33 posts an order and type 28 a profile, each to a field the matching getter must
        // already have created; other types are ignored.
        switch (requestType) {
            case 33:
                messageLiveData.postValue((AccomOrderInfo) data);
                break;
            case 28:
                historyLiveData.postValue((AccompanyProfile) data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int requestType, Bundle params, Throwable throwable) {
        Logger.e(TAG, "requestType = " + requestType +
                " throwable = " + throwable.toString());
        // Errors are only logged; no LiveData is updated.
        if (throwable instanceof WnsException) {
            WnsException wnsException = (WnsException) throwable;
        }
    }

    public void release() {
        requestManager.cancel();
        // The panel is reset before the reference is dropped, so the next show call creates and
        // inserts a new one.
        if(unfoldLayout != null) {
            unfoldLayout.reset();
            unfoldLayout = null;
        }
    }


}
