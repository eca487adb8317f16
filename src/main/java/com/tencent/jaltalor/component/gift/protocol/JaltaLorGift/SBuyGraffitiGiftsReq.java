/*
 * Request struct for buying several graffiti gifts at once. gifts is a list of
 * SBuyGraffitiGiftItem entries, sent with receiver ids, room type, extension maps and
 * graffiti_info. writeTo emits tags 0, 1, 2, 4, 5, 7, 8, 9, 10 and 11 in ascending order and omits
 * null strings, maps and lists. readFrom reads the same set in the same order. Static cache_
 * templates, built at class load and shared by all instances, tell readFrom the element types of
 * gifts, ext, barrage_ext and kol_uid_list.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SBuyGraffitiGiftsReq extends JceStruct {
    static Map<String, String> cache_barrage_ext;
    /**
     * The template list holds one default SBuyGraffitiGiftItem, so the stream decodes each gifts
     * element as that struct.
     */
    static ArrayList<SBuyGraffitiGiftItem> cache_gifts = new ArrayList<>();
    static ArrayList<Long> cache_kol_uid_list;
    static Map<String, String> cache_ext;
    public String barrage_ext_secret = "";
    public Map<String, String> barrage_ext;
    public ArrayList<SBuyGraffitiGiftItem> gifts;
    public String graffiti_info = "";
    public ArrayList<Long> kol_uid_list;
    public Map<String, String> ext;
    public long recv_kol_uid = 0;
    public long recv_uid = 0;
    public int room_type = 0;
    public int tt = 0;

    static {
        cache_gifts.add(new SBuyGraffitiGiftItem());
        Map<String, String> map = new HashMap<>();
        cache_ext = map;
        map.put("", "");
        map = new HashMap<>();
        cache_barrage_ext = map;
        map.put("", "");
        ArrayList<Long> list = new ArrayList<>();
        cache_kol_uid_list = list;
        list.add(Long.valueOf(0));
    }

    /**
     * gifts, ext, barrage_ext and kol_uid_list stay null until set, and writeTo then omits their
     * tags.
     */
    public SBuyGraffitiGiftsReq() {
        this.gifts = null;
        this.ext = null;
        this.barrage_ext = null;
        this.kol_uid_list = null;
    }

    public SBuyGraffitiGiftsReq(int tt, ArrayList<SBuyGraffitiGiftItem> gifts, long recv_uid, Map<String, String> ext, int room_type, Map<String, String> barrage_ext, String barrage_ext_secret, String graffiti_info, long recv_kol_uid, ArrayList<Long> kol_uid_list) {
        this.gifts = null;
        this.ext = null;
        this.barrage_ext = null;
        this.kol_uid_list = null;
        this.tt = tt;
        this.gifts = gifts;
        this.recv_uid = recv_uid;
        this.ext = ext;
        this.room_type = room_type;
        this.barrage_ext = barrage_ext;
        this.barrage_ext_secret = barrage_ext_secret;
        this.graffiti_info = graffiti_info;
        this.recv_kol_uid = recv_kol_uid;
        this.kol_uid_list = kol_uid_list;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
        if (this.gifts != null) {
            _os.write(this.gifts, 1);
        }
        _os.write(this.recv_uid, 2);
        if (this.ext != null) {
            // This struct uses no tags 3 and 6: the numbering jumps from 2 to 4 and from 5 to 7,
            // and readFrom mirrors the same gaps.
            _os.write(this.ext, 4);
        }
        _os.write(this.room_type, 5);
        if (this.barrage_ext != null) {
            _os.write(this.barrage_ext, 7);
        }
        if (this.barrage_ext_secret != null) {
            _os.write(this.barrage_ext_secret, 8);
        }
        if (this.graffiti_info != null) {
            _os.write(this.graffiti_info, 9);
        }
        _os.write(this.recv_kol_uid, 10);
        if (this.kol_uid_list != null) {
            _os.write(this.kol_uid_list, 11);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);
        // Each decoded element takes its type from cache_gifts' sample entry, so it is read as an
        // SBuyGraffitiGiftItem through that struct's readFrom.
        this.gifts = (ArrayList) _is.read(cache_gifts, 1, false);
        this.recv_uid = _is.read(this.recv_uid, 2, false);
        this.ext = (Map) _is.read(cache_ext, 4, false);
        this.room_type = _is.read(this.room_type, 5, false);
        this.barrage_ext = (Map) _is.read(cache_barrage_ext, 7, false);
        this.barrage_ext_secret = _is.readString(8, false);
        this.graffiti_info = _is.readString(9, false);
        this.recv_kol_uid = _is.read(this.recv_kol_uid, 10, false);
        this.kol_uid_list = (ArrayList) _is.read(cache_kol_uid_list, 11, false);
    }
}
