/*
 * Gift attached to a daily task, with three ints at tags 0 to 2, three strings at tags 3 to 5 and
 * an award list at tag 6. The ints are always written, while each string and the list are written
 * only when non-null. SDayTaskItem embeds this struct at its tag 3 and decodes it through a shared
 * default instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SDayTaskGiftItem extends JceStruct {

    /**
     * Template list with one SUserTabAwardItem, built once in the static block. readFrom passes it
     * to the stream so the award entries at tag 6 are built as that type.
     */
    static ArrayList<SUserTabAwardItem> cache_award_list;
    public String appid;
    public ArrayList<SUserTabAwardItem> award_list;
    public String award_desc;
    public int ams_id;
    public int exp;
    public int money;
    public String toast;

    public SDayTaskGiftItem() {
        this.money = 0;
        this.exp = 0;
        this.ams_id = 0;
        this.award_desc = "";
        this.appid = "";
        this.toast = "";
        this.award_list = null;
    }

    /**
     * References are stored as given, so the caller's award list is shared with this struct, and
     * later changes to it show up in what writeTo emits.
     */
    public SDayTaskGiftItem(int money, int exp, int ams_id, String award_desc, String appid, String toast, ArrayList<SUserTabAwardItem> award_list) {
        this.money = 0;
        this.exp = 0;
        this.ams_id = 0;
        this.award_desc = "";
        this.appid = "";
        this.toast = "";
        this.award_list = null;
        this.money = money;
        this.exp = exp;
        this.ams_id = ams_id;
        this.award_desc = award_desc;
        this.appid = appid;
        this.toast = toast;
        this.award_list = award_list;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.money, 0);
        oos.write(this.exp, 1);
        oos.write(this.ams_id, 2);
        if (this.award_desc != null) {
            oos.write(this.award_desc, 3);
        }
        if (this.appid != null) {
            oos.write(this.appid, 4);
        }
        if (this.toast != null) {
            oos.write(this.toast, 5);
        }
        // A null award_list omits tag 6 altogether, while an empty list is still written as a list
        // with no entries.
        if (this.award_list != null) {
            oos.write(this.award_list, 6);
        }
    }

    static {
        cache_award_list = new ArrayList<>();
        cache_award_list.add(new SUserTabAwardItem());
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.money = ois.read(this.money, 0, false);
        this.exp = ois.read(this.exp, 1, false);
        this.ams_id = ois.read(this.ams_id, 2, false);
        this.award_desc = ois.readString(3, false);
        this.appid = ois.readString(4, false);
        this.toast = ois.readString(5, false);
        this.award_list = (ArrayList) ois.read(cache_award_list, 6, false);
    }
}
