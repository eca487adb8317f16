/*
 * Carries a type code and an id that is always held as a string, whichever constructor is used.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * BattleRegisterEvent
 */
public class BattleRegisterEvent implements RxEvent {

  public int type;
  public String id;

  /**
   * The int id is converted with String.valueOf, so 42 becomes "42", while the other constructor
   * stores its string unchanged.
   */
  public BattleRegisterEvent(int type, int id) {
    this.type = type;
    this.id = String.valueOf(id);
  }

  public BattleRegisterEvent(int type, String foward) {
    this.type = type;
    this.id = foward;
  }

  @Override
  public String toString() {
    return "BattleRegisterEvent{" +
        "type=" + type +
        ", id='" + id + '\'' +
        '}';
  }
}
