/*
 * Report request recording one event about a patch: which patch, an event key and result, plus
 * channel, app, process, user and device details. It is serialized with JCE under tags 0 to 13,
 * written and read in the same order. sdk_ver, model and release_frame_ver take the last tags, 11
 * to 13, after the app version fields, whereas the query request puts sdk_ver at tag 3 and model
 * at tag 4, so the two messages do not share tag numbers for the same field. Fields are public and
 * are filled by a constructor or by assignment before writeTo is called.
 */
package com.tencent.jaltalor.protocol.Hotpatch;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHotpatchReportReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  static int cache_type;

  public static final String WNS_COMMAND = "SHotpatchReport";

  /**
   * Tag 0, written exactly as given; nothing in this class checks it against the patch kind
   * constants.
   */
  public int type=0;

  /**
   * 补丁id
   */
  public int patch_id=0;

  /**
   * 事件key
   */
  public int event_key=0;

  /**
   * 事件结果
   */
  public int event_result=0;

  /**
   * 渠道ID
   */
  @Nullable
  public String channel="";

  /**
   * 标志业务场景
   */
  @Nullable
  public String appid="";

  /**
   * 进程信息
   */
  @Nullable
  public String process="";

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

  /**
   * Declared after app_info_ver_code to match its tag 11; keeping declaration order equal to tag
   * order lines the constructors' leading-prefix pattern up with the wire layout.
   */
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
   * Leaves every int and long at 0 and every string at "", so writing a default instance emits all
   * tags from 0 to 13.
   */
  public SHotpatchReportReq() {
  }

  /**
   * Each longer constructor adds the next field in tag order; the five-argument form (type,
   * patch_id, event_key, event_result, channel), for example, leaves appid, process and all later
   * strings at "" and uid, app_info_ver_code and sdk_ver at 0.
   */
  public SHotpatchReportReq(int type) {
    this.type = type;
  }

  public SHotpatchReportReq(int type, int patch_id) {
    this.type = type;
    this.patch_id = patch_id;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String appid) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
    this.appid = appid;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String appid, String process) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
    this.appid = appid;
    this.process = process;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String appid, String process, long uid) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
    this.appid = appid;
    this.process = process;
    this.uid = uid;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String appid, String process, long uid, String app_info_imei) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
    this.appid = appid;
    this.process = process;
    this.uid = uid;
    this.app_info_imei = app_info_imei;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String appid, String process, long uid, String app_info_imei, String app_info_ver_name) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
    this.appid = appid;
    this.process = process;
    this.uid = uid;
    this.app_info_imei = app_info_imei;
    this.app_info_ver_name = app_info_ver_name;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String appid, String process, long uid, String app_info_imei, String app_info_ver_name, long app_info_ver_code) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
    this.appid = appid;
    this.process = process;
    this.uid = uid;
    this.app_info_imei = app_info_imei;
    this.app_info_ver_name = app_info_ver_name;
    this.app_info_ver_code = app_info_ver_code;
  }

  /**
   * From twelve arguments on, the constructors reach the trailing tags 11 to 13, and only the
   * fourteen-argument form sets release_frame_ver.
   */
  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String appid, String process, long uid, String app_info_imei, String app_info_ver_name, long app_info_ver_code, int sdk_ver) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
    this.appid = appid;
    this.process = process;
    this.uid = uid;
    this.app_info_imei = app_info_imei;
    this.app_info_ver_name = app_info_ver_name;
    this.app_info_ver_code = app_info_ver_code;
    this.sdk_ver = sdk_ver;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String appid, String process, long uid, String app_info_imei, String app_info_ver_name, long app_info_ver_code, int sdk_ver, String model) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
    this.appid = appid;
    this.process = process;
    this.uid = uid;
    this.app_info_imei = app_info_imei;
    this.app_info_ver_name = app_info_ver_name;
    this.app_info_ver_code = app_info_ver_code;
    this.sdk_ver = sdk_ver;
    this.model = model;
  }

  public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String appid, String process, long uid, String app_info_imei, String app_info_ver_name, long app_info_ver_code, int sdk_ver, String model, String release_frame_ver) {
    this.type = type;
    this.patch_id = patch_id;
    this.event_key = event_key;
    this.event_result = event_result;
    this.channel = channel;
    this.appid = appid;
    this.process = process;
    this.uid = uid;
    this.app_info_imei = app_info_imei;
    this.app_info_ver_name = app_info_ver_name;
    this.app_info_ver_code = app_info_ver_code;
    this.sdk_ver = sdk_ver;
    this.model = model;
    this.release_frame_ver = release_frame_ver;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.type, 0);
    _os.write(this.patch_id, 1);
    _os.write(this.event_key, 2);
    _os.write(this.event_result, 3);
    // Each string tag is guarded by a null check, so a null field is left out of the stream rather
    // than written; an empty string is still written.
    if (null != this.channel) {
      _os.write(this.channel, 4);
    }
    if (null != this.appid) {
      _os.write(this.appid, 5);
    }
    if (null != this.process) {
      _os.write(this.process, 6);
    }
    // uid at tag 7, app_info_ver_code at tag 10 and sdk_ver at tag 11 are written without a check
    // because primitive fields cannot be null.
    _os.write(this.uid, 7);
    if (null != this.app_info_imei) {
      _os.write(this.app_info_imei, 8);
    }
    if (null != this.app_info_ver_name) {
      _os.write(this.app_info_ver_name, 9);
    }
    _os.write(this.app_info_ver_code, 10);
    _os.write(this.sdk_ver, 11);
    if (null != this.model) {
      _os.write(this.model, 12);
    }
    if (null != this.release_frame_ver) {
      _os.write(this.release_frame_ver, 13);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // Every read passes false as the required flag, so a stream that stops at tag 10 still parses:
    // sdk_ver then keeps its current value, and model and release_frame_ver go through string
    // reads with no fallback.
    this.type = _is.read(this.type, 0, false);
    this.patch_id = _is.read(this.patch_id, 1, false);
    this.event_key = _is.read(this.event_key, 2, false);
    this.event_result = _is.read(this.event_result, 3, false);
    // String reads supply no default, so a field missing from the stream can become null even
    // though it starts as ""; the @Nullable marks reflect this.
    this.channel = _is.readString(4, false);
    this.appid = _is.readString(5, false);
    this.process = _is.readString(6, false);
    this.uid = _is.read(this.uid, 7, false);
    this.app_info_imei = _is.readString(8, false);
    this.app_info_ver_name = _is.readString(9, false);
    this.app_info_ver_code = _is.read(this.app_info_ver_code, 10, false);
    this.sdk_ver = _is.read(this.sdk_ver, 11, false);
    this.model = _is.readString(12, false);
    this.release_frame_ver = _is.readString(13, false);
  }
}
