/*
 * Holds 1, the SUpdateTagReq op_type value for inserting a tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo.cnst;

public abstract interface EM_INSERT_TAG
{
  public static final int value = 1;
}
