/*
 * Holds a new-user check-in response: a list of award strings plus day count, today-checked flag,
 * total money, channel and a jump URL, serialized as JCE tags 0 to 5. writeTo and readFrom walk
 * the fields in the same tag order. The static cache_awards list is shared by every instance and
 * is used in this class only by readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQueryNewUserCheckinAwardsRsp extends JceStruct {
    /**
     * One-element template list handed to the stream in readFrom so it knows to decode a list of
     * strings; it is filled once by the static block below.
     */
    static ArrayList<String> cache_awards = new ArrayList();
    public ArrayList<String> awards = null;
    public int days_num = 0;
    public int is_today_checked = 0;
    public int total_money = 0;
    public int channel = 0;
    public String jump_url = "";

    static {
        cache_awards.add("");
    }

    public SQueryNewUserCheckinAwardsRsp() {

    }

    public SQueryNewUserCheckinAwardsRsp(ArrayList<String> awards, int days_num, int is_today_checked, int total_money, int channel, String jump_url) {
        this.awards = awards;
        this.days_num = days_num;
        this.is_today_checked = is_today_checked;
        this.total_money = total_money;
        this.channel = channel;
        this.jump_url = jump_url;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null awards and a null jump_url are left out of the output, while the four int fields
        // are always written.
        if (this.awards != null) {
            jceOutputStream.write(this.awards, 0);
        }
        jceOutputStream.write(this.days_num, 1);
        jceOutputStream.write(this.is_today_checked, 2);
        jceOutputStream.write(this.total_money, 3);
        jceOutputStream.write(this.channel, 4);
        if (this.jump_url != null) {
            jceOutputStream.write(this.jump_url, 5);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The ArrayList returned by read is cast unchecked into awards, and the tags here must
        // match those used in writeTo.
        this.awards = (ArrayList) jceInputStream.read(cache_awards, 0, false);
        this.days_num = jceInputStream.read(this.days_num, 1, false);
        this.is_today_checked = jceInputStream.read(this.is_today_checked, 2, false);
        this.total_money = jceInputStream.read(this.total_money, 3, false);
        this.channel = jceInputStream.read(this.channel, 4, false);
        this.jump_url = jceInputStream.readString(5, false);
    }
}
