/*
 * Recommendation tab identified by its name and app id.
 */
package com.tencent.jaltalor.data.model.league;

public class LeagueRecommendTab {

    public String name;
    public String appId;

    /**
     * Two tabs are equal when both the app id and the name match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeagueRecommendTab)) return false;

        LeagueRecommendTab that = (LeagueRecommendTab) o;

        if (appId != null ? !appId.equals(that.appId) : that.appId != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 and the results are combined with 31, which keeps the hash
        // consistent with equals.
        int result = appId != null ? appId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
