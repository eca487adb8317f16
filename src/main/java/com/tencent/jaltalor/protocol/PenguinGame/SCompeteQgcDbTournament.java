/*
 * Serializes a tournament record with sixteen tagged fields, 0 through 15: id and the start and
 * end times, a run of display strings, the list of appids at tag 5, and at tag 6 a map from appid
 * string to SCompeteQgcDbTournamentAppidDetail, whose own readFrom and writeTo handle each nested
 * value. readFrom and writeTo visit the tags in the same ascending order. The two static caches,
 * set up once in the static block and shared by all instances, are type samples for decoding the
 * list and the map. Only id, start_time and end_time are always written; every other field is
 * dropped from the output when null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SCompeteQgcDbTournament extends JceStruct {
   /**
    * One-string sample list that tells the stream to decode tag 5 as a list of strings.
    */
   static ArrayList<String> cache_appids;
   /**
    * One-entry sample map whose key and value types tell the stream to decode tag 6 as String keys
    * mapped to SCompeteQgcDbTournamentAppidDetail structs.
    */
   static Map<String, SCompeteQgcDbTournamentAppidDetail> cache_appid_details;
   public int id = 0;
   public long start_time = 0L;
   public long end_time = 0L;
   public String name = "";
   public String logo = "";
   public ArrayList<String> appids = null;
   public Map<String, SCompeteQgcDbTournamentAppidDetail> appid_details = null;
   public String cover_pic = "";
   public String list_item_url = "";
   public String level = "";
   public String schedule_bg_pic = "";
   public String watch_qgc_bg_pic = "";
   public String title = "";
   public String content = "";
   public String logo_url = "";
   public String crack_banner_url = "";

   public SCompeteQgcDbTournament() {
   }

   public SCompeteQgcDbTournament(int id, long start_time, long end_time, String name, String logo, ArrayList<String> appids, Map<String, SCompeteQgcDbTournamentAppidDetail> appid_details, String cover_pic, String list_item_url, String level, String schedule_bg_pic, String watch_qgc_bg_pic, String title, String content, String logo_url, String crack_banner_url) {
      this.id = id;
      this.start_time = start_time;
      this.end_time = end_time;
      this.name = name;
      this.logo = logo;
      this.appids = appids;
      this.appid_details = appid_details;
      this.cover_pic = cover_pic;
      this.list_item_url = list_item_url;
      this.level = level;
      this.schedule_bg_pic = schedule_bg_pic;
      this.watch_qgc_bg_pic = watch_qgc_bg_pic;
      this.title = title;
      this.content = content;
      this.logo_url = logo_url;
      this.crack_banner_url = crack_banner_url;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.id = stream.read(this.id, 0, false);
      this.start_time = stream.read(this.start_time, 1, false);
      this.end_time = stream.read(this.end_time, 2, false);
      this.name = stream.readString(3, false);
      this.logo = stream.readString(4, false);
      this.appids = (ArrayList)stream.read(cache_appids, 5, false);
      // Each map value is decoded as a nested struct through
      // SCompeteQgcDbTournamentAppidDetail.readFrom, which in turn reads its own lists and
      // schedule.
      this.appid_details = (Map)stream.read(cache_appid_details, 6, false);
      this.cover_pic = stream.readString(7, false);
      this.list_item_url = stream.readString(8, false);
      this.level = stream.readString(9, false);
      this.schedule_bg_pic = stream.readString(10, false);
      this.watch_qgc_bg_pic = stream.readString(11, false);
      this.title = stream.readString(12, false);
      this.content = stream.readString(13, false);
      this.logo_url = stream.readString(14, false);
      this.crack_banner_url = stream.readString(15, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.id, 0);
      stream.write(this.start_time, 1);
      stream.write(this.end_time, 2);
      if(this.name != null) {
         stream.write(this.name, 3);
      }

      if(this.logo != null) {
         stream.write(this.logo, 4);
      }

      if(this.appids != null) {
         stream.write(this.appids, 5);
      }

      if(this.appid_details != null) {
         // Writing the map serializes each value through that struct's writeTo, so null fields
         // inside a detail are skipped there in the same way.
         stream.write(this.appid_details, 6);
      }

      if(this.cover_pic != null) {
         stream.write(this.cover_pic, 7);
      }

      if(this.list_item_url != null) {
         stream.write(this.list_item_url, 8);
      }

      if(this.level != null) {
         stream.write(this.level, 9);
      }

      if(this.schedule_bg_pic != null) {
         stream.write(this.schedule_bg_pic, 10);
      }

      if(this.watch_qgc_bg_pic != null) {
         stream.write(this.watch_qgc_bg_pic, 11);
      }

      if(this.title != null) {
         stream.write(this.title, 12);
      }

      if(this.content != null) {
         stream.write(this.content, 13);
      }

      if(this.logo_url != null) {
         stream.write(this.logo_url, 14);
      }

      if(this.crack_banner_url != null) {
         stream.write(this.crack_banner_url, 15);
      }

   }

   static {
      cache_appids = new ArrayList();
      cache_appids.add("");
      // The empty key and the default detail only supply the key and value types the stream needs
      // for decoding tag 6.
      cache_appid_details = new HashMap();
      SCompeteQgcDbTournamentAppidDetail detail = new SCompeteQgcDbTournamentAppidDetail();
      cache_appid_details.put("", detail);
   }
}
