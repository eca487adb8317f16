/*
 * Holds the data for one ad impression of an AD slot: its URLs, tracking lists, ids, layout size
 * and ratios, display text, timing and request periods. loadFromResponse fills most fields from
 * the first segment of the first item of a StreamResponse and stamps the response time. Callers
 * set layout, duration and the remaining fields through the setters. isValid counts the record as
 * usable only once a positive duration has been set and adId has left its -1 sentinel. getPath and
 * getPosId read through to the wrapped AD, which is fixed at construction.
 */
package com.tencent.xadlibrary;

import com.tencent.xadlibrary.openrtb.bid.model.StreamInfo2;
import com.tencent.xadlibrary.openrtb.bid.model.StreamItem;
import com.tencent.xadlibrary.openrtb.bid.model.StreamResponse;
import com.tencent.xadlibrary.openrtb.bid.model.StreamSegment;

import java.util.List;

public class AdInfo {
    /**
     * Final and assigned once in the constructor; getPath and getPosId delegate to it, so a null
     * ad makes both throw NullPointerException.
     */
    private final AD ad;
    private String aUrl;
    private String iUrl;
    private String cUrl;
    private int category;
    private int gameId;
    private String gameScene;
    private String roomId;
    private String streamId;
    /**
     * -1 means no ad id yet; the constructor sets it and isValid tests for it.
     */
    private long adId;
    private int stype;
    private String impId;
    private String reqId;
    private List<String> cmurls;
    private List<String> murls;
    private List<String> extraUrls;
    private int width;
    private int height;
    private long countdown;
    private float leftPadding;
    private float topPadding;
    private float widthRatio;
    private float heightRatio;
    private String title;
    private String text;
    private String pageUrl;
    private boolean skippable;
    private int viewMode;

    /**
     * requestTime is only set through its setter, while responseTime is stamped by
     * loadFromResponse.
     */
    private long requestTime;
    private long responseTime;
    /**
     * loadFromResponse never sets this, so it stays 0, and isValid stays false, until setDuration
     * is called with a positive value.
     */
    private int duration;

    // zero if not set
    private int normalRequestPeriod, abnormalRequestPeriod;

    /**
     * Only the AD is taken here; every other field keeps its Java default (null, 0 or false)
     * except adId, which starts at -1.
     */
    public AdInfo(AD ad) {
        this.ad = ad;
        this.adId = -1;
        this.normalRequestPeriod = 0;
        this.abnormalRequestPeriod = 0;
    }


