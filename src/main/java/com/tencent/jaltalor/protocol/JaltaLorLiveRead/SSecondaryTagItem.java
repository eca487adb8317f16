/*
 * Describes a tag entry that can nest further entries of its own type through sub_tag_list,
 * encoded as JCE tags 0 to 4. readFrom decodes that list through a shared static prototype list,
 * so nested levels are rebuilt by this same readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSecondaryTagItem extends JceStruct {
    /**
     * Prototype list with one empty element, shared by every instance; the JCE reader takes the
     * element type to build for tag 4 from it.
     */
    static ArrayList<SSecondaryTagItem> cache_sub_tag_list = new ArrayList<SSecondaryTagItem>();

    public int tag_id = 0;

    public String tag_name = "";

    public long rank_id = 0;

    public String tag_id_str = "";

    public ArrayList<SSecondaryTagItem> sub_tag_list = null;

    static {
        // The prototype element keeps a null sub_tag_list, so building it creates no further
        // nesting.
        SSecondaryTagItem _tmp_cache_sub_tag_list0 = new SSecondaryTagItem();
        cache_sub_tag_list.add(_tmp_cache_sub_tag_list0);
    }

    public SSecondaryTagItem() {

    }

    public SSecondaryTagItem(int tag_id, String tag_name, long rank_id, String tag_id_str, ArrayList<SSecondaryTagItem> sub_tag_list) {
        this.tag_id = tag_id;
        this.tag_name = tag_name;
        this.rank_id = rank_id;
        this.tag_id_str = tag_id_str;
        this.sub_tag_list = sub_tag_list;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tag_id, 0);
        if (null != this.tag_name) {
            _os.write(this.tag_name, 1);
        }
        _os.write(this.rank_id, 2);
        if (null != this.tag_id_str) {
            _os.write(this.tag_id_str, 3);
        }
        // A null list leaves tag 4 out, while an empty list is still written.
        if (null != this.sub_tag_list) {
            _os.write(this.sub_tag_list, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.tag_id = _is.read(this.tag_id, 0, false);
        this.tag_name = _is.readString(1, false);
        this.rank_id = _is.read(this.rank_id, 2, false);
        this.tag_id_str = _is.readString(3, false);
        this.sub_tag_list = (ArrayList<SSecondaryTagItem>) _is.read(cache_sub_tag_list, 4, false);
    }
}
