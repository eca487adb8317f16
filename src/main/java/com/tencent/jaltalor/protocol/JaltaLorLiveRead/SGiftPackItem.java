/*
 * Gift pack holding a list of SGiftDetail entries, a pack name and a pack id at JCE tags 0 to 2.
 * The list and the name are skipped on write when null, while pack_id is always written. All three
 * are optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 礼物包
 */

public final class SGiftPackItem extends JceStruct {

    public ArrayList<SGiftDetail> gift_items = null;

    public String pack_name = "";

    public int pack_id = 0;

    public SGiftPackItem() {
    }

    public SGiftPackItem(ArrayList<SGiftDetail> gift_items, String pack_name, int pack_id) {
        this.gift_items = gift_items;
        this.pack_name = pack_name;
        this.pack_id = pack_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != gift_items) {
            _os.write(gift_items, 0);
        }

        if (null != pack_name) {
            _os.write(pack_name, 1);
        }

        _os.write(pack_id, 2);
    }

    /**
     * Static template whose placeholder SGiftDetail lets the stream decode tag 0 as a list of that
     * struct.
     */
    static ArrayList<SGiftDetail> cache_gift_items = new ArrayList<>();
    static {
        SGiftDetail tmp = new SGiftDetail();
        cache_gift_items.add(tmp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        gift_items = (ArrayList<SGiftDetail>) _is.read(cache_gift_items,0,false);
        pack_name = _is.readString(1,false);
        // pack_id keeps its current value, 0 on a fresh object, when tag 2 is missing.
        pack_id = _is.read(pack_id,2,false);
    }
}
