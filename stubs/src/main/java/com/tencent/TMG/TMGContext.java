// Stand-in for the GME voice SDK's TMGContext, the ITMGContext the SDK hands out (see ITMGContext).
package com.tencent.TMG;

import android.content.Context;

public class TMGContext extends ITMGContext {
    private static TMGContext instance;

    private final ITMGAudioCtrl audioCtrl = new ITMGAudioCtrl();
    private ITMGDelegate delegate;
    private boolean inited;

    public static synchronized TMGContext GetInstance(Context context) {
        if (instance == null) {
            instance = new TMGContext();
        }
        return instance;
    }

    @Override
    public int Init(String appId, String openId) {
        inited = appId != null && openId != null && !openId.isEmpty();
        return inited ? 0 : 1;
    }

    @Override
    public int Uninit() {
        inited = false;
        return 0;
    }

    @Override
    public String GetSDKVersion() {
        return "stand-in";
    }

    @Override
    public int SetRecvMixStreamCount(int count) {
        return 0;
    }

    @Override
    public int SetAdvanceParams(String key, String value) {
        return 0;
    }

    @Override
    public int SetLogLevel(int levelWrite, int levelPrint) {
        return 0;
    }

    @Override
    public void SetTMGDelegate(ITMGDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public ITMGAudioCtrl GetAudioCtrl() {
        return audioCtrl;
    }

    /**
     * Empty here; in the GME SDK, Poll hands queued events to the delegate.
     */
    @Override
    public void Poll() {
    }

    @Override
    public int Pause() {
        return 0;
    }

    @Override
    public int Resume() {
        return 0;
    }

    /**
     * Fails at once with ERR_NO_SERVICE; the GME SDK reports room entry through the delegate's
     * event.
     */
    @Override
    public int EnterRoom(String roomId, int roomType, byte[] authBuffer) {
        return ERR_NO_SERVICE;
    }

    @Override
    public int ExitRoom() {
        return 0;
    }

    @Override
    public boolean IsRoomEntered() {
        return false;
    }
}
