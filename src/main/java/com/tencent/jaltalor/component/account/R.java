package com.tencent.jaltalor.component.account;

public final class R {

  private R() {}

  public static final class string {

    public static final int account = 2131755169;
    public static final int app_name = 2131755300;
    public static final int audio = 2131755309;
    public static final int audio_record = 2131755310;
    public static final int base_permission = 2131755322;
    public static final int calendar = 2131755443;
    public static final int calendar_usage = 2131755444;
    public static final int call_record = 2131755446;
    public static final int camera = 2131755447;
    public static final int cancel = 2131755463;
    public static final int contact = 2131755619;
    public static final int default_usage = 2131755736;
    public static final int grant = 2131756181;
    public static final int hint = 2131756266;
    public static final int location = 2131756445;
    public static final int location_usage = 2131756448;
    public static final int need_permission = 2131756957;
    public static final int no_permission = 2131757006;
    public static final int phone = 2131757129;
    public static final int phone_state = 2131757133;
    public static final int read_phone_state = 2131757320;
    public static final int sd = 2131757466;
    public static final int sensor = 2131757541;
    public static final int sip = 2131757614;
    public static final int sms = 2131757619;
    public static final int use_camera = 2131758051;
    public static final int voice_mail = 2131758192;
    public static final int wap = 2131758369;
    public static final int write_sd = 2131758457;

    private string() {}
  }
}
