/*
 * One selectable anchor entry, which starts selected, shows its line, and has anchorId -1 until it
 * is filled in.
 */
package com.tencent.jaltalor.data.model.coldstart;

public class AnchorSelectInfo {
    public String head = "";
    public boolean isLive = false;
    public String desc = "";
    public String name = "";
    public boolean isSelected = true;
    public long anchorId = -1;
    public long fansCnt = 0;
    public String label = "";
    public boolean isShowLine = true;
}
