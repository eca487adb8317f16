package com.tencent.jaltalor.presentation.widget.video.emotion;

import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationInfo;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

/**
 * What an emoji panel reports to the input that hosts it.
 */
public interface EmocationCallback {
    /** The panel's send key. */
    void onSend();

    void onEmojiInput(EmocationInfo info);

    /** The panel's delete key. */
    void onDeleteAction();

    /**
     * @return the kind of extended emoji the host wants next to the system ones
     */
    int getExtendEmocationType();

    /** The room the panel is shown in, or null outside a room. */
    VideoRoomViewModel getRoomViewModel();
}
