/*
 * Holds a layout item shaped like SV5LayoutItem but without code and errmsg, so its tags are
 * renumbered: type 2, data 3, extend 4, right_desc 5, itag 6, strtag 7, app_name 8. Bytes written
 * by one class therefore do not decode as the other. For example, tag 3 is the int code in
 * SV5LayoutItem but the byte array here.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SV6LayoutItem extends JceStruct {
   static int cache_type = 0;
   static byte[] cache_data = new byte[1];
   /**
    * This is a template list whose single empty SLayoutExtend tells the stream what element type
    * tag 4 holds.
    */
   static ArrayList<SLayoutExtend> cache_extend;
   public String name = "";
   public String layout_id = "";
   public byte[] data = null;
   public ArrayList<SLayoutExtend> extend = null;
   public int type = 0;
   public String right_desc = "";
   public int itag = 0;
   public String strtag = "";
   public String app_name = "";

   public SV6LayoutItem() {
   }

   /**
    * The parameter order puts type before data, unlike the field declarations, and all values are
    * stored without checks.
    */
   public SV6LayoutItem(String name, String layout_id, int type, byte[] data, ArrayList<SLayoutExtend> extend, String right_desc, int itag, String strtag, String app_name) {
      this.name = name;
      this.layout_id = layout_id;
      this.type = type;
      this.data = data;
      this.extend = extend;
      this.right_desc = right_desc;
      this.itag = itag;
      this.strtag = strtag;
      this.app_name = app_name;
   }

   public void readFrom(JceInputStream jceinputstream) {
      this.name = jceinputstream.readString(0, false);
      this.layout_id = jceinputstream.readString(1, false);
      this.type = jceinputstream.read(this.type, 2, false);
      this.data = jceinputstream.read(cache_data, 3, false);
      // The cast is unchecked; the elements come from decoding tag 4 against the template's
      // SLayoutExtend.
      this.extend = (ArrayList)jceinputstream.read(cache_extend, 4, false);
      this.right_desc = jceinputstream.readString(5, false);
      this.itag = jceinputstream.read(this.itag, 6, false);
      this.strtag = jceinputstream.readString(7, false);
      this.app_name = jceinputstream.readString(8, false);
   }

   public void writeTo(JceOutputStream jceoutputstream) {
      if(this.name != null) {
         jceoutputstream.write(this.name, 0);
      }

      if(this.layout_id != null) {
         jceoutputstream.write(this.layout_id, 1);
      }

      jceoutputstream.write(this.type, 2);
      if(this.data != null) {
         jceoutputstream.write(this.data, 3);
      }

      if(this.extend != null) {
         jceoutputstream.write(this.extend, 4);
      }

      if(this.right_desc != null) {
         jceoutputstream.write(this.right_desc, 5);
      }

      jceoutputstream.write(this.itag, 6);
      if(this.strtag != null) {
         jceoutputstream.write(this.strtag, 7);
      }

      if(this.app_name != null) {
         jceoutputstream.write(this.app_name, 8);
      }

   }

   static {
      // Both templates are filled once at class load, so they are ready before readFrom uses them.
      cache_data[0] = (byte)0;
      cache_extend = new ArrayList();
      SLayoutExtend item = new SLayoutExtend();
      cache_extend.add(item);
   }
}
