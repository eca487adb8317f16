/*
 * Holds one layout item with a name and id, a type and code, an opaque byte payload, an error
 * message, a list of SLayoutExtend records and tag strings, serialised with JCE under tags 0 to
 * 10. The static block fills cache_data and cache_extend at class load. readFrom passes them as
 * templates so the stream knows tag 4 holds bytes and tag 6 a list of SLayoutExtend. writeTo emits
 * the same tags, skipping null strings, a null data array and a null extend list.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SV5LayoutItem extends JceStruct {
   static byte[] cache_data = new byte[1];
   /**
    * This is a template list holding one empty SLayoutExtend; the element is there so list
    * decoding can learn the element type.
    */
   static ArrayList<SLayoutExtend> cache_extend;
   public String name = "";
   public String layout_id = "";
   public int type = 0;
   public int code = 0;
   public byte[] data = null;
   public String errmsg = "";
   public ArrayList<SLayoutExtend> extend = null;
   public String right_desc = "";
   public int itag = 0;
   public String strtag = "";
   public String app_name = "";

   public SV5LayoutItem() {
   }

   public SV5LayoutItem(String name, String layout_id, int type, int code, byte[] data, String errmsg, ArrayList<SLayoutExtend> extend, String right_desc, int itag, String strtag, String app_name) {
      this.name = name;
      this.layout_id = layout_id;
      this.type = type;
      this.code = code;
      this.data = data;
      this.errmsg = errmsg;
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
      this.code = jceinputstream.read(this.code, 3, false);
      this.data = jceinputstream.read(cache_data, 4, false);
      this.errmsg = jceinputstream.readString(5, false);
      // The cast is unchecked, and the list's elements come from decoding tag 6 against the
      // template's SLayoutExtend element.
      this.extend = (ArrayList)jceinputstream.read(cache_extend, 6, false);
      this.right_desc = jceinputstream.readString(7, false);
      this.itag = jceinputstream.read(this.itag, 8, false);
      this.strtag = jceinputstream.readString(9, false);
      this.app_name = jceinputstream.readString(10, false);
   }

   public void writeTo(JceOutputStream jceoutputstream) {
      if(this.name != null) {
         jceoutputstream.write(this.name, 0);
      }

      if(this.layout_id != null) {
         jceoutputstream.write(this.layout_id, 1);
      }

      jceoutputstream.write(this.type, 2);
      jceoutputstream.write(this.code, 3);
      if(this.data != null) {
         jceoutputstream.write(this.data, 4);
      }

      if(this.errmsg != null) {
         jceoutputstream.write(this.errmsg, 5);
      }

      if(this.extend != null) {
         // Each SLayoutExtend in the list is serialised through its own writeTo, so its tags 0 to
         // 5 nest inside tag 6 here.
         jceoutputstream.write(this.extend, 6);
      }

      if(this.right_desc != null) {
         jceoutputstream.write(this.right_desc, 7);
      }

      jceoutputstream.write(this.itag, 8);
      if(this.strtag != null) {
         jceoutputstream.write(this.strtag, 9);
      }

      if(this.app_name != null) {
         jceoutputstream.write(this.app_name, 10);
      }

   }

   static {
      // This block runs once at class load, so both templates exist before the first readFrom
      // call.
      cache_data[0] = (byte)0;
      cache_extend = new ArrayList();
      SLayoutExtend item = new SLayoutExtend();
      cache_extend.add(item);
   }
}
