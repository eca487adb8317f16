package com.tencent.jaltalor.data.model.match;

/**
 * A match of the battle page. The place that the user picked (name and address) is shared by
 * every match item.
 */
public class MatchItem {
    public static String locationName = "";
    public static String locationAddress = "";
}
