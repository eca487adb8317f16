/*
 * Holds a hero recommendation with id, name, face URL, reason, recommendation type, and an
 * algorithm id and type, mapped to JCE tags 0 to 6. The three numeric fields are always
 * serialized, and the four strings only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRecommHeroNewItem
  extends JceStruct
{
  public String algo_id = "";
  public int algo_type = 0;
  public String face_url = "";
  public long id = 0L;
  public String name = "";
  public String recomm_reason = "";
  public int recomm_type = 0;
  
  public SRecommHeroNewItem() {}
  
  public SRecommHeroNewItem(long heroId, String heroName, String faceUrl, String recommReason, int recommType, String algoId, int algoType)
  {
    id = heroId;
    name = heroName;
    face_url = faceUrl;
    recomm_reason = recommReason;
    recomm_type = recommType;
    algo_id = algoId;
    algo_type = algoType;
  }
  
  /**
   * Every tag is optional, so a payload lacking tags 4 to 6 still parses. The numeric fields then
   * keep the values passed in as defaults.
   */
  public void readFrom(JceInputStream input)
  {
    id = input.read(id, 0, false);
    name = input.readString(1, false);
    face_url = input.readString(2, false);
    recomm_reason = input.readString(3, false);
    recomm_type = input.read(recomm_type, 4, false);
    algo_id = input.readString(5, false);
    algo_type = input.read(algo_type, 6, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(id, 0);
    if (name != null) {
      output.write(name, 1);
    }
    if (face_url != null) {
      output.write(face_url, 2);
    }
    if (recomm_reason != null) {
      output.write(recomm_reason, 3);
    }
    output.write(recomm_type, 4);
    if (algo_id != null) {
      output.write(algo_id, 5);
    }
    output.write(algo_type, 6);
  }
}
