/*
 * Banner entry that combines plain fields under tags 0 to 6 with four optional extension structs
 * under tags 7 to 10. writeTo always writes banner_id and banner_type and writes each string and
 * extension only when non-null. readFrom walks the same tags in ascending order, decoding each
 * extension through its static default instance. Nothing in this code links banner_type to which
 * extensions are set.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPggBannerItem extends JceStruct {
  static int cache_banner_type;

  /**
   * One static default instance per extension type, built once at class load and shared by all
   * banners; readFrom passes them to the stream only to name the struct type for tags 7 to 10.
   */
  static SBannerLiveExtern cache_live_extern;

  static SBannerESportsExtern cache_esports_extern;

  static SBannerVideoExtern cache_video_extern;

  static SBannerSpreadExtern cache_spread_extern;

  static {
    cache_live_extern = new SBannerLiveExtern();
    cache_esports_extern = new SBannerESportsExtern();
    cache_video_extern = new SBannerVideoExtern();
    cache_spread_extern = new SBannerSpreadExtern();
  }

  public int banner_id=0;

  public String title="";

  public String vice_title="";

  public String img_url="";

  public String appid="";

  public String app_name="";

  public int banner_type=0;

  public SBannerLiveExtern live_extern=null;

  public SBannerESportsExtern esports_extern=null;

  public SBannerVideoExtern video_extern=null;

  public SBannerSpreadExtern spread_extern=null;

  public SPggBannerItem() {

  }

  public SPggBannerItem(int banner_id,String title,String vice_title,String img_url,String appid,String app_name,int banner_type,SBannerLiveExtern live_extern,SBannerESportsExtern esports_extern,SBannerVideoExtern video_extern,SBannerSpreadExtern spread_extern) {
    this.banner_id=banner_id;
    this.title=title;
    this.vice_title=vice_title;
    this.img_url=img_url;
    this.appid=appid;
    this.app_name=app_name;
    this.banner_type=banner_type;
    this.live_extern=live_extern;
    this.esports_extern=esports_extern;
    this.video_extern=video_extern;
    this.spread_extern=spread_extern;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // Tags are emitted in ascending order from 0 to 10, matching the order in which readFrom reads
    // them.
    _os.write(this.banner_id, 0);
    if (null != this.title) {
      _os.write(this.title, 1);
    }
    if (null != this.vice_title) {
      _os.write(this.vice_title, 2);
    }
    if (null != this.img_url) {
      _os.write(this.img_url, 3);
    }
    if (null != this.appid) {
      _os.write(this.appid, 4);
    }
    if (null != this.app_name) {
      _os.write(this.app_name, 5);
    }
    // banner_type is a primitive and is written whatever its value, so a default banner still
    // sends tag 6 with 0.
    _os.write(this.banner_type, 6);
    if (null != this.live_extern) {
      _os.write(this.live_extern, 7);
    }
    if (null != this.esports_extern) {
      _os.write(this.esports_extern, 8);
    }
    if (null != this.video_extern) {
      _os.write(this.video_extern, 9);
    }
    if (null != this.spread_extern) {
      _os.write(this.spread_extern, 10);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.banner_id = _is.read(this.banner_id, 0, false);
    this.title = _is.readString(1, false);
    this.vice_title = _is.readString(2, false);
    this.img_url = _is.readString(3, false);
    this.appid = _is.readString(4, false);
    this.app_name = _is.readString(5, false);
    this.banner_type = _is.read(this.banner_type, 6, false);
    // Each extension read is optional, so a banner carrying only tag 7 still decodes without
    // error, with the reads for tags 8 to 10 finding nothing.
    this.live_extern = (SBannerLiveExtern)_is.read(cache_live_extern, 7, false);
    this.esports_extern = (SBannerESportsExtern)_is.read(cache_esports_extern, 8, false);
    this.video_extern = (SBannerVideoExtern)_is.read(cache_video_extern, 9, false);
    this.spread_extern = (SBannerSpreadExtern)_is.read(cache_spread_extern, 10, false);
  }
}
