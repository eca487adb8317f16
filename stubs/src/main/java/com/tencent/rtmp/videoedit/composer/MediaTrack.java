// Stand-in for the LiteAV video editor's MediaTrack: a source file of a composition and the span of it to use.
package com.tencent.rtmp.videoedit.composer;

import com.tencent.rtmp.videoedit.composer.common.TimeRange;

public class MediaTrack {
    public final FileSource source;
    private TimeRange timeRange;

    public MediaTrack(FileSource source) {
        this.source = source;
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }
}
