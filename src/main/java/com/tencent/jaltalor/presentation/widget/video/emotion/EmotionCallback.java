package com.tencent.jaltalor.presentation.widget.video.emotion;

/**
 * What the emotion panel of the chat edit panels reports. Hosts override either click form;
 * the panel calls onEmotionSelected, which hands on to onEmotionClick.
 */
public interface EmotionCallback {

    default void onEmotionClick(EmotionItem item) {
    }

    default void onEmotionSelected(EmotionItem emotion) {
        onEmotionClick(emotion);
    }

    void onDeleteClick();
}
