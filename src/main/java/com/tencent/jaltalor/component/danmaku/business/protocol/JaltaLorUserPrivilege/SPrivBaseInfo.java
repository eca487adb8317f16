/*
 * Minimal level record: a level number at JCE tag 0 and a level icon string at tag 1.
 * SPrivBaseBatchInfo uses it twice.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPrivBaseInfo extends JceStruct {
    public int level = 0;   //等级

    public String level_pic = "";   //等级小标

    public SPrivBaseInfo() {
    }

    public SPrivBaseInfo(int level, String level_pic) {
        this.level = level;
        this.level_pic = level_pic;
    }

    public void writeTo(JceOutputStream os) {
        os.write(level, 0);
        // level is always written; level_pic is omitted when null.
        if (null != level_pic) {
            os.write(level_pic, 1);
        }
    }

    public void readFrom(JceInputStream is) {
        this.level = is.read(level, 0, false);
        this.level_pic = is.readString(1, false);
    }
}
