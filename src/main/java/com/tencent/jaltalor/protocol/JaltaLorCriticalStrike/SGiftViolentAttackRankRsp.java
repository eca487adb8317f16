/*
 * Response that wraps a list of SGiftViolentAttackRankItem under tag 0; a null list is not written
 * at all.
 */
package com.tencent.jaltalor.protocol.JaltaLorCriticalStrike;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * GetGiftAttackRank返回
 */
public final class SGiftViolentAttackRankRsp extends JceStruct {

  public ArrayList<SGiftViolentAttackRankItem> list = null;

  public SGiftViolentAttackRankRsp() {
  }

  public SGiftViolentAttackRankRsp(ArrayList<SGiftViolentAttackRankItem> list) {
    this.list = list;
  }

  public void writeTo(JceOutputStream _os) {
    if (null != list) {
      _os.write(list, 0);
    }
  }

  /**
   * Shared prototype for readFrom: generic types are erased at runtime, so this one-element list
   * tells the stream which element type to decode. The static block fills it once, at class load.
   */
  static ArrayList<SGiftViolentAttackRankItem> cache_list = new ArrayList<SGiftViolentAttackRankItem>();

  static {
    cache_list.add(new SGiftViolentAttackRankItem());
  }

  public void readFrom(JceInputStream _is) {
    list = (ArrayList<SGiftViolentAttackRankItem>) _is.read(cache_list, 0, false);
  }
}
