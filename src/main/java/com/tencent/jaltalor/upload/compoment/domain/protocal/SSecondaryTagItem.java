/*
 * A tag node with an int id, a name, a rank id, a string form of the id and a list of child nodes
 * of the same type, so tags can nest as deep as the encoded data goes. writeTo always sends the
 * two numbers under tags 0 and 2, and skips null strings and a null child list. readFrom reads
 * tags 0 to 4 as optional.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSecondaryTagItem extends JceStruct {

    static ArrayList<com.tencent.jaltalor.upload.compoment.domain.protocal.SSecondaryTagItem> cache_sub_tag_list;
    public int tag_id = 0;
    public String tag_name = "";
    public long rank_id = 0L;
    public String tag_id_str = "";
    public ArrayList<com.tencent.jaltalor.upload.compoment.domain.protocal.SSecondaryTagItem> sub_tag_list = null;

    public SSecondaryTagItem() {
    }

    public SSecondaryTagItem(int tag_id, String tag_name, long rank_id, String tag_id_str, ArrayList<com.tencent.jaltalor.upload.compoment.domain.protocal.SSecondaryTagItem> sub_tag_list) {
        this.tag_id = tag_id;
        this.tag_name = tag_name;
        this.rank_id = rank_id;
        this.tag_id_str = tag_id_str;
        this.sub_tag_list = sub_tag_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.tag_id, 0);
        if (null != this.tag_name) {
            _os.write(this.tag_name, 1);
        }
        _os.write(this.rank_id, 2);
        if (null != this.tag_id_str) {
            _os.write(this.tag_id_str, 3);
        }
        if (null != this.sub_tag_list) {
            _os.write(this.sub_tag_list, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.tag_id = _is.read(this.tag_id, 0, false);
        this.tag_name = _is.readString(1, false);
        this.rank_id = _is.read(this.rank_id, 2, false);
        this.tag_id_str = _is.readString(3, false);
        // Children are decoded with this same readFrom, so every nested level repeats this read
        // for its own children.
        this.sub_tag_list = (ArrayList<com.tencent.jaltalor.upload.compoment.domain.protocal.SSecondaryTagItem>) _is.read(cache_sub_tag_list, 4, false);
    }

    static {
        cache_sub_tag_list = new ArrayList<>();
        // Building an instance inside the class's own static block works because the constructor
        // and field initializers never touch cache_sub_tag_list. That instance is the element
        // sample for child lists.
        com.tencent.jaltalor.upload.compoment.domain.protocal.SSecondaryTagItem item = new com.tencent.jaltalor.upload.compoment.domain.protocal.SSecondaryTagItem();
        cache_sub_tag_list.add(item);
    }
}
