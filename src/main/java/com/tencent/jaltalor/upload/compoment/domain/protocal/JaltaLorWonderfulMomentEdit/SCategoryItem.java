/*
 * One category entry with a numeric id, a display name and a list of SHeroInfoItem entries,
 * encoded and decoded as a JceStruct under tags 0 to 2. writeTo always writes the id but skips a
 * null name or a null list, and readFrom treats all three tags as optional.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCategoryItem extends JceStruct {

    static ArrayList<SHeroInfoItem> cache_hero_list;
    public int category_id = 0;
    public String category_name = "";
    public ArrayList<SHeroInfoItem> hero_list = null;

    public SCategoryItem() {
    }

    public SCategoryItem(int category_id, String category_name, ArrayList<SHeroInfoItem> hero_list) {
        this.category_id = category_id;
        this.category_name = category_name;
        this.hero_list = hero_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.category_id, 0);
        if (null != this.category_name) {
            _os.write(this.category_name, 1);
        }
        if (null != this.hero_list) {
            _os.write(this.hero_list, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.category_id = _is.read(this.category_id, 0, false);
        this.category_name = _is.readString(1, false);
        this.hero_list = (ArrayList<SHeroInfoItem>) _is.read(cache_hero_list, 2, false);
    }

    static {
        // The single sample element tells the JCE reader which element type to decode for
        // hero_list; it is built once, when the class loads.
        cache_hero_list = new ArrayList<>();
        SHeroInfoItem item = new SHeroInfoItem();
        cache_hero_list.add(item);
    }
}
