/*
 * Reply to a patch query, carrying the patch identity, its download location and checksum, a
 * timestamp, the patch kind and a process kill time, serialized with JCE under tags 0 to 8.
 * readFrom mirrors writeTo tag by tag, so both methods must change together if a field is added or
 * renumbered.
 */
package com.tencent.jaltalor.protocol.Hotpatch;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHotpatchQueryRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  static int cache_type;

  /**
   * Tags 0 to 2 are the ints id, app_ver and patch_id, and all three are always written.
   */
  public int id=0;

  public int app_ver=0;

  public int patch_id=0;

  @Nullable
  public String patch_name="";

  @Nullable
  public String url="";

  @Nullable
  public String md5="";

  /**
   * patch的时间戳
   */
  public long patch_ts=0L;

  /**
   * debug和release
   */
  public int type=0;

  /**
   * 进程被杀死的时间
   */
  public int pro_kill_time=5;

  public SHotpatchQueryRsp() {
  }

  public SHotpatchQueryRsp(int id) {
    this.id = id;
  }

  public SHotpatchQueryRsp(int id, int app_ver) {
    this.id = id;
    this.app_ver = app_ver;
  }

  public SHotpatchQueryRsp(int id, int app_ver, int patch_id) {
    this.id = id;
    this.app_ver = app_ver;
    this.patch_id = patch_id;
  }

  public SHotpatchQueryRsp(int id, int app_ver, int patch_id, String patch_name) {
    this.id = id;
    this.app_ver = app_ver;
    this.patch_id = patch_id;
    this.patch_name = patch_name;
  }

  public SHotpatchQueryRsp(int id, int app_ver, int patch_id, String patch_name, String url) {
    this.id = id;
    this.app_ver = app_ver;
    this.patch_id = patch_id;
    this.patch_name = patch_name;
    this.url = url;
  }

  public SHotpatchQueryRsp(int id, int app_ver, int patch_id, String patch_name, String url, String md5) {
    this.id = id;
    this.app_ver = app_ver;
    this.patch_id = patch_id;
    this.patch_name = patch_name;
    this.url = url;
    this.md5 = md5;
  }

  public SHotpatchQueryRsp(int id, int app_ver, int patch_id, String patch_name, String url, String md5, long patch_ts) {
    this.id = id;
    this.app_ver = app_ver;
    this.patch_id = patch_id;
    this.patch_name = patch_name;
    this.url = url;
    this.md5 = md5;
    this.patch_ts = patch_ts;
  }

  public SHotpatchQueryRsp(int id, int app_ver, int patch_id, String patch_name, String url, String md5, long patch_ts, int type) {
    this.id = id;
    this.app_ver = app_ver;
    this.patch_id = patch_id;
    this.patch_name = patch_name;
    this.url = url;
    this.md5 = md5;
    this.patch_ts = patch_ts;
    this.type = type;
  }

  /**
   * Only this full constructor sets pro_kill_time; every shorter one keeps it at 5, so new
   * SHotpatchQueryRsp(1, 2, 3) gives patch_name "" and pro_kill_time 5.
   */
  public SHotpatchQueryRsp(int id, int app_ver, int patch_id, String patch_name, String url, String md5, long patch_ts, int type, int pro_kill_time) {
    this.id = id;
    this.app_ver = app_ver;
    this.patch_id = patch_id;
    this.patch_name = patch_name;
    this.url = url;
    this.md5 = md5;
    this.patch_ts = patch_ts;
    this.type = type;
    this.pro_kill_time = pro_kill_time;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.id, 0);
    _os.write(this.app_ver, 1);
    _os.write(this.patch_id, 2);
    // A null string is skipped, leaving its tag among 3 to 5 absent; patch_ts, type and
    // pro_kill_time after them are always written.
    if (null != this.patch_name) {
      _os.write(this.patch_name, 3);
    }
    if (null != this.url) {
      _os.write(this.url, 4);
    }
    if (null != this.md5) {
      _os.write(this.md5, 5);
    }
    _os.write(this.patch_ts, 6);
    _os.write(this.type, 7);
    _os.write(this.pro_kill_time, 8);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.id = _is.read(this.id, 0, false);
    this.app_ver = _is.read(this.app_ver, 1, false);
    this.patch_id = _is.read(this.patch_id, 2, false);
    // Strings are read with no fallback, so absent tags 3 to 5 can come back null, and a consumer
    // of patch_name, url or md5 must handle that.
    this.patch_name = _is.readString(3, false);
    this.url = _is.readString(4, false);
    this.md5 = _is.readString(5, false);
    this.patch_ts = _is.read(this.patch_ts, 6, false);
    this.type = _is.read(this.type, 7, false);
    // pro_kill_time is the only field initialized to a non-zero value, 5. Because its current
    // value is the fallback, a new object read from a stream without tag 8 keeps 5, but an object
    // that earlier read 30 keeps 30 on a later read without the tag.
    this.pro_kill_time = _is.read(this.pro_kill_time, 8, false);
  }
}
