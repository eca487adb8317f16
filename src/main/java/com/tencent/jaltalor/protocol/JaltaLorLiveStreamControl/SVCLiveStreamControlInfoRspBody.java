/*
 * Nested response body carrying a model state and a video arch index, serialized with JCE under
 * tags 0 and 1; a null model state or a zero index is left out of the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVCLiveStreamControlInfoRspBody extends JceStruct {
   /**
    * Prototype for decoding tag 0, made lazily on the first readFrom and shared across instances.
    */
   static SVCModelState cache_model_state;
   public SVCModelState model_state = null;
   public long video_arch_index = 0L;

   public SVCLiveStreamControlInfoRspBody() {
   }

   public void writeTo(JceOutputStream stream) {
      if(this.model_state != null) {
         stream.write(this.model_state, 0);
      }

      if(this.video_arch_index != 0L) {
         stream.write(this.video_arch_index, 1);
      }

   }

   public void readFrom(JceInputStream stream) {
      if(cache_model_state == null) {
         cache_model_state = new SVCModelState();
      }

      this.model_state = (SVCModelState)stream.read(cache_model_state, 0, false);
      this.video_arch_index = stream.read(this.video_arch_index, 1, false);
   }
}
