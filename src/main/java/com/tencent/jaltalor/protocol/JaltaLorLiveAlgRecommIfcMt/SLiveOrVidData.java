/*
 * One recommendation entry that can hold a live item (SLiveDataItem, tag 1), a VOD item
 * (SVodDetailItem, tag 2) or both, together with video_type, a source string, a report struct, a
 * jump struct and a timestamp ts. Neither writeTo nor readFrom chooses between the two items; each
 * is written and read on its own. Nested structs are written only when non-null and are decoded
 * through blank static templates, one for each struct type, shared by all instances. video_type
 * and ts are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SLiveDataItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SLiveOrVidData extends JceStruct {
  static int cache_video_type;
  
  /**
   * Unlike the other templates, this one is created where it is declared; the static block builds
   * the remaining three. Each only tells stream.read which struct type to decode under its tag.
   */
  static SLiveDataItem cache_live_item = new SLiveDataItem();
  
  static SVodDetailItem cache_vod_item;
  
  static SAlgoRecommReportInfo cache_alg_report_info;
  
  static SLiveJumpInfo cache_jump;
  
  public int video_type = 0;
  
  public SLiveDataItem live_item = null;
  
  public SVodDetailItem vod_item = null;
  
  public String source = "";
  
  public SAlgoRecommReportInfo alg_report_info = null;
  
  public SLiveJumpInfo jump = null;
  
  public long ts = 0L;
  
  static {
    cache_vod_item = new SVodDetailItem();
    cache_alg_report_info = new SAlgoRecommReportInfo();
    cache_jump = new SLiveJumpInfo();
  }
  
  public SLiveOrVidData() {}
  
  public SLiveOrVidData(int video_type, SLiveDataItem live_item, SVodDetailItem vod_item, String source, SAlgoRecommReportInfo alg_report_info, SLiveJumpInfo jump, long ts) {
    this.video_type = video_type;
    this.live_item = live_item;
    this.vod_item = vod_item;
    this.source = source;
    this.alg_report_info = alg_report_info;
    this.jump = jump;
    this.ts = ts;
  }
  
  /**
   * Tags 0 to 6 follow the order of the fields. Each nested struct goes under a single tag here,
   * and the tags inside it belong to that struct's own layout.
   */
  public void writeTo(JceOutputStream stream) {
    stream.write(this.video_type, 0);
    if (this.live_item != null)
      stream.write(this.live_item, 1); 
    if (this.vod_item != null)
      stream.write(this.vod_item, 2); 
    if (this.source != null)
      stream.write(this.source, 3); 
    if (this.alg_report_info != null)
      stream.write(this.alg_report_info, 4); 
    if (this.jump != null)
      stream.write(this.jump, 5); 
    stream.write(this.ts, 6);
  }
  
  /**
   * The four struct reads each pass their own template and cast the result; video_type and ts keep
   * their current values when their tags are missing.
   */
  public void readFrom(JceInputStream stream) {
    this.video_type = stream.read(this.video_type, 0, false);
    this.live_item = (SLiveDataItem)stream.read(cache_live_item, 1, false);
    this.vod_item = (SVodDetailItem)stream.read(cache_vod_item, 2, false);
    this.source = stream.readString(3, false);
    this.alg_report_info = (SAlgoRecommReportInfo)stream.read(cache_alg_report_info, 4, false);
    this.jump = (SLiveJumpInfo)stream.read(cache_jump, 5, false);
    this.ts = stream.read(this.ts, 6, false);
  }
}
