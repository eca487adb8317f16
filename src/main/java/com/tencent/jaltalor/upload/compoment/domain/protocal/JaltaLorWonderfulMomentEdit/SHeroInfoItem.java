/*
 * Holds a hero id and name as a JCE struct, written and read under tags 0 and 1 in matching order.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

public final class SHeroInfoItem extends com.qq.taf.jce.JceStruct {
    //英雄id
    public int hero_id = 0;
    //英雄名
    public String hero_name = "";

    public SHeroInfoItem() {
    }

    public SHeroInfoItem(int hero_id, String hero_name) {
        this.hero_id = hero_id;
        this.hero_name = hero_name;
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(hero_id, 0);
        // A null name is skipped on write instead of failing, so tag 1 may be absent, and readFrom
        // treats it as optional.
        if (null != hero_name) {
            _os.write(hero_name, 1);
        }
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        hero_id = _is.read(hero_id, 0, false);
        hero_name = _is.readString(1, false);
    }

}
