// Stand-in for the GME voice SDK's ITMGAudioCtrl: microphone and speaker of the voice room. The states are kept
// (1 open, 0 closed); with no room there is no audio, so the stream levels are 0.
package com.tencent.TMG;

public class ITMGAudioCtrl {
    private int micState;
    private int speakerState;

    public int EnableMic(boolean enable) {
        micState = enable ? 1 : 0;
        return 0;
    }

    public int GetMicState() {
        return micState;
    }

    public int EnableSpeaker(boolean enable) {
        speakerState = enable ? 1 : 0;
        return 0;
    }

    public int GetSpeakerState() {
        return speakerState;
    }

    public int GetSendStreamLevel() {
        return 0;
    }

    public int GetRecvStreamLevel(String openId) {
        return 0;
    }
}
