/*
 * Adapts SystemEmocationPanel's EmocationCallback to the simpler EmotionCallback. Each emoji pick
 * is wrapped in an EmotionItem and passed to onEmotionSelected, and the delete key goes to
 * onDeleteClick. The send key does nothing, and the panel is always asked for extended emoji type
 * 0.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion;

import android.content.Context;

import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationInfo;

/** The system emoji panel of the chat edit panels, reporting picks and deletes to an EmotionCallback. */
public class EmotionPanel extends SystemEmocationPanel {

    public EmotionPanel(Context context, final EmotionCallback callback) {
        super(context, new EmocationCallback() {
            @Override
            public void onSend() {
            }

            @Override
            public void onEmojiInput(EmocationInfo info) {
                callback.onEmotionSelected(new EmotionItem(info));
            }

            @Override
            public void onDeleteAction() {
                callback.onDeleteClick();
            }

            @Override
            public int getExtendEmocationType() {
                return 0;
            }
        });
    }
}
