/*
 * Response with ten fields tagged 0 to 9: appid, task_name, present_id, total_num, grab_num,
 * present_detail, anchor_uid, pid, task_id and reward_type. The strings and the list are written
 * only when non-null, while the ints and the long always are. Declaration order has no bearing on
 * the wire, so the tag numbers in writeTo and readFrom decide the layout.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetPresentDetailRsp extends JceStruct {
    /**
     * Static one-item list passed to read as the template for decoding tag 5 as a list of
     * SQGPresentDescItem.
     */
    static ArrayList<SQGPresentDescItem> cache_present_detail = new ArrayList<>();

    static {
        cache_present_detail.add(new SQGPresentDescItem());
    }

    public String appid = "";
    public long anchor_uid = 0;
    public int grab_num = 0;
    public String present_id = "";
    public ArrayList<SQGPresentDescItem> present_detail = null;
    public String task_name = "";
    public int reward_type = 0;
    public String pid = "";
    public int task_id = 0;
    public int total_num = 0;

    public SQGGetPresentDetailRsp() {

    }

    /**
     * Parameters are in tag order. Four of them are strings and several are ints, so swapping
     * like-typed arguments compiles but changes what each tag carries.
     */
    public SQGGetPresentDetailRsp(String appid, String task_name, String present_id, int total_num, int grab_num, ArrayList<SQGPresentDescItem> present_detail, long anchor_uid, String pid, int task_id, int reward_type) {
        this.appid = appid;
        this.task_name = task_name;
        this.present_id = present_id;
        this.total_num = total_num;
        this.grab_num = grab_num;
        this.present_detail = present_detail;
        this.anchor_uid = anchor_uid;
        this.pid = pid;
        this.task_id = task_id;
        this.reward_type = reward_type;
    }

    /**
     * Tags are written once each, in ascending order from 0 to 9, and readFrom mirrors that
     * sequence.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        if (this.task_name != null) {
            jceOutputStream.write(this.task_name, 1);
        }
        if (this.present_id != null) {
            jceOutputStream.write(this.present_id, 2);
        }
        jceOutputStream.write(this.total_num, 3);
        jceOutputStream.write(this.grab_num, 4);
        if (this.present_detail != null) {
            jceOutputStream.write(this.present_detail, 5);
        }
        jceOutputStream.write(this.anchor_uid, 6);
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 7);
        }
        jceOutputStream.write(this.task_id, 8);
        jceOutputStream.write(this.reward_type, 9);
    }

    /**
     * Every read is optional. Missing numeric tags leave their fields at prior values, and missing
     * string tags do not fail the decode.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
        this.task_name = jceInputStream.readString(1, false);
        this.present_id = jceInputStream.readString(2, false);
        this.total_num = jceInputStream.read(this.total_num, 3, false);
        this.grab_num = jceInputStream.read(this.grab_num, 4, false);
        // The cast assumes tag 5 decodes as a list built from the template's item type.
        this.present_detail = (ArrayList) jceInputStream.read(cache_present_detail, 5, false);
        this.anchor_uid = jceInputStream.read(this.anchor_uid, 6, false);
        this.pid = jceInputStream.readString(7, false);
        this.task_id = jceInputStream.read(this.task_id, 8, false);
        this.reward_type = jceInputStream.read(this.reward_type, 9, false);
    }
}
