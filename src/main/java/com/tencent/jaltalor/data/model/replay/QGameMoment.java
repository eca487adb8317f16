package com.tencent.jaltalor.data.model.replay;

/**
 * A wonderful moment of a live's time axis.
 */
public class QGameMoment {
    public long id;
    public long beginTime;
    public long timeOffset;
    public String title = "";
    /** Where the moment stands on the progress bar, from the axis' start. */
    public long progress;

    @Override
    public String toString() {
        return "QGameMoment{id=" + id + ", beginTime=" + beginTime + ", timeOffset=" + timeOffset + ", title=" + title + '}';
    }
}
