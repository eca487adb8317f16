/*
 * Response carrying a batch of barrage items plus numeric and pid details, serialized under tags 0
 * to 6. msg_list nests SBarrageItem, and each element is itself a JceStruct encoded by its own
 * writeTo and readFrom, so a tag change there alters this message's payload too.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLastestBarrageRsp extends JceStruct
{
    public SGetLastestBarrageRsp() {
		/*Empty Block*/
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

    public long last_tm = 0L;
    public int play_period = 0;
    /**
     * Template list with one empty SBarrageItem, passed to read for tag 2 so that decoded elements
     * are built as SBarrageItem.
     */
    static ArrayList<SBarrageItem> cache_msg_list;
    static 
    {
        cache_msg_list = new ArrayList<SBarrageItem>();
        SBarrageItem _tmp_elem0 = new SBarrageItem();
        cache_msg_list.add(_tmp_elem0);
    }
    public ArrayList<SBarrageItem> msg_list = null;
    public long online_count = 0L;
    public int video_type = 0;
    public boolean is_switch_pid = false;
    public String new_pid = "";

    /**
     * msg_list and new_pid are skipped when null. The boolean is_switch_pid and the numeric fields
     * are always written, even when they are zero or false.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(last_tm, 0);
        _os.write(play_period, 1);
        if (null != msg_list) {
            _os.write(msg_list, 2);
        }
        _os.write(online_count, 3);
        _os.write(video_type, 4);
        _os.write(is_switch_pid, 5);
        if (null != new_pid) {
            _os.write(new_pid, 6);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.last_tm = _is.read(last_tm, 0, false);
        this.play_period = _is.read(play_period, 1, false);
        this.msg_list = (ArrayList<SBarrageItem>)_is.read(cache_msg_list, 2, false);
        this.online_count = _is.read(online_count, 3, false);
        this.video_type = _is.read(video_type, 4, false);
        this.is_switch_pid = _is.read(is_switch_pid, 5, false);
        this.new_pid = _is.readString(6, false);
    }
}
