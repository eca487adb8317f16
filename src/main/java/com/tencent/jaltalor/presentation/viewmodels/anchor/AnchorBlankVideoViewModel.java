package com.tencent.jaltalor.presentation.viewmodels.anchor;

import androidx.databinding.ObservableBoolean;

/**
 * The place of the video list of an anchor card that has no video; isMe tells whether the card
 * is the viewer's own.
 */
public class AnchorBlankVideoViewModel {
    public ObservableBoolean isMe = new ObservableBoolean();

    public AnchorBlankVideoViewModel(boolean isMe) {
        this.isMe.set(isMe);
    }
}
