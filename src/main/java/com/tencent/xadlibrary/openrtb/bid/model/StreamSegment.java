package com.tencent.xadlibrary.openrtb.bid.model;

import java.util.List;

/**
 * One bid: its ids, price, markup, URLs, size, its creative (info) and the two request periods
 * the server sets for the next request (after the ad's order changes, and after a failed request).
 */
public class StreamSegment {
    private String id;
    private String impId;
    private double price;
    private String adId;
    private String noticeUrl;
    private String adMarkup;
    private List<String> adDomains;
    private String bundle;
    private String imageUrl;
    private String campaignId;
    private String creativeId;
    private List<String> categories;
    private List<Integer> attributes;
    private String dealId;
    private int height;
    private int width;
    private StreamInfo2 ext;
    private int orderChangeTime;
    private int requestChangeTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setImpId(String impId) {
        this.impId = impId;
    }

    public String getImpId() {
        return impId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * The ad id as a number, 0 when it is not one.
     */
    public long getAdId() {
        try {
            return adId == null ? 0 : Long.parseLong(adId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public void setAdMarkup(String adMarkup) {
        this.adMarkup = adMarkup;
    }

    public void setAdDomains(List<String> adDomains) {
        this.adDomains = adDomains;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setAttributes(List<Integer> attributes) {
        this.attributes = attributes;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setExt(StreamInfo2 ext) {
        this.ext = ext;
    }

    /**
     * The creative of this bid (null when the bid has none).
     */
    public StreamInfo2 getInfo() {
        return ext;
    }

    /**
     * How long the ad runs: its creative's duration.
     */
    public long getCountdown() {
        return ext == null ? 0 : ext.getDuration();
    }

    public void setOrderChangeTime(int orderChangeTime) {
        this.orderChangeTime = orderChangeTime;
    }

    public void setRequestChangeTime(int requestChangeTime) {
        this.requestChangeTime = requestChangeTime;
    }

    /**
     * The period before the next request while ads come normally: when the ad order changes.
     */
    public int getNormalRequestPeriod() {
        return orderChangeTime;
    }

    /**
     * The period before the next request after one failed.
     */
    public int getAbnormalRequestPeriod() {
        return requestChangeTime;
    }
}
