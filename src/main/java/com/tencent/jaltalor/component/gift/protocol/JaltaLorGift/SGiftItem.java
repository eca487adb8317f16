/*
 * Holds one gift's description as a JCE struct and converts it to and from the tagged binary form.
 * writeTo emits each field under a fixed tag from 0 to 55 in ascending order, and readFrom reads
 * the same tags back in the same order. Int fields are always written, while string and list
 * fields are written only when non-null. Every read is optional, so input that lacks a tag does
 * not fail. The static cache lists exist only to tell the reader the element type of the four
 * integer-list fields, and class initialization fills them before any read can use them.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * The tag numbers are the wire contract. The tag a field is written under in writeTo must match
 * the tag it is read from in readFrom, and any peer decoding this struct relies on the same
 * numbers. Renumbering a field, or changing its type at an existing tag, breaks decoding for data
 * written the old way.
 */
public final class SGiftItem extends JceStruct {
   /**
    * Int fields start at 0 and string fields at the empty string. A freshly built instance
    * therefore writes every string tag, and a string drops out of writeTo only when it is later
    * set to null.
    */
   public int id = 0;
   public String name = "";
   public String image = "";
   public int price = 0;
   public String unit = "";
   public int exp = 0;
   public String gif_big = "";
   public String gif_small = "";
   public int banner_flag = 0;
   public int combo_flag = 0;
   public int rain_flag = 0;
   public int type = 0;
   public int level_exp = 0;
   public int value_type = 0;
   public String desc = "";
   public String grand_id = "";
   public String grand_name_image = "";
   public String tv_barrage_background = "";
   public int tv_barrage_duration = 0;
   public int fg_score = 0;
   public int has_command = 0;
   public int tag_type = 0;
   public String tag_content = "";
   /**
    * The four list fields start as null rather than empty, so a default instance writes none of
    * tags 23, 24, 38 and 41.
    */
   public ArrayList<Integer> buy_batch_list = null;
   public ArrayList<Integer> banner_effect_boundary = null;
   public int is_lucky_gift = 0;
   public String pc_grand_id = "";
   public int is_pk_card_gift = 0;
   public String pk_card_info = "";
   public int panel_banner_flag = 0;
   public int jump_flag = 0;
   public int kol_flag = 0;
   public String webp_image = "";
   public String webp_small_image = "";
   public int guardian_level = 0;
   public int ai_gift_type = 0;
   public int ai_gift_duration = 0;
   public String ai_gift_material_list = "";
   public ArrayList<Integer> stage_effect_nums = null;
   public int graffiti_flag = 0;
   public String graffiti_conf_info = "";
   public ArrayList<Integer> support_combo_nums = null;
   public int graffiti_tag_type = 0;
   public String graffiti_tag_content = "";
   public int gift_act_type = 0;
   public String tag_font_color = "";
   public String tag_back_color = "";
   public String graffiti_tag_font_color = "";
   public String graffiti_tag_back_color = "";
   public String tv_background_new = "";
   public String tv_category_background_old = "";
   public String tv_category_background_new = "";
   public int tv_category_duration = 0;
   public String price_desc = "";
   public int pat_face_flag = 0;
   public int pat_face_effect_id = 0;
   static int cache_type;
   static int cache_value_type;
   /**
    * Each cache list holds a single Integer 0. That element only tells the JCE reader to decode
    * the matching tag as a list of integers, because the generic type is erased at runtime. Only
    * this list is created inline; the other three are created in the static block below.
    */
   static ArrayList<Integer> cache_buy_batch_list = new ArrayList<>();
   static ArrayList<Integer> cache_banner_effect_boundary;
   static ArrayList<Integer> cache_stage_effect_nums;
   static ArrayList<Integer> cache_support_combo_nums;

   /**
    * Leaves every field at its declared default. Those defaults then act as the fallback values
    * that readFrom passes for absent int tags.
    */
   public SGiftItem() {
   }

