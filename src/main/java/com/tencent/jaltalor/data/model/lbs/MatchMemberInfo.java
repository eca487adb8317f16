package com.tencent.jaltalor.data.model.lbs;

/**
 * Who holds a nearby match, as its row shows it: type, title, nickname, detail and time text.
 */
public class MatchMemberInfo {
    public int type;
    public String title;
    public String nickname;
    public String detail;
    public String time;

    public String getNickname() {
        return nickname;
    }

    public String getDetail() {
        return detail;
    }

    public String getTime() {
        return time;
    }
}
