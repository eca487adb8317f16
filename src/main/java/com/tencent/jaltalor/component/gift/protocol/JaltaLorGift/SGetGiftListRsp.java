/*
 * Response struct that bundles several lists and sub-structs: gift items, pack items, a
 * fans-guardian struct, a uid, activity items, a match struct and a second gift-item list. Every
 * field except uid can be null and is written only when non-null. Each nullable field has a static
 * cache object built once at class load, which readFrom hands to the input stream as the type to
 * decode. Tags run from 0 to 4 and from 6 to 8, with no field on tag 5.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGiftListRsp extends JceStruct {

    public ArrayList<SGiftItem> list = null;

    public String version = "";

    public ArrayList<SGiftPackItem> pack_list = null;

    public SGiftFansGuardian fans_guardian = null;

    public long uid = 0;

    public ArrayList<SGiftActivityItem> activity_gift_list = null;

    public SGiftMatch match_gift = null;

    public ArrayList<SGiftItem> pat_face_gifts = null;

    public SGetGiftListRsp() {
    }

    public SGetGiftListRsp(ArrayList<SGiftItem> list, String version, ArrayList<SGiftPackItem> pack_list, SGiftFansGuardian fans_guardian, long uid, ArrayList<SGiftActivityItem> activity_gift_list, SGiftMatch match_gift, ArrayList<SGiftItem> pat_face_gifts) {
        this.list = list;
        this.version = version;
        this.pack_list = pack_list;
        this.fans_guardian = fans_guardian;
        this.uid = uid;
        this.activity_gift_list = activity_gift_list;
        this.match_gift = match_gift;
        this.pat_face_gifts = pat_face_gifts;
    }

    /**
     * Writes follow ascending tag order. Tag 5 is used by neither this method nor readFrom, and
     * the two sides stay in step only while both keep the same gap.
     */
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
        if (null != this.fans_guardian) {
            _os.write(this.fans_guardian, 3);
        }
        // uid is a primitive and has no null check, so it always occupies tag 4.
        _os.write(this.uid, 4);
        if (null != this.activity_gift_list) {
            _os.write(this.activity_gift_list, 6);
        }
        if (null != this.match_gift) {
            _os.write(this.match_gift, 7);
        }
        if (null != this.pat_face_gifts) {
            _os.write(this.pat_face_gifts, 8);
        }
    }

    /**
     * Like the other list caches below, this holds one placeholder element so the input stream can
     * take the element type from it.
     */
    static ArrayList<SGiftItem> cache_list;

    static {
        cache_list = new ArrayList<SGiftItem>();
        SGiftItem _tmp_cache_list__item = new SGiftItem();
        cache_list.add(_tmp_cache_list__item);
    }

    static ArrayList<SGiftPackItem> cache_pack_list;

    static {
        cache_pack_list = new ArrayList<SGiftPackItem>();
        SGiftPackItem _tmp_cache_pack_list__item = new SGiftPackItem();
        cache_pack_list.add(_tmp_cache_pack_list__item);
    }

    /**
     * Struct caches like this one only name the type that is decoded at their tag.
     */
    static SGiftFansGuardian cache_fans_guardian;

    static {
        cache_fans_guardian = new SGiftFansGuardian();
    }

    static ArrayList<SGiftActivityItem> cache_activity_gift_list;

    static {
        cache_activity_gift_list = new ArrayList<SGiftActivityItem>();
        SGiftActivityItem _tmp_cache_activity_gift_list__item = new SGiftActivityItem();
        cache_activity_gift_list.add(_tmp_cache_activity_gift_list__item);
    }

    static SGiftMatch cache_match_gift;

    static {
        cache_match_gift = new SGiftMatch();
    }

    static ArrayList<SGiftItem> cache_pat_face_gifts;

    static {
        cache_pat_face_gifts = new ArrayList<SGiftItem>();
        SGiftItem _tmp_cache_pat_face_gifts__item = new SGiftItem();
        cache_pat_face_gifts.add(_tmp_cache_pat_face_gifts__item);
    }

    /**
     * The reads must use the same tags as writeTo. For example, activity_gift_list is tag 6 on
     * both sides, and pat_face_gifts shares the SGiftItem element type with list, so only tag 8
     * versus tag 0 tells the two apart.
     */
    public void readFrom(JceInputStream _is) {
        this.list = (ArrayList<SGiftItem>) _is.read(cache_list, 0, false);
        this.version = _is.readString(1, false);
        this.pack_list = (ArrayList<SGiftPackItem>) _is.read(cache_pack_list, 2, false);
        this.fans_guardian = (SGiftFansGuardian) _is.read(cache_fans_guardian, 3, false);
        // uid keeps its current value if tag 4 is absent, whereas version at tag 1 gets no
        // fallback value.
        this.uid = _is.read(this.uid, 4, false);
        this.activity_gift_list = (ArrayList<SGiftActivityItem>) _is.read(cache_activity_gift_list, 6, false);
        this.match_gift = (SGiftMatch) _is.read(cache_match_gift, 7, false);
        this.pat_face_gifts = (ArrayList<SGiftItem>) _is.read(cache_pat_face_gifts, 8, false);
    }
}