   /**
    * Assigns each argument to the field of the same name with no checks. Lists are stored as
    * given, so the caller and this struct share the same list objects. Null strings or lists are
    * accepted and are simply left out by writeTo.
    */
   public SGiftItem(int id, String name, String image, int price, String unit, int exp, String gif_big, String gif_small, int banner_flag, int combo_flag, int rain_flag, int type, int level_exp, int value_type, String desc, String grand_id, String grand_name_image, String tv_barrage_background, int tv_barrage_duration, int fg_score, int has_command, int tag_type, String tag_content, ArrayList<Integer> buy_batch_list, ArrayList<Integer> banner_effect_boundary, int is_lucky_gift, String pc_grand_id, int is_pk_card_gift, String pk_card_info, int panel_banner_flag, int jump_flag, int kol_flag, String webp_image, String webp_small_image, int guardian_level, int ai_gift_type, int ai_gift_duration, String ai_gift_material_list, ArrayList<Integer> stage_effect_nums, int graffiti_flag, String graffiti_conf_info, ArrayList<Integer> support_combo_nums, int graffiti_tag_type, String graffiti_tag_content, int gift_act_type, String tag_font_color, String tag_back_color, String graffiti_tag_font_color, String graffiti_tag_back_color, String tv_background_new, String tv_category_background_old, String tv_category_background_new, int tv_category_duration, String price_desc, int pat_face_flag, int pat_face_effect_id) {
      this.id = id;
      this.name = name;
      this.image = image;
      this.price = price;
      this.unit = unit;
      this.exp = exp;
      this.gif_big = gif_big;
      this.gif_small = gif_small;
      this.banner_flag = banner_flag;
      this.combo_flag = combo_flag;
      this.rain_flag = rain_flag;
      this.type = type;
      this.level_exp = level_exp;
      this.value_type = value_type;
      this.desc = desc;
      this.grand_id = grand_id;
      this.grand_name_image = grand_name_image;
      this.tv_barrage_background = tv_barrage_background;
      this.tv_barrage_duration = tv_barrage_duration;
      this.fg_score = fg_score;
      this.has_command = has_command;
      this.tag_type = tag_type;
      this.tag_content = tag_content;
      this.buy_batch_list = buy_batch_list;
      this.banner_effect_boundary = banner_effect_boundary;
      this.is_lucky_gift = is_lucky_gift;
      this.pc_grand_id = pc_grand_id;
      this.is_pk_card_gift = is_pk_card_gift;
      this.pk_card_info = pk_card_info;
      this.panel_banner_flag = panel_banner_flag;
      this.jump_flag = jump_flag;
      this.kol_flag = kol_flag;
      this.webp_image = webp_image;
      this.webp_small_image = webp_small_image;
      this.guardian_level = guardian_level;
      this.ai_gift_type = ai_gift_type;
      this.ai_gift_duration = ai_gift_duration;
      this.ai_gift_material_list = ai_gift_material_list;
      this.stage_effect_nums = stage_effect_nums;
      this.graffiti_flag = graffiti_flag;
      this.graffiti_conf_info = graffiti_conf_info;
      this.support_combo_nums = support_combo_nums;
      this.graffiti_tag_type = graffiti_tag_type;
      this.graffiti_tag_content = graffiti_tag_content;
      this.gift_act_type = gift_act_type;
      this.tag_font_color = tag_font_color;
      this.tag_back_color = tag_back_color;
      this.graffiti_tag_font_color = graffiti_tag_font_color;
      this.graffiti_tag_back_color = graffiti_tag_back_color;
      this.tv_background_new = tv_background_new;
      this.tv_category_background_old = tv_category_background_old;
      this.tv_category_background_new = tv_category_background_new;
      this.tv_category_duration = tv_category_duration;
      this.price_desc = price_desc;
      this.pat_face_flag = pat_face_flag;
      this.pat_face_effect_id = pat_face_effect_id;
   }

