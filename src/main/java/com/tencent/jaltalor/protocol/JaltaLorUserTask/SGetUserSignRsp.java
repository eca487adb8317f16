/*
 * Response with a status int, a day count, two gift items and a list of sign items, carried under
 * JCE tags 0 to 4. The two int tags are always written; the three reference tags are written only
 * when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetUserSignRsp
  extends JceStruct
{
  static ArrayList<SUserContiSignItem> cache_conti_sign_gift = new ArrayList();
  /**
   * Separate templates for tags 2 and 3, although both have the type SUserTaskGiftItem; the reader
   * uses them only to learn which struct type to create.
   */
  static SUserTaskGiftItem cache_day_gift = new SUserTaskGiftItem();
  static SUserTaskGiftItem cache_next_day_gift = new SUserTaskGiftItem();
  public ArrayList<SUserContiSignItem> conti_sign_gift = null;
  public int conti_days = 0;
  public SUserTaskGiftItem day_gift = null;
  public SUserTaskGiftItem next_day_gift = null;
  public int st = 0;
  
  static
  {
    // One sample element gives the reader the element type for tag 4.
    cache_conti_sign_gift.add(new SUserContiSignItem());
  }
  
  public SGetUserSignRsp() {}
  
  public SGetUserSignRsp(int st, int conti_days, SUserTaskGiftItem day_gift, SUserTaskGiftItem next_day_gift, ArrayList<SUserContiSignItem> conti_sign_gift)
  {
    this.st = st;
    this.conti_days = conti_days;
    this.day_gift = day_gift;
    this.next_day_gift = next_day_gift;
    this.conti_sign_gift = conti_sign_gift;
  }
  
  public void readFrom(JceInputStream input)
  {
    // The current values of st and conti_days act as the defaults when their tags are absent.
    this.st = input.read(this.st, 0, false);
    this.conti_days = input.read(this.conti_days, 1, false);
    this.day_gift = ((SUserTaskGiftItem)input.read(cache_day_gift, 2, false));
    this.next_day_gift = ((SUserTaskGiftItem)input.read(cache_next_day_gift, 3, false));
    this.conti_sign_gift = ((ArrayList)input.read(cache_conti_sign_gift, 4, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.st, 0);
    output.write(this.conti_days, 1);
    if (this.day_gift != null) {
      output.write(this.day_gift, 2);
    }
    if (this.next_day_gift != null) {
      output.write(this.next_day_gift, 3);
    }
    if (this.conti_sign_gift != null) {
      output.write(this.conti_sign_gift, 4);
    }
  }
}
