/*
 * Holds one player's detail for a hero. It covers game nick and level, hero name and images,
 * overall and per-hero win rate and play counts, and lists of equipment, skill attributes and posy
 * entries.
 */
package com.tencent.jaltalor.data.model.hero;

import java.util.ArrayList;

public class HeroDataDetail {
    public long   heroId;
    public String heroWidgetIcon;

    public String gameNick;
    public long   level;
    public String levelDesc;
    public String honorName;
    public int    posyLevel;

    public String heroName;
    public String heroTitle;
    public String heroFaceUrl;
    public String levelImgUrl;
    public String skin;

    // 用于直播间内弹层展示
    public int               winRate;
    public int               playTotals;

    public String heroHonorName;
    public int    heroPlayTotals;
    public int    heroWinRate;

    /**
     * The three lists start empty, not null, so readers can iterate them without a null check
     * unless a caller replaces them.
     */
    public ArrayList<HeroEquipment> heroEquipments = new ArrayList<>();
    public ArrayList<HeroSkillAttr> skillAttrs     = new ArrayList<>();
    public ArrayList<HeroPosyInfo>  posyList       = new ArrayList<>();

    @Override
    public String toString() {
        return "heroId=" + heroId + ",heroWidgetIcon=" + heroWidgetIcon
                + ",gameNick=" + gameNick + ",level=" + level
                + ",levelDesc=" + levelDesc + ",winRate=" + winRate
                + ",playTotals=" + playTotals + ",honorName=" + honorName
                + ",heroPlayTotals=" + heroPlayTotals + ",heroWinRate=" + heroWinRate
                + ",skin=" + skin;
    }
}
