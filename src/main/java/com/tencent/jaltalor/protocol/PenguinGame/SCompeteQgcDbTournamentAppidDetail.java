/*
 * Holds per-appid tournament details and encodes them under tags 0 to 13. These are scalar times,
 * award and rule_type, several display strings, and four nested values: a list of
 * SCompeteQgcDbTournamentPlayerGroup, one SCompeteQgcDbTournamentAppidIndexSchedule, a list of
 * SCompeteQgcDbTournamentAppidIndexLink and a list of SCompeteQgcDbGuideBookEntrance.
 * SCompeteQgcDbTournament stores instances as map values and decodes them through readFrom here.
 * Four static samples, built once in the static block, give the stream the element or struct type
 * of each nested field. Only start_time, end_time, award and rule_type are always written; the
 * rest are skipped when null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbTournamentAppidDetail extends JceStruct {
   static ArrayList<SCompeteQgcDbTournamentPlayerGroup> cache_player_groups;
   /**
    * Unlike the other caches this is a single struct rather than a list, matching tag 11, which is
    * read as one schedule object.
    */
   static SCompeteQgcDbTournamentAppidIndexSchedule cache_index_schedule;
   static ArrayList<SCompeteQgcDbTournamentAppidIndexLink> cache_index_links;
   static ArrayList<SCompeteQgcDbGuideBookEntrance> cache_guide_book_entrances;
   public String appid = "";
   public long start_time = 0L;
   public long end_time = 0L;
   public String address = "";
   public long award = 0L;
   public String title = "";
   public String logo = "";
   public String level = "";
   public String brief_info = "";
   public ArrayList<SCompeteQgcDbTournamentPlayerGroup> player_groups = null;
   public int rule_type = 0;
   public SCompeteQgcDbTournamentAppidIndexSchedule index_schedule = null;
   public ArrayList<SCompeteQgcDbTournamentAppidIndexLink> index_links = null;
   public ArrayList<SCompeteQgcDbGuideBookEntrance> guide_book_entrances = null;

   public SCompeteQgcDbTournamentAppidDetail() {
   }

   public SCompeteQgcDbTournamentAppidDetail(String appid, long start_time, long end_time, String address, long award, String title, String logo, String level, String brief_info, ArrayList<SCompeteQgcDbTournamentPlayerGroup> player_groups, int rule_type, SCompeteQgcDbTournamentAppidIndexSchedule index_schedule, ArrayList<SCompeteQgcDbTournamentAppidIndexLink> index_links, ArrayList<SCompeteQgcDbGuideBookEntrance> guide_book_entrances) {
      this.appid = appid;
      this.start_time = start_time;
      this.end_time = end_time;
      this.address = address;
      this.award = award;
      this.title = title;
      this.logo = logo;
      this.level = level;
      this.brief_info = brief_info;
      this.player_groups = player_groups;
      this.rule_type = rule_type;
      this.index_schedule = index_schedule;
      this.index_links = index_links;
      this.guide_book_entrances = guide_book_entrances;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.appid = stream.readString(0, false);
      this.start_time = stream.read(this.start_time, 1, false);
      this.end_time = stream.read(this.end_time, 2, false);
      this.address = stream.readString(3, false);
      this.award = stream.read(this.award, 4, false);
      this.title = stream.readString(5, false);
      this.logo = stream.readString(6, false);
      this.level = stream.readString(7, false);
      this.brief_info = stream.readString(8, false);
      // List elements are decoded as SCompeteQgcDbTournamentPlayerGroup because that is the class
      // of the one sample in cache_player_groups.
      this.player_groups = (ArrayList)stream.read(cache_player_groups, 9, false);
      this.rule_type = stream.read(this.rule_type, 10, false);
      // cache_index_schedule supplies only the struct type to decode, and the nested fields are
      // then filled by that struct's own readFrom.
      this.index_schedule = (SCompeteQgcDbTournamentAppidIndexSchedule)stream.read(cache_index_schedule, 11, false);
      this.index_links = (ArrayList)stream.read(cache_index_links, 12, false);
      this.guide_book_entrances = (ArrayList)stream.read(cache_guide_book_entrances, 13, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      if(this.appid != null) {
         stream.write(this.appid, 0);
      }

      // Like the times, award is written even when 0, so readers always find tags 1, 2 and 4.
      stream.write(this.start_time, 1);
      stream.write(this.end_time, 2);
      if(this.address != null) {
         stream.write(this.address, 3);
      }

      stream.write(this.award, 4);
      if(this.title != null) {
         stream.write(this.title, 5);
      }

      if(this.logo != null) {
         stream.write(this.logo, 6);
      }

      if(this.level != null) {
         stream.write(this.level, 7);
      }

      if(this.brief_info != null) {
         stream.write(this.brief_info, 8);
      }

      if(this.player_groups != null) {
         stream.write(this.player_groups, 9);
      }

      stream.write(this.rule_type, 10);
      // A null index_schedule leaves tag 11 out entirely; a non-null one is written through its
      // own writeTo inside the tag.
      if(this.index_schedule != null) {
         stream.write(this.index_schedule, 11);
      }

      if(this.index_links != null) {
         stream.write(this.index_links, 12);
      }

      if(this.guide_book_entrances != null) {
         stream.write(this.guide_book_entrances, 13);
      }

   }

   static {
      // Each list cache holds exactly one element, because the stream takes the element type from
      // the sample's first entry.
      cache_player_groups = new ArrayList();
      SCompeteQgcDbTournamentPlayerGroup group = new SCompeteQgcDbTournamentPlayerGroup();
      cache_player_groups.add(group);
      cache_index_schedule = new SCompeteQgcDbTournamentAppidIndexSchedule();
      cache_index_links = new ArrayList();
      SCompeteQgcDbTournamentAppidIndexLink link = new SCompeteQgcDbTournamentAppidIndexLink();
      cache_index_links.add(link);
      cache_guide_book_entrances = new ArrayList();
      SCompeteQgcDbGuideBookEntrance entrance = new SCompeteQgcDbGuideBookEntrance();
      cache_guide_book_entrances.add(entrance);
   }
}
