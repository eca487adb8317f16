/*
 * Response struct with nine tags: integer status and count at 0 and 1, a nested SFansGuardianMedal
 * at 2, three strings, a privilege value, a daily score, and a list of long level boundaries at 8.
 * writeTo writes the primitives always and the reference fields only when non-null. readFrom reads
 * the same tags, using the static templates for the medal and the list.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SFansGuardianOpenStatusRsp extends JceStruct
{
    static int cache_is_open;
    static SFansGuardianMedal cache_medal = new SFansGuardianMedal();

    static int cache_anchor_has_privilege = 0;

    /**
     * Template list whose single element, a Long of 0 added in the static block, tells the stream
     * the list holds longs.
     */
    static ArrayList<Long> cache_level_boundary = new ArrayList();

    public int is_open = 0;
    public int opened_count = 0;
    public SFansGuardianMedal medal = null;
    public String name = "";
    public int anchor_has_privilege = 0;
    public String nick_name = "";
    public String face_url = "";
    public long today_score = 0L;

    public ArrayList<Long> level_boundary = null;

    public SFansGuardianOpenStatusRsp() {
    }

    /**
     * Fields are assigned as given; null reference arguments are accepted and then omitted by
     * writeTo.
     */
    public SFansGuardianOpenStatusRsp(int is_open, int opened_count, SFansGuardianMedal medal, String name, int anchor_has_privilege, String nick_name, String face_url, long today_score, ArrayList<Long> level_boundary)
    {
        this.is_open = is_open;
        this.opened_count = opened_count;
        this.medal = medal;
        this.name = name;
        this.anchor_has_privilege = anchor_has_privilege;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.today_score = today_score;
        this.level_boundary = level_boundary;
    }

    public void writeTo(JceOutputStream _os) {
        // Tag order 0 through 8 here must match readFrom exactly.
        _os.write(this.is_open, 0);
        _os.write(this.opened_count, 1);
        if (null != this.medal) {
            _os.write(this.medal, 2);
        }
        if (null != this.name) {
            _os.write(this.name, 3);
        }
        _os.write(this.anchor_has_privilege, 4);
        if (null != this.nick_name) {
            _os.write(this.nick_name, 5);
        }
        if (null != this.face_url) {
            _os.write(this.face_url, 6);
        }
        _os.write(this.today_score, 7);
        if (null != this.level_boundary) {
            _os.write(this.level_boundary, 8);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.is_open = _is.read(this.is_open, 0, false);
        this.opened_count = _is.read(this.opened_count, 1, false);
        this.medal = ((SFansGuardianMedal)_is.read(cache_medal, 2, false));
        this.name = _is.readString(3, false);
        this.anchor_has_privilege = _is.read(this.anchor_has_privilege, 4, false);
        this.nick_name = _is.readString(5, false);
        this.face_url = _is.readString(6, false);
        this.today_score = _is.read(this.today_score, 7, false);
        this.level_boundary = ((ArrayList)_is.read(cache_level_boundary, 8, false));
    }

    static {
        Long boundary = Long.valueOf(0L);
        cache_level_boundary.add(boundary);
    }
}
