/*
 * Holds a room's listing data (pid, cover_url, title, online, video_type, play_state,
 * high_cover_url and quiz_room) and encodes it to and from JCE under tags 0 to 7. Strings are
 * skipped on write when null, and the numbers are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveBasicInfo extends JceStruct {

    public String pid = "";
    public String cover_url = "";
    public String title = "";
    public long online = 0;
    public int video_type = 0;
    public int play_state = 0;
    public String high_cover_url = "";
    public int quiz_room = 0;

    public SLiveBasicInfo() {
    }

    public SLiveBasicInfo(String pid, String cover_url, String title, long online, int video_type, int play_state, String high_cover_url, int quiz_room) {
        this.pid = pid;
        this.cover_url = cover_url;
        this.title = title;
        this.online = online;
        this.video_type = video_type;
        this.play_state = play_state;
        this.high_cover_url = high_cover_url;
        this.quiz_room = quiz_room;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The null checks on the four string fields mean an object whose strings were set to null,
        // for example through the full constructor, encodes fewer tags; numeric tags 3, 4, 5 and 7
        // still go out.
        if (null != this.pid) {
            _os.write(this.pid, 0);
        }
        if (null != this.cover_url) {
            _os.write(this.cover_url, 1);
        }
        if (null != this.title) {
            _os.write(this.title, 2);
        }
        _os.write(this.online, 3);
        _os.write(this.video_type, 4);
        _os.write(this.play_state, 5);
        if (null != this.high_cover_url) {
            _os.write(this.high_cover_url, 6);
        }
        _os.write(this.quiz_room, 7);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Unlike the numeric reads, the string reads are given no fallback value, so their result
        // depends on the stream alone; online, video_type, play_state and quiz_room keep their
        // previous values when their tags are absent.
        this.pid = _is.readString(0, false);
        this.cover_url = _is.readString(1, false);
        this.title = _is.readString(2, false);
        this.online = _is.read(this.online, 3, false);
        this.video_type = _is.read(this.video_type, 4, false);
        this.play_state = _is.read(this.play_state, 5, false);
        this.high_cover_url = _is.readString(6, false);
        this.quiz_room = _is.read(this.quiz_room, 7, false);
    }

    static int cache_play_state;

    static int cache_video_type;

}
