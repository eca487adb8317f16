package com.tencent.xadlibrary.openrtb.bid.model;

import java.util.List;

/**
 * A bid response: the id of the request it answers, its seat bids (items), the bid id, currency,
 * custom data, and why there is no bid.
 */
public class StreamResponse {
    private String id;
    private List<StreamItem> seatBids;
    private String bidId;
    private String currency;
    private String customData;
    private NoBidReason noBidReason;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The id of the bid request this answers.
     */
    public String getReqId() {
        return id;
    }

    public void setSeatBids(List<StreamItem> seatBids) {
        this.seatBids = seatBids;
    }

    public List<StreamItem> getItems() {
        return seatBids;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setNoBidReason(NoBidReason noBidReason) {
        this.noBidReason = noBidReason;
    }
}
