/*
 * Serializes a barrage display record in the JCE tagged wire format: an int level, an int
 * quota_status, and five strings holding colors and tip text. writeTo emits each field under a
 * fixed tag from 0 to 6, and readFrom reads the same tags back. Both methods must keep matching
 * tag numbers and types, or a written record will not read back correctly.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNobleBarrageItem extends JceStruct {

    public int level = 0;
    /**
     * quota_status starts at 1, unlike level. readFrom passes the current value as the default, so
     * 1 is kept when tag 1 is absent.
     */
    public int quota_status = 1;
    public String content_color = "";
    public String bg_color = "";
    public String edge_color = "";
    public String tip_color = "";
    public String tips = "";

    public SNobleBarrageItem() {

    }

    public SNobleBarrageItem(int level, int quota_status, String content_color, String bg_color, String edge_color, String tip_color, String tips) {
        this.level = level;
        this.quota_status = quota_status;
        this.content_color = content_color;
        this.bg_color = bg_color;
        this.edge_color = edge_color;
        this.tip_color = tip_color;
        this.tips = tips;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.level, 0);
        jceOutputStream.write(this.quota_status, 1);
        // Null strings are skipped, so their tag is missing from the output, while the two ints
        // are always written.
        if (this.content_color != null) {
            jceOutputStream.write(this.content_color, 2);
        }
        if (this.bg_color != null) {
            jceOutputStream.write(this.bg_color, 3);
        }
        if (this.edge_color != null) {
            jceOutputStream.write(this.edge_color, 4);
        }
        if (this.tip_color != null) {
            jceOutputStream.write(this.tip_color, 5);
        }
        if (this.tips != null) {
            jceOutputStream.write(this.tips, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.level = jceInputStream.read(this.level, 0, false);
        this.quota_status = jceInputStream.read(this.quota_status, 1, false);
        this.content_color = jceInputStream.readString(2, false);
        this.bg_color = jceInputStream.readString(3, false);
        this.edge_color = jceInputStream.readString(4, false);
        this.tip_color = jceInputStream.readString(5, false);
        this.tips = jceInputStream.readString(6, false);
    }
}
