/*
 * Carries a level-up notice for one anchor as a JCE struct. writeTo encodes the four fields under
 * tags 0 to 3, and readFrom decodes them by the same tags, so the two methods must change
 * together.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorLevelManage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLevelUpgradeNotify extends JceStruct
        {

    //长整型 主播uid
    public  long anchor_id = 0L;
    //整型 升级后等级
    public  int level = 0;
    //String 等级图标
    public  String level_icon = "";
    //String 消息内容
    public  String content = "";

    public SLevelUpgradeNotify () {
    }

    public SLevelUpgradeNotify (
        long anchor_id,int level,String level_icon,String content             ) {

        this.anchor_id = anchor_id;
        this.level = level;
        this.level_icon = level_icon;
        this.content = content;

    }

    /**
     * The numbers always go out, but a null string is skipped, which leaves its tag absent for the
     * reader.
     */
    public void writeTo (JceOutputStream _os) {
        _os.write (anchor_id, 0);
        _os.write (level, 1);
        if(null != level_icon ) {
            _os.write (level_icon, 2);
        }
        if(null != content ) {
            _os.write (content, 3);
        }
    }

    public void readFrom (JceInputStream _is) {

        anchor_id = _is.read (anchor_id, 0, false);
        level = _is.read (level, 1, false);
        // Unlike the numeric reads, readString is not given the field's current value, so the
        // initial value is not passed as a fallback.
        level_icon = _is.readString (2, false);
        content = _is.readString (3, false);
    }
}
