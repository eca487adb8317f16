/*
 * Represents a followed anchor and derives a pinyin string and an index letter from its name, so
 * lists can be sorted and grouped alphabetically. The three-argument constructor and fromJce both
 * call setPinyinInfo after setting name, which keeps pinyin and firstLetter in step with name. The
 * no-argument constructor leaves them null until fromJce runs.
 */
package com.tencent.jaltalor.data.model.toutiao.atanchor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.presentation.widget.recyclerview.contact.Cn2Spell;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SFollowListItem;

public class FollowAnchorItem implements Comparable<Object> {
  public long uid;
  public String name;
  public String head;
  public String pinyin;
  public String firstLetter;

  public FollowAnchorItem() {
  }

  public FollowAnchorItem(String name) {
    // Uses uid 0 and a fixed default avatar address for a name-only entry.
    this(0, name, "http://avatar.example/pghead/default/140");
  }

  public FollowAnchorItem(long uid, String name, String head) {
    this.uid = uid;
    this.name = name;
    this.head = head;
    setPinyinInfo();
  }

  /**
   * Only an SFollowListItem is copied in; any other struct leaves this object unchanged. Returns
   * this so the call can be chained after construction.
   */
  public FollowAnchorItem fromJce(JceStruct jceStruct) {
    if (jceStruct instanceof SFollowListItem) {
      SFollowListItem item = (SFollowListItem) jceStruct;
      head = item.head;
      name = item.name;
      uid = item.uid;
      setPinyinInfo();
    }
    return this;
  }

  private void setPinyinInfo() {
    pinyin = Cn2Spell.getPingYin(name);
    // Empty pinyin maps to the # group.
    if (TextUtils.isEmpty(pinyin)) {
      firstLetter = "#";
    } else {
      // Takes the first pinyin character in upper case. For example, "zhangsan" gives Z, while
      // "1abc" gives 1, which fails the A-Z test and becomes #.
      firstLetter = pinyin.substring(0, 1).toUpperCase();
      if (!firstLetter.matches("[A-Z]")) {
        firstLetter = "#";
      }
    }
  }

  @Override
  public String toString() {
    return "FollowAnchorItem{" +
        "uid=" + uid +
        ", name='" + name + '\'' +
        ", head='" + head + '\'' +
        '}';
  }

  @Override
  public int compareTo(@NonNull Object o) {
    // Both firstLetter and pinyin must be set, so items from the no-argument constructor have to
    // go through fromJce first.
    FollowAnchorItem other = (FollowAnchorItem) o;
    // 首字母为#的排在字母之后，其余按拼音排序
    if (firstLetter.equals("#") && !other.firstLetter.equals("#")) {
      return 1;

    } else if (!firstLetter.equals("#") && other.firstLetter.equals("#")) {
      return -1;
    } else {
      // When both sides are in the same group, e.g. two lettered names, order falls back to
      // case-insensitive pinyin, so "li" sorts before "Wang".
      return pinyin.compareToIgnoreCase(other.pinyin);
    }
  }
}
