/*
 * Holds a kill condition as a type code plus a text description, serialized under JCE tags 0 and
 * 1, with readFrom mirroring writeTo tag for tag.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

public final class SKillConditionItem extends com.qq.taf.jce.JceStruct {
    //达成条件类型
    static int cache_kill_type;
    public int kill_type = 0;
    //条件描述
    public String kill_desc = "";

    public SKillConditionItem() {
    }

    public SKillConditionItem(int kill_type, String kill_desc) {
        this.kill_type = kill_type;
        this.kill_desc = kill_desc;
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(kill_type, 0);
        if (null != kill_desc) {
            _os.write(kill_desc, 1);
        }
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        // Reading is non-required, so an absent tag 0 leaves kill_type at its current value, which
        // is 0 for a fresh object.
        kill_type = _is.read(kill_type, 0, false);
        kill_desc = _is.readString(1, false);
    }

}
