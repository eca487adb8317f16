/*
 * Carries one live program's description (identifiers, cover image URLs, title, type and state
 * codes, start and end times, a pass-through string and an optional jump target) in the tagged JCE
 * wire format. writeTo emits each field under a fixed tag from 0 to 12, and readFrom reads the
 * same tags back in the same order, so the two must stay in step when a field is added or
 * renumbered. Reference fields that are null are left out of the output, while the four numeric
 * fields are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

public final class SLiveProgramInfo extends JceStruct {
    /**
     * Prototype instance handed to the stream reader for tag 11 so it knows which struct type to
     * build; it is created once in the static block and shared by all instances.
     */
    static SLiveJumpInfo cache_jump;
    static int cache_play_state;
    static int cache_video_type;
    public long end_tm;
    public String high_cover_url;
    public SLiveJumpInfo jump;
    public String low_cover_url;
    public String pid;
    public int play_state;
    public long start_tm;
    public String source;
    public String terminal_trans_buff;
    public String title;
    public int video_type;
    public String cover_url;
    public String cover_url_1_1;
    static {
        cache_jump = new SLiveJumpInfo();
    }
    /**
     * Strings start empty rather than null, so a fresh object writes every string tag; jump stays
     * null and is therefore not written until it is set.
     */
    public SLiveProgramInfo() {
        this.source = "";
        this.pid = "";
        this.cover_url = "";
        this.high_cover_url = "";
        this.title = "";
        this.video_type = 0;
        this.play_state = 0;
        this.start_tm = 0;
        this.end_tm = 0;
        this.terminal_trans_buff = "";
        this.low_cover_url = "";
        this.jump =  null;
        this.cover_url_1_1 = "";
    }
    /**
     * Parameters follow tag order, not the order in which the fields are declared.
     */
    public SLiveProgramInfo(String source, String pid, String cover_url, String high_cover_url, String title, int video_type, int play_state, long start_tm, long end_tm, String terminal_trans_buff, String low_cover_url, SLiveJumpInfo jump, String cover_url_1_1) {
        this.source = source;
        this.pid = pid;
        this.cover_url = cover_url;
        this.high_cover_url = high_cover_url;
        this.title = title;
        this.video_type = video_type;
        this.play_state = play_state;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.terminal_trans_buff = terminal_trans_buff;
        this.low_cover_url = low_cover_url;
        this.jump = jump;
        this.cover_url_1_1 = cover_url_1_1;
    }
    public void writeTo(JceOutputStream _os) {
        if (null != this.source) {
            _os.write(source, 0);
        }
        if (null != this.pid) {
            _os.write(pid, 1);
        }
        if (null != this.cover_url) {
            _os.write(cover_url, 2);
        }
        if (null != this.high_cover_url) {
            _os.write(high_cover_url, 3);
        }
        if (null != this.title) {
            _os.write(title, 4);
        }
        // Primitives have no null state, so tags 5 to 8 are emitted even when they are zero.
        _os.write(video_type, 5);
        _os.write(play_state, 6);
        _os.write(start_tm, 7);
        _os.write(end_tm, 8);
        if (null != this.terminal_trans_buff) {
            _os.write(terminal_trans_buff, 9);
        }
        if (null != this.low_cover_url) {
            _os.write(low_cover_url, 10);
        }
        if (null != this.jump) {
            _os.write(jump, 11);
        }
        if (null != this.cover_url_1_1) {
            _os.write(cover_url_1_1, 12);
        }
    }
    public void readFrom(JceInputStream _is) {
        this.source = _is.readString(0, false);
        this.pid = _is.readString(1, false);
        this.cover_url = _is.readString(2, false);
        this.high_cover_url = _is.readString(3, false);
        this.title = _is.readString(4, false);
        // Every read here is optional, and the current value is passed as the fallback for an
        // absent tag.
        this.video_type = _is.read(this.video_type, 5, false);
        this.play_state = _is.read(this.play_state, 6, false);
        this.start_tm = _is.read(this.start_tm, 7, false);
        this.end_tm = _is.read(this.end_tm, 8, false);
        this.terminal_trans_buff = _is.readString(9, false);
        this.low_cover_url = _is.readString(10, false);
        this.jump = (SLiveJumpInfo) _is.read(cache_jump, 11, false);
        this.cover_url_1_1 = _is.readString(12, false);
    }
}
