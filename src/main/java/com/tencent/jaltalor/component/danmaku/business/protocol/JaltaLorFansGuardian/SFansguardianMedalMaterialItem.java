/*
 * Describes one medal's display material: an id and level, a description, and big and small
 * variants of background, dynamic-effect and tail-effect strings. It serves as the element type of
 * SFansguardianMedalMaterialRsp's list. Tags 0 to 8 are used in the same ascending order by
 * readFrom and writeTo; medal_level sits last at tag 8 even though it is an int like medal_id.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansguardianMedalMaterialItem
  extends JceStruct
{
  public String big_bg_url = "";
  public String big_dynamic_effect = "";
  public String big_tail_dynamic_effect = "";
  public String medal_desc = "";
  public int medal_id = 0;
  public int medal_level = 0;
  public String small_bg_url = "";
  public String small_dynamic_effect = "";
  public String small_tail_dynamic_effect = "";
  
  public SFansguardianMedalMaterialItem() {}
  
  public SFansguardianMedalMaterialItem(int medal_id, String medal_desc, String big_bg_url, String big_dynamic_effect, String small_bg_url, String small_dynamic_effect, String big_tail_dynamic_effect, String small_tail_dynamic_effect, int medal_level)
  {
    this.medal_id = medal_id;
    this.medal_desc = medal_desc;
    this.big_bg_url = big_bg_url;
    this.big_dynamic_effect = big_dynamic_effect;
    this.small_bg_url = small_bg_url;
    this.small_dynamic_effect = small_dynamic_effect;
    this.big_tail_dynamic_effect = big_tail_dynamic_effect;
    this.small_tail_dynamic_effect = small_tail_dynamic_effect;
    this.medal_level = medal_level;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.medal_id = stream.read(this.medal_id, 0, false);
    // The string reads pass no default, so each "" initializer is overwritten by the stream's
    // result, including when a tag is missing.
    this.medal_desc = stream.readString(1, false);
    this.big_bg_url = stream.readString(2, false);
    this.big_dynamic_effect = stream.readString(3, false);
    this.small_bg_url = stream.readString(4, false);
    this.small_dynamic_effect = stream.readString(5, false);
    this.big_tail_dynamic_effect = stream.readString(6, false);
    this.small_tail_dynamic_effect = stream.readString(7, false);
    this.medal_level = stream.read(this.medal_level, 8, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.medal_id, 0);
    // Each string is written only when non-null, so a null field drops its tag rather than failing
    // the write; the two ints at tags 0 and 8 are always written.
    if (this.medal_desc != null) {
      stream.write(this.medal_desc, 1);
    }
    if (this.big_bg_url != null) {
      stream.write(this.big_bg_url, 2);
    }
    if (this.big_dynamic_effect != null) {
      stream.write(this.big_dynamic_effect, 3);
    }
    if (this.small_bg_url != null) {
      stream.write(this.small_bg_url, 4);
    }
    if (this.small_dynamic_effect != null) {
      stream.write(this.small_dynamic_effect, 5);
    }
    if (this.big_tail_dynamic_effect != null) {
      stream.write(this.big_tail_dynamic_effect, 6);
    }
    if (this.small_tail_dynamic_effect != null) {
      stream.write(this.small_tail_dynamic_effect, 7);
    }
    // Written after the seven strings so the tags stay in ascending order, matching the order
    // readFrom consumes them.
    stream.write(this.medal_level, 8);
  }
}
