// Stand-in for the GME voice SDK's ITMGContext: voice rooms. The voice service is not part of this build: Init and
// the local settings work, EnterRoom answers ERR_NO_SERVICE (no room is ever entered), ExitRoom reports the exit
// through the delegate when a room was entered (never here).
package com.tencent.TMG;

import android.content.Context;
import android.content.Intent;

public abstract class ITMGContext {
    public static final int ERR_NO_SERVICE = 7007;

    /** The events the delegate hears. */
    public enum ITMG_MAIN_EVENT_TYPE {
        ITMG_MAIN_EVENT_TYPE_NONE,
        ITMG_MAIN_EVENT_TYPE_ENTER_ROOM,
        ITMG_MAIN_EVENT_TYPE_EXIT_ROOM,
        ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT,
        ITMG_MAIN_EVNET_TYPE_USER_UPDATE
    }

    /** Hears the room's events (polled with Poll). */
    public abstract static class ITMGDelegate {
        public abstract void OnEvent(ITMG_MAIN_EVENT_TYPE type, Intent data);
    }

    public static ITMGContext GetInstance(Context context) {
        return TMGContext.GetInstance(context);
    }

    public abstract int Init(String appId, String openId);

    public abstract int Uninit();

    public abstract String GetSDKVersion();

    public abstract int SetRecvMixStreamCount(int count);

    public abstract int SetAdvanceParams(String key, String value);

    public abstract int SetLogLevel(int levelWrite, int levelPrint);

    public abstract void SetTMGDelegate(ITMGDelegate delegate);

    public abstract ITMGAudioCtrl GetAudioCtrl();

    public abstract void Poll();

    public abstract int Pause();

    public abstract int Resume();

    public abstract int EnterRoom(String roomId, int roomType, byte[] authBuffer);

    public abstract int ExitRoom();

    public abstract boolean IsRoomEntered();
}
