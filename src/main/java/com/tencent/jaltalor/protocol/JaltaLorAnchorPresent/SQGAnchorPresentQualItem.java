/*
 * Record for a task, tagged 0 to 6 in this order: task_id, task_name, a list of
 * SQGPresentDescItem, then the ints total_num, qual_type, create_ts and grab_num. Only task_name
 * and present_detail are conditional on write, and every int is always emitted. readFrom reads the
 * tags in the same sequence, so any added field needs tag 7 in both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGAnchorPresentQualItem extends JceStruct {
    /**
     * Static one-item list handed to read as the element template for tag 2; instances never write
     * it.
     */
    static ArrayList<SQGPresentDescItem> cache_present_detail = new ArrayList<>();

    static {
        cache_present_detail.add(new SQGPresentDescItem());
    }

    public int create_ts = 0;
    public int grab_num = 0;
    public ArrayList<SQGPresentDescItem> present_detail = null;
    public int qual_type = 0;
    public String task_name = "";
    public int task_id = 0;
    public int total_num = 0;

    public SQGAnchorPresentQualItem() {

    }

    /**
     * Arguments follow tag order, which differs from the order in which the fields are declared.
     */
    public SQGAnchorPresentQualItem(int task_id, String task_name, ArrayList<SQGPresentDescItem> present_detail, int total_num, int qual_type, int create_ts, int grab_num) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.present_detail = present_detail;
        this.total_num = total_num;
        this.qual_type = qual_type;
        this.create_ts = create_ts;
        this.grab_num = grab_num;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.task_id, 0);
        if (this.task_name != null) {
            jceOutputStream.write(this.task_name, 1);
        }
        if (this.present_detail != null) {
            jceOutputStream.write(this.present_detail, 2);
        }
        jceOutputStream.write(this.total_num, 3);
        jceOutputStream.write(this.qual_type, 4);
        jceOutputStream.write(this.create_ts, 5);
        jceOutputStream.write(this.grab_num, 6);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.task_id = jceInputStream.read(this.task_id, 0, false);
        this.task_name = jceInputStream.readString(1, false);
        // The cast assumes tag 2 holds a list decoded from the SQGPresentDescItem template.
        this.present_detail = (ArrayList) jceInputStream.read(cache_present_detail, 2, false);
        // Each int read falls back to the field's current value if its tag is absent.
        this.total_num = jceInputStream.read(this.total_num, 3, false);
        this.qual_type = jceInputStream.read(this.qual_type, 4, false);
        this.create_ts = jceInputStream.read(this.create_ts, 5, false);
        this.grab_num = jceInputStream.read(this.grab_num, 6, false);
    }
}
