/*
 * Keeps a sliding five-second total of danmaku counts. putNum records a count with an uptime
 * timestamp and getNum sums what remains, and both first prune expired entries. Both lock on the
 * class object, so all instances share one lock.
 */
package com.tencent.jaltalor.data.model.danmaku;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuNumReport {
  private static final int REPORT_TIME = 5 * 1000;

  private List<DanmakuNumModel> list = new ArrayList<>();

  /**
   * 记录一次弹幕数量，只保留最近 5 秒内的记录
   */
  public void putNum(int num) {
    synchronized (DanmakuNumReport.class) {
      long time = SystemClock.uptimeMillis();
      removeExpire(time);
      list.add(new DanmakuNumModel(num, time));
    }
  }

  public int getNum() {
    synchronized (DanmakuNumReport.class) {
      removeExpire(SystemClock.uptimeMillis());
      int result = 0;
      for (DanmakuNumModel model : list) {
        result += model.num;
      }
      return result;
    }
  }

  /**
   * Drops entries older than strictly 5000 ms and must run under that lock. For example, with 3
   * put at 0 ms and 4 put at 2000 ms, getNum at 6000 ms returns 4.
   */
  private void removeExpire(long curTime) {
    Iterator<DanmakuNumModel> iterator = list.iterator();
    while (iterator.hasNext()) {
      DanmakuNumModel model = iterator.next();
      if ((curTime - model.time) > REPORT_TIME) {
        iterator.remove();
      }
    }
  }

  private class DanmakuNumModel {
    public int num = 0;
    public long time;

    DanmakuNumModel(int num, long time) {
      this.num = num;
      this.time = time;
    }
  }

}