   /**
    * Writes fields in ascending tag order, which the JCE reader depends on as it scans forward for
    * each tag. A null string or list is skipped rather than written as empty. For example, with
    * desc null the output holds tags 13 and 15 but no 14; a reader asking for tag 14 meets tag 15
    * first and treats 14 as absent.
    */
   public void writeTo(JceOutputStream out) {
      // Int fields are written even when zero, so a value of 0 still appears on the wire under its
      // own tag.
      out.write(this.id, 0);
      // Each string is guarded by a null check because writing a null string at a tag is not done
      // here. Null is the only way to leave a string tag out.
      if(this.name != null) {
         out.write(this.name, 1);
      }

      if(this.image != null) {
         out.write(this.image, 2);
      }

      out.write(this.price, 3);
      if(this.unit != null) {
         out.write(this.unit, 4);
      }

      out.write(this.exp, 5);
      if(this.gif_big != null) {
         out.write(this.gif_big, 6);
      }

      if(this.gif_small != null) {
         out.write(this.gif_small, 7);
      }

      out.write(this.banner_flag, 8);
      out.write(this.combo_flag, 9);
      out.write(this.rain_flag, 10);
      out.write(this.type, 11);
      out.write(this.level_exp, 12);
      out.write(this.value_type, 13);
      if(this.desc != null) {
         out.write(this.desc, 14);
      }

      if(this.grand_id != null) {
         out.write(this.grand_id, 15);
      }

      if(this.grand_name_image != null) {
         out.write(this.grand_name_image, 16);
      }

      if(this.tv_barrage_background != null) {
         out.write(this.tv_barrage_background, 17);
      }

      out.write(this.tv_barrage_duration, 18);
      out.write(this.fg_score, 19);
      out.write(this.has_command, 20);
      out.write(this.tag_type, 21);
      if(this.tag_content != null) {
         out.write(this.tag_content, 22);
      }

      // The whole list is written with its elements. An empty but non-null list still emits tag
      // 23, which a reader can tell apart from an absent tag.
      if(this.buy_batch_list != null) {
         out.write(this.buy_batch_list, 23);
      }

      if(this.banner_effect_boundary != null) {
         out.write(this.banner_effect_boundary, 24);
      }

      out.write(this.is_lucky_gift, 25);
      if(this.pc_grand_id != null) {
         out.write(this.pc_grand_id, 26);
      }

      out.write(this.is_pk_card_gift, 27);
      if(this.pk_card_info != null) {
         out.write(this.pk_card_info, 28);
      }

      out.write(this.panel_banner_flag, 29);
      out.write(this.jump_flag, 30);
      out.write(this.kol_flag, 31);
      if(this.webp_image != null) {
         out.write(this.webp_image, 32);
      }

      if(this.webp_small_image != null) {
         out.write(this.webp_small_image, 33);
      }

      out.write(this.guardian_level, 34);
      out.write(this.ai_gift_type, 35);
      out.write(this.ai_gift_duration, 36);
      if(this.ai_gift_material_list != null) {
         out.write(this.ai_gift_material_list, 37);
      }

      // Same null guard as tags 23 and 24. A null list here means tag 38 is missing from the
      // output, not an empty list.
      if(this.stage_effect_nums != null) {
         out.write(this.stage_effect_nums, 38);
      }

      out.write(this.graffiti_flag, 39);
      if(this.graffiti_conf_info != null) {
         out.write(this.graffiti_conf_info, 40);
      }

      if(this.support_combo_nums != null) {
         out.write(this.support_combo_nums, 41);
      }

      out.write(this.graffiti_tag_type, 42);
      if(this.graffiti_tag_content != null) {
         out.write(this.graffiti_tag_content, 43);
      }

      out.write(this.gift_act_type, 44);
      if(this.tag_font_color != null) {
         out.write(this.tag_font_color, 45);
      }

      if(this.tag_back_color != null) {
         out.write(this.tag_back_color, 46);
      }

      if(this.graffiti_tag_font_color != null) {
         out.write(this.graffiti_tag_font_color, 47);
      }

      if(this.graffiti_tag_back_color != null) {
         out.write(this.graffiti_tag_back_color, 48);
      }

      if(this.tv_background_new != null) {
         out.write(this.tv_background_new, 49);
      }

      if(this.tv_category_background_old != null) {
         out.write(this.tv_category_background_old, 50);
      }

      if(this.tv_category_background_new != null) {
         out.write(this.tv_category_background_new, 51);
      }

      out.write(this.tv_category_duration, 52);
      if(this.price_desc != null) {
         out.write(this.price_desc, 53);
      }

      out.write(this.pat_face_flag, 54);
      // Tag 55 is the highest tag this struct writes and reads, so new data must use a tag above
      // it to avoid clashing with an existing field.
      out.write(this.pat_face_effect_id, 55);
   }

