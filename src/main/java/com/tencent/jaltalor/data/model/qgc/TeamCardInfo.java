package com.tencent.jaltalor.data.model.qgc;

/**
 * A team's card as it is shared: name and logo.
 */
public class TeamCardInfo {
    public String teamName;
    public String teamLogoUrl;
}
