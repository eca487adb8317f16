/*
 * Carries four optional lists that serve as recommendation filter choices: games, sort options,
 * event units and match types. These move to and from the JCE tagged binary format. writeTo emits
 * each non-null list under its own tag, 0 to 3. readFrom reads the same tags back, passing a
 * shared static one-element prototype list for each field so the reader knows the element type.
 * Both methods must keep the same tag for each field, or a peer cannot decode what the other side
 * wrote.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 推荐筛选条件列表
 */
public final class SRecommendSortCondition extends JceStruct {

    /**
     * These static prototype lists are shared by all instances and only passed to the reader as
     * type samples. The static block at the end of the class fills each one.
     */
    static ArrayList<SAppItem> cache_game_list;

    static ArrayList<SSortItem> cache_sort_list;

    static ArrayList<SSportUnit> cache_sport_unit;

    static ArrayList<SSportType> cache_sport_type;

    /**
     * 列表1: 游戏列表
     */
    public ArrayList<SAppItem> game_list = null;

    /**
     * 列表2: 排序列表
     */
    public ArrayList<SSortItem> sort_list = null;

    /**
     * 列表3: 赛事单位列表
     */
    public ArrayList<SSportUnit> sport_unit = null;

    /**
     * 列表4: 比赛类型列表
     */
    public ArrayList<SSportType> sport_type = null;

    public SRecommendSortCondition() {

    }

    public SRecommendSortCondition(ArrayList<SAppItem> game_list, ArrayList<SSortItem> sort_list, ArrayList<SSportUnit> sport_unit, ArrayList<SSportType> sport_type) {
        this.game_list = game_list;
        this.sort_list = sort_list;
        this.sport_unit = sport_unit;
        this.sport_type = sport_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is left out entirely, so its tag is absent from the output rather than
        // written as an empty list.
        if (game_list != null) {
            _os.write(game_list, 0);
        }
        if (sort_list != null) {
            _os.write(sort_list, 1);
        }
        if (sport_unit != null) {
            _os.write(sport_unit, 2);
        }
        if (sport_type != null) {
            _os.write(sport_type, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The read is not required (false), so a missing tag does not throw. The unchecked cast
        // relies on the prototype carrying the matching element type.
        game_list = (ArrayList<SAppItem>) _is.read(cache_game_list, 0, false);
        sort_list = (ArrayList<SSortItem>) _is.read(cache_sort_list, 1, false);
        sport_unit = (ArrayList<SSportUnit>) _is.read(cache_sport_unit, 2, false);
        sport_type = (ArrayList<SSportType>) _is.read(cache_sport_type, 3, false);
    }

    static {
        // Each prototype holds one default element so the reader can learn the element class at
        // runtime, because generic types are erased.
        cache_game_list = new ArrayList<SAppItem>();
        SAppItem vDefaultSAppItem = new SAppItem();
        cache_game_list.add(vDefaultSAppItem);

        cache_sort_list = new ArrayList<SSortItem>();
        SSortItem vDefaultSSortItem = new SSortItem();
        cache_sort_list.add(vDefaultSSortItem);

        cache_sport_unit = new ArrayList<SSportUnit>();
        SSportUnit vDefaultSSportUnit = new SSportUnit();
        cache_sport_unit.add(vDefaultSSportUnit);

        cache_sport_type = new ArrayList<SSportType>();
        SSportType vDefaultSSportType = new SSportType();
        cache_sport_type.add(vDefaultSSportType);

    }

}
