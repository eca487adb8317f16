/*
 * Response for the old-user check-in query: a list of SCheckinAwardItem structs, a day count, a
 * today-checked flag and a jump URL on JCE tags 0 to 3. readFrom decodes the list through the
 * static cache_awards template, whose single default SCheckinAwardItem tells the stream which
 * struct to build for each element.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQueryOldUserCheckinAwardsRsp extends JceStruct {
    static ArrayList<SCheckinAwardItem> cache_awards = new ArrayList();
    public ArrayList<SCheckinAwardItem> awards = null;
    public int days_num = 0;
    public int is_today_checked = 0;
    public String jump_url = "";

    static {
        cache_awards.add(new SCheckinAwardItem());
    }

    public SQueryOldUserCheckinAwardsRsp() {

    }

    public SQueryOldUserCheckinAwardsRsp(ArrayList<SCheckinAwardItem> awards, int days_num, int is_today_checked, String jump_url) {
        this.awards = awards;
        this.days_num = days_num;
        this.is_today_checked = is_today_checked;
        this.jump_url = jump_url;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Reference fields are written only when non-null; days_num and is_today_checked are
        // always written.
        if (this.awards != null) {
            jceOutputStream.write(this.awards, 0);
        }
        jceOutputStream.write(this.days_num, 1);
        jceOutputStream.write(this.is_today_checked, 2);
        if (this.jump_url != null) {
            jceOutputStream.write(this.jump_url, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Unchecked cast of the decoded list; the tags here must match those in writeTo.
        this.awards = (ArrayList) jceInputStream.read(cache_awards, 0, false);
        this.days_num = jceInputStream.read(this.days_num, 1, false);
        this.is_today_checked = jceInputStream.read(this.is_today_checked, 2, false);
        this.jump_url = jceInputStream.readString(3, false);
    }
}
