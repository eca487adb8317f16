/*
 * One sort option in the recommendation filter lists: an int sort type on JCE tag 0 and its
 * display name on tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 排序条件
 */
public final class SSortItem extends JceStruct {

    /**
     * 排序类型
     */
    public int sort_type = 0;

    /**
     * 排序名称
     */
    public String name = "";

    public SSortItem() {

    }

    public SSortItem(int sort_type, String name) {
        this.sort_type = sort_type;
        this.name = name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // sort_type is written unconditionally, while name is dropped when null.
        _os.write(sort_type, 0);
        if (name != null) {
            _os.write(name, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        sort_type = _is.read(sort_type, 0, false);
        name = _is.readString(1, false);
    }

}
