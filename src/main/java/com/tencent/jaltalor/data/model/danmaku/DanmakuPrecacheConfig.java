package com.tencent.jaltalor.data.model.danmaku;

/**
 * 弹幕字体预缓存配置: the text whose glyphs go into the font atlas at startup, and the version of
 * that atlas.
 */
public class DanmakuPrecacheConfig {
  public String precache;
  public int version;

  @Override
  public String toString() {
    return "DanmakuPrecacheConfig{precache=" + precache + ", version=" + version + "}";
  }
}
