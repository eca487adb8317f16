/*
 * A title and info text pair encoded as JCE string tags 0 and 1, with readFrom and writeTo using
 * the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSkillAttrInfo
  extends JceStruct
{
  public String info = "";
  public String title = "";
  
  public SSkillAttrInfo() {}
  
  public SSkillAttrInfo(String titleText, String infoText)
  {
    title = titleText;
    info = infoText;
  }
  
  public void readFrom(JceInputStream input)
  {
    title = input.readString(0, false);
    info = input.readString(1, false);
  }
  
  /**
   * Either string may be null, and is then omitted rather than written as empty.
   */
  public void writeTo(JceOutputStream output)
  {
    if (title != null) {
      output.write(title, 0);
    }
    if (info != null) {
      output.write(info, 1);
    }
  }
}
