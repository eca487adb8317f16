/*
 * Combined check-in response that can carry a new-user award list of strings on tag 0 and an
 * old-user list of SUserCheckinAwardItem on tag 1, followed by counters, channel, jump URL,
 * red_node_id and user_type on tags 2 to 8. writeTo and readFrom visit the tags in the same
 * ascending order. The two static cache lists are shared templates that readFrom hands to the
 * stream to tell it each list's element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQueryUserCheckinAwardsRsp extends JceStruct {
    static ArrayList<String> cache_awards_new_user = new ArrayList();
    /**
     * Declared null and only assigned in the static block; Java runs static initializers in source
     * order, so the block replaces this null before any instance method can run.
     */
    static ArrayList<SUserCheckinAwardItem> cache_awards_old_user = null;
    public ArrayList<String> awards_new_user = null;
    public ArrayList<SUserCheckinAwardItem> awards_old_user = null;
    public int days_num = 0;
    public int is_today_checked = 0;
    public int total_money = 0;
    public int channel = 0;
    public String jump_url = "";
    public String red_node_id = "";
    public int user_type = 0;

    static {
        // Each template gets one element: an empty string for the string list and a default
        // SUserCheckinAwardItem for the struct list.
        cache_awards_new_user.add("");
        cache_awards_old_user = new ArrayList();
        cache_awards_old_user.add(new SUserCheckinAwardItem());
    }

    public SQueryUserCheckinAwardsRsp() {

    }

    public SQueryUserCheckinAwardsRsp(ArrayList<String> awards_new_user, ArrayList<SUserCheckinAwardItem> awards_old_user, int days_num, int is_today_checked, int total_money, int channel, String jump_url, String red_node_id, int user_type) {
        this.awards_new_user = awards_new_user;
        this.awards_old_user = awards_old_user;
        this.days_num = days_num;
        this.is_today_checked = is_today_checked;
        this.total_money = total_money;
        this.channel = channel;
        this.jump_url = jump_url;
        this.red_node_id = red_node_id;
        this.user_type = user_type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Either list may be null and is then left out, so a message can carry one list, both or
        // neither; the five int fields are written unconditionally.
        if (this.awards_new_user != null) {
            jceOutputStream.write(this.awards_new_user, 0);
        }
        if (this.awards_old_user != null) {
            jceOutputStream.write(this.awards_old_user, 1);
        }
        jceOutputStream.write(this.days_num, 2);
        jceOutputStream.write(this.is_today_checked, 3);
        jceOutputStream.write(this.total_money, 4);
        jceOutputStream.write(this.channel, 5);
        if (this.jump_url != null) {
            jceOutputStream.write(this.jump_url, 6);
        }
        if (this.red_node_id != null) {
            jceOutputStream.write(this.red_node_id, 7);
        }
        jceOutputStream.write(this.user_type, 8);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both list reads are optional, and each result is cast unchecked to ArrayList.
        this.awards_new_user = (ArrayList) jceInputStream.read(cache_awards_new_user, 0, false);
        this.awards_old_user = (ArrayList) jceInputStream.read(cache_awards_old_user, 1, false);
        this.days_num = jceInputStream.read(this.days_num, 2, false);
        this.is_today_checked = jceInputStream.read(this.is_today_checked, 3, false);
        this.total_money = jceInputStream.read(this.total_money, 4, false);
        this.channel = jceInputStream.read(this.channel, 5, false);
        this.jump_url = jceInputStream.readString(6, false);
        this.red_node_id = jceInputStream.readString(7, false);
        // user_type sits last on tag 8, so tags 0 through 8 are all in use in both methods.
        this.user_type = jceInputStream.read(this.user_type, 8, false);
    }
}
