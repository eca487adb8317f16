/*
 * Maps one Vod item across its identifiers (string vid, rowkey and bid; long uid and qq),
 * serialised with JCE under tags 0 to 4. The field names match the non-zero codes of
 * EVodIdentityType, so one record can carry every identifier kind at once.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodBaseMapping extends JceStruct {
   public String bid = "";
   public long qq = 0L;
   public String rowkey = "";
   public long uid = 0L;
   public String vid = "";

   public SVodBaseMapping() {
   }

   public SVodBaseMapping(String vid, String rowkey, long uid, long qq, String bid) {
      this.vid = vid;
      this.rowkey = rowkey;
      this.uid = uid;
      this.qq = qq;
      this.bid = bid;
   }

   public void readFrom(JceInputStream jceinputstream) {
      this.vid = jceinputstream.readString(0, false);
      this.rowkey = jceinputstream.readString(1, false);
      this.uid = jceinputstream.read(this.uid, 2, false);
      this.qq = jceinputstream.read(this.qq, 3, false);
      this.bid = jceinputstream.readString(4, false);
   }

   public void writeTo(JceOutputStream jceoutputstream) {
      if(this.vid != null) {
         jceoutputstream.write(this.vid, 0);
      }

      if(this.rowkey != null) {
         jceoutputstream.write(this.rowkey, 1);
      }

      // uid and qq are always written, so 0 goes out for an unset id. Strings are skipped only
      // when null, not when empty.
      jceoutputstream.write(this.uid, 2);
      jceoutputstream.write(this.qq, 3);
      if(this.bid != null) {
         jceoutputstream.write(this.bid, 4);
      }

   }
}
