/*
 * Response holding twenty fields at tags 0 to 19: a game nick, level data, win and play counts,
 * hero name, title, image URLs and counts, skin, and three lists of SEquipmentInfo, SSkillAttrInfo
 * and SOnePosyGatherInfo. writeTo emits the tags in ascending order, always writing numbers and
 * skipping null strings and lists; readFrom reads them back in the same order. The three lists
 * start null on a new object and are decoded against static one-element templates that the static
 * block fills.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetHeroLiveInfoRsp extends JceStruct {
  public String game_nick = "";

  public long level = 0L;

  public String level_desc = "";

  public String level_img_url = "";

  /**
   * Stored as a plain int at tag 4, with no scaling or range check in this class.
   * hero_winning_rate at tag 12 is handled the same way.
   */
  public int winning_rate = 0;

  public int play_tot_times = 0;

  public String honor_name = "";

  public String hero_title = "";

  public String hero_name = "";

  public String hero_face_url = "";

  public String hero_float_url = "";

  public int hero_play_tot_times = 0;

  public int hero_winning_rate = 0;

  public String skin = "";

  public String hero_honor_name = "";

  /**
   * Null by default, so writeTo omits tag 15 until a list is assigned. An empty list is not null
   * and is still written.
   */
  public ArrayList<SEquipmentInfo> equipment_list = null;

  public int posy_level = 0;

  public ArrayList<SSkillAttrInfo> posy_attr_info = null;

  public ArrayList<SOnePosyGatherInfo> posy_list = null;

  public long hero_id = 0L;

  /**
   * Templates for tags 15, 17 and 18. The single element of each sets the struct type built for
   * every decoded entry, and the two null initializers below are replaced in the static block.
   */
  static ArrayList<SEquipmentInfo> cache_equipment_list = new ArrayList();

  static ArrayList<SSkillAttrInfo> cache_posy_attr_info = null;

  static ArrayList<SOnePosyGatherInfo> cache_posy_list = null;

  public SGetHeroLiveInfoRsp() {
  }

  /**
   * Takes all twenty fields in tag order and stores the references as given, so the lists passed
   * in are shared with the caller, not copied.
   */
  public SGetHeroLiveInfoRsp(String game_nick, long level, String level_desc, String level_img_url, int winning_rate, int play_tot_times, String honor_name, String hero_title, String hero_name, String hero_face_url, String hero_float_url, int hero_play_tot_times, int hero_winning_rate, String skin, String hero_honor_name, ArrayList<SEquipmentInfo> equipment_list, int posy_level, ArrayList<SSkillAttrInfo> posy_attr_info, ArrayList<SOnePosyGatherInfo> posy_list, long hero_id) {
    this.game_nick = game_nick;
    this.level = level;
    this.level_desc = level_desc;
    this.level_img_url = level_img_url;
    this.winning_rate = winning_rate;
    this.play_tot_times = play_tot_times;
    this.honor_name = honor_name;
    this.hero_title = hero_title;
    this.hero_name = hero_name;
    this.hero_face_url = hero_face_url;
    this.hero_float_url = hero_float_url;
    this.hero_play_tot_times = hero_play_tot_times;
    this.hero_winning_rate = hero_winning_rate;
    this.skin = skin;
    this.hero_honor_name = hero_honor_name;
    this.equipment_list = equipment_list;
    this.posy_level = posy_level;
    this.posy_attr_info = posy_attr_info;
    this.posy_list = posy_list;
    this.hero_id = hero_id;
  }

  /**
   * writeTo and readFrom both visit tags 0 to 19 in ascending order. Any field added to one method
   * needs the same tag and position in the other.
   */
  public void writeTo(JceOutputStream output) {
    if (this.game_nick != null) {
      output.write(this.game_nick, 0);
    }
    output.write(this.level, 1);
    if (this.level_desc != null) {
      output.write(this.level_desc, 2);
    }
    if (this.level_img_url != null) {
      output.write(this.level_img_url, 3);
    }
    output.write(this.winning_rate, 4);
    output.write(this.play_tot_times, 5);
    if (this.honor_name != null) {
      output.write(this.honor_name, 6);
    }
    if (this.hero_title != null) {
      output.write(this.hero_title, 7);
    }
    if (this.hero_name != null) {
      output.write(this.hero_name, 8);
    }
    if (this.hero_face_url != null) {
      output.write(this.hero_face_url, 9);
    }
    if (this.hero_float_url != null) {
      output.write(this.hero_float_url, 10);
    }
    output.write(this.hero_play_tot_times, 11);
    output.write(this.hero_winning_rate, 12);
    if (this.skin != null) {
      output.write(this.skin, 13);
    }
    if (this.hero_honor_name != null) {
      output.write(this.hero_honor_name, 14);
    }
    if (this.equipment_list != null) {
      output.write(this.equipment_list, 15);
    }
    output.write(this.posy_level, 16);
    if (this.posy_attr_info != null) {
      output.write(this.posy_attr_info, 17);
    }
    if (this.posy_list != null) {
      output.write(this.posy_list, 18);
    }
    // hero_id is written last, at tag 19, although SGetHeroInfoEntranceRsp carries its hero_id at
    // tag 2. Tag numbers are local to each struct.
    output.write(this.hero_id, 19);
  }

  public void readFrom(JceInputStream input) {
    this.game_nick = input.readString(0, false);
    this.level = input.read(this.level, 1, false);
    this.level_desc = input.readString(2, false);
    this.level_img_url = input.readString(3, false);
    this.winning_rate = input.read(this.winning_rate, 4, false);
    this.play_tot_times = input.read(this.play_tot_times, 5, false);
    this.honor_name = input.readString(6, false);
    this.hero_title = input.readString(7, false);
    this.hero_name = input.readString(8, false);
    this.hero_face_url = input.readString(9, false);
    this.hero_float_url = input.readString(10, false);
    this.hero_play_tot_times = input.read(this.hero_play_tot_times, 11, false);
    this.hero_winning_rate = input.read(this.hero_winning_rate, 12, false);
    this.skin = input.readString(13, false);
    this.hero_honor_name = input.readString(14, false);
    // The raw ArrayList cast is unchecked. Entries are built from cache_equipment_list's element,
    // not from the generic field type.
    this.equipment_list = (ArrayList)input.read(cache_equipment_list, 15, false);
    this.posy_level = input.read(this.posy_level, 16, false);
    this.posy_attr_info = (ArrayList)input.read(cache_posy_attr_info, 17, false);
    this.posy_list = (ArrayList)input.read(cache_posy_list, 18, false);
    this.hero_id = input.read(this.hero_id, 19, false);
  }

  static {
    // Runs once at class load, after the field initializers. cache_equipment_list already exists
    // here, while the other two templates are created in this block.
    cache_equipment_list.add(new SEquipmentInfo());
    cache_posy_attr_info = new ArrayList();
    cache_posy_attr_info.add(new SSkillAttrInfo());
    cache_posy_list = new ArrayList();
    cache_posy_list.add(new SOnePosyGatherInfo());
  }
}
