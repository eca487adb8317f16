/*
 * One issue of a series, such as a preview or a live broadcast, carried as seventeen JCE fields on
 * tags 0 to 16. writeTo sends all twelve numeric fields and sends each of the five strings only
 * when non-null; readFrom reads all seventeen back as optional, by the same tags. The two methods
 * must keep the same tag for each field, because a shifted tag could put one field's value into
 * another.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIssueItem extends JceStruct {
    static int cache_type;
    public int issueid = 0;         /* 期数 */
    public int type = 0;            /* 类型  0 预告 1 直播 */
    public String url = "";         /* 封面图片的url */
    public long stime = 0;          /* 开始时间 */
    public long etime = 0;          /* 结束时间 */
    public String vid = "";         /* 直播结束后的vid */
    public int state = 0;           /* 1 未开始  2 进行中  3 已结束 */
    public int duration = 0;        /* 时长 */
    public long watch_num = 0;      /* 总观看人数 */
    public long online = 0;         /* 在线人数 */
    public String dsturl = "";      // 参加活动的cgi
    public long anchor_id = 0;      // 主播id
    public int battle_id = 0;       // 对战id
    public int programid = 0;       // 节目id
    public String title = "";       // 比赛的标题
    public int issue_key_id = 0;

    /**
     * live_pid is the last field, at tag 16, and is written only when non-null.
     */
    public String live_pid = "";


    public SIssueItem() {
    }

    /**
     * The parameters follow tag order 0 to 16, so each argument's position matches its field's tag
     * number.
     */
    public SIssueItem(int issueid, int type, String url, long stime, long etime, String vid, int state, int duration, long watch_num, long online, String dsturl, long anchor_id, int battle_id, int programid, String title, int issue_key_id, String live_pid) {
        this.issueid = issueid;
        this.type = type;
        this.url = url;
        this.stime = stime;
        this.etime = etime;
        this.vid = vid;
        this.state = state;
        this.duration = duration;
        this.watch_num = watch_num;
        this.online = online;
        this.dsturl = dsturl;
        this.anchor_id = anchor_id;
        this.battle_id = battle_id;
        this.programid = programid;
        this.title = title;
        this.issue_key_id = issue_key_id;
        this.live_pid = live_pid;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // The numeric fields have no null check and are always sent, so a state or type of 0 goes
        // on the wire as an explicit value.
        jos.write(issueid, 0);
        jos.write(type, 1);
        if (null != url) {
            jos.write(url, 2);
        }
        // stime and etime are longs at tags 3 and 4; watch_num, online and anchor_id are also
        // long, while duration, battle_id and programid are int.
        jos.write(stime, 3);
        jos.write(etime, 4);
        if (null != vid) {
            jos.write(vid, 5);
        }
        jos.write(state, 6);
        jos.write(duration, 7);
        jos.write(watch_num, 8);
        jos.write(online, 9);
        if (null != dsturl) {
            jos.write(dsturl, 10);
        }
        jos.write(anchor_id, 11);
        jos.write(battle_id, 12);
        jos.write(programid, 13);
        if (null != title) {
            jos.write(title, 14);
        }
        jos.write(issue_key_id, 15);
        if (null != live_pid) {
            jos.write(live_pid, 16);
        }
    }


    @Override
    public void readFrom(JceInputStream jis) {
        // A missing numeric tag keeps the field's current value, 0 on a fresh object, because each
        // read passes that value as its default with required set to false.
        this.issueid = jis.read(issueid, 0, false);
        this.type = jis.read(type, 1, false);
        this.url = jis.readString(2, false);
        this.stime = jis.read(stime, 3, false);
        this.etime = jis.read(etime, 4, false);
        this.vid = jis.readString(5, false);
        this.state = jis.read(state, 6, false);
        this.duration = jis.read(duration, 7, false);
        this.watch_num = jis.read(watch_num, 8, false);
        this.online = jis.read(online, 9, false);
        this.dsturl = jis.readString(10, false);
        this.anchor_id = jis.read(anchor_id, 11, false);
        this.battle_id = jis.read(battle_id, 12, false);
        this.programid = jis.read(programid, 13, false);
        this.title = jis.readString(14, false);
        this.issue_key_id = jis.read(issue_key_id, 15, false);
        // readString takes no fallback value, so the "" initializers do not act as defaults when a
        // string tag is missing.
        this.live_pid = jis.readString(16, false);
    }


}
