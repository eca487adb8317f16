/*
 * Reply mapping Integer keys to lists of SGuradianEmojiItem, carried as one JCE map at tag 0. A
 * static template map gives the decoder the key and value types; writeTo leaves the tag out when
 * the map is null.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetGuardianEmojiRsp
  extends JceStruct
{
  static Map<Integer, ArrayList<SGuradianEmojiItem>> cache_emojis;
  public Map<Integer, ArrayList<SGuradianEmojiItem>> emojis = null;
  
  /**
   * Builds a one-entry template, key 0 mapped to a list with one empty item, so the decoder can
   * see Integer keys and emoji-item list values.
   */
  static
  {
    cache_emojis = new HashMap();
    Integer key = Integer.valueOf(0);
    ArrayList list = new ArrayList();
    list.add(new SGuradianEmojiItem());
    cache_emojis.put(key, list);
  }
  
  public SGetGuardianEmojiRsp() {}
  
  public SGetGuardianEmojiRsp(Map<Integer, ArrayList<SGuradianEmojiItem>> emojis)
  {
    this.emojis = emojis;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.emojis = ((Map)stream.read(cache_emojis, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null map skips tag 0, so the encoded reply carries no fields.
    if (this.emojis != null) {
      stream.write(this.emojis, 0);
    }
  }
}
