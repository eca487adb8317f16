/*
 * Query request that asks for a patch, holding device, app and version fields and serializing them
 * with JCE under fixed numeric tags 0 to 10. writeTo and readFrom walk the fields in the same tag
 * order, so the tag numbers, not field names or declaration order, define the wire layout the
 * other side must share. Every field is public and mutable: callers fill it through a constructor
 * or by assignment before writing, and an instance can also be filled by reading into it.
 */
package com.tencent.jaltalor.protocol.Hotpatch;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHotpatchQueryReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  static int cache_type;

  public static final String WNS_COMMAND = "SHotpatchQuery";

  /**
   * Tag 0. Every int and long field starts at zero, so a default-constructed request writes zeros
   * rather than leaving those tags out.
   */
  public int tt=0;

  /**
   * 当前版本号
   */
  public int cur_ver=0;

  public int type=0;

  public int sdk_ver=0;

  /**
   * 手机型号
   */
  @Nullable
  public String model="";

  /**
   * release的frame版本号
   */
  @Nullable
  public String release_frame_ver="";

  /**
   * 标志是哪个业务
   */
  @Nullable
  public String appid="";

  /**
   * APP用户uid
   */
  public long uid=0L;

  /**
   * APP用户mobile_id
   */
  @Nullable
  public String app_info_imei="";

  /**
   * 版本名字
   */
  @Nullable
  public String app_info_ver_name="";

  /**
   * 版本码
   */
  public long app_info_ver_code=0L;

  public SHotpatchQueryReq() {
  }

  /**
   * Each constructor sets a leading run of fields in tag order and leaves the rest at their
   * initializers; for example new SHotpatchQueryReq(7, 3, 1) sets tt=7, cur_ver=3 and type=1, and
   * keeps sdk_ver=0, model="" and uid=0.
   */
  public SHotpatchQueryReq(int tt) {
    this.tt = tt;
  }

  public SHotpatchQueryReq(int tt, int cur_ver) {
    this.tt = tt;
    this.cur_ver = cur_ver;
  }

  public SHotpatchQueryReq(int tt, int cur_ver, int type) {
    this.tt = tt;
    this.cur_ver = cur_ver;
    this.type = type;
  }

  public SHotpatchQueryReq(int tt, int cur_ver, int type, int sdk_ver) {
    this.tt = tt;
    this.cur_ver = cur_ver;
    this.type = type;
    this.sdk_ver = sdk_ver;
  }

  public SHotpatchQueryReq(int tt, int cur_ver, int type, int sdk_ver, String model) {
    this.tt = tt;
    this.cur_ver = cur_ver;
    this.type = type;
    this.sdk_ver = sdk_ver;
    this.model = model;
  }

  public SHotpatchQueryReq(int tt, int cur_ver, int type, int sdk_ver, String model, String release_frame_ver) {
    this.tt = tt;
    this.cur_ver = cur_ver;
    this.type = type;
    this.sdk_ver = sdk_ver;
    this.model = model;
    this.release_frame_ver = release_frame_ver;
  }

  public SHotpatchQueryReq(int tt, int cur_ver, int type, int sdk_ver, String model, String release_frame_ver, String appid) {
    this.tt = tt;
    this.cur_ver = cur_ver;
    this.type = type;
    this.sdk_ver = sdk_ver;
    this.model = model;
    this.release_frame_ver = release_frame_ver;
    this.appid = appid;
  }

  public SHotpatchQueryReq(int tt, int cur_ver, int type, int sdk_ver, String model, String release_frame_ver, String appid, long uid) {
    this.tt = tt;
    this.cur_ver = cur_ver;
    this.type = type;
    this.sdk_ver = sdk_ver;
    this.model = model;
    this.release_frame_ver = release_frame_ver;
    this.appid = appid;
    this.uid = uid;
  }

  public SHotpatchQueryReq(int tt, int cur_ver, int type, int sdk_ver, String model, String release_frame_ver, String appid, long uid, String app_info_imei) {
    this.tt = tt;
    this.cur_ver = cur_ver;
    this.type = type;
    this.sdk_ver = sdk_ver;
    this.model = model;
    this.release_frame_ver = release_frame_ver;
    this.appid = appid;
    this.uid = uid;
    this.app_info_imei = app_info_imei;
  }

  public SHotpatchQueryReq(int tt, int cur_ver, int type, int sdk_ver, String model, String release_frame_ver, String appid, long uid, String app_info_imei, String app_info_ver_name) {
    this.tt = tt;
    this.cur_ver = cur_ver;
    this.type = type;
    this.sdk_ver = sdk_ver;
    this.model = model;
    this.release_frame_ver = release_frame_ver;
    this.appid = appid;
    this.uid = uid;
    this.app_info_imei = app_info_imei;
    this.app_info_ver_name = app_info_ver_name;
  }

  public SHotpatchQueryReq(int tt, int cur_ver, int type, int sdk_ver, String model, String release_frame_ver, String appid, long uid, String app_info_imei, String app_info_ver_name, long app_info_ver_code) {
    this.tt = tt;
    this.cur_ver = cur_ver;
    this.type = type;
    this.sdk_ver = sdk_ver;
    this.model = model;
    this.release_frame_ver = release_frame_ver;
    this.appid = appid;
    this.uid = uid;
    this.app_info_imei = app_info_imei;
    this.app_info_ver_name = app_info_ver_name;
    this.app_info_ver_code = app_info_ver_code;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.tt, 0);
    _os.write(this.cur_ver, 1);
    _os.write(this.type, 2);
    _os.write(this.sdk_ver, 3);
    // Strings are written only when non-null, so a null field drops its tag from the stream
    // entirely, while an empty string is still written; the numeric fields have no such check and
    // are always present.
    if (null != this.model) {
      _os.write(this.model, 4);
    }
    if (null != this.release_frame_ver) {
      _os.write(this.release_frame_ver, 5);
    }
    if (null != this.appid) {
      _os.write(this.appid, 6);
    }
    // uid sits between string tags and is written unconditionally, even when the strings around it
    // are skipped.
    _os.write(this.uid, 7);
    if (null != this.app_info_imei) {
      _os.write(this.app_info_imei, 8);
    }
    if (null != this.app_info_ver_name) {
      _os.write(this.app_info_ver_name, 9);
    }
    _os.write(this.app_info_ver_code, 10);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // Every read passes false as the required flag, so a missing tag is tolerated; numeric reads
    // pass the field's current value as the fallback, which leaves the field unchanged when its
    // tag is absent.
    this.tt = _is.read(this.tt, 0, false);
    this.cur_ver = _is.read(this.cur_ver, 1, false);
    this.type = _is.read(this.type, 2, false);
    this.sdk_ver = _is.read(this.sdk_ver, 3, false);
    // String reads take no fallback value, which is why these fields are marked nullable: a stream
    // without tag 4 can leave model null instead of its "" initializer.
    this.model = _is.readString(4, false);
    this.release_frame_ver = _is.readString(5, false);
    this.appid = _is.readString(6, false);
    this.uid = _is.read(this.uid, 7, false);
    this.app_info_imei = _is.readString(8, false);
    this.app_info_ver_name = _is.readString(9, false);
    this.app_info_ver_code = _is.read(this.app_info_ver_code, 10, false);
  }
}
