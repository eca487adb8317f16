package com.tencent.component.release;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755300;
        public static final int phone_state = 2131757133;
        public static final int cancel;
        public static final int sensor;
        public static final int audio;
        public static final int account;
        public static final int grant;
        public static final int base_permission;
        public static final int use_camera;
        public static final int call_record;
        public static final int read_phone_state;
        public static final int no_permission;
        public static final int write_sd;
        public static final int contact;
        public static final int location;
        public static final int need_permission;
        public static final int default_usage;
        public static final int sip;
        public static final int voice_mail;
        public static final int audio_record;
        public static final int wap;
        public static final int hint;
        public static final int sd;
        public static final int location_usage;
        public static final int sms;
        public static final int calendar;
        public static final int phone;
        public static final int calendar_usage;
        public static final int camera;


        private string() {
        }

        static {
            sensor = 2131757541;
            audio = 2131755309;
            cancel = 2131755463;
            account = 2131755169;
            grant = 2131756181;
            base_permission = 2131755322;
            use_camera = 2131758051;
            call_record = 2131755446;
            read_phone_state = 2131757320;
            no_permission = 2131757006;
            write_sd = 2131758457;
            contact = 2131755619;
            location = 2131756445;
            need_permission = 2131756957;
            default_usage = 2131755736;
            sip = 2131757614;
            voice_mail = 2131758192;
            audio_record = 2131755310;
            wap = 2131758369;
            hint = 2131756266;
            sd = 2131757466;
            location_usage = 2131756448;
            sms = 2131757619;
            calendar = 2131755443;
            phone = 2131757129;
            calendar_usage = 2131755444;
            camera = 2131755447;
        }
    }
}
