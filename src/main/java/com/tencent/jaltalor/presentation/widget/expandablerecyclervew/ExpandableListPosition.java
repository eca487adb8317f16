package com.tencent.jaltalor.presentation.widget.expandablerecyclervew;

/** Where a flat adapter position falls: a group header (childPos -1) or a child of an open group. */
public class ExpandableListPosition {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public final int groupPos;
    public final int childPos;
    public final int flatListPos;
    public final int type;

    public ExpandableListPosition(int type, int groupPos, int childPos, int flatListPos) {
        this.type = type;
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.flatListPos = flatListPos;
    }
}
