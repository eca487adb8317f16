/*
 * Holds the anchor-card header state that a layout binds. All of it is set in one setData call
 * from an AnchorCardData and three listeners. isEmpty and isHide are opposites, both derived from
 * whether the profile text is empty. The counts become plain decimal strings and isAttention is
 * copied as an int. editClickListener and isMe are not set here and keep whatever the owner puts
 * in them.
 */
package com.tencent.jaltalor.presentation.viewmodels.anchor;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;

/**
 * The head of an anchor card: face, nick, profile, follow and fans counts and the follow state
 * (isFollow 1 when followed), with the listeners of the follow button and of the two counts.
 * The profile shows only when the anchor has one.
 */
public class AnchorCardViewModel {
    public ObservableField<String> faceUrl = new ObservableField<>();
    public ObservableField<String> nick = new ObservableField<>();
    public ObservableField<CharSequence> profile = new ObservableField<>();
    public ObservableBoolean isEmpty = new ObservableBoolean();
    public ObservableBoolean isHide = new ObservableBoolean();
    public ObservableField<View.OnClickListener> editClickListener = new ObservableField<>();
    public ObservableField<String> followCount = new ObservableField<>();
    public ObservableField<String> fansCount = new ObservableField<>();
    public ObservableInt isFollow = new ObservableInt();
    public ObservableBoolean isMe = new ObservableBoolean();
    public ObservableField<View.OnClickListener> followClickListener = new ObservableField<>();
    public ObservableField<View.OnClickListener> followCntClickListener = new ObservableField<>();
    public ObservableField<View.OnClickListener> fansCntClickListener = new ObservableField<>();

    public void setData(long anchorId, AnchorCardData data, View.OnClickListener followListener,
                        View.OnClickListener followCntListener, View.OnClickListener fansCntListener) {
        // data must not be null; every line below reads from it.
        faceUrl.set(data.faceUrl);
        nick.set(data.nickName);
        profile.set(data.profile);
        isEmpty.set(TextUtils.isEmpty(data.profile));
        // Read back from isEmpty, so it must run after that line; a profile of "hi" gives isEmpty
        // false and isHide true.
        isHide.set(!isEmpty.get());
        // Counts are written in full, e.g. 12345 shows as "12345", with no formatQuantity
        // shortening.
        followCount.set(String.valueOf(data.followCount));
        fansCount.set(String.valueOf(data.fansCount));
        isFollow.set(data.isAttention);
        followClickListener.set(followListener);
        followCntClickListener.set(followCntListener);
        fansCntClickListener.set(fansCntListener);
    }
}
