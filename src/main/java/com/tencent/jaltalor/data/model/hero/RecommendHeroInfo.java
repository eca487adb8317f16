/*
 * A recommended hero row that adds the recommender's nick, a reason and a recommend type to
 * HeroShortInfo.
 */
package com.tencent.jaltalor.data.model.hero;

import com.tencent.jaltalor.data.model.live.AlgoData;

public class RecommendHeroInfo extends HeroShortInfo{
    public static final int USER_RECOMMEND = 0;//用户推荐
    public static final int PLAT_RECOMMEND = 1;//平台推荐
    public long heroId;
    /**
     * heroName and algoData hide the fields of the same name in HeroShortInfo, so code holding a
     * HeroShortInfo reference reads the parent's copies.
     */
    public String heroName;
    public String recommendUserNick = "";
    public String recommendReason = "";
    public int    recommendType = -1;
    public AlgoData algoData;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("heroId=").append(heroId)
          .append(",recommendUserNick=").append(recommendUserNick)
          .append(",reason=").append(recommendReason);

        return sb.toString();
    }
}
