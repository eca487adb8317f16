/*
 * Holds a session_key string and five numeric settings, encoded as JCE tags 0 to 5 in field order.
 * Only session_key is written conditionally. The three ints and two longs are always emitted, so
 * every encoding carries them even when they are zero.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStreamControlInfo extends JceStruct
{
    public String session_key = "";
    public int report_switch_off = 0;
    public int report_frequency = 0;
    /**
     * video_arch_mask and video_arch_index are long fields, so they go through the long overloads
     * of write and read rather than the int ones.
     */
    public long video_arch_mask = 0L;
    public long video_arch_index = 0L;
    public int report_timeout = 0;

    public SStreamControlInfo()
    {
    }

    public SStreamControlInfo(String session_key, int report_switch_off, int report_frequency, long video_arch_mask, long video_arch_index, int report_timeout)
    {
        this.session_key = session_key;
        this.report_switch_off = report_switch_off;
        this.report_frequency = report_frequency;
        this.video_arch_mask = video_arch_mask;
        this.video_arch_index = video_arch_index;
        this.report_timeout = report_timeout;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.session_key)
        {
            _os.write(this.session_key, 0);
        }
        _os.write(this.report_switch_off, 1);
        _os.write(this.report_frequency, 2);
        _os.write(this.video_arch_mask, 3);
        _os.write(this.video_arch_index, 4);
        _os.write(this.report_timeout, 5);
    }

    /**
     * Tags are read in the same 0 to 5 order they are written. Each numeric read passes the
     * current value as its default, so an absent tag keeps that value.
     */
    public void readFrom(JceInputStream _is)
    {
        this.session_key = _is.readString(0, false);
        this.report_switch_off = _is.read(this.report_switch_off, 1, false);
        this.report_frequency = _is.read(this.report_frequency, 2, false);
        this.video_arch_mask = _is.read(this.video_arch_mask, 3, false);
        this.video_arch_index = _is.read(this.video_arch_index, 4, false);
        this.report_timeout = _is.read(this.report_timeout, 5, false);
    }
}
