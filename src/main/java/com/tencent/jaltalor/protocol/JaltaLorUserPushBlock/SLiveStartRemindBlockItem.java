/*
 * Describes one anchor in the remind list, with its ids, counts, timestamps, display strings and
 * block switch, as eight JCE tags numbered 0 to 7. writeTo emits the tags in ascending order, and
 * face and nickname are the only fields that can be skipped, which happens only when they are
 * null. readFrom reads the same tags back, so any renumbering must be done in both methods and in
 * the peer's definition at the same time.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPushBlock;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveStartRemindBlockItem extends JceStruct {

    public long anchor_id;
    public int block_switch;
    public int fans_num;
    public String face;
    public long follow_ts;
    public long last_play_time;
    public long new_dynamic_time;
    public String nickname;

    public SLiveStartRemindBlockItem() {
        this.anchor_id = 0;
        this.follow_ts = 0;
        this.block_switch = 0;
        this.fans_num = 0;
        this.face = "";
        this.nickname = "";
        this.last_play_time = 0;
        this.new_dynamic_time = 0;
    }

    /**
     * Stores each argument as given. Strings passed in as null stay null and are then left out by
     * writeTo, so the reader sees those tags as missing.
     */
    public SLiveStartRemindBlockItem(long anchor_id, long follow_ts, int block_switch, int fans_num, String face, String nickname, long last_play_time, long new_dynamic_time) {
        this.anchor_id = 0;
        this.follow_ts = 0;
        this.block_switch = 0;
        this.fans_num = 0;
        this.face = "";
        this.nickname = "";
        this.last_play_time = 0;
        this.new_dynamic_time = 0;
        this.anchor_id = anchor_id;
        this.follow_ts = follow_ts;
        this.block_switch = block_switch;
        this.fans_num = fans_num;
        this.face = face;
        this.nickname = nickname;
        this.last_play_time = last_play_time;
        this.new_dynamic_time = new_dynamic_time;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.anchor_id, 0);
        oos.write(this.follow_ts, 1);
        oos.write(this.block_switch, 2);
        oos.write(this.fans_num, 3);
        if (this.face != null) {
            oos.write(this.face, 4);
        }
        if (this.nickname != null) {
            oos.write(this.nickname, 5);
        }
        oos.write(this.last_play_time, 6);
        oos.write(this.new_dynamic_time, 7);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.anchor_id = ois.read(this.anchor_id, 0, false);
        this.follow_ts = ois.read(this.follow_ts, 1, false);
        this.block_switch = ois.read(this.block_switch, 2, false);
        this.fans_num = ois.read(this.fans_num, 3, false);
        // Strings are not read with a fallback the way the primitives are. Whatever readString
        // returns for a missing tag replaces the "" default set by the constructor.
        this.face = ois.readString(4, false);
        this.nickname = ois.readString(5, false);
        this.last_play_time = ois.read(this.last_play_time, 6, false);
        this.new_dynamic_time = ois.read(this.new_dynamic_time, 7, false);
    }
}
