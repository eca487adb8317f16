/*
 * Describes one tab entry in detail as JCE tags 0 to 16: ids, titles, several URLs, display ints,
 * an optional SIconItem, a long show_num and a parent sequence. SGeneralTabItem uses it both as
 * the group header and for each child. Strings and the SIconItem are written only when non-null,
 * while the ints and the long are always written. The constructor takes fields in tag order, so
 * active_type, which is declared first, is its last argument, at tag 16.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STabBaseItem extends JceStruct {
    /**
     * A static SIconItem used only as the type template when readFrom decodes tag 7.
     */
    static SIconItem cache_op_icon = new SIconItem();
    /**
     * Declared first but encoded last, at tag 16.
     */
    public int active_type = 0;
    public String unique_id = "";
    public String title = "";
    public String icon_url = "";
    public String subtitle = "";
    public int type = 0;
    public String jump_url = "";
    public int seq = 0;
    public SIconItem op_icon = null;
    public String other_jump_url = "";
    public int need_login = 0;
    public String red_node_id = "";
    /**
     * The only long in the struct, encoded at tag 11 through the long overloads of write and read.
     */
    public long show_num = 0;
    public String img_url = "";
    public String button_text = "";
    /**
     * parent_seq at tag 14 is a separate int from seq at tag 6, and both are written even when
     * they are 0.
     */
    public int parent_seq = 0;
    public String active_jump_url = "";

    public STabBaseItem() {
    }

    public STabBaseItem(String unique_id, String title, String icon_url, String subtitle, int type, String jump_url, int seq, SIconItem op_icon, String other_jump_url, int need_login, String red_node_id, long show_num, String img_url, String button_text, int parent_seq, String active_jump_url, int active_type) {
        this.unique_id = unique_id;
        this.title = title;
        this.icon_url = icon_url;
        this.subtitle = subtitle;
        this.type = type;
        this.jump_url = jump_url;
        this.seq = seq;
        this.op_icon = op_icon;
        this.other_jump_url = other_jump_url;
        this.need_login = need_login;
        this.red_node_id = red_node_id;
        this.show_num = show_num;
        this.img_url = img_url;
        this.button_text = button_text;
        this.parent_seq = parent_seq;
        this.active_jump_url = active_jump_url;
        this.active_type = active_type;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Example: a default-constructed item writes 16 of its 17 tags, the ten empty strings and
        // six numbers. It leaves out tag 7 because op_icon starts as null.
        String uniqueId = this.unique_id;
        if (uniqueId != null) {
            jceOutputStream.write(uniqueId, 0);
        }
        String title = this.title;
        if (title != null) {
            jceOutputStream.write(title, 1);
        }
        String iconUrl = this.icon_url;
        if (iconUrl != null) {
            jceOutputStream.write(iconUrl, 2);
        }
        String subtitle = this.subtitle;
        if (subtitle != null) {
            jceOutputStream.write(subtitle, 3);
        }
        jceOutputStream.write(this.type, 4);
        String jumpUrl = this.jump_url;
        if (jumpUrl != null) {
            jceOutputStream.write(jumpUrl, 5);
        }
        jceOutputStream.write(this.seq, 6);
        // op_icon is the only nested struct. When it is null, tag 7 is absent and a decoder reads
        // op_icon back as null.
        SIconItem opIcon = this.op_icon;
        if (opIcon != null) {
            jceOutputStream.write(opIcon, 7);
        }
        String otherJumpUrl = this.other_jump_url;
        if (otherJumpUrl != null) {
            jceOutputStream.write(otherJumpUrl, 8);
        }
        jceOutputStream.write(this.need_login, 9);
        String redNodeId = this.red_node_id;
        if (redNodeId != null) {
            jceOutputStream.write(redNodeId, 10);
        }
        jceOutputStream.write(this.show_num, 11);
        String imgUrl = this.img_url;
        if (imgUrl != null) {
            jceOutputStream.write(imgUrl, 12);
        }
        String buttonText = this.button_text;
        if (buttonText != null) {
            jceOutputStream.write(buttonText, 13);
        }
        jceOutputStream.write(this.parent_seq, 14);
        String activeJumpUrl = this.active_jump_url;
        if (activeJumpUrl != null) {
            jceOutputStream.write(activeJumpUrl, 15);
        }
        jceOutputStream.write(this.active_type, 16);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every read is optional. A missing string tag gives null, while a missing numeric tag
        // returns the value passed in, which is the field's current value.
        this.unique_id = jceInputStream.readString(0, false);
        this.title = jceInputStream.readString(1, false);
        this.icon_url = jceInputStream.readString(2, false);
        this.subtitle = jceInputStream.readString(3, false);
        this.type = jceInputStream.read(this.type, 4, false);
        this.jump_url = jceInputStream.readString(5, false);
        this.seq = jceInputStream.read(this.seq, 6, false);
        // The cast is needed because the struct read returns the JceStruct base type.
        this.op_icon = (SIconItem) jceInputStream.read(cache_op_icon, 7, false);
        this.other_jump_url = jceInputStream.readString(8, false);
        this.need_login = jceInputStream.read(this.need_login, 9, false);
        this.red_node_id = jceInputStream.readString(10, false);
        this.show_num = jceInputStream.read(this.show_num, 11, false);
        this.img_url = jceInputStream.readString(12, false);
        this.button_text = jceInputStream.readString(13, false);
        this.parent_seq = jceInputStream.read(this.parent_seq, 14, false);
        this.active_jump_url = jceInputStream.readString(15, false);
        this.active_type = jceInputStream.read(this.active_type, 16, false);
    }
}
