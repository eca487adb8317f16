package com.tencent.jaltalor.component.danmaku;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int test_right=0x7f0807bd;

    private drawable() {}
  }
  public static final class id {
    public static final int dataBinding=0x7f0903b2;
    public static final int onAttachStateChangeListener=0x7f0909e0;
    public static final int onDateChanged=0x7f0909e1;
    public static final int textWatcher=0x7f090d36;

    private id() {}
  }
  public static final class string {
    public static final int app_name=0x7f100124;

    private string() {}
  }
}
