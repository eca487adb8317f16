/*
 * Carries a list of SProgramInfoBasic records plus an activity count, encoded as JCE tags 0 and 1.
 * writeTo and readFrom use the same tag numbers in the same order, so changing one method alone
 * breaks decoding by the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SProgramInfoBasic;

import java.util.ArrayList;

public final class SProgramReserve extends JceStruct {
    /**
     * Sample list whose one element tells the JCE reader which element type to build for tag 0; it
     * is shared by every instance.
     */
    static ArrayList<SProgramInfoBasic> cache_program_list = new ArrayList<>();
    public ArrayList<SProgramInfoBasic> program_list = null;
    public int activity_num = 0;

    public SProgramReserve() {
    }

    public SProgramReserve(ArrayList<SProgramInfoBasic> program_list, int activity_num) {
        this.program_list = program_list;
        this.activity_num = activity_num;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.program_list != null) {
            jceOutputStream.write(this.program_list, 0);
        }
        // activity_num is written even when 0, while a null program_list leaves tag 0 out
        // entirely.
        jceOutputStream.write(this.activity_num, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.program_list = (ArrayList) jceInputStream.read(cache_program_list, 0, false);
        this.activity_num = jceInputStream.read(this.activity_num, 1, false);
    }

    static {
        cache_program_list.add(new SProgramInfoBasic());
    }
}
