/*
 * One highlight of an on-demand video, with its id, start time, offset and title; toString prints
 * all four, with the title unquoted.
 */
package com.tencent.jaltalor.data.model.replay;

/**
 * A wonderful moment of an on-demand video.
 */
public class VodWonderfulMoment {
    public int id;
    public long beginTime;
    public long timeOffset;
    public String title = "";

    @Override
    public String toString() {
        return "VodWonderfulMoment{id=" + id + ", beginTime=" + beginTime + ", timeOffset=" + timeOffset + ", title=" + title + '}';
    }
}
