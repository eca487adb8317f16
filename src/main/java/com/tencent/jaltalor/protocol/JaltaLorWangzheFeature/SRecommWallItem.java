/*
 * Bundles a recommendation text with three face image URLs (middle, left and right) as JCE string
 * tags 0 to 3. Every field is a string, so every field is optional on both sides.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRecommWallItem
  extends JceStruct
{
  public String left_face_url = "";
  public String middle_face_url = "";
  public String recomm_desc = "";
  public String right_face_url = "";
  
  public SRecommWallItem() {}
  
  /**
   * The parameter order is desc, middle, left, right, which follows tag order rather than
   * left-to-right order.
   */
  public SRecommWallItem(String recommDesc, String middleFaceUrl, String leftFaceUrl, String rightFaceUrl)
  {
    recomm_desc = recommDesc;
    middle_face_url = middleFaceUrl;
    left_face_url = leftFaceUrl;
    right_face_url = rightFaceUrl;
  }
  
  public void readFrom(JceInputStream input)
  {
    recomm_desc = input.readString(0, false);
    middle_face_url = input.readString(1, false);
    left_face_url = input.readString(2, false);
    right_face_url = input.readString(3, false);
  }
  
  /**
   * A field set to null is left out of the output, but one left as the default empty string is
   * still written.
   */
  public void writeTo(JceOutputStream output)
  {
    if (recomm_desc != null) {
      output.write(recomm_desc, 0);
    }
    if (middle_face_url != null) {
      output.write(middle_face_url, 1);
    }
    if (left_face_url != null) {
      output.write(left_face_url, 2);
    }
    if (right_face_url != null) {
      output.write(right_face_url, 3);
    }
  }
}