    public long getCountdown() {
        return countdown;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public int getNormalRequestPeriod() {
        return normalRequestPeriod;
    }

    public int getAbnormalRequestPeriod() {
        return abnormalRequestPeriod;
    }

    public final AD getAd() {
        return ad;
    }

    public void setLeftPadding(float ratio) {
        this.leftPadding = ratio;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    /**
     * Reads only items[0] and its segments[0]; any other items and segments are ignored. An empty
     * items or segments list makes get(0) throw IndexOutOfBoundsException, and fields assigned
     * before the throw keep their new values. Height, duration, murls and the padding and ratio
     * values are not touched here.
     */
    public void loadFromResponse(StreamResponse stream) {
        List<StreamSegment> segments = stream.getItems().get(0).getSegments();
        StreamInfo2 streamInfo = segments.get(0).getInfo();
        List<String> urls = streamInfo.getUrls();
        setCmurls(streamInfo.getCmurls());
        setReqId(stream.getReqId());
        setImpId(streamInfo.getImpId());
        setGameId(streamInfo.getGameId());
        setPageUrl(streamInfo.getPageUrl());
        setText(streamInfo.getText());
        setTitle(streamInfo.getTitle());
        // This runs after the impId taken from the stream info a few lines above, so the segment's
        // impId is the one kept.
        setImpId(segments.get(0).getImpId());
        setWidth(streamInfo.getWidth());
        setViewMode(streamInfo.getViewMode());
        // Only bit 0 of the flags decides skippable: flags 5 (binary 101) gives true, while flags
        // 4 (binary 100) gives false.
        setSkippable((streamInfo.getFlags() & 0x1) == 0x1);
        setAdId(segments.get(0).getAdId());
        setCountdown(segments.get(0).getCountdown());
        // Keeps the last URL of the list, for example index 2 of three URLs. A null list gives a
        // null aUrl, but an empty list makes get(-1) throw.
        setAUrl(urls == null ? null : urls.get(urls.size() - 1));
        setTitle(streamInfo.getTitle());
        setText(streamInfo.getText());
        setStype(streamInfo.getStype());
        // The response time is the local wall clock at parse time, in epoch milliseconds, not a
        // value read from the response.
        setResponseTime(System.currentTimeMillis());
        // Both periods come from segments[0]; a 0 here is the same as the not-set value the
        // constructor uses.
        setNormalRequestPeriod(segments.get(0).getNormalRequestPeriod());
        setAbnormalRequestPeriod(segments.get(0).getAbnormalRequestPeriod());
    }


    public void setCUrl(String cUrl) {
        this.cUrl = cUrl;
    }


    /**
     * Stores the caller's list reference, so later changes to that list show through getCmurls.
     */
    public void setCmurls(List<String> cmurls) {
        this.cmurls = cmurls;
    }

    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    public String getCUrl() {
        return cUrl;
    }

    public void setTopPadding(float ratio) {
        this.topPadding = ratio;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setImpId(String impId) {
        this.impId = impId;
    }

    public void setMurls(List<String> murls) {
        this.murls = murls;
    }

    public String getImpId() {
        return impId;
    }

    public void setExtraUrls(List<String> urls) {
        extraUrls = urls;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }


    public void setWidthRatio(float ratio) {
        this.widthRatio = ratio;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public String getReqId() {
        return reqId;
    }

    public void setAUrl(String aUrl) {
        this.aUrl = aUrl;
    }


    public void setHeightRatio(float ratio) {
        this.heightRatio = ratio;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public List<String> getCmurls() {
        return cmurls;
    }

    public void setIUrl(String iUrl) {
        this.iUrl = iUrl;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }


    public int getWidth() {
        return width;
    }

    public void setGameScene(String gameScene) {
        this.gameScene = gameScene;
    }


    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getHeight() {
        return height;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    public void setNormalRequestPeriod(int normalRequestPeriod) {
        this.normalRequestPeriod = normalRequestPeriod;
    }

    public String getAUrl() {
        return aUrl;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }


    public void setAbnormalRequestPeriod(int abnormalRequestPeriod) {
        this.abnormalRequestPeriod = abnormalRequestPeriod;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getGameId() {
        return gameId;
    }

    public String getGameScene() {
        return gameScene;
    }

    public void setText(String text) {
        this.text = text;
    }


    public String getRoomId() {
        return roomId;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }


    public String getStreamId() {
        return streamId;
    }

    public long getAdId() {
        return adId;
    }


    public float getLeftPadding() {
        return leftPadding;
    }


    public float getTopPadding() {
        return topPadding;
    }


    public float getWidthRatio() {
        return widthRatio;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public int getDuration() {
        return duration;
    }

    public String getPath() {
        return ad.getPath();
    }


    public String getPosId() {
        return ad.getPosId();
    }

    /**
     * Prints most fields, including ad through its own toString, but leaves out extraUrls,
     * pageUrl, skippable and viewMode.
     */
    @Override
    public String toString() {
        return "AdInfo{" +
                "ad=" + ad +
                ", aUrl='" + aUrl + '\'' +
                ", iUrl='" + iUrl + '\'' +
                ", cUrl='" + cUrl + '\'' +
                ", category=" + category +
                ", gameId=" + gameId +
                ", gameScene='" + gameScene + '\'' +
                ", roomId='" + roomId + '\'' +
                ", streamId='" + streamId + '\'' +
                ", adId=" + adId +
                ", stype=" + stype +
                ", impId='" + impId + '\'' +
                ", reqId='" + reqId + '\'' +
                ", cmurls=" + cmurls +
                ", murls=" + murls +
                ", w=" + width +
                ", h=" + height +
                ", countdown=" + countdown +
                ", leftPadding=" + leftPadding +
                ", topPadding=" + topPadding +
                ", widthRatio=" + widthRatio +
                ", heightRatio=" + heightRatio +
                ", duration=" + duration +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", requestTime=" + requestTime +
                ", responseTime=" + responseTime +
                ", normalRequestPeriod=" + normalRequestPeriod +
                ", abnormalRequestPeriod=" + abnormalRequestPeriod +
                '}';
    }

    public String getTitle() {
        return title;
    }


    public String getText() {
        return text;
    }

    /**
     * Both conditions must hold: duration 30 with adId 7 is valid, while duration 0 or adId -1 is
     * not. Because loadFromResponse never sets duration, a freshly loaded record is invalid until
     * setDuration runs.
     */
    public boolean isValid() {
        return duration > 0 && adId != -1;
    }

    public List<String> getMurls() {
        return murls;
    }


    public String getPageUrl() {
        return pageUrl;
    }


    public int getStype() {
        return stype;
    }
}
