/*
 * Response holding five lists (classify sets, two SRecommHeroItem lists, SRecommHeroNewItem
 * entries and SRecommWallItem entries) plus two URL strings, at tags 0 to 6. writeTo skips any
 * null list or string, so an object built with the no-argument constructor writes only the two
 * empty URL strings. readFrom decodes each list against a static one-element template list, and
 * the static block fills those templates at class load.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetFullHeroListRsp extends JceStruct {
  /**
   * All five lists start null, not empty, so callers must check for null before iterating a newly
   * built response.
   */
  public ArrayList<SHeroClassifySet> hero_classify_set = null;

  public ArrayList<SRecommHeroItem> user_recomm_list = null;

  public ArrayList<SRecommHeroItem> plat_recomm_list = null;

  public ArrayList<SRecommHeroNewItem> personal_recomm_list = null;

  public ArrayList<SRecommWallItem> wall_item_list = null;

  public String weekly_url = "";

  public String level_url = "";

  /**
   * Template list whose single element tells input.read which struct type to build for each entry
   * at tag 0. The four templates below start null and get their elements in the static block.
   */
  static ArrayList<SHeroClassifySet> cache_hero_classify_set = new ArrayList();

  static ArrayList<SRecommHeroItem> cache_user_recomm_list = null;

  static ArrayList<SRecommHeroItem> cache_plat_recomm_list = null;

  static ArrayList<SRecommHeroNewItem> cache_personal_recomm_list = null;

  static ArrayList<SRecommWallItem> cache_wall_item_list = null;

  public SGetFullHeroListRsp() {
  }

  public SGetFullHeroListRsp(ArrayList<SHeroClassifySet> hero_classify_set, ArrayList<SRecommHeroItem> user_recomm_list, ArrayList<SRecommHeroItem> plat_recomm_list, ArrayList<SRecommHeroNewItem> personal_recomm_list, ArrayList<SRecommWallItem> wall_item_list, String weekly_url, String level_url) {
    this.hero_classify_set = hero_classify_set;
    this.user_recomm_list = user_recomm_list;
    this.plat_recomm_list = plat_recomm_list;
    this.personal_recomm_list = personal_recomm_list;
    this.wall_item_list = wall_item_list;
    this.weekly_url = weekly_url;
    this.level_url = level_url;
  }

  public void writeTo(JceOutputStream output) {
    if (this.hero_classify_set != null) {
      output.write(this.hero_classify_set, 0);
    }
    if (this.user_recomm_list != null) {
      output.write(this.user_recomm_list, 1);
    }
    if (this.plat_recomm_list != null) {
      output.write(this.plat_recomm_list, 2);
    }
    if (this.personal_recomm_list != null) {
      output.write(this.personal_recomm_list, 3);
    }
    if (this.wall_item_list != null) {
      output.write(this.wall_item_list, 4);
    }
    if (this.weekly_url != null) {
      output.write(this.weekly_url, 5);
    }
    if (this.level_url != null) {
      output.write(this.level_url, 6);
    }
  }

  public void readFrom(JceInputStream input) {
    // The raw ArrayList casts are unchecked: the type of each decoded element comes from the
    // template's element, not from the generic field type.
    this.hero_classify_set = (ArrayList)input.read(cache_hero_classify_set, 0, false);
    this.user_recomm_list = (ArrayList)input.read(cache_user_recomm_list, 1, false);
    this.plat_recomm_list = (ArrayList)input.read(cache_plat_recomm_list, 2, false);
    this.personal_recomm_list = (ArrayList)input.read(cache_personal_recomm_list, 3, false);
    this.wall_item_list = (ArrayList)input.read(cache_wall_item_list, 4, false);
    this.weekly_url = input.readString(5, false);
    this.level_url = input.readString(6, false);
  }

  static {
    // Runs once at class load, after the field initializers above. It replaces the four null
    // template values with one-element lists, so the templates are ready before any readFrom runs.
    cache_hero_classify_set.add(new SHeroClassifySet());
    cache_user_recomm_list = new ArrayList();
    cache_user_recomm_list.add(new SRecommHeroItem());
    cache_plat_recomm_list = new ArrayList();
    cache_plat_recomm_list.add(new SRecommHeroItem());
    cache_personal_recomm_list = new ArrayList();
    cache_personal_recomm_list.add(new SRecommHeroNewItem());
    cache_wall_item_list = new ArrayList();
    cache_wall_item_list.add(new SRecommWallItem());
  }
}
