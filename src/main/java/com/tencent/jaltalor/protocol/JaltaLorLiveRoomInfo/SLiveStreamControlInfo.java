/*
 * Carries a session key, a reporting on/off code, a frequency, a timeout and two long values under
 * tags 0 to 5 in JCE form. Only session_key can be omitted on write, when it is null; the five
 * numeric fields are always sent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveStreamControlInfo extends JceStruct {
    public int report_frequency;
    public int report_switch_off;
    public int report_timeout;
    public String session_key;
    public long video_arch_index;
    public long video_arch_mask;
    /**
     * report_frequency and report_timeout start at 1 and 1000 rather than zero. Because readFrom
     * passes current values as defaults, an object built here and then read from a stream lacking
     * tags 4 or 5 keeps those two values.
     */
    public SLiveStreamControlInfo() {
        this.session_key = "";
        this.report_switch_off = 0;
        this.video_arch_mask = 0;
        this.video_arch_index = 0;
        this.report_frequency = 1;
        this.report_timeout = 1000;
    }
    public SLiveStreamControlInfo(String session_key, int report_switch_off, long video_arch_mask, long video_arch_index, int report_frequency, int report_timeout) {
        this.session_key = session_key;
        this.report_switch_off = report_switch_off;
        this.video_arch_mask = video_arch_mask;
        this.video_arch_index = video_arch_index;
        this.report_frequency = report_frequency;
        this.report_timeout = report_timeout;
    }
    public void writeTo(JceOutputStream _os) {
        if (null != this.session_key) {
            _os.write(session_key, 0);
        }
        // Tag order is switch, mask, index, frequency, timeout, matching the second constructor's
        // parameters.
        _os.write(report_switch_off, 1);
        _os.write(video_arch_mask, 2);
        _os.write(video_arch_index, 3);
        _os.write(report_frequency, 4);
        _os.write(report_timeout, 5);
    }
    public void readFrom(JceInputStream _is) {
        this.session_key = _is.readString(0, false);
        this.report_switch_off = _is.read(this.report_switch_off, 1, false);
        this.video_arch_mask = _is.read(this.video_arch_mask, 2, false);
        this.video_arch_index = _is.read(this.video_arch_index, 3, false);
        this.report_frequency = _is.read(this.report_frequency, 4, false);
        this.report_timeout = _is.read(this.report_timeout, 5, false);
    }
}
