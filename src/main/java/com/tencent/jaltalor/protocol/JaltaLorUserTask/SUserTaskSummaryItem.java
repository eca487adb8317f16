/*
 * Describes one task in a task summary, nesting a SUserTaskGiftItem reward and a SUserTaskGuide,
 * with group fields for tasks that share a group. writeTo encodes each field under a fixed JCE
 * tag. readFrom decodes the same tags in the same ascending order, and the nested structs are
 * decoded through their own readFrom. Neither method uses tags 8 or 14, so the numbering has gaps
 * that both methods must keep in agreement.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 任务摘要信息
 */
public final class SUserTaskSummaryItem extends JceStruct {

    public int id = 0;
    public String title = "";
    public int percent = 0;
    /**
     * Null by default, so a freshly built item encodes no tag 3 until a gift is assigned.
     */
    public SUserTaskGiftItem gift = null;
    public int acquired = 0;
    public int type = 0;
    public String icon = "";
    public String appid = "";
    public int fg_level = 0;
    public int seq = 0;
    public int status = 0;
    public SUserTaskGuide guide = null;
    public long anchor_id = 0L;

    /**
     * 同一组任务返回的group_id相同
     */
    public int group_id = 0;

    /**
     * 分组任务序号
     */
    public int group_seq = 0;

    /**
     * 组内任务提示文本
     */
    public String group_tag = "";

    /**
     * 分组任务完成时间
     */
    public long done_ts = 0L;

    public SUserTaskSummaryItem() {

    }

    public SUserTaskSummaryItem(int id, String title, int percent, SUserTaskGiftItem gift, int acquired, int type,
            String icon, String appid, int fg_level, int seq, int status, SUserTaskGuide guide, long anchor_id,
            int group_id, int group_seq, String group_tag, long done_ts) {
        this.id = id;
        this.title = title;
        this.percent = percent;
        this.gift = gift;
        this.acquired = acquired;
        this.type = type;
        this.icon = icon;
        this.appid = appid;
        this.fg_level = fg_level;
        this.seq = seq;
        this.status = status;
        this.guide = guide;
        this.anchor_id = anchor_id;
        this.group_id = group_id;
        this.group_seq = group_seq;
        this.group_tag = group_tag;
        this.done_ts = done_ts;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Strings and nested structs are written only when non-null. Primitives are always
        // written, zero values included, so tags 0, 2, 4, 5, 9 to 11, 13, 15, 16 and 18 are always
        // present in the output.
        _os.write(id, 0);
        if (title != null) {
            _os.write(title, 1);
        }
        _os.write(percent, 2);
        if (gift != null) {
            _os.write(gift, 3);
        }
        _os.write(acquired, 4);
        _os.write(type, 5);
        if (icon != null) {
            _os.write(icon, 6);
        }
        if (appid != null) {
            _os.write(appid, 7);
        }
        _os.write(fg_level, 9);
        _os.write(seq, 10);
        _os.write(status, 11);
        if (guide != null) {
            _os.write(guide, 12);
        }
        _os.write(anchor_id, 13);
        _os.write(group_id, 15);
        _os.write(group_seq, 16);
        if (group_tag != null) {
            _os.write(group_tag, 17);
        }
        _os.write(done_ts, 18);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each primitive read passes the field's current value as the fallback for a missing tag.
        // For example, if tag 11 is absent, status stays 0 on a new instance.
        id = _is.read(id, 0, false);
        title = _is.readString(1, false);
        percent = _is.read(percent, 2, false);
        // cache_gift tells the stream which struct type tag 3 holds, and the result is cast back
        // to that type.
        gift = (SUserTaskGiftItem)_is.read(cache_gift, 3, false);
        acquired = _is.read(acquired, 4, false);
        type = _is.read(type, 5, false);
        icon = _is.readString(6, false);
        appid = _is.readString(7, false);
        fg_level = _is.read(fg_level, 9, false);
        seq = _is.read(seq, 10, false);
        status = _is.read(status, 11, false);
        guide = (SUserTaskGuide)_is.read(cache_guide, 12, false);
        anchor_id = _is.read(anchor_id, 13, false);
        group_id = _is.read(group_id, 15, false);
        group_seq = _is.read(group_seq, 16, false);
        group_tag = _is.readString(17, false);
        done_ts = _is.read(done_ts, 18, false);
    }

    /**
     * These instances are built once when the class loads and act as type templates shared by
     * every readFrom call.
     */
    static SUserTaskGiftItem cache_gift;
    static int cache_type;
    static SUserTaskGuide cache_guide;
    static {
        cache_gift = new SUserTaskGiftItem();
        cache_type = 0;
        cache_guide = new SUserTaskGuide();
    }
}
