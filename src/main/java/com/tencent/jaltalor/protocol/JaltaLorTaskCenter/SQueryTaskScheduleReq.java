/*
 * Carries a list of integer task ids as a JceStruct message, encoding it at tag 0 and decoding it
 * from tag 0 as an optional field. The static one-element list is only a type sample for the
 * decoder, and every instance shares it.
 */
package com.tencent.jaltalor.protocol.JaltaLorTaskCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQueryTaskScheduleReq extends JceStruct {

    /**
     * Stays null until it is set or decoded, and a null list writes no tag at all.
     */
    public ArrayList<Integer> taskid_list = null;

    public SQueryTaskScheduleReq() {

    }

    public SQueryTaskScheduleReq(ArrayList<Integer> taskid_list) {
        this.taskid_list = taskid_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.taskid_list) {
            _os.write(this.taskid_list, 0);
        }
    }

    static ArrayList<Integer> cache_taskid_list = new ArrayList<Integer>();
    static {
        cache_taskid_list.add(0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.taskid_list = (ArrayList<Integer>) _is.read(cache_taskid_list, 0, false);
    }

}
