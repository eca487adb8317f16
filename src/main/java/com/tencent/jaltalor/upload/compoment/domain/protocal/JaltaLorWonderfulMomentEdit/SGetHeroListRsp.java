/*
 * Reply carrying hero categories as a list of SCategoryItem under tag 0; the list is written only
 * when not null and is read as optional.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetHeroListRsp extends JceStruct {

    static ArrayList<SCategoryItem> cache_category_list;
    public ArrayList<SCategoryItem> category_list = null;

    public SGetHeroListRsp() {
    }

    public SGetHeroListRsp(ArrayList<SCategoryItem> category_list) {
        this.category_list = category_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.category_list) {
            _os.write(this.category_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.category_list = (ArrayList<SCategoryItem>) _is.read(cache_category_list, 0, false);
    }

    static {
        // One blank SCategoryItem serves as the element sample the reader needs to decode each
        // category, including that category's nested hero list.
        cache_category_list = new ArrayList<>();
        SCategoryItem item = new SCategoryItem();
        cache_category_list.add(item);
    }
}
