/*
 * Response bundling a list of SGiftItem on tag 0, a version string on tag 1 and a list of
 * SGiftPackItem on tag 2. Each field is written only when non-null; readFrom reads the tags in the
 * same order, decoding the two lists against static one-element prototype lists.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetVodGiftListRsp extends JceStruct {

    public ArrayList<SGiftItem> list = null;
    public String version = "";
    public ArrayList<SGiftPackItem> pack_list = null;
    /**
     * Each cache list holds one fresh element created in the static block; that element fixes the
     * element type the decoder builds.
     */
    static ArrayList<SGiftItem> cache_list;
    static ArrayList<SGiftPackItem> cache_pack_list;

    static {
        cache_list = new ArrayList<SGiftItem>();
        SGiftItem _tmp_0 = new SGiftItem();
        cache_list.add(_tmp_0);

        cache_pack_list = new ArrayList<SGiftPackItem>();
        SGiftPackItem _tmp_1 = new SGiftPackItem();
        cache_pack_list.add(_tmp_1);

    }

    public SGetVodGiftListRsp() {
    }

    public SGetVodGiftListRsp(ArrayList<SGiftItem> list, String version, ArrayList<SGiftPackItem> pack_list) {
        this.list = list;
        this.version = version;
        this.pack_list = pack_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.list) {
            _os.write(this.list, 0);
        }

        if (null != this.version) {
            _os.write(this.version, 1);
        }

        if (null != this.pack_list) {
            _os.write(this.pack_list, 2);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.list = (ArrayList<SGiftItem>) _is.read(cache_list, 0, false);

        // version sits between the two lists on tag 1, so the tag numbers here must match writeTo
        // exactly.
        this.version = _is.readString(1, false);

        this.pack_list = (ArrayList<SGiftPackItem>) _is.read(cache_pack_list, 2, false);

    }

}
