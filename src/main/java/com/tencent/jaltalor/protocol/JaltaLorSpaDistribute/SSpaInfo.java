/*
 * Holds display details for one item: exposure and feedback URLs, count_down, ios_app_type,
 * product and video identifiers, pos_id and creative_size, encoded as a JCE struct under tags 0 to
 * 7. writeTo skips the five strings when they are null and always writes the three ints. readFrom
 * reads each tag back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSpaInfo
  extends JceStruct
{
  public int count_down = 0;
  public int creative_size = 0;
  public String exposure_url = "";
  public String feedback_url = "";
  public int ios_app_type = 0;
  public String pos_id = "";
  public String product_id = "";
  public String video_url = "";
  
  public SSpaInfo() {}
  
  public SSpaInfo(String exposureUrl, String feedbackUrl, int countDown, int iosAppType, String productId, String videoUrl, String posId, int creativeSize)
  {
    this.exposure_url = exposureUrl;
    this.feedback_url = feedbackUrl;
    this.count_down = countDown;
    this.ios_app_type = iosAppType;
    this.product_id = productId;
    this.video_url = videoUrl;
    this.pos_id = posId;
    this.creative_size = creativeSize;
  }
  
  public void writeTo(JceOutputStream out)
  {
    if (this.exposure_url != null) {
      out.write(this.exposure_url, 0);
    }
    if (this.feedback_url != null) {
      out.write(this.feedback_url, 1);
    }
    // Tags follow field position rather than being grouped by type, so a new field added to both
    // writeTo and readFrom would take the next free tag, 8.
    out.write(this.count_down, 2);
    out.write(this.ios_app_type, 3);
    if (this.product_id != null) {
      out.write(this.product_id, 4);
    }
    if (this.video_url != null) {
      out.write(this.video_url, 5);
    }
    if (this.pos_id != null) {
      out.write(this.pos_id, 6);
    }
    out.write(this.creative_size, 7);
  }
  
  public void readFrom(JceInputStream in)
  {
    this.exposure_url = in.readString(0, false);
    this.feedback_url = in.readString(1, false);
    this.count_down = in.read(this.count_down, 2, false);
    this.ios_app_type = in.read(this.ios_app_type, 3, false);
    this.product_id = in.readString(4, false);
    this.video_url = in.readString(5, false);
    this.pos_id = in.readString(6, false);
    this.creative_size = in.read(this.creative_size, 7, false);
  }
}
