/*
 * Page response with a list of SV5LayoutItem at tag 0, a long at tag 1 and an optional background
 * image at tag 2. Class initialisation fills the static templates that readFrom passes to the
 * stream, so decoding knows the element and struct types.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SBackgroundImage;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SV5LayoutItem;

import java.util.ArrayList;

public final class SENTPageRsp extends JceStruct {
   /**
    * Holds one placeholder element so the stream has a sample of the element type when decoding
    * the list at tag 0.
    */
   static ArrayList<SV5LayoutItem> cache_node_list = new ArrayList<>();
   static SBackgroundImage cache_background_img;
   public ArrayList<SV5LayoutItem> node_list = null;
   public long algo_id = 0L;
   public SBackgroundImage background_img = null;

   static {
      SV5LayoutItem item = new SV5LayoutItem();
      cache_node_list.add(item);
      cache_background_img = new SBackgroundImage();
   }

   public SENTPageRsp() {
   }

   public SENTPageRsp(ArrayList<SV5LayoutItem> node_list, long algo_id, SBackgroundImage background_img) {
      this.node_list = node_list;
      this.algo_id = algo_id;
      this.background_img = background_img;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      // A null list is left off the wire; an empty list is still written under tag 0.
      if(this.node_list != null) {
         stream.write(this.node_list, 0);
      }

      stream.write(this.algo_id, 1);
      if(this.background_img != null) {
         stream.write(this.background_img, 2);
      }

   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.node_list = (ArrayList)stream.read(cache_node_list, 0, false);
      this.algo_id = stream.read(this.algo_id, 1, false);
      this.background_img = (SBackgroundImage)stream.read(cache_background_img, 2, false);
   }
}
