/*
 * Task record with sixteen JCE fields, tags 0 to 15, covering identity, display texts, progress,
 * status, scramble timing, task type and a nested game info struct. writeTo emits every numeric
 * field but skips any null string or a null game_info, so those tags are absent on the wire.
 * readFrom visits the tags in the same ascending order. Numeric reads fall back to the current
 * field values, and game_info is decoded against cache_game_info. Tag numbers in the two methods
 * must stay in step, or fields will land in the wrong place.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STaskItem extends JceStruct {
    /**
     * Static default instance that tells the decoder what type to build for tag 14; it is shared
     * by all instances.
     */
    static SApGameInfo cache_game_info = new SApGameInfo();
    public String brief = "";
    public String desc = "";
    public String gift_appid = "";
    public String gift_desc = "";
    public String gift_id = "";
    public SApGameInfo game_info = null;
    public String icon = "";
    public int id = 0;
    public String name = "";
    public String notation = "";
    public double progress = 0.0d;
    /**
     * An int at tag 8, while scramble_start_time is a long at tag 7; the code itself never
     * combines the two values.
     */
    public int scramble_countdown_secs = 0;
    public long scramble_start_time = 0;
    public int status = 0;
    public int task_sub_type = 0;
    public int task_type = 0;

    /**
     * Parameter order follows the tag numbers 0 to 15, not the field declaration order. Positional
     * calls must therefore pass id, name, icon, desc, brief, progress, status,
     * scramble_start_time, countdown, gift_appid, task_type, gift_desc, notation, gift_id,
     * game_info and task_sub_type in that sequence.
     */
    public STaskItem(int id, String name, String icon, String desc, String brief, double progress, int status, long scramble_start_time, int scramble_countdown_secs, String gift_appid, int task_type, String gift_desc, String notation, String gift_id, SApGameInfo game_info, int task_sub_type) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.desc = desc;
        this.brief = brief;
        this.progress = progress;
        this.status = status;
        this.scramble_start_time = scramble_start_time;
        this.scramble_countdown_secs = scramble_countdown_secs;
        this.gift_appid = gift_appid;
        this.task_type = task_type;
        this.gift_desc = gift_desc;
        this.notation = notation;
        this.gift_id = gift_id;
        this.game_info = game_info;
        this.task_sub_type = task_sub_type;
    }

    public STaskItem() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields such as id are written unconditionally, so a receiver always sees them,
        // even when they are zero.
        jceOutputStream.write(this.id, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.icon != null) {
            jceOutputStream.write(this.icon, 2);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 3);
        }
        if (this.brief != null) {
            jceOutputStream.write(this.brief, 4);
        }
        jceOutputStream.write(this.progress, 5);
        jceOutputStream.write(this.status, 6);
        jceOutputStream.write(this.scramble_start_time, 7);
        jceOutputStream.write(this.scramble_countdown_secs, 8);
        if (this.gift_appid != null) {
            jceOutputStream.write(this.gift_appid, 9);
        }
        jceOutputStream.write(this.task_type, 10);
        if (this.gift_desc != null) {
            jceOutputStream.write(this.gift_desc, 11);
        }
        if (this.notation != null) {
            jceOutputStream.write(this.notation, 12);
        }
        if (this.gift_id != null) {
            jceOutputStream.write(this.gift_id, 13);
        }
        // game_info starts as null, so a default-built item omits tag 14 entirely.
        if (this.game_info != null) {
            jceOutputStream.write(this.game_info, 14);
        }
        jceOutputStream.write(this.task_sub_type, 15);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        // String reads ignore the current field value: when a string tag is absent, the field
        // takes what readString returns rather than keeping its initial empty string.
        this.name = jceInputStream.readString(1, false);
        this.icon = jceInputStream.readString(2, false);
        this.desc = jceInputStream.readString(3, false);
        this.brief = jceInputStream.readString(4, false);
        this.progress = jceInputStream.read(this.progress, 5, false);
        this.status = jceInputStream.read(this.status, 6, false);
        this.scramble_start_time = jceInputStream.read(this.scramble_start_time, 7, false);
        this.scramble_countdown_secs = jceInputStream.read(this.scramble_countdown_secs, 8, false);
        this.gift_appid = jceInputStream.readString(9, false);
        this.task_type = jceInputStream.read(this.task_type, 10, false);
        this.gift_desc = jceInputStream.readString(11, false);
        this.notation = jceInputStream.readString(12, false);
        this.gift_id = jceInputStream.readString(13, false);
        // Decoded against the shared template; the result is cast to SApGameInfo and replaces the
        // field.
        this.game_info = (SApGameInfo) jceInputStream.read(cache_game_info, 14, false);
        this.task_sub_type = jceInputStream.read(this.task_sub_type, 15, false);
    }
}
