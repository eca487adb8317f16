/*
 * Holds the common fields the other item types build on (uid, name, head, content and a jump
 * target) and encodes them with Jce, uid at tag 0 and the rest at tags 1 to 4. Several item
 * classes here embed it at their own tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

public final class SToutiaoBaseItem extends JceStruct {
    /**
     * Template that tells readFrom which struct type to decode at tag 4.
     */
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    public String content = "";
    public String head = "";
    public SLiveJumpInfo jump = null;
    public String name = "";
    public long uid = 0;

    public SToutiaoBaseItem() {}

    public SToutiaoBaseItem(long uid, String name, String head, String content, SLiveJumpInfo jump) {
        this.uid = uid;
        this.name = name;
        this.head = head;
        this.content = content;
        this.jump = jump;
    }

    /**
     * Only the uid is always present on the wire; each reference field is written only when
     * non-null.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.uid, 0);
        if (this.name != null) {
            os.write(this.name, 1);
        }
        if (this.head != null) {
            os.write(this.head, 2);
        }
        if (this.content != null) {
            os.write(this.content, 3);
        }
        if (this.jump != null) {
            os.write(this.jump, 4);
        }
    }

    public void readFrom(JceInputStream is) {
        this.uid = is.read(this.uid, 0, false);
        this.name = is.readString(1, false);
        this.head = is.readString(2, false);
        this.content = is.readString(3, false);
        this.jump = (SLiveJumpInfo) is.read(cache_jump, 4, false);
    }
}
