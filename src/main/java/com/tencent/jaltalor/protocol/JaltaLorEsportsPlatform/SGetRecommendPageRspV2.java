package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Encodes a response in JCE tags 0 to 3: three lists of compete, fight and game entries, plus an
 * int flag. Each list goes out only when it is non-null. readFrom decodes each list through a
 * static template list that the static block seeds with one empty element, and class
 * initialization runs that block before any decode.
 */
public final class SGetRecommendPageRspV2 extends JceStruct {
    static ArrayList<SRecommSportInfo> cache_compete_list = new ArrayList<>();

    public ArrayList<SRecommSportInfo> compete_list = null;

    static ArrayList<SSportInfo> cache_fight_list = new ArrayList<>();

    public ArrayList<SSportInfo> fight_list = null;

    static ArrayList<SEsportGameItem> cache_game_list = new ArrayList<>();

    public ArrayList<SEsportGameItem> game_list = null;
    public int is_fight_end = 0;

    public SGetRecommendPageRspV2() {
    }

    public SGetRecommendPageRspV2(ArrayList<SRecommSportInfo> compete_list, ArrayList<SSportInfo> fight_list,
            ArrayList<SEsportGameItem> game_list, int is_fight_end) {
        this.compete_list = compete_list;
        this.fight_list = fight_list;
        this.game_list = game_list;
        this.is_fight_end = is_fight_end;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.compete_list) {
            _os.write(this.compete_list, 0);
        }
        if (null != this.fight_list) {
            _os.write(this.fight_list, 1);
        }
        if (null != this.game_list) {
            _os.write(this.game_list, 2);
        }
        // Written unconditionally. On read, an absent tag 3 leaves is_fight_end at its current
        // value.
        _os.write(this.is_fight_end, 3);
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        this.compete_list =  (ArrayList<SRecommSportInfo>) _is.read(cache_compete_list, 0, false);
        this.fight_list =  (ArrayList<SSportInfo>) _is.read(cache_fight_list, 1, false);
        this.game_list =  (ArrayList<SEsportGameItem>) _is.read(cache_game_list, 2, false);
        this.is_fight_end = _is.read(this.is_fight_end, 3, false);
    }

    static {
        // Removing any of these seed elements would leave the decoder without an element type for
        // that list.
        cache_compete_list.add(new SRecommSportInfo());

        cache_fight_list.add(new SSportInfo());

        cache_game_list.add(new SEsportGameItem());

    }
}
