/*
 * Request that identifies content by one of several keys, serialized as JCE fields: type at tag 0,
 * pid at 1, news_id at 2, vid at 3, feeds_id at 4 and game_review_id at 5. writeTo always writes
 * the two ints and skips null strings. readFrom reads all six tags as optional, so the tag numbers
 * in both methods must stay paired.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取video vid的feedsid，作者uid的请求结构
 */
public final class SGetFeedsAuthorReq extends JceStruct {

    /**
     * 1 正常内容
     * 2 vid
     * 3 fid
     * 4 对战帖子id
     * 5 新闻id
     * 6 运营活动
     */
    public int type = 0;

    /**
     * 一级分类
     */
    public String pid = "";

    /**
     * 新闻id,兼容新闻旧版逻辑，number类型不支持新新闻id
     */
    public int news_id = 0;

    /**
     * vid
     */
    public String vid = "";

    /**
     * feeds_id
     */
    public String feeds_id = "";

    /**
     * 对战帖子id
     */
    public String game_review_id = "";

    public SGetFeedsAuthorReq() {

    }

    public SGetFeedsAuthorReq(int type, String pid, int news_id, String vid, String feeds_id, String game_review_id) {
        this.type = type;
        this.pid = pid;
        this.news_id = news_id;
        this.vid = vid;
        this.feeds_id = feeds_id;
        this.game_review_id = game_review_id;
    }

    /**
     * Fields are written in ascending tag order, which matches the read order in readFrom.
     */
    public void writeTo(JceOutputStream os) {
        os.write(type, 0);
        if (null != pid) {
            os.write(pid, 1);
        }
        // news_id is an int, so it is sent even when the lookup is keyed by vid or another string
        // field.
        os.write(news_id, 2);
        if (null != vid) {
            os.write(vid, 3);
        }
        if (null != feeds_id) {
            os.write(feeds_id, 4);
        }
        if (null != game_review_id) {
            os.write(game_review_id, 5);
        }
    }

    public void readFrom(JceInputStream is) {
        this.type = is.read(type, 0, false);
        this.pid = is.readString(1, false);
        this.news_id = is.read(news_id, 2, false);
        this.vid = is.readString(3, false);
        this.feeds_id = is.readString(4, false);
        this.game_review_id = is.readString(5, false);
    }

}
