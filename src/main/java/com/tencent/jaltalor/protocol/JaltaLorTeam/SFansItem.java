/*
 * One fan entry with two flags, an image string, a name and a user id under tags 0 to 4, usable as
 * an element of a JCE list.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansItem extends JceStruct {

    /**
     * Both flags default to true, so a decoded item missing tag 0 or 1 reports true rather than
     * false.
     */
    public boolean b_invited = true;

    public boolean b_is_member = true;

    public String str_fans_img = "";

    public String str_fans_name = "";

    public long l_fans_uid = 0;

    public SFansItem() {
    }

    public SFansItem(boolean b_invited, boolean b_is_member, String str_fans_img, String str_fans_name, long l_fans_uid) {
        this.b_invited = b_invited;
        this.b_is_member = b_is_member;
        this.str_fans_img = str_fans_img;
        this.str_fans_name = str_fans_name;
        this.l_fans_uid = l_fans_uid;
    }

    public void writeTo(JceOutputStream jos) {
        jos.write(this.b_invited, 0);
        jos.write(this.b_is_member, 1);
        // Image and name are optional on the wire: null values are skipped and their tags are
        // absent.
        if (null != this.str_fans_img) {
            jos.write(this.str_fans_img, 2);
        }
        if (null != this.str_fans_name) {
            jos.write(this.str_fans_name, 3);
        }
        jos.write(this.l_fans_uid, 4);
    }

    public void readFrom(JceInputStream jis) {
        // Reads follow the tag order of writeTo, so a tag change here must be mirrored in writeTo
        // and in any code that decodes this struct.
        this.b_invited = jis.read(this.b_invited, 0, false);
        this.b_is_member = jis.read(this.b_is_member, 1, false);
        this.str_fans_img = jis.readString(2, false);
        this.str_fans_name = jis.readString(3, false);
        this.l_fans_uid = jis.read(this.l_fans_uid, 4, false);
    }
}
