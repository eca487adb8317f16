/*
 * Sends a medal class number, its name and a list priority under tags 0 to 2. The string is the
 * only field that can be left out on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetMedalClassReq extends JceStruct {
    public int medal_class = 0;
    public String class_name = "";
    public int list_priority = 0;

    public SSetMedalClassReq() {
    }

    public SSetMedalClassReq(int medal_class, String class_name, int list_priority) {
        this.medal_class = medal_class;
        this.class_name = class_name;
        this.list_priority = list_priority;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.medal_class, 0);
        String className = this.class_name;
        // A null class_name skips tag 1 entirely instead of writing an empty value, so the reader
        // sees that tag as absent.
        if (className != null) {
            jceOutputStream.write(className, 1);
        }
        jceOutputStream.write(this.list_priority, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.medal_class = jceInputStream.read(this.medal_class, 0, false);
        // Unlike the int reads, readString gets no fallback value and its result is assigned
        // unconditionally. class_name is therefore replaced by whatever readString returns, even
        // when tag 1 is absent.
        this.class_name = jceInputStream.readString(1, false);
        this.list_priority = jceInputStream.read(this.list_priority, 2, false);
    }
}