   /**
    * Reads tags 0 to 55 in the same ascending order as writeTo, each with isRequire false, so a
    * missing tag never throws. Int reads pass the field's current value as the fallback. An absent
    * int tag therefore keeps whatever the field held before the call, for example 0 on a new
    * instance.
    */
   public void readFrom(JceInputStream in) {
      this.id = in.read(this.id, 0, false);
      // String reads take no fallback argument. Unlike the ints, each string field is replaced by
      // readString's result for its tag on every call, instead of keeping its prior value.
      this.name = in.readString(1, false);
      this.image = in.readString(2, false);
      this.price = in.read(this.price, 3, false);
      this.unit = in.readString(4, false);
      this.exp = in.read(this.exp, 5, false);
      this.gif_big = in.readString(6, false);
      this.gif_small = in.readString(7, false);
      this.banner_flag = in.read(this.banner_flag, 8, false);
      this.combo_flag = in.read(this.combo_flag, 9, false);
      this.rain_flag = in.read(this.rain_flag, 10, false);
      this.type = in.read(this.type, 11, false);
      this.level_exp = in.read(this.level_exp, 12, false);
      this.value_type = in.read(this.value_type, 13, false);
      this.desc = in.readString(14, false);
      this.grand_id = in.readString(15, false);
      this.grand_name_image = in.readString(16, false);
      this.tv_barrage_background = in.readString(17, false);
      this.tv_barrage_duration = in.read(this.tv_barrage_duration, 18, false);
      this.fg_score = in.read(this.fg_score, 19, false);
      this.has_command = in.read(this.has_command, 20, false);
      this.tag_type = in.read(this.tag_type, 21, false);
      this.tag_content = in.readString(22, false);
      // The static list is passed only as an element-type template for tag 23. The field is
      // assigned what the reader returns for that tag.
      this.buy_batch_list = (ArrayList)in.read(cache_buy_batch_list, 23, false);
      // Uses the same template pattern as tag 23, with the template for tag 24.
      this.banner_effect_boundary = (ArrayList)in.read(cache_banner_effect_boundary, 24, false);
      this.is_lucky_gift = in.read(this.is_lucky_gift, 25, false);
      this.pc_grand_id = in.readString(26, false);
      this.is_pk_card_gift = in.read(this.is_pk_card_gift, 27, false);
      this.pk_card_info = in.readString(28, false);
      this.panel_banner_flag = in.read(this.panel_banner_flag, 29, false);
      this.jump_flag = in.read(this.jump_flag, 30, false);
      this.kol_flag = in.read(this.kol_flag, 31, false);
      this.webp_image = in.readString(32, false);
      this.webp_small_image = in.readString(33, false);
      this.guardian_level = in.read(this.guardian_level, 34, false);
      this.ai_gift_type = in.read(this.ai_gift_type, 35, false);
      this.ai_gift_duration = in.read(this.ai_gift_duration, 36, false);
      this.ai_gift_material_list = in.readString(37, false);
      // The list templates are static and shared by every instance. Altering their contents would
      // change how all instances decode tags 23, 24, 38 and 41.
      this.stage_effect_nums = (ArrayList)in.read(cache_stage_effect_nums, 38, false);
      this.graffiti_flag = in.read(this.graffiti_flag, 39, false);
      this.graffiti_conf_info = in.readString(40, false);
      // Tag 41 is the last list field, and its template is filled in the static block like the
      // others.
      this.support_combo_nums = (ArrayList)in.read(cache_support_combo_nums, 41, false);
      this.graffiti_tag_type = in.read(this.graffiti_tag_type, 42, false);
      this.graffiti_tag_content = in.readString(43, false);
      this.gift_act_type = in.read(this.gift_act_type, 44, false);
      this.tag_font_color = in.readString(45, false);
      this.tag_back_color = in.readString(46, false);
      this.graffiti_tag_font_color = in.readString(47, false);
      this.graffiti_tag_back_color = in.readString(48, false);
      this.tv_background_new = in.readString(49, false);
      this.tv_category_background_old = in.readString(50, false);
      this.tv_category_background_new = in.readString(51, false);
      this.tv_category_duration = in.read(this.tv_category_duration, 52, false);
      this.price_desc = in.readString(53, false);
      this.pat_face_flag = in.read(this.pat_face_flag, 54, false);
      // Reading ends at tag 55. Any tags above 55 in the input are not read by this method.
      this.pat_face_effect_id = in.read(this.pat_face_effect_id, 55, false);
   }

   static {
      // Runs after the static field initializers above because Java applies them in textual order.
      // cache_buy_batch_list therefore already exists when its template element is added.
      cache_buy_batch_list.add(Integer.valueOf(0));
      // The other three templates are created and filled here. Class initialization finishes this
      // block before any readFrom call can use them.
      cache_banner_effect_boundary = new ArrayList<>();
      cache_banner_effect_boundary.add(Integer.valueOf(0));
      cache_stage_effect_nums = new ArrayList<>();
      cache_stage_effect_nums.add(Integer.valueOf(0));
      cache_support_combo_nums = new ArrayList<>();
      cache_support_combo_nums.add(Integer.valueOf(0));
   }
}
