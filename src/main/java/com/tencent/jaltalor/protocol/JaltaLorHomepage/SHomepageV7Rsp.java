/*
 * Response with a list of SV6LayoutItem at tag 0, ints is_over and next_index at tags 1 and 2, a
 * long at tag 3, and an optional background image and SUrlAffix at tags 4 and 5. Its layout
 * matches SENTPageV3Rsp. Static templates filled at class load give readFrom the types, and
 * writeTo omits only null references.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SBackgroundImage;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SV6LayoutItem;

import java.util.ArrayList;

public final class SHomepageV7Rsp extends JceStruct {
   /**
    * Holds one template SV6LayoutItem, added in the static block, for decoding the list element
    * type.
    */
   static ArrayList<SV6LayoutItem> cache_node_list = new ArrayList<>();
   static SBackgroundImage cache_background_img;
   static SUrlAffix cache_url_affix;
   public ArrayList<SV6LayoutItem> node_list = null;
   /**
    * Defaults to 0 and is always encoded at tag 1.
    */
   public int is_over = 0;
   public int next_index = 0;
   public long algo_id = 0L;
   public SBackgroundImage background_img = null;
   public SUrlAffix url_affix = null;

   static {
      SV6LayoutItem item = new SV6LayoutItem();
      cache_node_list.add(item);
      cache_background_img = new SBackgroundImage();
      cache_url_affix = new SUrlAffix();
   }

   public SHomepageV7Rsp() {
   }

   public SHomepageV7Rsp(ArrayList<SV6LayoutItem> node_list, int is_over, int next_index, long algo_id, SBackgroundImage background_img, SUrlAffix url_affix) {
      this.node_list = node_list;
      this.is_over = is_over;
      this.next_index = next_index;
      this.algo_id = algo_id;
      this.background_img = background_img;
      this.url_affix = url_affix;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      if(this.node_list != null) {
         stream.write(this.node_list, 0);
      }

      // The numeric fields have no null case, so tags 1 to 3 appear in every encoding from this
      // class.
      stream.write(this.is_over, 1);
      stream.write(this.next_index, 2);
      stream.write(this.algo_id, 3);
      if(this.background_img != null) {
         stream.write(this.background_img, 4);
      }

      if(this.url_affix != null) {
         stream.write(this.url_affix, 5);
      }

   }

   @Override
   public void readFrom(JceInputStream stream) {
      // All six reads are optional; e.g. an encoding with only tags 1 to 3 yields null list and
      // structs but sets the numbers.
      this.node_list = (ArrayList)stream.read(cache_node_list, 0, false);
      this.is_over = stream.read(this.is_over, 1, false);
      this.next_index = stream.read(this.next_index, 2, false);
      this.algo_id = stream.read(this.algo_id, 3, false);
      this.background_img = (SBackgroundImage)stream.read(cache_background_img, 4, false);
      this.url_affix = (SUrlAffix)stream.read(cache_url_affix, 5, false);
   }
}
