/*
 * Holds task summaries for a list. Each item copies the task's progress fields and pre-formats its
 * gifts into display text, two gift names per line, with the first gift's image as the icon.
 */
package com.tencent.jaltalor.data.model.usertask;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.personal.ICommonListItem;
import com.tencent.jaltalor.protocol.QUserReward.SGiftDescItem;
import com.tencent.jaltalor.protocol.QUserReward.STaskSummaryItem;

import java.util.ArrayList;

/**
 * GameGift任务摘要数据结构定义
 */

public class GiftTaskSummaryData {
  public ArrayList<GiftTaskSummaryItem> dataList = new ArrayList<>();

  public static class GiftTaskSummaryItem implements ICommonListItem {

    public int taskId;
    public String taskName;
    public long curValue;
    public long targetValue;
    public int hasGift;
    public String unit;
    public int level;
    public String giftIco;
    public String giftContent;  // 直接把\n编辑好

    /**
     * Builds one list row from a server summary item; the progress fields are copied as-is.
     */
    public GiftTaskSummaryItem(STaskSummaryItem item) {
      this.taskId = item.task_id;
      this.taskName = item.task_name;
      this.curValue = item.cur_value;
      this.targetValue = item.target_value;
      this.hasGift = item.has_gift;
      this.unit = item.unit;
      this.level = item.level;

      // With no gifts, giftContent stays "" and giftIco stays null.
      giftContent = "";
      if (!Checker.isEmpty(item.detail)) {
        // Only the first gift's url is used as the icon.
        giftIco = item.detail.get(0).url;
        String line1 = "";
        // Pairs names two per line, separated by two spaces. For A, B, C: A is held in line1, then
        // "A  B" is appended and line1 is cleared, then C is held. An empty name leaves line1
        // empty, so the next name starts the pair again. A null name is appended as the text
        // "null".
        for (SGiftDescItem desc : item.detail) {
          if (line1.length() == 0) {
            line1 += desc.name;
          } else {
            String line2 = line1 + "  " + desc.name;
            if (giftContent.length() != 0) {
              giftContent += "\n";
            }
            giftContent += line2;
            line1 = "";
          }
        }
        // With an odd count one name is still pending; it is flushed alone on its own line, giving
        // "A  B\nC" in the example above.
        if (line1.length() > 0) {
          if (giftContent.length() != 0) {
            giftContent += "\n";
          }
          giftContent += line1;
        }
      }
    }
  }
}
