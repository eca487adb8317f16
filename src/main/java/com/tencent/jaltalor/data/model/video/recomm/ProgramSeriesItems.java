package com.tencent.jaltalor.data.model.video.recomm;

import java.util.ArrayList;

/**
 * The program series row of the video tab's channels, with the link to all of them.
 */
public class ProgramSeriesItems implements IVideoTabItem {
    public String mMoreSeriesJumpUrl;
    public ArrayList<ProgramSeriesItem> mProgramSeriesItemList = new ArrayList<>();
}
