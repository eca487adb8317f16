/*
 * One action attached to an interact-area entry: an action id, display text, an icon, a target and
 * a red-dot path, a timestamp, an ordering number, and a bubble style, type, title and effective
 * time. writeTo writes tags 0 to 10 in field order, and readFrom reads them back with the same
 * numbers, so each field's tag must match on both sides.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInteractActionItem extends JceStruct {
    public int action_id = 0;
    public String content = "";
    public String icon_url = "";
    public long activity_ts = 0L;
    public int sequence = 0;
    public String red_path = "";
    public String target_url = "";
    public int bubble_style = 0;
    public String title = "";
    public int effective_time = 0;
    public int bubble_type = 0;

    public SInteractActionItem() {
    }

    /**
     * Stores the given references as they are, so null strings are accepted; a null only changes
     * which tags writeTo emits.
     */
    public SInteractActionItem(
            int action_id, String content, String icon_url, long activity_ts, int sequence, String red_path, String target_url, int bubble_style, String title, int effective_time, int bubble_type) {
        this.action_id = action_id;
        this.content = content;
        this.icon_url = icon_url;
        this.activity_ts = activity_ts;
        this.sequence = sequence;
        this.red_path = red_path;
        this.target_url = target_url;
        this.bubble_style = bubble_style;
        this.title = title;
        this.effective_time = effective_time;
        this.bubble_type = bubble_type;
    }

    /**
     * Int and long fields are always written. Each string is written only when it is non-null, so
     * a null string simply drops its tag from the output.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.action_id, 0);
        if (this.content != null) {
            jceOutputStream.write(this.content, 1);
        }
        if (this.icon_url != null) {
            jceOutputStream.write(this.icon_url, 2);
        }
        jceOutputStream.write(this.activity_ts, 3);
        jceOutputStream.write(this.sequence, 4);
        if (this.red_path != null) {
            jceOutputStream.write(this.red_path, 5);
        }
        if (this.target_url != null) {
            jceOutputStream.write(this.target_url, 6);
        }
        jceOutputStream.write(this.bubble_style, 7);
        if (this.title != null) {
            jceOutputStream.write(this.title, 8);
        }
        jceOutputStream.write(this.effective_time, 9);
        jceOutputStream.write(this.bubble_type, 10);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.action_id = jceInputStream.read(this.action_id, 0, false);
        // String reads take no fallback value, so the "" initializers are not kept when a tag is
        // absent. The numeric fields differ: they keep their current value.
        this.content = jceInputStream.readString(1, false);
        this.icon_url = jceInputStream.readString(2, false);
        this.activity_ts = jceInputStream.read(this.activity_ts, 3, false);
        this.sequence = jceInputStream.read(this.sequence, 4, false);
        this.red_path = jceInputStream.readString(5, false);
        this.target_url = jceInputStream.readString(6, false);
        this.bubble_style = jceInputStream.read(this.bubble_style, 7, false);
        this.title = jceInputStream.readString(8, false);
        this.effective_time = jceInputStream.read(this.effective_time, 9, false);
        this.bubble_type = jceInputStream.read(this.bubble_type, 10, false);
    }
}
