/*
 * Privilege level paired with a picture string, as JCE tag 0 for the int and tag 1 for the string;
 * SPrivBaseBatchInfo carries two of these at its tags 0 and 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPrivBaseInfo extends JceStruct {

   public int level = 0;
   public String level_pic = "";

   public SPrivBaseInfo() {

   }

   public SPrivBaseInfo(int level, String level_pic) {
      this.level = level;
      this.level_pic = level_pic;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.level, 0);
      if(null != this.level_pic) {
         stream.write(this.level_pic, 1);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.level = stream.read(this.level, 0, false);
      this.level_pic = stream.readString(1, false);
   }
}
