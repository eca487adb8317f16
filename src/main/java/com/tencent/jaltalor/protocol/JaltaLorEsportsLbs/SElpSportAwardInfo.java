/*
 * Groups award entries: three single award items for tags 0 to 2 and a list of items at tag 3, all
 * nested JCE structs. Each field has its own static prototype, which readFrom passes to the reader
 * to name the type to decode. Every field defaults to null and is omitted by writeTo while null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpSportAwardInfo extends JceStruct {
    /**
     * One prototype per struct field, though all three share a type; each is a plain default item
     * shared by every instance.
     */
    static SElpSportAwardItem cache_champion;

    static {
        cache_champion = new SElpSportAwardItem();
    }

    static SElpSportAwardItem cache_second_place;

    static {
        cache_second_place = new SElpSportAwardItem();
    }

    static SElpSportAwardItem cache_third_place;

    static {
        cache_third_place = new SElpSportAwardItem();
    }

    /**
     * List prototype whose single default item fixes the element type for tag 3.
     */
    static ArrayList<SElpSportAwardItem> cache_award_list;

    static {
        cache_award_list = new ArrayList<SElpSportAwardItem>();
        SElpSportAwardItem tmp = new SElpSportAwardItem();
        cache_award_list.add(tmp);
    }

    public SElpSportAwardItem champion = null;
    public SElpSportAwardItem second_place = null;
    public SElpSportAwardItem third_place = null;
    public ArrayList<SElpSportAwardItem> award_list = null;

    public SElpSportAwardInfo() { }

    public SElpSportAwardInfo(SElpSportAwardItem champion, SElpSportAwardItem second_place, SElpSportAwardItem third_place, ArrayList<SElpSportAwardItem> award_list) {
        this.champion = champion;
        this.second_place = second_place;
        this.third_place = third_place;
        this.award_list = award_list;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.champion) {
            os.write(this.champion, 0);
        }
        if (null != this.second_place) {
            os.write(this.second_place, 1);
        }
        if (null != this.third_place) {
            os.write(this.third_place, 2);
        }
        if (null != this.award_list) {
            os.write(this.award_list, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Results come back as Object and are cast to the field types; tags 0 to 3 must keep
        // matching writeTo.
        this.champion = (SElpSportAwardItem) is.read(cache_champion, 0, false);
        this.second_place = (SElpSportAwardItem) is.read(cache_second_place, 1, false);
        this.third_place = (SElpSportAwardItem) is.read(cache_third_place, 2, false);
        this.award_list = (ArrayList<SElpSportAwardItem>) is.read(cache_award_list, 3, false);
    }

}
