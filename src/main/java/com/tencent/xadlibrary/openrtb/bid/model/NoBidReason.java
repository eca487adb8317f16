package com.tencent.xadlibrary.openrtb.bid.model;

/**
 * Why a bid response holds no bid, by its OpenRTB code (the ordinal).
 */
public enum NoBidReason {
    UNKNOWN_ERROR,
    TECHNICAL_ERROR,
    INVALID_REQUEST,
    KNOWN_WEB_SPIDER,
    SUSPECTED_NON_HUMAN_TRAFFIC,
    CLOUD_DATACENTER_OR_PROXY_IP,
    UNSUPPORTED_DEVICE,
    BLOCKED_PUBLISHER_OR_SITE,
    UNMATCHED_USER
}
