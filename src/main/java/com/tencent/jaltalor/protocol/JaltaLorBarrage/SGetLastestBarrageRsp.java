/*
 * Returns last_tm, play_period, a list of SBarrageItem messages, online_count, video_type, an
 * is_switch_pid flag and new_pid as JCE tags 0 to 6. Only msg_list and new_pid can be absent from
 * the encoding; the numeric fields and the boolean are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLastestBarrageRsp extends JceStruct {
    static ArrayList<SBarrageItem> cache_msg_list;
    public ArrayList<SBarrageItem> msg_list = null;
    public long last_tm = 0;
    public int play_period = 0;
    public long online_count = 0;
    public int video_type = 0;
    public boolean is_switch_pid = false;
    public String new_pid = "";

    public SGetLastestBarrageRsp() {
    }

    public SGetLastestBarrageRsp(long last_tm, int play_period, ArrayList<SBarrageItem> msg_list, long online_count, int video_type, boolean is_switch_pid, String new_pid) {
        this.last_tm = last_tm;
        this.play_period = play_period;
        this.msg_list = msg_list;
        this.online_count = online_count;
        this.video_type = video_type;
        this.is_switch_pid = is_switch_pid;
        this.new_pid = new_pid;
    }

    static {
        // A single default SBarrageItem tells the reader that tag 2 holds that struct type.
        SBarrageItem sBarrageItem = new SBarrageItem();
        cache_msg_list = new ArrayList<>();
        cache_msg_list.add(sBarrageItem);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.last_tm, 0);
        jceOutputStream.write(this.play_period, 1);
        if (this.msg_list != null) {
            jceOutputStream.write(this.msg_list, 2);
        }
        jceOutputStream.write(this.online_count, 3);
        jceOutputStream.write(this.video_type, 4);
        // The boolean is written unconditionally, so false is still present on the wire under tag
        // 5.
        jceOutputStream.write(this.is_switch_pid, 5);
        if (this.new_pid != null) {
            jceOutputStream.write(this.new_pid, 6);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Primitive fields keep their current values when a tag is missing, because each is passed
        // back to the reader as the default.
        this.last_tm = jceInputStream.read(this.last_tm, 0, false);
        this.play_period = jceInputStream.read(this.play_period, 1, false);
        this.msg_list = (ArrayList) jceInputStream.read(cache_msg_list, 2, false);
        this.online_count = jceInputStream.read(this.online_count, 3, false);
        this.video_type = jceInputStream.read(this.video_type, 4, false);
        this.is_switch_pid = jceInputStream.read(this.is_switch_pid, 5, false);
        this.new_pid = jceInputStream.readString(6, false);
    }
}
