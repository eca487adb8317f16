/*
 * Holds a request that inserts a feed through the internal interface, carrying its type, owner
 * uid, text and media fields, news and game review identifiers, a picture list, timestamps and
 * category data. All 21 fields map to JCE tags 0 to 20 in constructor order, not in the
 * alphabetical order they are declared in. readFrom and writeTo visit the tags in ascending order;
 * strings and pic_list are written only when non-null, while numeric fields are always written.
 * The static picture list template must be filled before any decoding takes place.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem;

import java.util.ArrayList;

/**
 * 接口插入
 */
public final class SInnerAddFeedsReq
  extends JceStruct
{
  static int cache_category;
  /**
   * The list is created at its declaration so that the static block below, which runs after this
   * initializer in textual order, can add the one SFeedsPicItem template that the decoder uses for
   * tag 11.
   */
  static ArrayList<SFeedsPicItem> cache_pic_list = new ArrayList();
  public String appid = "";
  public int category = 0;
  public String category_info = "";
  public String cover = "";
  public long create_ts = 0L;
  public long duration = 0L;
  public String ext = "";
  public String game_review_id = "";
  public int game_score = 0;
  public int news_id = 0;
  public int news_type = 0;
  public String outer_source = "";
  public String outer_source_id = "";
  /**
   * Null by default, which makes writeTo skip tag 11; a caller that wants pictures sent must
   * assign a list.
   */
  public ArrayList<SFeedsPicItem> pic_list = null;
  public String pid = "";
  public String text = "";
  public String title = "";
  public int type = 0;
  public long uid = 0L;
  public int vod_type = 0;
  public String vid = "";
  
  static
  {
    SFeedsPicItem item = new SFeedsPicItem();
    cache_pic_list.add(item);
    cache_category = 0;
  }
  
  public SInnerAddFeedsReq() {}
  
  /**
   * The 21 arguments come in tag order: argument k fills the field for tag k, so for example
   * pic_list, the twelfth argument, becomes tag 11.
   */
  public SInnerAddFeedsReq(int type, long uid, String title, String text, String pid, String cover, String vid, long duration, int news_id, int news_type, String ext, ArrayList<SFeedsPicItem> pic_list, long create_ts, int vod_type, String outer_source, String outer_source_id, String game_review_id, String appid, int game_score, int category, String category_info)
  {
    this.type = type;
    this.uid = uid;
    this.title = title;
    this.text = text;
    this.pid = pid;
    this.cover = cover;
    this.vid = vid;
    this.duration = duration;
    this.news_id = news_id;
    this.news_type = news_type;
    this.ext = ext;
    this.pic_list = pic_list;
    this.create_ts = create_ts;
    this.vod_type = vod_type;
    this.outer_source = outer_source;
    this.outer_source_id = outer_source_id;
    this.game_review_id = game_review_id;
    this.appid = appid;
    this.game_score = game_score;
    this.category = category;
    this.category_info = category_info;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.type = inputStream.read(this.type, 0, false);
    // uid is a long at tag 1; the read keeps the current value, 0 by default, when the tag is
    // absent.
    this.uid = inputStream.read(this.uid, 1, false);
    this.title = inputStream.readString(2, false);
    this.text = inputStream.readString(3, false);
    this.pid = inputStream.readString(4, false);
    this.cover = inputStream.readString(5, false);
    this.vid = inputStream.readString(6, false);
    this.duration = inputStream.read(this.duration, 7, false);
    this.news_id = inputStream.read(this.news_id, 8, false);
    this.news_type = inputStream.read(this.news_type, 9, false);
    this.ext = inputStream.readString(10, false);
    // Picture entries are decoded as SFeedsPicItem structs, with cache_pic_list serving as the
    // element template.
    this.pic_list = ((ArrayList)inputStream.read(cache_pic_list, 11, false));
    this.create_ts = inputStream.read(this.create_ts, 12, false);
    this.vod_type = inputStream.read(this.vod_type, 13, false);
    this.outer_source = inputStream.readString(14, false);
    this.outer_source_id = inputStream.readString(15, false);
    this.game_review_id = inputStream.readString(16, false);
    this.appid = inputStream.readString(17, false);
    this.game_score = inputStream.read(this.game_score, 18, false);
    this.category = inputStream.read(this.category, 19, false);
    this.category_info = inputStream.readString(20, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Tags go out in ascending order from 0 to 20, matching readFrom, so any new field needs an
    // unused tag number in both methods.
    outputStream.write(this.type, 0);
    outputStream.write(this.uid, 1);
    if (this.title != null) {
      outputStream.write(this.title, 2);
    }
    if (this.text != null) {
      outputStream.write(this.text, 3);
    }
    if (this.pid != null) {
      outputStream.write(this.pid, 4);
    }
    if (this.cover != null) {
      outputStream.write(this.cover, 5);
    }
    if (this.vid != null) {
      outputStream.write(this.vid, 6);
    }
    outputStream.write(this.duration, 7);
    outputStream.write(this.news_id, 8);
    outputStream.write(this.news_type, 9);
    if (this.ext != null) {
      outputStream.write(this.ext, 10);
    }
    if (this.pic_list != null) {
      outputStream.write(this.pic_list, 11);
    }
    outputStream.write(this.create_ts, 12);
    outputStream.write(this.vod_type, 13);
    if (this.outer_source != null) {
      outputStream.write(this.outer_source, 14);
    }
    if (this.outer_source_id != null) {
      outputStream.write(this.outer_source_id, 15);
    }
    if (this.game_review_id != null) {
      outputStream.write(this.game_review_id, 16);
    }
    if (this.appid != null) {
      outputStream.write(this.appid, 17);
    }
    // game_score and category are always written, so a value of 0 is sent explicitly rather than
    // left out.
    outputStream.write(this.game_score, 18);
    outputStream.write(this.category, 19);
    if (this.category_info != null) {
      outputStream.write(this.category_info, 20);
    }
  }
}
