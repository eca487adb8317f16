/*
 * One daily task entry with fourteen tagged fields numbered 0 to 13, including a nested
 * SDayTaskGiftItem at tag 3 and an SDayTaskGuide at tag 8. The ints and the long are always
 * written, while the strings and the two nested structs are written only when non-null. readFrom
 * decodes the nested structs by passing shared default instances as templates. For that reason,
 * both this layout and the nested classes' own tag layouts must stay in step with the peer.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDayTaskItem extends JceStruct {

    /**
     * Default instances built once in the static block and shared by every SDayTaskItem. readFrom
     * passes them to the stream only to tell it which struct type to decode at tags 3 and 8.
     */
    static SDayTaskGiftItem cache_gift;
    static SDayTaskGuide cache_guide;
    public int acquired;
    public String carousel_url;
    public long done_ts;
    public int group_id;
    public int group_seq;
    public String group_tag;
    public SDayTaskGiftItem gift;
    public SDayTaskGuide guide;
    public int id;
    public String icon;
    public int percent;
    public int seq;
    public int status;
    public String title;

    public SDayTaskItem() {
        this.id = 0;
        this.title = "";
        this.percent = 0;
        this.gift = null;
        this.acquired = 0;
        this.icon = "";
        this.seq = 0;
        this.status = 0;
        this.guide = null;
        this.group_id = 0;
        this.group_seq = 0;
        this.group_tag = "";
        this.done_ts = 0;
        this.carousel_url = "";
    }

    /**
     * Argument order follows tag order from 0 to 13. Swapping two arguments of the same type
     * compiles without error but puts the values under the wrong tags.
     */
    public SDayTaskItem(int id, String title, int percent, SDayTaskGiftItem gift, int acquired, String icon, int seq, int status, SDayTaskGuide guide, int group_id, int group_seq, String group_tag, long done_ts, String carousel_url) {
        this.id = 0;
        this.title = "";
        this.percent = 0;
        this.gift = null;
        this.acquired = 0;
        this.icon = "";
        this.seq = 0;
        this.status = 0;
        this.guide = null;
        this.group_id = 0;
        this.group_seq = 0;
        this.group_tag = "";
        this.done_ts = 0;
        this.carousel_url = "";
        this.id = id;
        this.title = title;
        this.percent = percent;
        this.gift = gift;
        this.acquired = acquired;
        this.icon = icon;
        this.seq = seq;
        this.status = status;
        this.guide = guide;
        this.group_id = group_id;
        this.group_seq = group_seq;
        this.group_tag = group_tag;
        this.done_ts = done_ts;
        this.carousel_url = carousel_url;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.id, 0);
        if (this.title != null) {
            oos.write(this.title, 1);
        }
        oos.write(this.percent, 2);
        // A null gift drops tag 3 from the output entirely, and a null guide likewise drops tag 8.
        if (this.gift != null) {
            oos.write(this.gift, 3);
        }
        oos.write(this.acquired, 4);
        if (this.icon != null) {
            oos.write(this.icon, 5);
        }
        oos.write(this.seq, 6);
        oos.write(this.status, 7);
        if (this.guide != null) {
            oos.write(this.guide, 8);
        }
        oos.write(this.group_id, 9);
        oos.write(this.group_seq, 10);
        if (this.group_tag != null) {
            oos.write(this.group_tag, 11);
        }
        oos.write(this.done_ts, 12);
        if (this.carousel_url != null) {
            oos.write(this.carousel_url, 13);
        }
    }

    static {
        cache_gift = new SDayTaskGiftItem();
        cache_guide = new SDayTaskGuide();
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Each primitive passes its current value as the fallback. readFrom on a fresh instance
        // therefore leaves 0 for missing tags, while calling it on a reused instance keeps the old
        // values for any tags that are absent.
        this.id = ois.read(this.id, 0, false);
        this.title = ois.readString(1, false);
        this.percent = ois.read(this.percent, 2, false);
        this.gift = (SDayTaskGiftItem) ois.read(cache_gift, 3, false);
        this.acquired = ois.read(this.acquired, 4, false);
        this.icon = ois.readString(5, false);
        this.seq = ois.read(this.seq, 6, false);
        this.status = ois.read(this.status, 7, false);
        this.guide = (SDayTaskGuide) ois.read(cache_guide, 8, false);
        this.group_id = ois.read(this.group_id, 9, false);
        this.group_seq = ois.read(this.group_seq, 10, false);
        this.group_tag = ois.readString(11, false);
        this.done_ts = ois.read(this.done_ts, 12, false);
        this.carousel_url = ois.readString(13, false);
    }
}
