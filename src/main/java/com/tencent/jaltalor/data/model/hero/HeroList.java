/*
 * Groups the hero page data: hero walls, user and platform recommendations, and the plain hero
 * list.
 */
package com.tencent.jaltalor.data.model.hero;

import java.util.ArrayList;

public class HeroList {

    public ArrayList<HeroWallDetail> heroWalls       = new ArrayList<>();

    public ArrayList<HeroShortInfo> userRecommend     = new ArrayList<>();

    public ArrayList<HeroShortInfo> platformRecommend = new ArrayList<>();

    public ArrayList<HeroShortInfo> heroShortInfos    = new ArrayList<>();

    /**
     * Static, so one value is shared by every HeroList instead of being stored per response.
     */
    public static String weekUrl = "";

    @Override
    public String toString() {
        return "heroWall=" + heroWalls.size() + ",userRecommend=" + userRecommend.size()
                + ",platformRecommend=" + platformRecommend.size()
                + ",heroInfos=" + heroShortInfos.size();
    }
}
