/*
 * Encodes a paged live list request with a layout id, a scene, numeric and string tag ids and a
 * free-form extension map under JCE tags 0 to 6. The ints are always written, while the two
 * strings and the map are written only when non-null. readFrom decodes the fields in tag order and
 * uses the static map as the type template for tag 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetLiveListReq extends JceStruct {
   static Map cache_ext = new HashMap();
   static int cache_scene;
   public Map ext = null;
   public String layout_id = "";
   public int page_num = 0;
   public int page_size = 0;
   public int scene = 0;
   public int tag_id = 0;
   public String tag_id_str = "";

   public SGetLiveListReq() {
   }

   public SGetLiveListReq(int page_num, int page_size, String layout_id, int scene, int tag_id, Map ext, String tag_id_str) {
      this.page_num = page_num;
      this.page_size = page_size;
      this.layout_id = layout_id;
      this.scene = scene;
      this.tag_id = tag_id;
      this.ext = ext;
      this.tag_id_str = tag_id_str;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.page_num, 0);
      stream.write(this.page_size, 1);
      if (this.layout_id != null) {
         stream.write(this.layout_id, 2);
      }

      stream.write(this.scene, 3);
      stream.write(this.tag_id, 4);
      if (this.ext != null) {
         stream.write(this.ext, 5);
      }

      if (this.tag_id_str != null) {
         stream.write(this.tag_id_str, 6);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.page_num = stream.read(this.page_num, 0, false);
      this.page_size = stream.read(this.page_size, 1, false);
      // Strings are read with readString, which takes no default, so an earlier layout_id value is
      // not passed as a fallback the way the int fields' current values are.
      this.layout_id = stream.readString(2, false);
      this.scene = stream.read(this.scene, 3, false);
      this.tag_id = stream.read(this.tag_id, 4, false);
      this.ext = (Map)stream.read(cache_ext, 5, false);
      this.tag_id_str = stream.readString(6, false);
   }

   static {
      // One empty-string key and value mark tag 5 as a string-to-string map for decoding; the
      // entry is only a type sample.
      cache_ext.put("", "");
   }
}
