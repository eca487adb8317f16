/*
 * Carries one live-stream report request as six JCE fields on tags 0 to 5. writeTo writes them and
 * readFrom reads them back under the same tag numbers. The two numbers are always written; each
 * string is written only when non-null. The tag numbers, not the order of the fields in the class,
 * set the wire layout shared with the other side.
 */
package com.tencent.jaltalor.protocol.JaltaLorInform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveInformReq extends JceStruct {
  public long anchor_id = 0L;
  
  public int type = 0;
  
  public String title = "";
  
  public String addition = "";
  
  public String program_id = "";
  
  public String screenshot_url = "";
  
  public SLiveInformReq() {}
  
  public SLiveInformReq(long anchor_id, int type, String title, String addition, String program_id, String screenshot_url) {
    this.anchor_id = anchor_id;
    this.type = type;
    this.title = title;
    this.addition = addition;
    this.program_id = program_id;
    this.screenshot_url = screenshot_url;
  }
  
  /**
   * These tags must match readFrom and the peer's schema, since peers decode by tag number;
   * renumbering one breaks every message already encoded.
   */
  public void writeTo(JceOutputStream stream) {
    stream.write(this.anchor_id, 0);
    stream.write(this.type, 1);
    // A null string is skipped rather than written, so a reader finds no tag 2 at all.
    if (this.title != null)
      stream.write(this.title, 2); 
    if (this.addition != null)
      stream.write(this.addition, 3); 
    if (this.program_id != null)
      stream.write(this.program_id, 4); 
    if (this.screenshot_url != null)
      stream.write(this.screenshot_url, 5); 
  }
  
  /**
   * The numeric reads pass the current value as their default, so a missing tag leaves the field
   * unchanged; the string reads get no default, so their field initializers have no part in what a
   * missing tag gives.
   */
  public void readFrom(JceInputStream stream) {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.type = stream.read(this.type, 1, false);
    this.title = stream.readString(2, false);
    this.addition = stream.readString(3, false);
    this.program_id = stream.readString(4, false);
    this.screenshot_url = stream.readString(5, false);
  }
}
