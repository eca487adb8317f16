/*
 * Pairs two lists in a JCE struct: SWonderfulMomentData entries on tag 0 and SBattleData entries
 * on tag 1. The moment list is required on read and is always written. The battle list is
 * optional, and writeTo omits it when it is null. Both lists are decoded against static
 * one-element templates set up when the class loads.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWonderfulTimeAxis
  extends JceStruct
{
  static ArrayList<SWonderfulMomentData> cache_wonderfual_moment_list = new ArrayList();
  static ArrayList<SBattleData> cache_battle_list;
  public ArrayList<SWonderfulMomentData> wonderfual_moment_list = null;
  public ArrayList<SBattleData> battle_list = null;
  
  public SWonderfulTimeAxis() {}
  
  public SWonderfulTimeAxis(ArrayList<SWonderfulMomentData> wonderfual_moment_list, ArrayList<SBattleData> battle_list)
  {
    this.wonderfual_moment_list = wonderfual_moment_list;
    this.battle_list = battle_list;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.wonderfual_moment_list, 0);
    if (this.battle_list != null) {
      stream.write(this.battle_list, 1);
    }
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.wonderfual_moment_list = ((ArrayList)stream.read(cache_wonderfual_moment_list, 0, true));
    // Tag 1 is read as optional, so a stream that came from a writer with a null battle_list still
    // decodes.
    this.battle_list = ((ArrayList)stream.read(cache_battle_list, 1, false));
  }
  
  // Sample elements tell the reader each list's element type.
  static
  {
    SWonderfulMomentData data = new SWonderfulMomentData();
    cache_wonderfual_moment_list.add(data);
    // cache_battle_list has no initializer, so it is created here before its sample element is
    // added.
    cache_battle_list = new ArrayList();
    SBattleData battleData = new SBattleData();
    cache_battle_list.add(battleData);
  }
}
