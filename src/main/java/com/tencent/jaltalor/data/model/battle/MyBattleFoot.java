/*
 * Models the footer row of the user's battle list: a type fixed at construction and a state that
 * starts at STATE_NONE, moves through the STATE_* codes and is changed directly through the public
 * field.
 */
package com.tencent.jaltalor.data.model.battle;

/**
 * 我的约战 FootView具体类
 */

public class MyBattleFoot {
  public static final int STATE_NONE = 0;
  public static final int STATE_LOADING = 1;
  public static final int STATE_ALL_OPEN = 2;
  public static final int STATE_CLOSE = 3;
  public static final int STATE_ERROR = 4;
  public int type;
  public int state;

  public MyBattleFoot(int type) {
    this.type = type;
    state = STATE_NONE;
  }

}
