/*
 * Carries one team member's base info as a tagged JCE record: writeTo emits the seven fields under
 * tags 0 to 6, and readFrom reads them back under the same tags. The tag numbers must stay in step
 * between the two methods and with whatever peer encodes or decodes this record.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取战队成员列表返回 成员基础信息结构
 */
public final class STeamMemberBaseInfo extends JceStruct {

    public int member_id = 0;
    public String member_name = "";
    public String member_pic = "";
    public String member_brief = "";
    public long anchor_id = 0;
    public int fans_num = 0;
    public int dyna_num = 0;

    public STeamMemberBaseInfo() {
    }

    public STeamMemberBaseInfo(int member_id, String member_name, String member_pic, String member_brief, long anchor_id, int fans_num, int dyna_num) {
        this.member_id = member_id;
        this.member_name = member_name;
        this.member_pic = member_pic;
        this.member_brief = member_brief;
        this.anchor_id = anchor_id;
        this.fans_num = fans_num;
        this.dyna_num = dyna_num;
    }

    /**
     * The three string fields are written only when non-null, so a null leaves its tag out of the
     * stream; the numeric fields are written every time.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(member_id, 0);
        if (null != member_name) {
            _os.write(member_name, 1);
        }
        if (null != member_pic) {
            _os.write(member_pic, 2);
        }
        if (null != member_brief) {
            _os.write(member_brief, 3);
        }
        _os.write(anchor_id, 4);
        _os.write(fans_num, 5);
        _os.write(dyna_num, 6);
    }

    /**
     * Every read passes false, so a stream that lacks a tag does not fail here; each numeric read
     * is also handed the field's current value along with its tag.
     */
    public void readFrom(JceInputStream _is) {
        member_id = _is.read(member_id, 0, false);
        member_name = _is.readString(1, false);
        member_pic = _is.readString(2, false);
        member_brief = _is.readString(3, false);
        anchor_id = _is.read(anchor_id, 4, false);
        fans_num = _is.read(fans_num, 5, false);
        dyna_num = _is.read(dyna_num, 6, false);
    }
}
