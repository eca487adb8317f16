/*
 * Holds an extension record with a command string, int code, message, long style, raw bytes and an
 * h5 string, serialised with JCE under tags 0 to 5. SV5LayoutItem and SV6LayoutItem carry lists of
 * these.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLayoutExtend extends JceStruct {
   /**
    * This array is the template passed to read so the stream knows tag 4 holds a byte array. Its
    * single zero byte is set in the static block below.
    */
   static byte[] cache_ext_data = new byte[1];
   public byte[] ext_data = null;
   public int ext_code = 0;
   public String ext_cmd = "";
   public String ext_data_h5 = "";
   public String ext_emsg = "";
   public long ext_style = 0L;


   public SLayoutExtend() {
   }

   public SLayoutExtend(String ext_cmd, int ext_code, String ext_emsg, long ext_style, byte[] ext_data, String ext_data_h5) {
      this.ext_cmd = ext_cmd;
      this.ext_code = ext_code;
      this.ext_emsg = ext_emsg;
      this.ext_style = ext_style;
      this.ext_data = ext_data;
      this.ext_data_h5 = ext_data_h5;
   }

   public void readFrom(JceInputStream jceinputstream) {
      this.ext_cmd = jceinputstream.readString(0, false);
      this.ext_code = jceinputstream.read(this.ext_code, 1, false);
      this.ext_emsg = jceinputstream.readString(2, false);
      this.ext_style = jceinputstream.read(this.ext_style, 3, false);
      // This call passes the shared template rather than the current ext_data, so the field is
      // replaced by whatever read returns for tag 4.
      this.ext_data = jceinputstream.read(cache_ext_data, 4, false);
      this.ext_data_h5 = jceinputstream.readString(5, false);
   }

   public void writeTo(JceOutputStream jceoutputstream) {
      if(this.ext_cmd != null) {
         jceoutputstream.write(this.ext_cmd, 0);
      }

      jceoutputstream.write(this.ext_code, 1);
      if(this.ext_emsg != null) {
         jceoutputstream.write(this.ext_emsg, 2);
      }

      jceoutputstream.write(this.ext_style, 3);
      // ext_data starts null, so a default instance writes no tag 4 at all.
      if(this.ext_data != null) {
         jceoutputstream.write(this.ext_data, 4);
      }

      if(this.ext_data_h5 != null) {
         jceoutputstream.write(this.ext_data_h5, 5);
      }

   }

   static {
      cache_ext_data[0] = (byte)0;
   }
}
