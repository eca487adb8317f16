/*
 * Mutable holder for one bid's creative, filled through setters and read through getters that
 * often carry other names than the fields they return. Anything never set reads as null or 0.
 */
package com.tencent.xadlibrary.openrtb.bid.model;

import java.util.List;

/**
 * The creative of a bid: type and sub-type, asset URLs, title and text, the landing page
 * (click URL), the monitor URLs, video files, duration, download fields, action type and flags.
 * The bid response carries no impression id, game id, width or view mode for it, so those read 0
 * or null.
 */
public class StreamInfo2 {
    private int type;
    private int subType;
    private List<String> aUrls;
    private String title;
    private String text;
    private String clickUrl;
    private List<String> clickMonitorUrls;
    private List<String> monitorUrls;
    private List<String> showMonitorUrls;
    /**
     * MediaFile entries carry the URL, MD5 and duration of each video.
     */
    private List<MediaFile> videoFiles;
    private int duration;
    private String downloadUrl;
    private String downloadDesc;
    private List<String> downloadMonitorUrls;
    private String notifyUrl;
    private int actionType;
    private int oflag;
    private String impId;
    private int gameId;
    private int width;
    private int viewMode;

    public void setType(int type) {
        this.type = type;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Returns subType, the value given to setSubType.
     */
    public int getStype() {
        return subType;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through getUrls.
     */
    public void setAUrls(List<String> aUrls) {
        this.aUrls = aUrls;
    }

    /**
     * Returns the list given to setAUrls as is, or null if it was never set.
     */
    public List<String> getUrls() {
        return aUrls;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * The landing page the ad opens: its click URL.
     */
    public String getPageUrl() {
        return clickUrl;
    }

    public void setClickMonitorUrls(List<String> clickMonitorUrls) {
        this.clickMonitorUrls = clickMonitorUrls;
    }

    /**
     * Returns clickMonitorUrls, the list given to setClickMonitorUrls; null until set.
     */
    public List<String> getCmurls() {
        return clickMonitorUrls;
    }

    public void setMonitorUrls(List<String> monitorUrls) {
        this.monitorUrls = monitorUrls;
    }

    public void setShowMonitorUrls(List<String> showMonitorUrls) {
        this.showMonitorUrls = showMonitorUrls;
    }

    public void setVideoFiles(List<MediaFile> videoFiles) {
        this.videoFiles = videoFiles;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 0 until setDuration is called; StreamSegment.getCountdown returns this value when the bid
     * has a creative.
     */
    public int getDuration() {
        return duration;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadDesc(String downloadDesc) {
        this.downloadDesc = downloadDesc;
    }

    public void setDownloadMonitorUrls(List<String> downloadMonitorUrls) {
        this.downloadMonitorUrls = downloadMonitorUrls;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setOflag(int oflag) {
        this.oflag = oflag;
    }

    /**
     * Returns oflag, the value given to setOflag.
     */
    public int getFlags() {
        return oflag;
    }

    public String getImpId() {
        return impId;
    }

    public int getGameId() {
        return gameId;
    }

    public int getWidth() {
        return width;
    }

    public int getViewMode() {
        return viewMode;
    }
}
