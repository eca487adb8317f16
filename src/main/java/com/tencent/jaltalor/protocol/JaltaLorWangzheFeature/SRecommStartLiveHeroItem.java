/*
 * A smaller hero recommendation carrying only id, name, face URL and reason as JCE tags 0 to 3,
 * read and written in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRecommStartLiveHeroItem
  extends JceStruct
{
  public String face_url = "";
  public long id = 0L;
  public String name = "";
  public String recomm_reason = "";
  
  public SRecommStartLiveHeroItem() {}
  
  public SRecommStartLiveHeroItem(long heroId, String heroName, String faceUrl, String recommReason)
  {
    id = heroId;
    name = heroName;
    face_url = faceUrl;
    recomm_reason = recommReason;
  }
  
  public void readFrom(JceInputStream input)
  {
    id = input.read(id, 0, false);
    name = input.readString(1, false);
    face_url = input.readString(2, false);
    recomm_reason = input.readString(3, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    // A default-constructed item writes id 0 plus three empty strings, because empty strings are
    // non-null and pass the checks below.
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
  }
}
