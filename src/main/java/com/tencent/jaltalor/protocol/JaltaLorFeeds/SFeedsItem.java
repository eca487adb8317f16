/*
 * Carries one feed entry over JCE serialization. writeTo writes each field under a fixed tag (tags
 * 9 and 11 are unused), always writing primitives and skipping null strings and lists. readFrom
 * reads the same tags, all as optional. The four static cache lists each hold one default element,
 * which tells the input stream what element type to build when it reads each list field.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem;

import java.util.ArrayList;

/**
 * 动态实体
 */
public final class SFeedsItem extends JceStruct {

  /**
   * Template lists, built once in the static blocks below and passed to readFrom's list reads.
   */
  static ArrayList<SFeedsPicItem> cache_pic_list;

  static ArrayList<SFeedsUserItem> cache_zan_list;

  static ArrayList<SFeedsCommentItem> cache_comment_list;

  static ArrayList<SFeedsTagItem> cache_tag_list;

  /**
   * 动态ID
   */
  public String feeds_id = "";

  /**
   * 创建时间
   */
  public long create_ts = 0;

  /**
   * 创建者ID
   */
  public long uid = 0;

  /**
   * 昵称
   */
  public String nick = "";

  /**
   * 头像
   */
  public String head = "";

  /**
   * 类型
   */
  public int type = 0;

  /**
   * 标题
   */
  public String title = "";

  /**
   * 正文
   */
  public String text = "";

  /**
   * 图片列表
   */
  public ArrayList<SFeedsPicItem> pic_list = null;

  /**
   * Written under tag 10 on every writeTo.
   */
  public int news_id = 0;

  /**
   * 点播视频
   */
  public String vid = "";

  /**
   * 视频时长
   */
  public long duration = 0;

  /**
   * 是否是自己的动态
   */
  public boolean is_my_feeds = false;

  /**
   * 是否已关注
   */
  public boolean has_follow = false;

  /**
   * 是否已点赞
   */
  public boolean has_zan = false;

  /**
   * 点赞总数
   */
  public int zan_num = 0;

  /**
   * 点赞列表
   */
  public ArrayList<SFeedsUserItem> zan_list = null;

  /**
   * 评论总数
   */
  public int comment_num = 0;

  /**
   * 评论列表
   */
  public ArrayList<SFeedsCommentItem> comment_list = null;

  /**
   * 直播在线人数 观看的人数
   */
  public long online_num = 0;

  /**
   * 标签列表
   */
  public ArrayList<SFeedsTagItem> tag_list = null;

  public SFeedsItem() {
  }

  /**
   * Stores the given lists by reference.
   */
  public SFeedsItem(String feeds_id, long create_ts, long uid, String nick, String head, int type, String title, String text, ArrayList<SFeedsPicItem> pic_list, int news_id, String vid, long duration, boolean is_my_feeds, boolean has_follow, boolean has_zan, int zan_num, ArrayList<SFeedsUserItem> zan_list, int comment_num, ArrayList<SFeedsCommentItem> comment_list, long online_num, ArrayList<SFeedsTagItem> tag_list) {
    this.feeds_id = feeds_id;
    this.create_ts = create_ts;
    this.uid = uid;
    this.nick = nick;
    this.head = head;
    this.type = type;
    this.title = title;
    this.text = text;
    this.pic_list = pic_list;
    this.news_id = news_id;
    this.vid = vid;
    this.duration = duration;
    this.is_my_feeds = is_my_feeds;
    this.has_follow = has_follow;
    this.has_zan = has_zan;
    this.zan_num = zan_num;
    this.zan_list = zan_list;
    this.comment_num = comment_num;
    this.comment_list = comment_list;
    this.online_num = online_num;
    this.tag_list = tag_list;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.feeds_id) {
      _os.write(this.feeds_id, 0);
    }
    _os.write(this.create_ts, 1);
    _os.write(this.uid, 2);
    if (null != this.nick) {
      _os.write(this.nick, 3);
    }
    if (null != this.head) {
      _os.write(this.head, 4);
    }
    _os.write(this.type, 5);
    if (null != this.title) {
      _os.write(this.title, 6);
    }
    if (null != this.text) {
      _os.write(this.text, 7);
    }
    if (null != this.pic_list) {
      _os.write(this.pic_list, 8);
    }
    _os.write(this.news_id, 10);
    if (null != this.vid) {
      _os.write(this.vid, 12);
    }
    _os.write(this.duration, 13);
    _os.write(this.is_my_feeds, 14);
    _os.write(this.has_follow, 15);
    _os.write(this.has_zan, 16);
    _os.write(this.zan_num, 17);
    if (null != this.zan_list) {
      _os.write(this.zan_list, 18);
    }
    _os.write(this.comment_num, 19);
    if (null != this.comment_list) {
      _os.write(this.comment_list, 20);
    }
    _os.write(this.online_num, 21);
    if (null != this.tag_list) {
      _os.write(this.tag_list, 22);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // The false argument marks each tag as optional; for primitives the current field value is
    // passed as the fallback.
    this.feeds_id = _is.readString(0, false);
    this.create_ts = _is.read(this.create_ts, 1, false);
    this.uid = _is.read(this.uid, 2, false);
    this.nick = _is.readString(3, false);
    this.head = _is.readString(4, false);
    this.type = _is.read(this.type, 5, false);
    this.title = _is.readString(6, false);
    this.text = _is.readString(7, false);
    // The read returns Object, so the result is cast; the template list decides the element type.
    this.pic_list = (ArrayList<SFeedsPicItem>) _is.read(cache_pic_list, 8, false);
    this.news_id = _is.read(this.news_id, 10, false);
    this.vid = _is.readString(12, false);
    this.duration = _is.read(this.duration, 13, false);
    this.is_my_feeds = _is.read(this.is_my_feeds, 14, false);
    this.has_follow = _is.read(this.has_follow, 15, false);
    this.has_zan = _is.read(this.has_zan, 16, false);
    this.zan_num = _is.read(this.zan_num, 17, false);
    this.zan_list = (ArrayList<SFeedsUserItem>) _is.read(cache_zan_list, 18, false);
    this.comment_num = _is.read(this.comment_num, 19, false);
    this.comment_list = (ArrayList<SFeedsCommentItem>) _is.read(cache_comment_list, 20, false);
    this.online_num = _is.read(this.online_num, 21, false);
    this.tag_list = (ArrayList<SFeedsTagItem>) _is.read(cache_tag_list, 22, false);
  }

  static {
    // Each block runs once, at class load, before any readFrom can use its template.
    cache_pic_list = new ArrayList<SFeedsPicItem>();
    SFeedsPicItem _tmp_cache_pic_list = new SFeedsPicItem();
    cache_pic_list.add(_tmp_cache_pic_list);
  }

  static {
    cache_zan_list = new ArrayList<SFeedsUserItem>();
    SFeedsUserItem _tmp_cache_zan_list = new SFeedsUserItem();
    cache_zan_list.add(_tmp_cache_zan_list);
  }

  static {
    cache_comment_list = new ArrayList<SFeedsCommentItem>();
    SFeedsCommentItem _tmp_cache_comment_list = new SFeedsCommentItem();
    cache_comment_list.add(_tmp_cache_comment_list);
  }

  static {
    cache_tag_list = new ArrayList<SFeedsTagItem>();
    SFeedsTagItem _tmp_cache_tag_list = new SFeedsTagItem();
    cache_tag_list.add(_tmp_cache_tag_list);
  }
}
