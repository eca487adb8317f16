/*
 * Describes one period of a league schedule: its id, display type, current and finished flags,
 * registration flags and start and end timestamps. Two static helpers scan a list of periods to
 * pick the one to act on. toString dumps every instance field by reflection for logging.
 */
package com.tencent.jaltalor.data.model.compete;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * 联赛比赛进程信息
 */
public class CompeteSchedule {

  /**
   * schedule 的序号
   */
  public int index;

  /**
   * 赛程ID
   */
  public int scheduleId;

  /**
   * 普通排行榜展示
   */
  public static final int SCHEDULE_TYPE_NORMAL = 0;

  /**
   * 仅展示用，不能打开榜单显示
   */
  public static final int SCHEDULE_TYPE_DISPLAY_ONLY = 1;

  /**
   * 冠军展示
   */
  public static final int SCHEDULE_TYPE_DISPLAY_CHAMPION = 2;

  /**
   * 期数类型，0 普通排行榜展示；1 仅展示用，不能打开榜单显示；2 冠军展示。
   */
  public int type;

  /**
   * 是否当前期
   */
  public boolean isCurrent;

  /**
   * 是否第一期
   */
  public boolean isFirstSchedule;

  /**
   * 赛事名称
   */
  public String name;

  /**
   * 奖励名次
   */
  public int awardRank;

  /**
   * 赛事期数
   */
  public String info;

  /**
   * 赛程开始时间戳
   */
  public long startTime;

  /**
   * 赛程结束时间戳
   */
  public long endTime;

  /**
   * 是否已结束
   */
  public boolean isCheckFinish;

  /**
   * 提示
   */
  public String tips;

  /**
   * 是否报名截止
   */
  public boolean isBlock;

  /**
   * 是否报名
   */
  public boolean isRegister;

  /**
   * Returns the first current period that is not finished. A current period that is finished is
   * held instead, and any later item of type SCHEDULE_TYPE_DISPLAY_CHAMPION replaces it, with the
   * last such item winning. Example: [A current finished, B normal, C champion] returns C, while
   * [A current unfinished, C champion] returns A. Returns null when no item is current, and the
   * list must not be null.
   */
  public static CompeteSchedule getShowCurrentSchedule(ArrayList<CompeteSchedule> competeSchedules) {
    CompeteSchedule competeSchedule = null;
    boolean isChecked = false;

    for (CompeteSchedule item : competeSchedules) {
      if (item.isCurrent) {
        if (!item.isCheckFinish) {
          competeSchedule = item;
          break;
        } else {
          isChecked = true;
          competeSchedule = item;
        }
      }
      if (isChecked && item.type == CompeteSchedule.SCHEDULE_TYPE_DISPLAY_CHAMPION) {
        competeSchedule = item;
      }
    }

    return competeSchedule;
  }

  /**
   * Returns the first item flagged current, whether or not it is finished, or null if none is.
   */
  public static CompeteSchedule getCurrentSchedule(ArrayList<CompeteSchedule> competeSchedules) {
    CompeteSchedule competeSchedule = null;

    for (CompeteSchedule item : competeSchedules) {
      if (item.isCurrent) {
        competeSchedule = item;
        break;
      }
    }

    return competeSchedule;
  }

  /**
   * Writes the simple class name followed by ",name=value" for each non-static field declared on
   * the runtime class. Any reflection error ends the loop silently, and the partial string is
   * returned.
   */
  @Override
  public String toString() {
    StringBuilder value = new StringBuilder();
    try {
      value.append(getClass().getSimpleName());

      Field[] fields = getClass().getDeclaredFields();
      for (Field field : fields) {
        if (!Modifier.isStatic(field.getModifiers())) {
          if (!field.isAccessible()) {
            field.setAccessible(true);
          }
          String key = field.getName();
          Object val = field.get(this);
          value.append(',');
          value.append(key);
          value.append('=');
          value.append(val);
        }
      }
    } catch (Throwable th) {
    }
    return value.toString();
  }
}
