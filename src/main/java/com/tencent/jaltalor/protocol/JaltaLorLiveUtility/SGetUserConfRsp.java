/*
 * Holds a user-configuration reply of five int fields and an optional string map. readFrom decodes
 * tags 0 to 5 in ascending order and takes the map's entry types from a shared static template.
 * writeTo encodes the same tags, with the ints always present and the map written only when it is
 * non-null. The ints keep their prior values when their tags are missing from the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetUserConfRsp extends JceStruct
{
  /**
   * Shared by every instance and passed to the reader only as the template for tag 3.
   */
  static Map<String, String> cache_extra_info = new HashMap();
  public int dump_flv_enabled = 0;
  public int dump_yuv_enabled = 0;
  public Map<String, String> extra_info = null;
  public int log_level = 0;
  public int txCloudAdjustStrategy = 0;
  public int txCloudAdjustStrategy_camera = 0;

  // Sample entry tells the Jce reader the map's key and value types
  static
  {
    cache_extra_info.put("", "");
  }

  public SGetUserConfRsp()
  {
  }

  public SGetUserConfRsp(int dump_flv_enabled, int dump_yuv_enabled, int log_level, Map<String, String> extra_info, int txCloudAdjustStrategy, int txCloudAdjustStrategy_camera)
  {
    this.dump_flv_enabled = dump_flv_enabled;
    this.dump_yuv_enabled = dump_yuv_enabled;
    this.log_level = log_level;
    this.extra_info = extra_info;
    this.txCloudAdjustStrategy = txCloudAdjustStrategy;
    this.txCloudAdjustStrategy_camera = txCloudAdjustStrategy_camera;
  }

  public void readFrom(JceInputStream stream)
  {
    this.dump_flv_enabled = stream.read(this.dump_flv_enabled, 0, false);
    this.dump_yuv_enabled = stream.read(this.dump_yuv_enabled, 1, false);
    this.log_level = stream.read(this.log_level, 2, false);
    // Tag 3 sits between the ints, so it is read here rather than last to keep the forward-only
    // reader in tag order.
    this.extra_info = ((Map)stream.read(cache_extra_info, 3, false));
    this.txCloudAdjustStrategy = stream.read(this.txCloudAdjustStrategy, 4, false);
    this.txCloudAdjustStrategy_camera = stream.read(this.txCloudAdjustStrategy_camera, 5, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.dump_flv_enabled, 0);
    stream.write(this.dump_yuv_enabled, 1);
    stream.write(this.log_level, 2);
    if (this.extra_info != null)
      stream.write(this.extra_info, 3);
    stream.write(this.txCloudAdjustStrategy, 4);
    stream.write(this.txCloudAdjustStrategy_camera, 5);
  }
}
