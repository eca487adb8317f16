// Stand-in for the TVK player SDK's device utilities (p is the SDK's letter name): i() is the device's play level,
// which the SDK scores from its decoders; without them the level is 0 (unknown).
package com.tencent.qqlive.multimedia.tvkcommon.utils;

public class p {
    public static int i() {
        return 0;
    }
}
