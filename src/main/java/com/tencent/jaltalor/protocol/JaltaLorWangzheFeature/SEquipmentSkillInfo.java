/*
 * Three skill description strings, stored at tags 0 to 2, that SEquipmentInfo nests at its tag 2.
 * writeTo and readFrom pair each field with the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEquipmentSkillInfo extends JceStruct {
  public String skill_type = "";

  public String skill_desc = "";

  public String passive_skill_desc = "";

  public SEquipmentSkillInfo() {
  }

  public SEquipmentSkillInfo(String skill_type, String skill_desc, String passive_skill_desc) {
    this.skill_type = skill_type;
    this.skill_desc = skill_desc;
    this.passive_skill_desc = passive_skill_desc;
  }

  /**
   * Each string is written only when it is non-null, so a null field produces no tag at all. The
   * empty-string defaults are still written.
   */
  public void writeTo(JceOutputStream output) {
    if (this.skill_type != null) {
      output.write(this.skill_type, 0);
    }
    if (this.skill_desc != null) {
      output.write(this.skill_desc, 1);
    }
    if (this.passive_skill_desc != null) {
      output.write(this.passive_skill_desc, 2);
    }
  }

  public void readFrom(JceInputStream input) {
    this.skill_type = input.readString(0, false);
    this.skill_desc = input.readString(1, false);
    this.passive_skill_desc = input.readString(2, false);
  }
}
