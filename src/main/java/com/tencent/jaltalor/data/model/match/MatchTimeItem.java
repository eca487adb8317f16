package com.tencent.jaltalor.data.model.match;

/**
 * A row of a match's sign-up page that shows a time: its title and the time text.
 */
public class MatchTimeItem {
    public String title;
    public String time;
}
