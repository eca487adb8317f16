/*
 * Holds one page of message rows, grouped in a SparseArray under int keys, together with the page
 * number that was requested.
 */
package com.tencent.jaltalor.data.model.personal;

import android.util.SparseArray;

import java.util.List;

public class UserMessages {
  public SparseArray<List<UserMessageItem>> userMessageItems;
  public int requestPageNo;
}
