/*
 * Encodes a response in JCE tags 0 to 2: a list of sport info records, one nested sort condition
 * struct and an integer end flag. The list and the struct are written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecommendPageRsp extends JceStruct {
    static ArrayList<SSportInfo> cache_sport_info_list = new ArrayList<>();

    public ArrayList<SSportInfo> sport_info_list = null;

    /**
     * A single struct template needs no seeding in the static block, unlike a list template,
     * because the object's own type already tells the decoder what to build.
     */
    static SRecommendSortCondition cache_sort_condition = new SRecommendSortCondition();

    public SRecommendSortCondition sort_condition = null;
    public int is_end = 0;

    public SGetRecommendPageRsp() {
    }

    public SGetRecommendPageRsp(ArrayList<SSportInfo> sport_info_list, SRecommendSortCondition sort_condition, int is_end) {
        this.sport_info_list = sport_info_list;
        this.sort_condition = sort_condition;
        this.is_end = is_end;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.sport_info_list) {
            _os.write(this.sport_info_list, 0);
        }
        if (null != this.sort_condition) {
            _os.write(this.sort_condition, 1);
        }
        // is_end is an int, so it is always written, even as 0. On read, an absent tag 2 leaves it
        // at its current value.
        _os.write(this.is_end, 2);
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        this.sport_info_list =  (ArrayList<SSportInfo>) _is.read(cache_sport_info_list, 0, false);
        this.sort_condition = (SRecommendSortCondition)_is.read(cache_sort_condition, 1, false);
        this.is_end = _is.read(this.is_end, 2, false);
    }

    static {
        cache_sport_info_list.add(new SSportInfo());

    }
}
