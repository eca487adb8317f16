package com.tencent.jaltalor.presentation.widget.mention.util;

import com.tencent.jaltalor.presentation.widget.mention.model.Range;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The mention ranges of an edit text, kept in step with its edits.
 */
public class RangeManager {
    private final ArrayList<Range> ranges = new ArrayList<>();
    private Range lastSelectedRange;

    public void add(Range range) {
        ranges.add(range);
    }

    public void clear() {
        ranges.clear();
        lastSelectedRange = null;
    }

    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    /** A copy of the ranges (callers may sort it). */
    public ArrayList<Range> get() {
        return new ArrayList<>(ranges);
    }

    /** The mention that holds the selection [start, end], or null. */
    public Range getRangeOfClosestMentionString(int start, int end) {
        for (Range range : ranges) {
            if (range.contains(start, end)) {
                return range;
            }
        }
        return null;
    }

    /** The mention that has the position strictly inside it, or null. */
    public Range getRangeContaining(int position) {
        for (Range range : ranges) {
            if (range.isInside(position)) {
                return range;
            }
        }
        return null;
    }

    public Range getLastSelectedRange() {
        return lastSelectedRange;
    }

    public void setLastSelectedRange(Range range) {
        lastSelectedRange = range;
    }

    /** The text [start, start + before) was replaced by count characters: mentions it touched go, later ones move. */
    public void onTextChanged(int start, int before, int count) {
        Iterator<Range> iterator = ranges.iterator();
        while (iterator.hasNext()) {
            Range range = iterator.next();
            if (before > 0 && range.getFrom() < start + before && range.getTo() > start) {
                iterator.remove();
            } else if (range.getFrom() >= start + before) {
                range.setOffset(count - before);
            }
        }
    }
}
