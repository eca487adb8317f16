/*
 * Serializes a string id and two nested GrandGiftMaterialItem structs as a JCE struct on tags 0 to
 * 2. Each is written only when non-null and read back as optional.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGrandGiftMaterial extends JceStruct {
   public String id = "";
   public GrandGiftMaterialItem hengping_item = null;
   public GrandGiftMaterialItem shuping_item = null;
   /**
    * Both statics are type templates: passing them to read tells the reader which struct class to
    * decode at tags 1 and 2. Two separate instances are used, one per tag, and both are shared by
    * every SGrandGiftMaterial.
    */
   static GrandGiftMaterialItem cache_hengping_item = new GrandGiftMaterialItem();
   static GrandGiftMaterialItem cache_shuping_item = new GrandGiftMaterialItem();

   public SGrandGiftMaterial() {
   }

   public SGrandGiftMaterial(String id, GrandGiftMaterialItem hengping_item, GrandGiftMaterialItem shuping_item) {
      this.id = id;
      this.hengping_item = hengping_item;
      this.shuping_item = shuping_item;
   }

   public void writeTo(JceOutputStream out) {
      if(this.id != null) {
         out.write(this.id, 0);
      }

      if(this.hengping_item != null) {
         out.write(this.hengping_item, 1);
      }

      if(this.shuping_item != null) {
         out.write(this.shuping_item, 2);
      }

   }

   public void readFrom(JceInputStream in) {
      this.id = in.readString(0, false);
      this.hengping_item = (GrandGiftMaterialItem)in.read(cache_hengping_item, 1, false);
      this.shuping_item = (GrandGiftMaterialItem)in.read(cache_shuping_item, 2, false);
   }
}
