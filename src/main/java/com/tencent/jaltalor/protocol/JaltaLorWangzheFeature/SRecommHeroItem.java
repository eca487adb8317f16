/*
 * Describes one recommended hero: id, name, face URL, related nickname, reason and a nested
 * SAlgoRecommReportInfo, as JCE tags 0 to 5. writeTo emits the tags in the order readFrom consumes
 * them, and fields left null are simply omitted.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SRecommHeroItem
  extends JceStruct
{
  /**
   * Prototype handed to the reader for tag 5 so it knows which struct type to decode. It is
   * static, so all instances share this one object.
   */
  static SAlgoRecommReportInfo cache_report_info = new SAlgoRecommReportInfo();
  public String face_url = "";
  public long id = 0L;
  public String name = "";
  public String recomm_reason = "";
  public String relate_nick = "";
  public SAlgoRecommReportInfo report_info = null;
  
  public SRecommHeroItem() {}
  
  public SRecommHeroItem(long heroId, String heroName, String faceUrl, String relateNick, String recommReason, SAlgoRecommReportInfo reportInfo)
  {
    id = heroId;
    name = heroName;
    face_url = faceUrl;
    relate_nick = relateNick;
    recomm_reason = recommReason;
    report_info = reportInfo;
  }
  
  public void readFrom(JceInputStream input)
  {
    id = input.read(id, 0, false);
    name = input.readString(1, false);
    face_url = input.readString(2, false);
    relate_nick = input.readString(3, false);
    recomm_reason = input.readString(4, false);
    report_info = ((SAlgoRecommReportInfo)input.read(cache_report_info, 5, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    // The id is written even when 0, so a reader always finds tag 0 in structs written here.
    output.write(id, 0);
    if (name != null) {
      output.write(name, 1);
    }
    if (face_url != null) {
      output.write(face_url, 2);
    }
    if (relate_nick != null) {
      output.write(relate_nick, 3);
    }
    if (recomm_reason != null) {
      output.write(recomm_reason, 4);
    }
    if (report_info != null) {
      output.write(report_info, 5);
    }
  }
}
