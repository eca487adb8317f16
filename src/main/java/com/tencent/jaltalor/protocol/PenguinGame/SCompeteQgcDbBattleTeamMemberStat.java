/*
 * Holds per-member battle figures: the ints member_id and hero_level, four strings, a list of
 * string item_pics and a string-to-string props map, under JCE tags 0 to 7. writeTo always writes
 * the two ints and skips any string or collection that is null, and readFrom reads all eight tags
 * in the same order. The static samples let the reader rebuild the list and the map with String
 * elements.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SCompeteQgcDbBattleTeamMemberStat extends JceStruct {
    /**
     * Both samples are shared by all instances; the list holds one String and the map holds one
     * String-to-String entry, and these give the reader the element types.
     */
    static ArrayList<String> cache_item_pics;
    static Map<String, String> cache_props;
    public String hero_name = "";
    public String hero_pic = "";
    public int hero_level = 0;
    public String info_1 = "";
    public String info_2 = "";
    public ArrayList<String> item_pics = null;
    public int member_id = 0;
    public Map<String, String> props = null;

    static {
        cache_item_pics = new ArrayList<>();
        cache_item_pics.add("");
        cache_props = new HashMap();
        cache_props.put("", "");
    }

    public SCompeteQgcDbBattleTeamMemberStat() {
    }

    /**
     * The argument order differs from the order of the field declarations but matches tag order,
     * with member_id first at tag 0 and props last at tag 7.
     */
    public SCompeteQgcDbBattleTeamMemberStat(int member_id, String hero_name, String hero_pic, int hero_level, String info_1, String info_2, ArrayList<String> item_pics, Map<String, String> props) {
        this.member_id = member_id;
        this.hero_name = hero_name;
        this.hero_pic = hero_pic;
        this.hero_level = hero_level;
        this.info_1 = info_1;
        this.info_2 = info_2;
        this.item_pics = item_pics;
        this.props = props;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.member_id, 0);
        if (this.hero_name != null) {
            _os.write(this.hero_name, 1);
        }
        if (this.hero_pic != null) {
            _os.write(this.hero_pic, 2);
        }
        _os.write(this.hero_level, 3);
        if (this.info_1 != null) {
            _os.write(this.info_1, 4);
        }
        if (this.info_2 != null) {
            _os.write(this.info_2, 5);
        }
        if (this.item_pics != null) {
            _os.write(this.item_pics, 6);
        }
        if (this.props != null) {
            _os.write(this.props, 7);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.member_id = _is.read(this.member_id, 0, false);
        this.hero_name = _is.readString(1, false);
        this.hero_pic = _is.readString(2, false);
        this.hero_level = _is.read(this.hero_level, 3, false);
        this.info_1 = _is.readString(4, false);
        this.info_2 = _is.readString(5, false);
        this.item_pics = (ArrayList) _is.read(cache_item_pics, 6, false);
        this.props = (Map) _is.read(cache_props, 7, false);
    }
}
