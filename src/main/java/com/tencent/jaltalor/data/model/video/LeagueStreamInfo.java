package com.tencent.jaltalor.data.model.video;

/**
 * A stream of a league room: id, name, url and how it is played.
 */
public class LeagueStreamInfo {
    public String id;
    public String name;
    public String url;
    public int streamType;
    public int playerType;
    public int decodeType;
}
