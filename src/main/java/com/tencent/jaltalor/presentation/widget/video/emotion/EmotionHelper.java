package com.tencent.jaltalor.presentation.widget.video.emotion;

import android.widget.EditText;

import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationUtils;

/** Edits of an emoji input that the emotion panel's keys do. */
public final class EmotionHelper {

    private EmotionHelper() {
    }

    /** Deletes the character or whole emoji before the cursor. */
    public static void deleteEmotion(EditText input) {
        EmocationUtils.backspace(input);
    }
}
