/*
 * JCE request struct for a beat report: ids, a scene flag, a source code, a nested report info and
 * a nested live quality, under tags 0 to 7. readFrom and writeTo must give each field the same
 * tag, because peers decode by tag; renumbering a field breaks exchange with them. Object fields
 * are written only when non-null, while primitive fields are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorBeat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorReportDefine.SReportInfo;

public final class SReportReq
  extends JceStruct
{
  /**
   * Shared static template instances tell the input stream which struct type to build for tag 5
   * and tag 7.
   */
  static SLiveQuality cache_live_quality;
  static SReportInfo cache_report_info = new SReportInfo();
  static int cache_source;
  public SLiveQuality live_quality = null;
  public String str_id = "";
  public String str_pid = "";
  public SReportInfo report_info = null;
  public int source = 0;
  public long scene_flag = 0L;
  public long uid = 0L;
  public long wid = 0L;
  
  static
  {
    cache_live_quality = new SLiveQuality();
  }
  
  public SReportReq() {}
  
  public SReportReq(String strPid, long sceneFlag, long wid, long uid, int source, SReportInfo reportInfo, String strId, SLiveQuality liveQuality)
  {
    str_pid = strPid;
    scene_flag = sceneFlag;
    this.wid = wid;
    this.uid = uid;
    this.source = source;
    report_info = reportInfo;
    str_id = strId;
    live_quality = liveQuality;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    str_pid = inputStream.readString(0, false);
    scene_flag = inputStream.read(scene_flag, 1, false);
    wid = inputStream.read(wid, 2, false);
    uid = inputStream.read(uid, 3, false);
    source = inputStream.read(source, 4, false);
    // Nested structs are decoded through the static templates rather than the instance fields,
    // which start out null.
    report_info = ((SReportInfo)inputStream.read(cache_report_info, 5, false));
    str_id = inputStream.readString(6, false);
    live_quality = ((SLiveQuality)inputStream.read(cache_live_quality, 7, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Null strings and structs are skipped, so their tags may be absent; the scalar fields are
    // always written, even when zero.
    if (str_pid != null) {
      outputStream.write(str_pid, 0);
    }
    outputStream.write(scene_flag, 1);
    outputStream.write(wid, 2);
    outputStream.write(uid, 3);
    outputStream.write(source, 4);
    if (report_info != null) {
      outputStream.write(report_info, 5);
    }
    if (str_id != null) {
      outputStream.write(str_id, 6);
    }
    if (live_quality != null) {
      outputStream.write(live_quality, 7);
    }
  }
}
