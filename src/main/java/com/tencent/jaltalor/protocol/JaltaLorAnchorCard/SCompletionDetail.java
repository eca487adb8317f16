/*
 * Message for one entry with an image link, a hero name and four integer counters at JCE tags 0 to
 * 5. SCompletion carries a list of these and uses a default instance as its read prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompletionDetail extends JceStruct {
   public String head_url = "";
   public String hero_name = "";
   public int kill = 0;
   public int death = 0;
   public int assistant = 0;
   public int time = 0;

   public SCompletionDetail() {
   }

   public SCompletionDetail(String head_url, String hero_name, int kill, int death, int assistant, int time) {
      this.head_url = head_url;
      this.hero_name = hero_name;
      this.kill = kill;
      this.death = death;
      this.assistant = assistant;
      this.time = time;
   }

   public void writeTo(JceOutputStream _os) {
      // Only the two strings may be null and skipped. The four ints are always written, so tags 2
      // to 5 appear in every encoding.
      if (null != this.head_url) {
         _os.write(this.head_url, 0);
      }

      if (null != this.hero_name) {
         _os.write(this.hero_name, 1);
      }

      _os.write(this.kill, 2);
      _os.write(this.death, 3);
      _os.write(this.assistant, 4);
      _os.write(this.time, 5);
   }

   public void readFrom(JceInputStream _is) {
      this.head_url = _is.readString(0, false);
      this.hero_name = _is.readString(1, false);
      this.kill = _is.read(this.kill, 2, false);
      this.death = _is.read(this.death, 3, false);
      this.assistant = _is.read(this.assistant, 4, false);
      this.time = _is.read(this.time, 5, false);
   }
}
