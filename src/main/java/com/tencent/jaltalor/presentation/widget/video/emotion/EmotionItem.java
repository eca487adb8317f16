package com.tencent.jaltalor.presentation.widget.video.emotion;

import android.widget.EditText;

import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationInfo;

/** One emoji picked in the emotion panel. */
public class EmotionItem {

    private final EmocationInfo info;

    public EmotionItem(EmocationInfo info) {
        this.info = info;
    }

    /** Puts the emoji into the input at its cursor. */
    public void insertInto(EditText input) {
        info.onEmojiInput(input);
    }
}
