/*
 * Describes one fixed tab entry as JCE tags 0 to 6: an id, a name, icon and jump URLs, seq, a
 * need_login int and red_node_id. SGetPersonalCenterInfoRsp decodes lists of it at its tags 1 and
 * 4. The constructor, writeTo and readFrom all follow the same field order, which is also the tag
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPermanentTabItem extends JceStruct {
    public String unique_id = "";
    public String name = "";
    public String icon_url = "";
    public String jump_url = "";
    public int seq = 0;
    public int need_login = 0;
    public String red_node_id = "";

    public SPermanentTabItem() {
    }

    public SPermanentTabItem(String unique_id, String name, String icon_url, String jump_url, int seq, int need_login, String red_node_id) {
        this.unique_id = unique_id;
        this.name = name;
        this.icon_url = icon_url;
        this.jump_url = jump_url;
        this.seq = seq;
        this.need_login = need_login;
        this.red_node_id = red_node_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings are skipped when null, and the two ints are always written. On reading, a
        // missing string tag gives null, while a missing int tag keeps the field's current value.
        String uniqueId = this.unique_id;
        if (uniqueId != null) {
            jceOutputStream.write(uniqueId, 0);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 1);
        }
        String iconUrl = this.icon_url;
        if (iconUrl != null) {
            jceOutputStream.write(iconUrl, 2);
        }
        String jumpUrl = this.jump_url;
        if (jumpUrl != null) {
            jceOutputStream.write(jumpUrl, 3);
        }
        jceOutputStream.write(this.seq, 4);
        jceOutputStream.write(this.need_login, 5);
        String redNodeId = this.red_node_id;
        if (redNodeId != null) {
            jceOutputStream.write(redNodeId, 6);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.unique_id = jceInputStream.readString(0, false);
        this.name = jceInputStream.readString(1, false);
        this.icon_url = jceInputStream.readString(2, false);
        this.jump_url = jceInputStream.readString(3, false);
        this.seq = jceInputStream.read(this.seq, 4, false);
        this.need_login = jceInputStream.read(this.need_login, 5, false);
        // red_node_id comes last, at tag 6, after the two ints at tags 4 and 5.
        this.red_node_id = jceInputStream.readString(6, false);
    }
}
