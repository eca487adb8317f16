/*
 * Holds the configuration of an interact-area activity: a numeric id, creation and update
 * timestamps, an ordering number, a name and key, three image URLs, an interact type, an optional
 * link, a version condition, an outside-display flag, a show-mode icon and an item version.
 * writeTo writes tags 0 to 14 in field order, and readFrom reads the same tags. That numbering
 * ties this class to every peer that decodes it.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInteractActivityItem extends JceStruct {
    /**
     * Static prototype passed to the reader at tag 10 so the nested link is decoded as
     * SInteractActivityLink; all instances share it.
     */
    static SInteractActivityLink cache_activity_link;
    public long id = 0L;
    public long create_ts = 0L;
    public long update_ts = 0L;
    public long sequence = 0L;
    public String name = "";
    public String item_key = "";
    public String icon_url = "";
    public String area_icon_url = "";
    public String area_background_url = "";
    /**
     * A plain int with no range check; nothing in this class ties it to EInteractType's codes.
     */
    public int interact_type = 0;
    public SInteractActivityLink activity_link = null;
    public String version_cond = "";
    public int show_outside = 0;
    public String show_mode_icon_url = "";
    public String item_version = "";

    static {
        cache_activity_link = new SInteractActivityLink();
    }

    public SInteractActivityItem() {
    }

    /**
     * The parameters follow tag order, 0 through 14, which makes it easy to line a call up against
     * writeTo.
     */
    public SInteractActivityItem(
            long id, long create_ts, long update_ts, long sequence, String name, String item_key, String icon_url, String area_icon_url,
            String area_background_url, int interact_type, SInteractActivityLink activity_link, String version_cond, int show_outside, String show_mode_icon_url, String item_version) {
        this.id = id;
        this.create_ts = create_ts;
        this.update_ts = update_ts;
        this.sequence = sequence;
        this.name = name;
        this.item_key = item_key;
        this.icon_url = icon_url;
        this.area_icon_url = area_icon_url;
        this.area_background_url = area_background_url;
        this.interact_type = interact_type;
        this.activity_link = activity_link;
        this.version_cond = version_cond;
        this.show_outside = show_outside;
        this.show_mode_icon_url = show_mode_icon_url;
        this.item_version = item_version;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The four long fields are always written, even at 0, so tags 0 to 3 appear in every
        // encoded item.
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.create_ts, 1);
        jceOutputStream.write(this.update_ts, 2);
        jceOutputStream.write(this.sequence, 3);
        // Each string is written only when it is non-null. For example, with name and version_cond
        // null, tags 4 and 11 are missing from the output while tag 12 still follows.
        if (this.name != null) {
            jceOutputStream.write(this.name, 4);
        }
        if (this.item_key != null) {
            jceOutputStream.write(this.item_key, 5);
        }
        if (this.icon_url != null) {
            jceOutputStream.write(this.icon_url, 6);
        }
        if (this.area_icon_url != null) {
            jceOutputStream.write(this.area_icon_url, 7);
        }
        if (this.area_background_url != null) {
            jceOutputStream.write(this.area_background_url, 8);
        }
        jceOutputStream.write(this.interact_type, 9);
        if (this.activity_link != null) {
            jceOutputStream.write(this.activity_link, 10);
        }
        if (this.version_cond != null) {
            jceOutputStream.write(this.version_cond, 11);
        }
        jceOutputStream.write(this.show_outside, 12);
        if (this.show_mode_icon_url != null) {
            jceOutputStream.write(this.show_mode_icon_url, 13);
        }
        if (this.item_version != null) {
            jceOutputStream.write(this.item_version, 14);
        }
    }

    /**
     * Numeric fields pass their current value as the fallback, so an item reused for a second
     * decode keeps its old numbers for any absent numeric tag. Strings and activity_link are
     * simply reassigned.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.create_ts = jceInputStream.read(this.create_ts, 1, false);
        this.update_ts = jceInputStream.read(this.update_ts, 2, false);
        this.sequence = jceInputStream.read(this.sequence, 3, false);
        this.name = jceInputStream.readString(4, false);
        this.item_key = jceInputStream.readString(5, false);
        this.icon_url = jceInputStream.readString(6, false);
        this.area_icon_url = jceInputStream.readString(7, false);
        this.area_background_url = jceInputStream.readString(8, false);
        this.interact_type = jceInputStream.read(this.interact_type, 9, false);
        this.activity_link = (SInteractActivityLink) jceInputStream.read(cache_activity_link, 10, false);
        this.version_cond = jceInputStream.readString(11, false);
        this.show_outside = jceInputStream.read(this.show_outside, 12, false);
        this.show_mode_icon_url = jceInputStream.readString(13, false);
        this.item_version = jceInputStream.readString(14, false);
    }
}
