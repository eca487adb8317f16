// Stand-in for the video ad SDK's AdPing: the feedback ping to the ad server is only logged (there is no ad server).
package com.tencent.ads.service;

import com.tencent.ads.utility.SLog;

public class AdPing {
    public static void doFeedbackPing(String soid, int code) {
        SLog.d("AdPing", "feedback " + code + " for " + soid);
    }
}
