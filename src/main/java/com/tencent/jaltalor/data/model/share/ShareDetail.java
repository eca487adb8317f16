/*
 * Carries everything a share action needs as public fields, filled through one of four chained
 * constructors. The short constructor sets the four card fields, the ad tag and ark constructors
 * build on it, and the full constructor builds on the ad tag one, so each level only adds its
 * extra fields. shareScene starts at -1 so an unset scene differs from the documented 0 and 9.
 */
package com.tencent.jaltalor.data.model.share;

/**
 * What a share sends: the card's title, text, link and pictures, and for the QQ ark card and the
 * mini program their extra parts.
 */
public class ShareDetail {

    public String title;
    public String content;
    public String url;
    public String thumbUrl;
    public String urlWeibo;
    public String weiboText;
    public String videoUrl;
    public String coverUrl;
    public String miniProgramTitle;
    public String miniProgramPath;
    /** 0: a live room, 9: another video room. */
    public int shareScene = -1;
    public String urlAdtagType;
    public String urlAdtagId;
    public boolean supportArk;
    public String arkInfo;

    public ShareDetail() {
    }

    public ShareDetail(String title, String content, String url, String thumbUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public ShareDetail(String title, String content, String url, String thumbUrl, String urlAdtagType,
            String urlAdtagId) {
        this(title, content, url, thumbUrl);
        this.urlAdtagType = urlAdtagType;
        this.urlAdtagId = urlAdtagId;
    }

    /**
     * Overloads by a boolean in place of the ad tag type, so a call with a String in that place
     * picks the ad tag constructor instead.
     */
    public ShareDetail(String title, String content, String url, String thumbUrl, boolean supportArk,
            String arkInfo) {
        this(title, content, url, thumbUrl);
        this.supportArk = supportArk;
        this.arkInfo = arkInfo;
    }

    /**
     * Note the order: urlWeibo comes before thumbUrl here, unlike the shorter constructors.
     */
    public ShareDetail(String title, String content, String url, String urlWeibo, String thumbUrl,
            String videoUrl, String coverUrl, String miniProgramTitle, String miniProgramPath, int shareScene,
            String urlAdtagType, String urlAdtagId, String weiboText) {
        this(title, content, url, thumbUrl, urlAdtagType, urlAdtagId);
        this.urlWeibo = urlWeibo;
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        this.miniProgramTitle = miniProgramTitle;
        this.miniProgramPath = miniProgramPath;
        this.shareScene = shareScene;
        this.weiboText = weiboText;
    }

    @Override
    public String toString() {
        // Leaves out the weibo, video, mini program, ad tag and ark fields.
        return "ShareDetail{title=" + title + ", content=" + content + ", url=" + url + ", thumbUrl=" + thumbUrl + '}';
    }
}
