/*
 * One game category pairing a long id at tag 0 with its name at tag 1. The name is written only
 * when it is not null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameCategoryItem extends JceStruct {

    public long category_id = 0;

    public String category_name = "";

    public SGameCategoryItem() {
    }

    public SGameCategoryItem(long category_id, String category_name) {
        this.category_id = category_id;
        this.category_name = category_name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(category_id, 0);
        if (null != category_name) {
            _os.write(category_name, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The id falls back to its current value when tag 0 is missing, while the name comes from
        // readString alone.
        category_id = _is.read(category_id, 0, false);
        category_name = _is.readString(1, false);
    }


}
