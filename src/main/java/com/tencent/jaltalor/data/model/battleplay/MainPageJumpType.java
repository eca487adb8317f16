/*
 * Int codes 1 to 6 for main-page jump targets: DUAL, anchor, live house, H5, tournament and app.
 */
package com.tencent.jaltalor.data.model.battleplay;

public class MainPageJumpType {
    public static final int MAINPAGE_JUMP_TYPE_DUAL = 1;
    public static final int MAINPAGE_JUMP_TYPE_ANCHOR = 2;
    public static final int MAINPAGE_JUMP_TYPE_LIVE_HOUSE = 3;
    public static final int MAINPAGE_JUMP_TYPE_H5 = 4;
    public static final int MAINPAGE_JUMP_TYPE_TOURNAMENT = 5;
    public static final int MAINPAGE_JUMP_TYPE_APP = 6;
}
