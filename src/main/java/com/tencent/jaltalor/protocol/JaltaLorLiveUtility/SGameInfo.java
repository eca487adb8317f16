/*
 * Description of one game as held in SGetGameListRsp's list: app id, name, icon URL, package name,
 * clarity value, orientation and binding flags, bind tips, bind data and an attribute list,
 * serialized with JCE as tags 0 to 9. writeTo always writes the three int fields and skips null
 * strings, null bind data and a null attribute list. readFrom takes all ten tags as optional, in
 * the same order. The static caches are built when the class loads and serve only as decoding
 * prototypes.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorAnchorGame.SGameBindInfo;

import java.util.ArrayList;

public final class SGameInfo extends JceStruct {
   /**
    * Prototype for decoding tag 8 as SGameBindInfo; it is built eagerly, unlike the lazily made
    * caches in the live-stream control structs.
    */
   static SGameBindInfo cache_bind_data = new SGameBindInfo();
   static ArrayList<SGameAttrInfo> cache_game_attrs = new ArrayList();
   static int cache_recommended_clarity_value;
   public String appid = "";
   public String bind_tips = "";
   public SGameBindInfo bind_data = null;
   public String game_icon_url = "";
   public ArrayList<SGameAttrInfo> game_attrs = null;
   public String game_name = "";
   public int if_need_bind = 0;
   public int is_vertical = 0;
   public String package_name = "";
   public int recommended_clarity_value = 0;

   static {
      // Adds one blank SGameAttrInfo so the reader can tell that the tag 9 list holds
      // SGameAttrInfo structs.
      SGameAttrInfo info = new SGameAttrInfo();
      cache_game_attrs.add(info);
   }

   public SGameInfo() {
   }

   /**
    * Assigns all ten fields as given; the list and the bind data are kept by reference, not
    * copied.
    */
   public SGameInfo(String appid, String game_name, String game_icon_url, String package_name, int recommended_clarity_value, int is_vertical, int if_need_bind, String bind_tips, SGameBindInfo bind_data, ArrayList<SGameAttrInfo> game_attrs) {
      this.appid = appid;
      this.game_name = game_name;
      this.game_icon_url = game_icon_url;
      this.package_name = package_name;
      this.recommended_clarity_value = recommended_clarity_value;
      this.is_vertical = is_vertical;
      this.if_need_bind = if_need_bind;
      this.bind_tips = bind_tips;
      this.bind_data = bind_data;
      this.game_attrs = game_attrs;
   }

   public void writeTo(JceOutputStream stream) {
      if(this.appid != null) {
         stream.write(this.appid, 0);
      }

      if(this.game_name != null) {
         stream.write(this.game_name, 1);
      }

      if(this.game_icon_url != null) {
         stream.write(this.game_icon_url, 2);
      }

      if(this.package_name != null) {
         stream.write(this.package_name, 3);
      }

      // These three ints have no default check, so zeros are sent too.
      stream.write(this.recommended_clarity_value, 4);
      stream.write(this.is_vertical, 5);
      stream.write(this.if_need_bind, 6);
      if(this.bind_tips != null) {
         stream.write(this.bind_tips, 7);
      }

      if(this.bind_data != null) {
         stream.write(this.bind_data, 8);
      }

      if(this.game_attrs != null) {
         stream.write(this.game_attrs, 9);
      }

   }

   /**
    * Reads in tag order 0 to 9, as the writer emits them; since nothing is required, a stream
    * missing any tag still decodes.
    */
   public void readFrom(JceInputStream stream) {
      this.appid = stream.readString(0, false);
      this.game_name = stream.readString(1, false);
      this.game_icon_url = stream.readString(2, false);
      this.package_name = stream.readString(3, false);
      this.recommended_clarity_value = stream.read(this.recommended_clarity_value, 4, false);
      this.is_vertical = stream.read(this.is_vertical, 5, false);
      this.if_need_bind = stream.read(this.if_need_bind, 6, false);
      this.bind_tips = stream.readString(7, false);
      this.bind_data = (SGameBindInfo)stream.read(cache_bind_data, 8, false);
      this.game_attrs = (ArrayList)stream.read(cache_game_attrs, 9, false);
   }
}
