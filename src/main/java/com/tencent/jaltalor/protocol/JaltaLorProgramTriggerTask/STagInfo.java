/*
 * Tag description nested at tag 2 of both tag set requests: app id, name, expiry timestamp, style
 * type and priority at JCE tags 0 to 4. writeTo skips the two strings when null and always writes
 * the three numeric fields. readFrom reads every tag as optional, in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STagInfo extends JceStruct {
   public String appid = "";
   public long expired_ts = 0L;
   public String name = "";
   public int priority = 0;
   public int style_type = 0;

   public STagInfo() {
   }

   /**
    * Parameters follow tag order (appid, name, expired_ts, style_type, priority), not the order of
    * the field declarations above.
    */
   public STagInfo(String appid, String name, long expired_ts, int style_type, int priority) {
      this.appid = appid;
      this.name = name;
      this.expired_ts = expired_ts;
      this.style_type = style_type;
      this.priority = priority;
   }

   public void readFrom(JceInputStream stream) {
      this.appid = stream.readString(0, false);
      this.name = stream.readString(1, false);
      this.expired_ts = stream.read(this.expired_ts, 2, false);
      this.style_type = stream.read(this.style_type, 3, false);
      this.priority = stream.read(this.priority, 4, false);
   }

   public void writeTo(JceOutputStream stream) {
      if(this.appid != null) {
         stream.write(this.appid, 0);
      }

      if(this.name != null) {
         stream.write(this.name, 1);
      }

      stream.write(this.expired_ts, 2);
      stream.write(this.style_type, 3);
      stream.write(this.priority, 4);
   }
}
