/*
 * Returns a list of SMsgEntryInfo records under tag 0 and an unread_msg_num count under tag 1. A
 * static sample list holding one default SMsgEntryInfo lets readFrom decode the elements.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMsgEntryRsp extends JceStruct {

    /**
     * Shared by every instance. readFrom passes it only to tell the stream which element type to
     * build.
     */
    static ArrayList<SMsgEntryInfo> cache_entry_list = new ArrayList<SMsgEntryInfo>();

    static {
        SMsgEntryInfo info = new SMsgEntryInfo();
        cache_entry_list.add(info);
    }

    public ArrayList<SMsgEntryInfo> entry_list = null;
    public int unread_msg_num = 0;

    public SGetMsgEntryRsp() {
    }

    public SGetMsgEntryRsp(ArrayList<SMsgEntryInfo> entry_list, int unread_msg_num) {
        this.entry_list = entry_list;
        this.unread_msg_num = unread_msg_num;
    }

    /**
     * The count is always written, even when entry_list is null and left out.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.entry_list) {
            _os.write(this.entry_list, 0);
        }
        _os.write(this.unread_msg_num, 1);
    }

    /**
     * A missing tag 1 leaves unread_msg_num at its current value, 0 on a fresh object.
     */
    public void readFrom(JceInputStream _is) {
        this.entry_list = (ArrayList<SMsgEntryInfo>) _is.read(cache_entry_list, 0, false);
        this.unread_msg_num = _is.read(this.unread_msg_num, 1, false);
    }
}
