/*
 * Holds 2, the SUpdateTagReq op_type value for deleting a tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo.cnst;

public abstract interface EM_DELETE_TAG
{
  public static final int value = 2;
}
