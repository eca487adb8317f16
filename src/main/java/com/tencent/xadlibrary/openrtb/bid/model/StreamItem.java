package com.tencent.xadlibrary.openrtb.bid.model;

import java.util.List;

/**
 * A seat bid: the bids (segments) of one seat, its group flag and its creative.
 */
public class StreamItem {
    private List<StreamSegment> bids;
    private String seat;
    private int group;
    private StreamInfo2 ext;

    public void setBids(List<StreamSegment> bids) {
        this.bids = bids;
    }

    public List<StreamSegment> getSegments() {
        return bids;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setExt(StreamInfo2 ext) {
        this.ext = ext;
    }
}
