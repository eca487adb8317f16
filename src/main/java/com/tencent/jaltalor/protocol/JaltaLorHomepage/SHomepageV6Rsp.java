/*
 * Response with a list of SV6LayoutItem, a long, an optional background image and an optional
 * SUrlAffix at tags 0 to 3. Static templates filled at class load tell readFrom which types to
 * build. writeTo omits null references and always writes algo_id, so its encoding matches
 * SENTPageV2Rsp field for field.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SBackgroundImage;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SV6LayoutItem;

import java.util.ArrayList;

public final class SHomepageV6Rsp extends JceStruct {
   /**
    * Seeded below with one SV6LayoutItem so list decoding at tag 0 has an element type.
    */
   static ArrayList<SV6LayoutItem> cache_node_list = new ArrayList<>();
   static SBackgroundImage cache_background_img;
   static SUrlAffix cache_url_affix;
   public ArrayList<SV6LayoutItem> node_list = null;
   public long algo_id = 0L;
   public SBackgroundImage background_img = null;
   public SUrlAffix url_affix = null;

   static {
      SV6LayoutItem item = new SV6LayoutItem();
      cache_node_list.add(item);
      cache_background_img = new SBackgroundImage();
      cache_url_affix = new SUrlAffix();
   }

   public SHomepageV6Rsp() {
   }

   public SHomepageV6Rsp(ArrayList<SV6LayoutItem> node_list, long algo_id, SBackgroundImage background_img, SUrlAffix url_affix) {
      this.node_list = node_list;
      this.algo_id = algo_id;
      this.background_img = background_img;
      this.url_affix = url_affix;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      if(this.node_list != null) {
         stream.write(this.node_list, 0);
      }

      // algo_id is written even when 0, while the other fields depend on being non-null.
      stream.write(this.algo_id, 1);
      if(this.background_img != null) {
         stream.write(this.background_img, 2);
      }

      if(this.url_affix != null) {
         stream.write(this.url_affix, 3);
      }

   }

   @Override
   public void readFrom(JceInputStream stream) {
      // The raw cast to ArrayList works because the stream builds the list from the template's
      // element type.
      this.node_list = (ArrayList)stream.read(cache_node_list, 0, false);
      this.algo_id = stream.read(this.algo_id, 1, false);
      this.background_img = (SBackgroundImage)stream.read(cache_background_img, 2, false);
      this.url_affix = (SUrlAffix)stream.read(cache_url_affix, 3, false);
   }
}
