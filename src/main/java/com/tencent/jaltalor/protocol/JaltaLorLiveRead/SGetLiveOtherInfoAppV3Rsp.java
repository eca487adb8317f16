/*
 * Carries supplementary live page content: banners, a background image, gift packs, tabs and an
 * anchor ranking, each an optional JCE field at tags 0 to 4. writeTo emits only the non-null
 * fields, and readFrom decodes each tag against a static template built in the static initializer.
 * Each template list holds exactly one sample element, and the class of that element fixes the
 * element type decoded for its tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SBannerDataItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SSecondaryAnchorRankItem;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SBackgroundImage;

import java.util.ArrayList;

public final class SGetLiveOtherInfoAppV3Rsp extends JceStruct {
   /**
    * The templates are left unassigned here and filled by the static block below, which runs
    * before any instance exists, so readFrom never sees them as null.
    */
   static ArrayList cache_banner_list;
   static SBackgroundImage cache_background_img;
   static ArrayList cache_gift_pack;
   static ArrayList cache_rank_list;
   static ArrayList cache_tab_list;
   public SBackgroundImage background_img = null;
   public ArrayList banner_list = null;
   public ArrayList gift_pack = null;
   public ArrayList rank_list = null;
   public ArrayList tab_list = null;

   public SGetLiveOtherInfoAppV3Rsp() {
   }

   public SGetLiveOtherInfoAppV3Rsp(ArrayList banner_list, SBackgroundImage background_img, ArrayList gift_pack, ArrayList tab_list, ArrayList rank_list) {
      this.banner_list = banner_list;
      this.background_img = background_img;
      this.gift_pack = gift_pack;
      this.tab_list = tab_list;
      this.rank_list = rank_list;
   }

   public void writeTo(JceOutputStream stream) {
      if (this.banner_list != null) {
         stream.write(this.banner_list, 0);
      }

      if (this.background_img != null) {
         stream.write(this.background_img, 1);
      }

      if (this.gift_pack != null) {
         stream.write(this.gift_pack, 2);
      }

      if (this.tab_list != null) {
         stream.write(this.tab_list, 3);
      }

      if (this.rank_list != null) {
         stream.write(this.rank_list, 4);
      }

   }

   /**
    * Tags are read in ascending order, matching the order writeTo uses; each cast must agree with
    * the class of the template passed for that tag.
    */
   public void readFrom(JceInputStream stream) {
      this.banner_list = (ArrayList)stream.read(cache_banner_list, 0, false);
      this.background_img = (SBackgroundImage)stream.read(cache_background_img, 1, false);
      this.gift_pack = (ArrayList)stream.read(cache_gift_pack, 2, false);
      this.tab_list = (ArrayList)stream.read(cache_tab_list, 3, false);
      this.rank_list = (ArrayList)stream.read(cache_rank_list, 4, false);
   }

   static {
      // Each list template gets one default-constructed element: SBannerDataItem for tag 0,
      // SGiftPackItem for tag 2, STabDetail for tag 3 and SSecondaryAnchorRankItem for tag 4.
      // Changing an element class changes how that tag is decoded.
      SBannerDataItem bannerItem = new SBannerDataItem();
      cache_banner_list = new ArrayList();
      cache_banner_list.add(bannerItem);
      cache_background_img = new SBackgroundImage();
      cache_gift_pack = new ArrayList();
      SGiftPackItem giftPackItem = new SGiftPackItem();
      cache_gift_pack.add(giftPackItem);
      cache_tab_list = new ArrayList();
      STabDetail tabDetail = new STabDetail();
      cache_tab_list.add(tabDetail);
      cache_rank_list = new ArrayList();
      SSecondaryAnchorRankItem rankItem = new SSecondaryAnchorRankItem();
      cache_rank_list.add(rankItem);
   }
}
