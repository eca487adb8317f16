/*
 * A string-keyed map of result items; round and pairing data hold lists of it.
 */
package com.tencent.jaltalor.data.model.match;

import java.util.Map;

public class MatchOneAgainstResult {
  public Map<String, MatchAgainstResultItem> againstResult;
}
