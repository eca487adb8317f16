/*
 * A hero row that holds a nested list of recommended hero rows.
 */
package com.tencent.jaltalor.data.model.hero;

import java.util.ArrayList;

public class RecommendHeroList extends HeroShortInfo{
    public ArrayList<HeroShortInfo> recommendHeros = new ArrayList<>();
}
