/*
 * One old-user check-in award entry: type, description, url, number, toast, a nested list of
 * SUserAwardInfo and ams_id on JCE tags 0 to 6. It is itself the element type of
 * SQueryUserCheckinAwardsRsp.awards_old_user, whose template holds a default instance of this
 * class. readFrom decodes award_list through the static one-element cache_award_list template.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SUserCheckinAwardItem extends JceStruct {
    /**
     * Filled once in the static block with a default SUserAwardInfo so the stream can build
     * SUserAwardInfo elements.
     */
    static ArrayList<SUserAwardInfo> cache_award_list = new ArrayList();
    public int type = 0;
    public String description = "";
    public String url = "";
    public int number = 0;
    public String toast = "";
    public ArrayList<SUserAwardInfo> award_list = null;
    public int ams_id = 0;

    static {
        cache_award_list.add(new SUserAwardInfo());
    }

    public SUserCheckinAwardItem() {

    }

    public SUserCheckinAwardItem(int type, String description, String url, int number, String toast, ArrayList<SUserAwardInfo> award_list, int ams_id) {
        this.type = type;
        this.description = description;
        this.url = url;
        this.number = number;
        this.toast = toast;
        this.award_list = award_list;
        this.ams_id = ams_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The int fields are always written; the three strings and award_list are skipped when
        // null, leaving their tags absent.
        jceOutputStream.write(this.type, 0);
        if (this.description != null) {
            jceOutputStream.write(this.description, 1);
        }
        if (this.url != null) {
            jceOutputStream.write(this.url, 2);
        }
        jceOutputStream.write(this.number, 3);
        if (this.toast != null) {
            jceOutputStream.write(this.toast, 4);
        }
        if (this.award_list != null) {
            jceOutputStream.write(this.award_list, 5);
        }
        jceOutputStream.write(this.ams_id, 6);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, false);
        this.description = jceInputStream.readString(1, false);
        this.url = jceInputStream.readString(2, false);
        this.number = jceInputStream.read(this.number, 3, false);
        this.toast = jceInputStream.readString(4, false);
        // Unchecked cast of the decoded list to ArrayList.
        this.award_list = (ArrayList) jceInputStream.read(cache_award_list, 5, false);
        this.ams_id = jceInputStream.read(this.ams_id, 6, false);
    }
}
