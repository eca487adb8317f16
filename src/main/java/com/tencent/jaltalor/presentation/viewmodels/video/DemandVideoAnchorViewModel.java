/*
 * Fills the observable fields that the anchor row's binding reads, taking them from an
 * AnchorCardData, and turns the row's clicks into calls on the listener. The constructor installs
 * one click handler in onClickListener. That handler does nothing until setAnchorData has stored
 * an anchor, because it returns early while none is held. setAnchorProfile is a static helper that
 * writes the profile into a TextView and hides the line when the text is empty.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoAnchorAdapterDelegate;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The anchor row of a demand video: face, nick, fans count, profile, live mark and the follow
 * button (hidden on one's own video). Header and follow clicks go to the listener.
 */
public class DemandVideoAnchorViewModel {
    /**
     * Starts false, so the follow button stays hidden until setAnchorData compares the anchor with
     * the signed-in uid.
     */
    public ObservableField<Boolean> mAnchorIsShowFollowBtn = new ObservableField<>(false);
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();
    public ObservableField<String> mAnchorNickName = new ObservableField<>();
    public ObservableField<String> mAnchorInfo = new ObservableField<>();
    public ObservableField<Boolean> mAnchorIsLive = new ObservableField<>(false);
    public ObservableField<String> mAnchorProfile = new ObservableField<>();
    /**
     * The follow state last taken from data.isAttention; the click handler sends its inverse.
     */
    public ObservableField<Boolean> mAnchorFollowStatus = new ObservableField<>(false);
    public ObservableField<String> mAnchorFaceUrl = new ObservableField<>();

    private final Context mContext;
    /**
     * Null until setAnchorData runs, and set back to null when it gets null, which makes the click
     * handler return early.
     */
    private AnchorCardData mAnchorData;

    public DemandVideoAnchorViewModel(Context context, CompositeDisposable subscription,
                                      final DemandVideoAnchorAdapterDelegate.AnchorClickListenter listener,
                                      VideoRoomViewModel roomViewModel) {
        mContext = context;
        // One handler serves both clickable views; it reads mAnchorData and mAnchorFollowStatus at
        // click time, so it sees whatever setAnchorData set last.
        onClickListener.set(v -> {
            if (listener == null || mAnchorData == null) {
                return;
            }
            // The row's views have no ids: the follow button is its Button, the other the header.
            if (v instanceof Button) {
                // Asks for the opposite of the shown state: a followed anchor (true) sends false,
                // and a not-followed or null state sends true; the second argument is always false
                // here.
                listener.onFollowClick(!Boolean.TRUE.equals(mAnchorFollowStatus.get()), false);
            } else {
                listener.onAnchorClick(mAnchorData);
            }
        });
    }

    public static int getBrId() {
        return BR.videoAnchorViewModel;
    }

    public void setAnchorData(AnchorCardData data) {
        mAnchorData = data;
        // Null input clears the held anchor but leaves every field with the value it held before.
        if (data == null) {
            return;
        }
        mAnchorFaceUrl.set(data.faceUrl);
        mAnchorNickName.set(data.nickName);
        // The fans count goes through formatQuantity first, and the string resource then formats
        // the result.
        mAnchorInfo.set(mContext.getString(R.string.anchor_dialog_fans_count, StringFormatUtil.formatQuantity(data.fansCount)));
        mAnchorProfile.set(data.profile);
        mAnchorIsLive.set(data.isLive);
        // Only isAttention equal to 1 counts as followed; any other value shows as not followed.
        mAnchorFollowStatus.set(data.isAttention == 1);
        // When anchorId equals the uid from AccountUtil, this sets false and the follow button
        // hides.
        mAnchorIsShowFollowBtn.set(data.anchorId != AccountUtil.getUid());
    }

    /** The profile line shows only when the anchor has one. */
    public static void setAnchorProfile(TextView view, String profile) {
        view.setText(profile);
        // Both null and "" give GONE.
        view.setVisibility(TextUtils.isEmpty(profile) ? View.GONE : View.VISIBLE);
    }
}
