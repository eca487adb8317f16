/*
 * Measurement report sent inside a live-stream control request: model state, throughput, buffer
 * size, bitrate table, received bitrate and durations, GOP bitrates, rebuffer time and client
 * identity, serialized with JCE under tags 0 to 17. writeTo skips each field left at its
 * initializer, except the device and network types, which are always written. readFrom reads all
 * 18 tags as optional, in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SVCLiveStreamControlInfoReqBody extends JceStruct {
   /**
    * Prototypes the reader needs to decode tags 0 and 5; both are created on the first readFrom
    * and shared by all instances.
    */
   static SVCModelState cache_model_state;
   static ArrayList<Float> cache_videobitrate_table;
   public float buffer_size = 0.0F;
   public int client_device_type = 0;
   public long client_mode_type = 0L;
   public int client_network_type = 0;
   public long client_report_index = 0L;
   public long client_version = 0L;
   public long cur_gop_bitrate = 0L;
   public long cur_videoarch_index = 0L;
   public long last_gop_bitrate = 0L;
   public SVCModelState model_state = null;
   public long rebuffer_time = 0L;
   /**
    * Defaults to true, so the wire form carries tag 1 only when it is false.
    */
   public boolean terminal = true;
   public float throughput = 0.0F;
   public float video_download_time = 0.0F;
   public long video_arch_mask = 0L;
   public float video_recv_bitrate = 0.0F;
   public float video_recv_duration = 0.0F;
   public ArrayList<Float> videobitrate_table = null;

   public SVCLiveStreamControlInfoReqBody() {
   }

   public void writeTo(JceOutputStream stream) {
      if(this.model_state != null) {
         stream.write(this.model_state, 0);
      }

      // The check is inverted because true is the default and is left out.
      if(!this.terminal) {
         stream.write(this.terminal, 1);
      }

      if(this.client_report_index != 0L) {
         stream.write(this.client_report_index, 2);
      }

      // Float fields use an exact compare with 0.0F: any nonzero value, however small, is written,
      // while -0.0F compares equal to 0.0F and is skipped.
      if(this.throughput != 0.0F) {
         stream.write(this.throughput, 3);
      }

      if(this.buffer_size != 0.0F) {
         stream.write(this.buffer_size, 4);
      }

      // A null table is omitted, but an empty list is not null and is still written as tag 5.
      if(this.videobitrate_table != null) {
         stream.write(this.videobitrate_table, 5);
      }

      if(this.video_arch_mask != 0L) {
         stream.write(this.video_arch_mask, 6);
      }

      if(this.cur_videoarch_index != 0L) {
         stream.write(this.cur_videoarch_index, 7);
      }

      if(this.video_recv_bitrate != 0.0F) {
         stream.write(this.video_recv_bitrate, 8);
      }

      if(this.video_recv_duration != 0.0F) {
         stream.write(this.video_recv_duration, 9);
      }

      if(this.video_download_time != 0.0F) {
         stream.write(this.video_download_time, 10);
      }

      if(this.cur_gop_bitrate != 0L) {
         stream.write(this.cur_gop_bitrate, 11);
      }

      if(this.last_gop_bitrate != 0L) {
         stream.write(this.last_gop_bitrate, 12);
      }

      if(this.rebuffer_time != 0L) {
         stream.write(this.rebuffer_time, 13);
      }

      if(this.client_mode_type != 0L) {
         stream.write(this.client_mode_type, 14);
      }

      // There is no default check here, so the device and network types go on the wire even when
      // 0, which for the device equals DEVICE_UNKNOWN.
      stream.write(this.client_device_type, 15);
      stream.write(this.client_network_type, 16);
      if(this.client_version != 0L) {
         stream.write(this.client_version, 17);
      }

   }

   /**
    * Tags are read in ascending order, matching the write order; a missing tag keeps the field's
    * current value as the fallback.
    */
   public void readFrom(JceInputStream stream) {
      if(cache_model_state == null) {
         cache_model_state = new SVCModelState();
      }

      this.model_state = (SVCModelState)stream.read(cache_model_state, 0, false);
      this.terminal = stream.read(this.terminal, 1, false);
      this.client_report_index = stream.read(this.client_report_index, 2, false);
      this.throughput = stream.read(this.throughput, 3, false);
      this.buffer_size = stream.read(this.buffer_size, 4, false);
      // The lone 0.0F element only marks the element type for decoding the tag 5 list.
      if(cache_videobitrate_table == null) {
         cache_videobitrate_table = new ArrayList();
         cache_videobitrate_table.add(Float.valueOf(0.0F));
      }

      this.videobitrate_table = (ArrayList)stream.read(cache_videobitrate_table, 5, false);
      this.video_arch_mask = stream.read(this.video_arch_mask, 6, false);
      this.cur_videoarch_index = stream.read(this.cur_videoarch_index, 7, false);
      this.video_recv_bitrate = stream.read(this.video_recv_bitrate, 8, false);
      this.video_recv_duration = stream.read(this.video_recv_duration, 9, false);
      this.video_download_time = stream.read(this.video_download_time, 10, false);
      this.cur_gop_bitrate = stream.read(this.cur_gop_bitrate, 11, false);
      this.last_gop_bitrate = stream.read(this.last_gop_bitrate, 12, false);
      this.rebuffer_time = stream.read(this.rebuffer_time, 13, false);
      this.client_mode_type = stream.read(this.client_mode_type, 14, false);
      this.client_device_type = stream.read(this.client_device_type, 15, false);
      this.client_network_type = stream.read(this.client_network_type, 16, false);
      this.client_version = stream.read(this.client_version, 17, false);
   }
}
