/*
 * Response to a live-stream control request: a nested response body plus reporting settings,
 * serialized with JCE under tags 0 to 5. Each field is written only when it differs from its
 * initializer, and readFrom passes the current field as the fallback, so a fresh object reads any
 * omitted field back as that initializer.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveStreamControlRsp extends JceStruct {
   static SVCLiveStreamControlInfoRspBody cache_live_control_rsp;
   public long client_report_index = 0L;
   public int level_type = 0;
   public SVCLiveStreamControlInfoRspBody live_control_rsp = null;
   public int report_frequency = 1;
   /**
    * The default 0 equals the value of EM_AI_LIVE_STREAM_CONTROL_REPORT_SWITCH_ON in
    * EAiLiveStreamControlReportSwitchType.
    */
   public int report_switch_off = 0;
   public int report_timeout = 1000;

   public SLiveStreamControlRsp() {
   }

   public void writeTo(JceOutputStream stream) {
      if(this.live_control_rsp != null) {
         stream.write(this.live_control_rsp, 0);
      }

      if(this.level_type != 0) {
         stream.write(this.level_type, 1);
      }

      if(this.report_switch_off != 0) {
         stream.write(this.report_switch_off, 2);
      }

      if(this.client_report_index != 0L) {
         stream.write(this.client_report_index, 3);
      }

      // These two defaults are 1 and 1000, not zero, so the skip tests compare against them; for
      // example, a report_timeout of 1000 writes nothing for tag 5, and a fresh reader restores
      // 1000.
      if(this.report_frequency != 1) {
         stream.write(this.report_frequency, 4);
      }

      if(this.report_timeout != 1000) {
         stream.write(this.report_timeout, 5);
      }

   }

   /**
    * Calling readFrom on an object that already holds non-default values keeps those values for
    * any tag the stream lacks, because each read falls back to the current field.
    */
   public void readFrom(JceInputStream stream) {
      if(cache_live_control_rsp == null) {
         cache_live_control_rsp = new SVCLiveStreamControlInfoRspBody();
      }

      this.live_control_rsp = (SVCLiveStreamControlInfoRspBody)stream.read(cache_live_control_rsp, 0, false);
      this.level_type = stream.read(this.level_type, 1, false);
      this.report_switch_off = stream.read(this.report_switch_off, 2, false);
      this.client_report_index = stream.read(this.client_report_index, 3, false);
      this.report_frequency = stream.read(this.report_frequency, 4, false);
      this.report_timeout = stream.read(this.report_timeout, 5, false);
   }
}
