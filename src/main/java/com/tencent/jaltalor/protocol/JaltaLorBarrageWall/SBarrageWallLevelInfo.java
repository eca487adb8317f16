/*
 * Pairs an int wear flag under tag 0 with two level-privilege records under tags 1 and 2, the
 * second named as the new one. Null records are left out when writing. On reading, the static
 * cache instances tell the stream which struct type to build for each tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SLevelPrivInfo;

public final class SBarrageWallLevelInfo extends JceStruct {
   static int cache_is_wear;
   public int is_wear = 0;
   static SLevelPrivInfo cache_priv_level;
   public SLevelPrivInfo priv_level = null;
   static SLevelPrivInfo cache_priv_level_new;
   public SLevelPrivInfo priv_level_new = null;

   public SBarrageWallLevelInfo() {
   }

   public SBarrageWallLevelInfo(int is_wear, SLevelPrivInfo priv_level, SLevelPrivInfo priv_level_new) {
      this.is_wear = is_wear;
      this.priv_level = priv_level;
      this.priv_level_new = priv_level_new;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.is_wear, 0);
      if(null != this.priv_level) {
         _os.write(this.priv_level, 1);
      }

      if(null != this.priv_level_new) {
         _os.write(this.priv_level_new, 2);
      }
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.is_wear = _is.read(this.is_wear, 0, false);
      // The cast is needed because the stream hands back the template's general struct type; the
      // cache object only serves as a template.
      this.priv_level = (SLevelPrivInfo)_is.read(cache_priv_level, 1, false);
      this.priv_level_new = (SLevelPrivInfo)_is.read(cache_priv_level_new, 2, false);
   }

   static {
      cache_priv_level = new SLevelPrivInfo();
      cache_priv_level_new = new SLevelPrivInfo();
   }
}
