/*
 * Request struct for a game entry: an appid string, an int search_unique_id, an app_name and an op
 * string, at tags 0 to 3 in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateGameIsoInfoReq extends JceStruct {
   public String appid = "";
   public int search_unique_id = 0;
   public String app_name = "";
   public String op = "";

   public SUpdateGameIsoInfoReq() {
   }

   public SUpdateGameIsoInfoReq(String appid, int search_unique_id, String app_name, String op) {
      this.appid = appid;
      this.search_unique_id = search_unique_id;
      this.app_name = app_name;
      this.op = op;
   }

   /**
    * Each string is written only when non-null, while the int at tag 1 is always written, so a
    * struct built with three null strings encodes just tag 1.
    */
   public void writeTo(JceOutputStream _os) {
      if(this.appid != null) {
         _os.write(this.appid, 0);
      }

      _os.write(this.search_unique_id, 1);
      if(this.app_name != null) {
         _os.write(this.app_name, 2);
      }

      if(this.op != null) {
         _os.write(this.op, 3);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.appid = _is.readString(0, false);
      this.search_unique_id = _is.read(this.search_unique_id, 1, false);
      this.app_name = _is.readString(2, false);
      this.op = _is.readString(3, false);
   }
}
