/*
 * Carries one page of medals as two lists, one of item groups at tag 0 and one of single items at
 * tag 3. Each list has its own end flag, at tags 1 and 4, and one more int flag sits at tag 2.
 * writeTo writes tags 0 to 4 in order, readFrom reads the same tags back, and two static sample
 * lists set the entry type for each list.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMedalPageRsp extends JceStruct {
    static ArrayList<SMedalItemList> cache_medal_list = new ArrayList<>();
    static ArrayList<SMedalItem> cache_medal_list_sort = new ArrayList<>();
    public int is_end = 0;
    public int is_sort_end = 0;
    public ArrayList<SMedalItemList> medal_list = null;
    public ArrayList<SMedalItem> medal_list_sort = null;
    public int show_outter_red_msg = 0;

    public SGetMedalPageRsp() {
    }

    public SGetMedalPageRsp(ArrayList<SMedalItemList> medal_list, int is_end, int show_outter_red_msg, ArrayList<SMedalItem> medal_list_sort, int is_sort_end) {
        this.medal_list = medal_list;
        this.is_end = is_end;
        this.show_outter_red_msg = show_outter_red_msg;
        this.medal_list_sort = medal_list_sort;
        this.is_sort_end = is_sort_end;
    }

    /**
     * A null list is skipped, so its tag is left out of the stream, while the three int flags are
     * always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.medal_list != null) {
            _os.write(this.medal_list, 0);
        }
        _os.write(this.is_end, 1);
        _os.write(this.show_outter_red_msg, 2);
        if (this.medal_list_sort != null) {
            _os.write(this.medal_list_sort, 3);
        }
        _os.write(this.is_sort_end, 4);
    }

    static {
        // Each list needs its own sample because the two lists hold different entry types.
        cache_medal_list.add(new SMedalItemList());
        cache_medal_list_sort.add(new SMedalItem());
    }

    public void readFrom(JceInputStream _is) {
        this.medal_list = (ArrayList) _is.read(cache_medal_list, 0, false);
        this.is_end = _is.read(this.is_end, 1, false);
        this.show_outter_red_msg = _is.read(this.show_outter_red_msg, 2, false);
        this.medal_list_sort = (ArrayList) _is.read(cache_medal_list_sort, 3, false);
        this.is_sort_end = _is.read(this.is_sort_end, 4, false);
    }
}
