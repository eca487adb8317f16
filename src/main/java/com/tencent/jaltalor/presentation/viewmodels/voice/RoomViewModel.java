package com.tencent.jaltalor.presentation.viewmodels.voice;

import androidx.fragment.app.FragmentActivity;

import com.tencent.jaltalor.ObjectDecorators;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;

import io.reactivex.disposables.CompositeDisposable;

/**
 * What the voice room's controls (mic queue dialog, control buttons) need of the room: its
 * activity, context, decorators, event bus, subscriptions and the voice room's base info. A Java
 * interface, so that VideoRoomViewModel's getters serve VoiceRoomViewModel's implementation.
 */
public interface RoomViewModel {
    FragmentActivity getActivity();

    VideoRoomContext getVideoRoomContext();

    ObjectDecorators getRoomDecorators();

    RxBus getRxBus();

    /** Cleared with the room. */
    CompositeDisposable getCompositeSubscription();

    /** The voice room's base info (room id, chat id, anchor), null before the room info arrives. */
    VoiceBaseInfo getRoomInfo();
}
