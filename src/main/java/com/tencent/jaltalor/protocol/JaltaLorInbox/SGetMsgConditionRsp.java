/*
 * Response struct for message condition data. It holds a list of SMsgCondition at tag 0, a
 * black-user count at tag 1, and three SMsgConditionValue lists at tags 2 to 4. The lists are
 * written only when non-null, while the count is always written. readFrom passes static
 * one-element template lists so the reader knows each element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMsgConditionRsp extends JceStruct {
  public ArrayList<SMsgCondition> conds=null;
  
  public int black_user_num=0;
  
  public ArrayList<SMsgConditionValue> guardian_levels=null;
  
  public ArrayList<SMsgConditionValue> user_levels=null;
  
  public ArrayList<SMsgConditionValue> exp_values=null;
  
  /**
   * Static templates shared across all instances. Each one must keep its single seeded element for
   * the casts in readFrom to hold.
   */
  static ArrayList<SMsgCondition> cache_conds=new ArrayList<>();
  
  static ArrayList<SMsgConditionValue> cache_guardian_levels = new ArrayList();
  
  static ArrayList<SMsgConditionValue> cache_user_levels = new ArrayList();
  
  static ArrayList<SMsgConditionValue> cache_exp_values=new ArrayList<>();

  public SGetMsgConditionRsp() {}

  public SGetMsgConditionRsp(ArrayList<SMsgCondition> condList, int blackUserNum, ArrayList<SMsgConditionValue> guardianLevels, ArrayList<SMsgConditionValue> userLevels, ArrayList<SMsgConditionValue> expValues) {
    this.conds = condList;
    this.black_user_num = blackUserNum;
    this.guardian_levels = guardianLevels;
    this.user_levels = userLevels;
    this.exp_values = expValues;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    if (this.conds != null)
      outputStream.write(this.conds, 0); 
    outputStream.write(this.black_user_num, 1);
    if (this.guardian_levels != null)
      outputStream.write(this.guardian_levels, 2); 
    if (this.user_levels != null)
      outputStream.write(this.user_levels, 3); 
    if (this.exp_values != null)
      outputStream.write(this.exp_values, 4); 
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.conds = (ArrayList<SMsgCondition>)inputStream.read(cache_conds, 0, false);
    this.black_user_num = inputStream.read(this.black_user_num, 1, false);
    // The three value lists have the same element type, but each is read through its own template.
    this.guardian_levels = (ArrayList<SMsgConditionValue>)inputStream.read(cache_guardian_levels, 2, false);
    this.user_levels = (ArrayList<SMsgConditionValue>)inputStream.read(cache_user_levels, 3, false);
    this.exp_values = (ArrayList<SMsgConditionValue>)inputStream.read(cache_exp_values, 4, false);
  }
  
  static {
    SMsgCondition condition = new SMsgCondition();
    cache_conds.add(condition);
    // A fresh SMsgConditionValue is created for each of the three templates instead of reusing one
    // object across them.
    SMsgConditionValue conditionValue = new SMsgConditionValue();
    cache_guardian_levels.add(conditionValue);
    conditionValue = new SMsgConditionValue();
    cache_user_levels.add(conditionValue);
    conditionValue = new SMsgConditionValue();
    cache_exp_values.add(conditionValue);
  }
}
