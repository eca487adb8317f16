package com.jaltalor.danmaku;

public final class R {

    private R() {

    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f100124;
    }

    public static final class raw {
        private raw() {
        }

        public static final int is_inside = 0x7f0f0000;
        public static final int sdf_convert = 0x7f0f0009;
    }
}
