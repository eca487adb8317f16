/*
 * Paged list response holding timestamps, a list of SPGGAudienceUserInfo entries, paging counters
 * and a polling gap under JCE tags 0 to 7. writeTo omits user_list while it is null. readFrom
 * decodes the list with the help of a static one-element prototype list that tells the stream the
 * element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGAudienceListRsp extends JceStruct {
    public long cur_time = 0;
    public long update_time = 0;
    /**
     * Null until it is set or decoded; writeTo emits tag 2 only when it is not null.
     */
    public ArrayList<SPGGAudienceUserInfo> user_list = null;
    public int has_more = 0;
    public int total_num = 0;
    public int polling_gap = 0;
    public int type = 0;
    public int index = 0;

    public SPGGAudienceListRsp() {
    }

    public SPGGAudienceListRsp(long cur_time, long update_time, ArrayList<SPGGAudienceUserInfo> user_list, int has_more, int total_num, int polling_gap, int type, int index) {
        this.cur_time = cur_time;
        this.update_time = update_time;
        this.user_list = user_list;
        this.has_more = has_more;
        this.total_num = total_num;
        this.polling_gap = polling_gap;
        this.type = type;
        this.index = index;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.cur_time, 0);
        paramJceOutputStream.write(this.update_time, 1);
        if (this.user_list != null) {
            paramJceOutputStream.write(this.user_list, 2);
        }
        paramJceOutputStream.write(this.has_more, 3);
        paramJceOutputStream.write(this.total_num, 4);
        paramJceOutputStream.write(this.polling_gap, 5);
        paramJceOutputStream.write(this.type, 6);
        paramJceOutputStream.write(this.index, 7);
    }

    /**
     * Prototype list that readFrom hands to the stream. Generic type arguments are erased at
     * runtime, so the stream learns the element class from the list's single entry.
     */
    static ArrayList<SPGGAudienceUserInfo> cache_user_list = new ArrayList<>();

    static {
        SPGGAudienceUserInfo localSPGGAudienceUserInfo = new SPGGAudienceUserInfo();
        // Without this element the prototype would be empty and would carry no element type for
        // tag 2.
        cache_user_list.add(localSPGGAudienceUserInfo);
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.cur_time = paramJceInputStream.read(this.cur_time, 0, false);
        this.update_time = paramJceInputStream.read(this.update_time, 1, false);
        // Raw cast that the compiler cannot check; the element type depends on the prototype entry
        // added in the static block.
        this.user_list = (ArrayList) paramJceInputStream.read(cache_user_list, 2, false);
        this.has_more = paramJceInputStream.read(this.has_more, 3, false);
        this.total_num = paramJceInputStream.read(this.total_num, 4, false);
        this.polling_gap = paramJceInputStream.read(this.polling_gap, 5, false);
        this.type = paramJceInputStream.read(this.type, 6, false);
        this.index = paramJceInputStream.read(this.index, 7, false);
    }
}
