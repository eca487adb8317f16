/*
 * Groups two danmaku switches, each split into normal and fullscreen modes: blacklist holds an
 * integer list per mode and disable holds one string per mode. Only the two nested holders
 * implement Serializable, each with a fixed serialVersionUID; the outer class does not.
 */
package com.tencent.jaltalor.data.model.danmaku;

import java.io.Serializable;
import java.util.List;

/**
 * 弹幕开关配置
 */
public class DanmakuControlConfig {
  public DanmakuShowBlackList blacklist;
  public DanmakuEditConfig disable;

  public static class DanmakuShowBlackList implements Serializable {
    private static final long serialVersionUID = -6751640894849756163L;
    public List<Integer> normal;
    public List<Integer> fullscreen;

    @Override
    public String toString() {
      return "DanmakuShowBlackList{" +
          "normal=" + normal +
          ", fullscreen='" + fullscreen + '\'' +
          '}';
    }
  }

  public static class DanmakuEditConfig implements Serializable {
    private static final long serialVersionUID = -3864684329875226780L;
    public String normal;
    public String fullscreen;

    @Override
    public String toString() {
      return "DanmakuEditConfig{" +
          "normal='" + normal + '\'' +
          ", fullscreen='" + fullscreen + '\'' +
          '}';
    }
  }

}
