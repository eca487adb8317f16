/*
 * Pair of model and action ids, nested in both the control request and response bodies, serialized
 * with JCE as tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVCModelState extends JceStruct {
   public long action_id = 0L;
   public long model_id = 0L;

   public SVCModelState() {
   }

   public void writeTo(JceOutputStream stream) {
      // Zero ids are not written, and reading them back into a fresh object yields 0 again, so
      // zero and absent cannot be told apart.
      if(this.model_id != 0L) {
         stream.write(this.model_id, 0);
      }

      if(this.action_id != 0L) {
         stream.write(this.action_id, 1);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.model_id = stream.read(this.model_id, 0, false);
      this.action_id = stream.read(this.action_id, 1, false);
   }
}
