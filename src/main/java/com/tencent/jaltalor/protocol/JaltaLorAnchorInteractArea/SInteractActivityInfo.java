/*
 * Describes one activity in the interact area: whether it is in effect, its key, red-dot path and
 * intro text, a tag, the activity item, a list of actions, how its data is sourced, a push flag,
 * an event item, and its show and red-dot state. writeTo writes tags 0 to 11 in declaration order
 * and skips null strings and objects. readFrom reads the same tags and decodes the nested structs
 * and the action list against the static cache prototypes.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

//活动信息

public final class SInteractActivityInfo extends JceStruct {
    /**
     * Static prototypes shared by every instance; readFrom passes them so the reader knows which
     * struct type to decode at tags 3, 5, 6 and 9.
     */
    static SInteractTag cache_tag;
    static SInteractActivityItem cache_activity_item;
    static ArrayList<SInteractActionItem> cache_action_items;
    static SInteractEventItem cache_event_item;
    public boolean effective = false;//是否生效
    public String item_key = "";//互动区item的key
    public String red_path = "";//互动区红点的路径
    public SInteractTag tag = null;//互动区标签
    public String area_intro = "";//文案
    public SInteractActivityItem activity_item = null;//互动活动信息
    public ArrayList<SInteractActionItem> action_items = null;//互动区多动作
    public int source_iface_type = 0;//活动数据来源  详见 EInteractSourceIfaceType
    public boolean need_push = false;//是否需要拉取推送
    public SInteractEventItem event_item = null;
    /**
     * Defaults to true, so a fresh instance read from a message without tag 10 keeps show_status
     * true.
     */
    public boolean show_status = true;
    public int reddot = 0;//是否显示红点

    static {
        cache_tag = new SInteractTag();
        cache_activity_item = new SInteractActivityItem();
        // The list prototype holds one placeholder action so that tag 6 can be decoded element by
        // element as SInteractActionItem.
        cache_action_items = new ArrayList<SInteractActionItem>();
        SInteractActionItem item = new SInteractActionItem();
        cache_action_items.add(item);
        cache_event_item = new SInteractEventItem();
    }

    public SInteractActivityInfo() {
    }

    public SInteractActivityInfo(
            boolean effective, String item_key, String red_path, SInteractTag tag, String area_intro, SInteractActivityItem activity_item,
            ArrayList<SInteractActionItem> action_items, int source_iface_type, boolean need_push, SInteractEventItem event_item,
            boolean show_status, int reddot) {
        this.effective = effective;
        this.item_key = item_key;
        this.red_path = red_path;
        this.tag = tag;
        this.area_intro = area_intro;
        this.activity_item = activity_item;
        this.action_items = action_items;
        this.source_iface_type = source_iface_type;
        this.need_push = need_push;
        this.event_item = event_item;
        this.show_status = show_status;
        this.reddot = reddot;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Booleans and ints are written unconditionally, so tags 0, 7, 8, 10 and 11 are always
        // present in the output.
        jceOutputStream.write(this.effective, 0);
        if (this.item_key != null) {
            jceOutputStream.write(this.item_key, 1);
        }
        if (this.red_path != null) {
            jceOutputStream.write(this.red_path, 2);
        }
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 3);
        }
        if (this.area_intro != null) {
            jceOutputStream.write(this.area_intro, 4);
        }
        if (this.activity_item != null) {
            jceOutputStream.write(this.activity_item, 5);
        }
        if (this.action_items != null) {
            jceOutputStream.write(this.action_items, 6);
        }
        jceOutputStream.write(this.source_iface_type, 7);
        jceOutputStream.write(this.need_push, 8);
        if (this.event_item != null) {
            jceOutputStream.write(this.event_item, 9);
        }
        jceOutputStream.write(this.show_status, 10);
        jceOutputStream.write(this.reddot, 11);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.effective = jceInputStream.read(this.effective, 0, false);
        this.item_key = jceInputStream.readString(1, false);
        this.red_path = jceInputStream.readString(2, false);
        // Each object field is assigned the read result. Its previous value, including one set by
        // the constructor, is not passed in as a fallback the way the primitive fields' values
        // are.
        this.tag = (SInteractTag) jceInputStream.read(cache_tag, 3, false);
        this.area_intro = jceInputStream.readString(4, false);
        this.activity_item = (SInteractActivityItem) jceInputStream.read(cache_activity_item, 5, false);
        this.action_items = (ArrayList<SInteractActionItem>) jceInputStream.read(cache_action_items, 6, false);
        this.source_iface_type = jceInputStream.read(this.source_iface_type, 7, false);
        this.need_push = jceInputStream.read(this.need_push, 8, false);
        this.event_item = (SInteractEventItem) jceInputStream.read(cache_event_item, 9, false);
        this.show_status = jceInputStream.read(this.show_status, 10, false);
        this.reddot = jceInputStream.read(this.reddot, 11, false);
    }
}
