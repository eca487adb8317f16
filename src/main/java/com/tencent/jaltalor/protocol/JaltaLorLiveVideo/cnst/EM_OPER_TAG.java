/*
 * Holds 2, the SUpdateTagReq tag_type value for operation tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo.cnst;

public abstract interface EM_OPER_TAG
{
  public static final int value = 2;
}
