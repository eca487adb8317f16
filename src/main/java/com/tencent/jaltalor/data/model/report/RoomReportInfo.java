package com.tencent.jaltalor.data.model.report;

import com.tencent.jaltalor.data.model.league.RoomReportParam;

/**
 * What is reported about a league or match video room: its title, its game and its play
 * parameters.
 */
public class RoomReportInfo {
    public String title = "";
    public String gameName = "";
    public RoomReportParam param;
    public RoomReportParam reportParam;
}
