// Stand-in for the LiteAV video editor's TimeRange: a span of a source, start and end in microseconds.
package com.tencent.rtmp.videoedit.composer.common;

public class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
