/*
 * Holds a recognition result: a mask string, a map from string keys to integer lists, a play_id
 * and a long pts, at tags 0 to 3. Decoding the map depends on the static sample map that the
 * static block fills in.
 */
package com.tencent.jaltalor.protocol.JaltaLorSendAiGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SAiGiftRecognitionRsp extends JceStruct {
   public String recognition_mask = "";
   public Map<String, ArrayList<Integer>> location_mask = null;
   public String play_id = "";
   public long pts = 0L;
   /**
    * Shared by all instances and used only as the type sample passed to the map read at tag 1.
    */
   static Map<String, ArrayList<Integer>> cache_location_mask = new HashMap();

   public SAiGiftRecognitionRsp() {
   }

   public SAiGiftRecognitionRsp(String recognition_mask, Map<String, ArrayList<Integer>> location_mask, String play_id, long pts) {
      this.recognition_mask = recognition_mask;
      this.location_mask = location_mask;
      this.play_id = play_id;
      this.pts = pts;
   }

   public void writeTo(JceOutputStream _os) {
      if(this.recognition_mask != null) {
         _os.write(this.recognition_mask, 0);
      }

      if(this.location_mask != null) {
         // The cast selects the map overload of write. A null map is skipped entirely.
         _os.write((Map)this.location_mask, 1);
      }

      if(this.play_id != null) {
         _os.write(this.play_id, 2);
      }

      _os.write(this.pts, 3);
   }

   public void readFrom(JceInputStream _is) {
      this.recognition_mask = _is.readString(0, false);
      this.location_mask = (Map)_is.read(cache_location_mask, 1, false);
      this.play_id = _is.readString(2, false);
      this.pts = _is.read(this.pts, 3, false);
   }

   static {
      // Runs once at class initialization, before any readFrom can use the sample, and gives it
      // one entry whose list holds an Integer.
      ArrayList maskValues = new ArrayList();
      maskValues.add(Integer.valueOf(0));
      cache_location_mask.put("", maskValues);
   }
}
