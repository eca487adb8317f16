/*
 * Game attribute entry with an id, name and icon URL, serialized with JCE as tags 0 to 2; the id
 * is always written and null strings are omitted.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameAttrInfo extends JceStruct {
   public String icon_url = "";
   public int id = 0;
   public String name = "";

   public SGameAttrInfo() {
   }

   public SGameAttrInfo(int id, String name, String icon_url) {
      this.id = id;
      this.name = name;
      this.icon_url = icon_url;
   }

   public void writeTo(JceOutputStream stream) {
      // Written unconditionally, so an id of 0 still appears on the wire as tag 0.
      stream.write(this.id, 0);
      if(this.name != null) {
         stream.write(this.name, 1);
      }

      if(this.icon_url != null) {
         stream.write(this.icon_url, 2);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.id = stream.read(this.id, 0, false);
      this.name = stream.readString(1, false);
      this.icon_url = stream.readString(2, false);
   }
}
