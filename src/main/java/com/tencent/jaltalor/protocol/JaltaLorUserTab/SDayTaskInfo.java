/*
 * Groups a list of SDayTaskItem entries at tag 0 with two group counts at tags 1 and 2, an icon
 * URL, a colour, a login flag at tag 5 and a jump URL at tag 6. writeTo skips only null
 * references, meaning the list and the three strings, so the int fields are always present on the
 * wire. readFrom reads every tag as optional, so a sender that leaves fields out still decodes.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SDayTaskInfo extends JceStruct {

    /**
     * Single-element template holding a default SDayTaskItem. The stream uses it to decode each
     * element at tag 0, and each element in turn decodes its nested gift and guide through
     * SDayTaskItem's own templates.
     */
    static ArrayList<SDayTaskItem> cache_task_list;
    public int avail_group;
    public String colour;
    public String icon_url;
    public String jump_url;
    public int need_login;
    public ArrayList<SDayTaskItem> task_list;
    public int total_group;

    public SDayTaskInfo() {
        this.task_list = null;
        this.total_group = 0;
        this.avail_group = 0;
        this.icon_url = "";
        this.colour = "";
        this.need_login = 0;
        this.jump_url = "";
    }

    /**
     * The list is stored by reference, so later changes to the caller's list appear in this struct
     * and in what writeTo emits.
     */
    public SDayTaskInfo(ArrayList<SDayTaskItem> task_list, int total_group, int avail_group, String icon_url, String colour, int need_login, String jump_url) {
        this.task_list = null;
        this.total_group = 0;
        this.avail_group = 0;
        this.icon_url = "";
        this.colour = "";
        this.need_login = 0;
        this.jump_url = "";
        this.task_list = task_list;
        this.total_group = total_group;
        this.avail_group = avail_group;
        this.icon_url = icon_url;
        this.colour = colour;
        this.need_login = need_login;
        this.jump_url = jump_url;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        if (this.task_list != null) {
            oos.write(this.task_list, 0);
        }
        oos.write(this.total_group, 1);
        oos.write(this.avail_group, 2);
        if (this.icon_url != null) {
            oos.write(this.icon_url, 3);
        }
        if (this.colour != null) {
            oos.write(this.colour, 4);
        }
        oos.write(this.need_login, 5);
        if (this.jump_url != null) {
            oos.write(this.jump_url, 6);
        }
    }

    static {
        cache_task_list = new ArrayList<>();
        cache_task_list.add(new SDayTaskItem());
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.task_list = (ArrayList) ois.read(cache_task_list, 0, false);
        this.total_group = ois.read(this.total_group, 1, false);
        this.avail_group = ois.read(this.avail_group, 2, false);
        this.icon_url = ois.readString(3, false);
        this.colour = ois.readString(4, false);
        this.need_login = ois.read(this.need_login, 5, false);
        this.jump_url = ois.readString(6, false);
    }
}
