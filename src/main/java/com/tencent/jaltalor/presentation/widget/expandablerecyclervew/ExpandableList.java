/*
 * Turns flat adapter positions into group and child indexes and back. It walks the groups in order
 * and adds up each group's visible rows: the header alone when the group is closed, the header
 * plus its children when it is open.
 */
package com.tencent.jaltalor.presentation.widget.expandablerecyclervew;

import java.util.List;

/** The groups with their open/closed flags, and the mapping between flat adapter positions and group/child indexes. */
public class ExpandableList {
    public final List<? extends ExpandableGroup<?>> groups;
    /**
     * Indexed by group position and sized once at construction; every entry starts false, so all
     * groups start closed.
     */
    public final boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup<?>> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    /**
     * A closed group takes 1 row; an open group with 3 children takes 4.
     */
    private int numberOfVisibleItemsInGroup(int group) {
        return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += numberOfVisibleItemsInGroup(i);
        }
        return count;
    }

    /**
     * Example: group A is open with 2 children and group B is closed. Flat 0 is A's header, flats
     * 1 and 2 are A's children 0 and 1, flat 3 is B's header, and flat 4 runs past the end and
     * throws.
     */
    public ExpandableListPosition getUnflattenedPosition(int flatPos) {
        int offset = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int visible = numberOfVisibleItemsInGroup(i);
            if (offset == 0) {
                return new ExpandableListPosition(ExpandableListPosition.GROUP, i, -1, flatPos);
            } else if (offset < visible) {
                return new ExpandableListPosition(ExpandableListPosition.CHILD, i, offset - 1, flatPos);
            }
            offset -= visible;
        }
        throw new IndexOutOfBoundsException("Unknown flat position " + flatPos);
    }

    /** The flat position of the header of the group. */
    public int getFlattenedGroupIndex(int groupIndex) {
        // Adds up the visible rows of every earlier group, so the result depends on the current
        // open flags.
        int pos = 0;
        for (int i = 0; i < groupIndex; i++) {
            pos += numberOfVisibleItemsInGroup(i);
        }
        return pos;
    }

    public ExpandableGroup<?> getExpandableGroup(ExpandableListPosition listPosition) {
        return groups.get(listPosition.groupPos);
    }
}
