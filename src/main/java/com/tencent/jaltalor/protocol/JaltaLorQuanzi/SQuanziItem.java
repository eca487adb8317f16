/*
 * Holds one quanzi's data and maps it to JCE tags 0 through 8 in declaration order: id, name,
 * icon, post counts, follow count, is_rcmd, background URL and follow status. writeTo and readFrom
 * must use identical tags. Every tag is optional on read, and null strings are skipped on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQuanziItem extends JceStruct {
    public long quanzi_id;
    public String name;
    public String icon;
    public int new_post_num;
    /**
     * total_post_num and follow_num are declared long while new_post_num is int; any change to a
     * type must be matched in both writeTo and readFrom.
     */
    public long total_post_num;
    public long follow_num;
    public int is_rcmd;
    public String background_url;
    public int follow_status;
    
    public SQuanziItem() {
        this.quanzi_id = 0;
        this.name = "";
        this.icon = "";
        this.new_post_num = 0;
        this.total_post_num = 0;
        this.follow_num = 0;
        this.is_rcmd = 0;
        this.background_url = "";
        this.follow_status = 0;
    }
    
    /**
     * Arguments overwrite the defaults, so a null string argument is kept and writeTo skips its
     * tag.
     */
    public SQuanziItem(final long quanzi_id, final String name, final String icon, final int new_post_num, final long total_post_num, final long follow_num, final int is_rcmd, final String background_url, final int follow_status) {
        this.quanzi_id = 0;
        this.name = "";
        this.icon = "";
        this.new_post_num = 0;
        this.total_post_num = 0;
        this.follow_num = 0;
        this.is_rcmd = 0;
        this.background_url = "";
        this.follow_status = 0;
        this.quanzi_id = quanzi_id;
        this.name = name;
        this.icon = icon;
        this.new_post_num = new_post_num;
        this.total_post_num = total_post_num;
        this.follow_num = follow_num;
        this.is_rcmd = is_rcmd;
        this.background_url = background_url;
        this.follow_status = follow_status;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.quanzi_id, 0);
        // Only name, icon and background_url are conditional; the six numeric fields are always
        // written.
        if (this.name != null) {
            os.write(this.name, 1);
        }
        if (this.icon != null) {
            os.write(this.icon, 2);
        }
        os.write(this.new_post_num, 3);
        os.write(this.total_post_num, 4);
        os.write(this.follow_num, 5);
        os.write(this.is_rcmd, 6);
        if (this.background_url != null) {
            os.write(this.background_url, 7);
        }
        os.write(this.follow_status, 8);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // Each numeric read passes the field's current value as its fallback, so a missing tag 8
        // leaves follow_status at 0 on a fresh instance.
        this.quanzi_id = is.read(this.quanzi_id, 0, false);
        this.name = is.readString(1, false);
        this.icon = is.readString(2, false);
        this.new_post_num = is.read(this.new_post_num, 3, false);
        this.total_post_num = is.read(this.total_post_num, 4, false);
        this.follow_num = is.read(this.follow_num, 5, false);
        this.is_rcmd = is.read(this.is_rcmd, 6, false);
        this.background_url = is.readString(7, false);
        this.follow_status = is.read(this.follow_status, 8, false);
    }
}
