/*
 * Presents one anchor's face, name, fans text and follow state, and toggles following through
 * FollowAnchorHelper. The AnchorCardData passed in is shared. A successful follow or unfollow
 * writes isAttention and fansCount back into it before refreshing the observables, so other
 * holders of that object see the change. The fans text is rebuilt from that object's fansCount
 * each time.
 */
package com.tencent.jaltalor.presentation.viewmodels.anchor;

import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.util.StringFormatUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * An anchor's face, name, fans count and follow state; the follow button follows or unfollows.
 */
public class AnchorDataViewModel {
    public ObservableField<String> anchorFaceUrl = new ObservableField<>();
    public ObservableField<String> anchorName = new ObservableField<>();
    public ObservableField<String> anchorFansDes = new ObservableField<>();
    public ObservableField<Boolean> isFollowed = new ObservableField<>(false);

    /**
     * Owned by the caller and handed to each FollowAnchorHelper this model creates.
     */
    private final CompositeDisposable mSubscriptions;
    private final AnchorCardData mAnchorData;

    public AnchorDataViewModel(CompositeDisposable subscriptions, AnchorCardData anchorData) {
        mSubscriptions = subscriptions;
        mAnchorData = anchorData;
        anchorFaceUrl.set(anchorData.faceUrl);
        anchorName.set(anchorData.nickName);
        // Only 1 counts as followed; any other value shows as not followed.
        isFollowed.set(anchorData.isAttention == 1);
        setFansDes();
    }

    private void setFansDes() {
        // The count is shortened by formatQuantity before it fills the fans-count string.
        anchorFansDes.set(String.format(BaseApplication.getString(R.string.anchor_dialog_fans_count),
                StringFormatUtil.formatQuantity(mAnchorData.fansCount)));
    }

    /** Follows the anchor, or unfollows when already followed; the state changes on success. */
    public void onClickFollowAnchor(View view, AnchorDataViewModel anchor) {
        // A null state counts as not followed, so the tap follows.
        final boolean follow = !Boolean.TRUE.equals(isFollowed.get());
        // The helper gets 0 to follow and 1 to unfollow, the reverse of isAttention's 1 for
        // followed.
        new FollowAnchorHelper(view.getContext(), mSubscriptions, follow ? 0 : 1, mAnchorData.anchorId,
                new DefaultFollowAnchorListener() {
                    @Override
                    protected void onActionSuccess(int action) {
                        super.onActionSuccess(action);
                        // follow is captured at tap time, so the state requested then is the one
                        // written, e.g. following at 99 fans sets isAttention 1 and fansCount 100.
                        mAnchorData.isAttention = follow ? 1 : 0;
                        mAnchorData.fansCount += follow ? 1 : -1;
                        isFollowed.set(follow);
                        setFansDes();
                    }
                }).action();
    }
}
