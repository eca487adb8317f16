/*
 * Task entry with seven fields tagged 0 to 6: id, task_id, name, status, status_desc, task_desc
 * and have_gift. The four ints are always written, while the three strings are written only when
 * non-null. readFrom walks the same tags in the same order, so both methods must change together.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorTaskItem extends JceStruct {
    public int have_gift = 0;
    public int id = 0;
    public String name = "";
    public int status = 0;
    public String status_desc = "";
    public String task_desc = "";
    public int task_id = 0;

    public SAnchorTaskItem() {

    }

    /**
     * Arguments follow tag order, not the alphabetical order in which the fields are declared, and
     * three of them are strings, so swapped arguments still compile.
     */
    public SAnchorTaskItem(int id, int task_id, String name, int status, String status_desc, String task_desc, int have_gift) {
        this.id = id;
        this.task_id = task_id;
        this.name = name;
        this.status = status;
        this.status_desc = status_desc;
        this.task_desc = task_desc;
        this.have_gift = have_gift;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.task_id, 1);
        if (this.name != null) {
            jceOutputStream.write(this.name, 2);
        }
        jceOutputStream.write(this.status, 3);
        if (this.status_desc != null) {
            jceOutputStream.write(this.status_desc, 4);
        }
        if (this.task_desc != null) {
            jceOutputStream.write(this.task_desc, 5);
        }
        jceOutputStream.write(this.have_gift, 6);
    }

    /**
     * Each int read passes the field's current value as the fallback for a missing optional tag,
     * so absent tags leave those fields unchanged.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.task_id = jceInputStream.read(this.task_id, 1, false);
        this.name = jceInputStream.readString(2, false);
        this.status = jceInputStream.read(this.status, 3, false);
        this.status_desc = jceInputStream.readString(4, false);
        this.task_desc = jceInputStream.readString(5, false);
        this.have_gift = jceInputStream.read(this.have_gift, 6, false);
    }
}
