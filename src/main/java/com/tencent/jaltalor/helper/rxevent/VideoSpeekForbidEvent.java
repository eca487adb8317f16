/*
 * Reports whether the user may speak in a program, with the result code and a reason when speaking
 * is forbidden.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class VideoSpeekForbidEvent implements RxEvent {

    private String programId;

    public int result; // 结果，1表示可发言
    public String forbidReason;


    public VideoSpeekForbidEvent(String programId, int result, String reason) {
        this.programId = programId;
        this.result = result;
        this.forbidReason = reason;
    }

    /**
     * True only for result 1; 0 or any other code counts as forbidden.
     */
    public boolean canSpeakable() {
        return result == 1;
    }

    @Override
    public String toString() {
        return "VideoSpeekForbidEvent{" +
                "programId='" + programId + '\'' +
                ", result=" + result +
                ", forbidReason='" + forbidReason + '\'' +
                '}';
    }
}
