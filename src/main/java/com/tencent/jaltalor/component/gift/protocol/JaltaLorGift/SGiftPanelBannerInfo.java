/*
 * Carries a set of text and image strings plus two int fields, and converts them to and from the
 * JCE tagged form on tags 0 to 17. Sixteen of the eighteen fields are strings, written only when
 * non-null. The two ints at tags 12 and 15 are always written. readFrom reads the same tags in the
 * same ascending order, each as optional, so missing tags never throw.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * All fields start non-null, so a default instance writes all eighteen tags.
 */
public final class SGiftPanelBannerInfo extends JceStruct {
   public String anchor_face = "";
   public String icon_img = "";
   public String bg_img = "";
   public String button_press_img = "";
   public String button_release_img = "";
   public String jump = "";
   public String line1 = "";
   public String line2 = "";
   public String pc_bg_img_head = "";
   public String pc_bg_img_tail = "";
   public String pc_bg_color = "";
   public String pc_head_img = "";
   /**
    * Tag 12 is an int in the middle of string tags. writeTo and readFrom must agree on the type as
    * well as the tag number, so this field cannot be turned into a string on only one side.
    */
   public int is_desc_or_url1 = 0;
   public String mark_icon1 = "";
   public String mark_str1 = "";
   public int is_desc_or_url2 = 0;
   public String mark_icon2 = "";
   public String mark_str2 = "";

   public SGiftPanelBannerInfo() {
   }

   /**
    * Stores each argument unchanged. Null strings are allowed and only mean the matching tag is
    * left out by writeTo.
    */
   public SGiftPanelBannerInfo(String anchor_face, String icon_img, String bg_img, String button_press_img, String button_release_img, String jump, String line1, String line2, String pc_bg_img_head, String pc_bg_img_tail, String pc_bg_color, String pc_head_img, int is_desc_or_url1, String mark_icon1, String mark_str1, int is_desc_or_url2, String mark_icon2, String mark_str2) {
      this.anchor_face = anchor_face;
      this.icon_img = icon_img;
      this.bg_img = bg_img;
      this.button_press_img = button_press_img;
      this.button_release_img = button_release_img;
      this.jump = jump;
      this.line1 = line1;
      this.line2 = line2;
      this.pc_bg_img_head = pc_bg_img_head;
      this.pc_bg_img_tail = pc_bg_img_tail;
      this.pc_bg_color = pc_bg_color;
      this.pc_head_img = pc_head_img;
      this.is_desc_or_url1 = is_desc_or_url1;
      this.mark_icon1 = mark_icon1;
      this.mark_str1 = mark_str1;
      this.is_desc_or_url2 = is_desc_or_url2;
      this.mark_icon2 = mark_icon2;
      this.mark_str2 = mark_str2;
   }

   /**
    * For example, with jump null and every other string set, the output carries tags 0 to 4 and 6
    * to 17. readFrom on that data then finds no tag 5.
    */
   public void writeTo(JceOutputStream out) {
      if(this.anchor_face != null) {
         out.write(this.anchor_face, 0);
      }

      if(this.icon_img != null) {
         out.write(this.icon_img, 1);
      }

      if(this.bg_img != null) {
         out.write(this.bg_img, 2);
      }

      if(this.button_press_img != null) {
         out.write(this.button_press_img, 3);
      }

      if(this.button_release_img != null) {
         out.write(this.button_release_img, 4);
      }

      if(this.jump != null) {
         out.write(this.jump, 5);
      }

      if(this.line1 != null) {
         out.write(this.line1, 6);
      }

      if(this.line2 != null) {
         out.write(this.line2, 7);
      }

      if(this.pc_bg_img_head != null) {
         out.write(this.pc_bg_img_head, 8);
      }

      if(this.pc_bg_img_tail != null) {
         out.write(this.pc_bg_img_tail, 9);
      }

      if(this.pc_bg_color != null) {
         out.write(this.pc_bg_color, 10);
      }

      if(this.pc_head_img != null) {
         out.write(this.pc_head_img, 11);
      }

      // Written unconditionally, so 0 is sent as a real value rather than being omitted.
      out.write(this.is_desc_or_url1, 12);
      if(this.mark_icon1 != null) {
         out.write(this.mark_icon1, 13);
      }

      if(this.mark_str1 != null) {
         out.write(this.mark_str1, 14);
      }

      out.write(this.is_desc_or_url2, 15);
      if(this.mark_icon2 != null) {
         out.write(this.mark_icon2, 16);
      }

      if(this.mark_str2 != null) {
         out.write(this.mark_str2, 17);
      }

   }

   /**
    * Each string read takes no fallback, so every string field is overwritten on each call. The
    * ints at tags 12 and 15 pass their current value, so they keep it when their tag is absent.
    */
   public void readFrom(JceInputStream in) {
      this.anchor_face = in.readString(0, false);
      this.icon_img = in.readString(1, false);
      this.bg_img = in.readString(2, false);
      this.button_press_img = in.readString(3, false);
      this.button_release_img = in.readString(4, false);
      this.jump = in.readString(5, false);
      this.line1 = in.readString(6, false);
      this.line2 = in.readString(7, false);
      this.pc_bg_img_head = in.readString(8, false);
      this.pc_bg_img_tail = in.readString(9, false);
      this.pc_bg_color = in.readString(10, false);
      this.pc_head_img = in.readString(11, false);
      this.is_desc_or_url1 = in.read(this.is_desc_or_url1, 12, false);
      this.mark_icon1 = in.readString(13, false);
      this.mark_str1 = in.readString(14, false);
      // Same rule as tag 12: the fallback is the value the field held before the call.
      this.is_desc_or_url2 = in.read(this.is_desc_or_url2, 15, false);
      this.mark_icon2 = in.readString(16, false);
      this.mark_str2 = in.readString(17, false);
   }
}
