/*
 * Holds one equipment entry: a name, an image URL and a nested SEquipmentSkillInfo, at tags 0 to 2
 * of a JCE stream. The nested struct is encoded inside tag 2, and each field is written only when
 * it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEquipmentInfo extends JceStruct {
  public String name = "";

  public String image_url = "";

  public SEquipmentSkillInfo skill_info = null;

  /**
   * Shared template passed to input.read so that tag 2 is decoded as an SEquipmentSkillInfo.
   * Because it is static, it is built once for the class rather than once per object.
   */
  static SEquipmentSkillInfo cache_skill_info = new SEquipmentSkillInfo();

  public SEquipmentInfo() {
  }

  public SEquipmentInfo(String name, String image_url, SEquipmentSkillInfo skill_info) {
    this.name = name;
    this.image_url = image_url;
    this.skill_info = skill_info;
  }

  public void writeTo(JceOutputStream output) {
    if (this.name != null) {
      output.write(this.name, 0);
    }
    if (this.image_url != null) {
      output.write(this.image_url, 1);
    }
    if (this.skill_info != null) {
      output.write(this.skill_info, 2);
    }
  }

  public void readFrom(JceInputStream input) {
    this.name = input.readString(0, false);
    this.image_url = input.readString(1, false);
    this.skill_info = (SEquipmentSkillInfo)input.read(cache_skill_info, 2, false);
  }
}
