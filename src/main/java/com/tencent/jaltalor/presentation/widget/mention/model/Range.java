package com.tencent.jaltalor.presentation.widget.mention.model;

/**
 * The span [from, to) of one mention in the edited text; ranges sort by their start.
 */
public class Range implements Comparable<Range> {
    private int from;
    private int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /** Moves the range by offset characters (text was inserted or deleted before it). */
    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    /** The selection [start, end] lies within this range (its edges included). */
    public boolean contains(int start, int end) {
        return from <= start && end <= to;
    }

    /** The position strictly inside the range. */
    public boolean isInside(int position) {
        return from < position && position < to;
    }

    /** The nearer edge of the range to a position inside it. */
    public int getAnchorPosition(int position) {
        return position - from < to - position ? from : to;
    }

    @Override
    public int compareTo(Range other) {
        return Integer.compare(from, other.from);
    }
}
