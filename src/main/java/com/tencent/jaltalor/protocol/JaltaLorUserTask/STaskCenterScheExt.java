/*
 * Schedule extension for a task-center entry: a long cycle_id, an int status, a nested
 * SUserTaskGuide, a group_tag string and an int acquired. The JCE tags are 0, 3, 4, 5 and 6; tags
 * 1 and 2 are neither written nor read, and both methods must keep the same numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STaskCenterScheExt extends JceStruct {
    /**
     * Shared default guide instance passed to read as the type template for tag 4.
     */
    static SUserTaskGuide cache_guide = new SUserTaskGuide();
    public long cycle_id = 0;
    public int status = 0;
    public SUserTaskGuide guide = null;
    public String group_tag = "";
    public int acquired = 0;

    public STaskCenterScheExt() {

    }

    public STaskCenterScheExt(long cycle_id, int status, SUserTaskGuide guide, String group_tag, int acquired) {
        this.cycle_id = cycle_id;
        this.status = status;
        this.guide = guide;
        this.group_tag = group_tag;
        this.acquired = acquired;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.cycle_id, 0);
        jceOutputStream.write(this.status, 3);
        // guide and group_tag are omitted when null; the other fields are always written.
        if (this.guide != null) {
            jceOutputStream.write(this.guide, 4);
        }
        if (this.group_tag != null) {
            jceOutputStream.write(this.group_tag, 5);
        }
        jceOutputStream.write(this.acquired, 6);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.cycle_id = jceInputStream.read(this.cycle_id, 0, false);
        this.status = jceInputStream.read(this.status, 3, false);
        // The result is cast to SUserTaskGuide.
        this.guide = (SUserTaskGuide) jceInputStream.read(cache_guide, 4, false);
        this.group_tag = jceInputStream.readString(5, false);
        this.acquired = jceInputStream.read(this.acquired, 6, false);
    }
}
