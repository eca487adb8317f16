/*
 * Aggregates the base information of a live room into nine nested JCE structures at tags 0 through
 * 8: stream, player, program, anchor, room attributes, game, tab frame, stream control and pay
 * data. Every field is optional: writeTo writes a structure only when it is non-null, so a
 * response may carry any subset of them. readFrom reads each tag with the matching static instance
 * as its type template, in the same tag order writeTo uses. The class holds no other state and
 * needs no call order beyond filling the fields, through the constructor or a decode, before
 * writing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveGameDetail;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLivePlayerInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomShowTabFrame;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamControlInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;

public final class SGetLiveRoomBaseInfoRsp extends JceStruct {
   /**
    * There is one shared static instance per nested type, used only as the decoding template for
    * its tag. These declarations are alphabetical, so the tag order is set by writeTo and
    * readFrom, not by this list.
    */
   static SLiveAnchorInfo cache_anchor_info = new SLiveAnchorInfo();
   static SLiveGameDetail cache_game_info = new SLiveGameDetail();
   static SLivePayInfo cache_pay_info = new SLivePayInfo();
   static SLivePlayerInfo cache_player_info = new SLivePlayerInfo();
   static SLiveProgramInfo cache_program_info = new SLiveProgramInfo();
   static SLiveRoomAttribute cache_room_attr = new SLiveRoomAttribute();
   static SLiveRoomShowTabFrame cache_show_tab_frame = new SLiveRoomShowTabFrame();
   static SLiveStreamControlInfo cache_stream_control_info = new SLiveStreamControlInfo();
   static SLiveStreamInfo cache_stream_info = new SLiveStreamInfo();
   public SLiveAnchorInfo anchor_info = null;
   public SLiveGameDetail game_info = null;
   public SLivePayInfo pay_info = null;
   public SLivePlayerInfo player_info = null;
   public SLiveProgramInfo program_info = null;
   public SLiveRoomAttribute room_attr = null;
   public SLiveRoomShowTabFrame show_tab_frame = null;
   public SLiveStreamControlInfo stream_control_info = null;
   public SLiveStreamInfo stream_info = null;

   public SGetLiveRoomBaseInfoRsp() {
   }

   /**
    * The parameters follow tag order, from stream_info at tag 0 through pay_info at tag 8, which
    * differs from the alphabetical field declarations; the references are stored as given.
    */
   public SGetLiveRoomBaseInfoRsp(SLiveStreamInfo stream_info, SLivePlayerInfo player_info, SLiveProgramInfo program_info, SLiveAnchorInfo anchor_info, SLiveRoomAttribute room_attr, SLiveGameDetail game_info, SLiveRoomShowTabFrame show_tab_frame, SLiveStreamControlInfo stream_control_info, SLivePayInfo pay_info) {
      this.stream_info = stream_info;
      this.player_info = player_info;
      this.program_info = program_info;
      this.anchor_info = anchor_info;
      this.room_attr = room_attr;
      this.game_info = game_info;
      this.show_tab_frame = show_tab_frame;
      this.stream_control_info = stream_control_info;
      this.pay_info = pay_info;
   }

   /**
    * The tag numbers here must match those in readFrom. For example, stream_control_info is tag 7
    * in both methods, and a mismatch would decode its bytes with the wrong template.
    */
   public void writeTo(JceOutputStream stream) {
      if (this.stream_info != null) {
         stream.write(this.stream_info, 0);
      }

      if (this.player_info != null) {
         stream.write(this.player_info, 1);
      }

      if (this.program_info != null) {
         stream.write(this.program_info, 2);
      }

      if (this.anchor_info != null) {
         stream.write(this.anchor_info, 3);
      }

      if (this.room_attr != null) {
         stream.write(this.room_attr, 4);
      }

      if (this.game_info != null) {
         stream.write(this.game_info, 5);
      }

      if (this.show_tab_frame != null) {
         stream.write(this.show_tab_frame, 6);
      }

      if (this.stream_control_info != null) {
         stream.write(this.stream_control_info, 7);
      }

      if (this.pay_info != null) {
         stream.write(this.pay_info, 8);
      }

   }

   /**
    * Every field is reassigned with whatever the stream returns for its tag, so all nine
    * assignments happen on each decode regardless of earlier values.
    */
   public void readFrom(JceInputStream stream) {
      this.stream_info = (SLiveStreamInfo)stream.read(cache_stream_info, 0, false);
      this.player_info = (SLivePlayerInfo)stream.read(cache_player_info, 1, false);
      this.program_info = (SLiveProgramInfo)stream.read(cache_program_info, 2, false);
      this.anchor_info = (SLiveAnchorInfo)stream.read(cache_anchor_info, 3, false);
      this.room_attr = (SLiveRoomAttribute)stream.read(cache_room_attr, 4, false);
      this.game_info = (SLiveGameDetail)stream.read(cache_game_info, 5, false);
      this.show_tab_frame = (SLiveRoomShowTabFrame)stream.read(cache_show_tab_frame, 6, false);
      this.stream_control_info = (SLiveStreamControlInfo)stream.read(cache_stream_control_info, 7, false);
      this.pay_info = (SLivePayInfo)stream.read(cache_pay_info, 8, false);
   }
}
