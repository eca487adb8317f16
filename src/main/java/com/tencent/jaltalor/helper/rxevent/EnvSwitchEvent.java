/*
 * Describes a switch between numbered environments, and toString names both ends through
 * envToString.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * Env切换事件
 */
public class EnvSwitchEvent implements RxEvent{

    public int lastEnv = 0;      //dev
    public int nextEnv = 0;     //dev
    public static final String TAG = "EnvSwitchEvent";

    public EnvSwitchEvent(int lastEnv, int nextEnv) {
        this.lastEnv = lastEnv;
        this.nextEnv = nextEnv;
    }

    @Override
    public String toString() {
        return "EnvSwitchEvent{" +
                "lastEnv=" + envToString(lastEnv) +
                ", nextEnv=" + envToString(nextEnv) +
                '}';
    }

    /**
     * Maps codes 0 to 5 to DEV, DEV_2, TEST, TEST_2, PRE and RELEASE. Any other code falls to the
     * default and prints as DEV, so 7 and 0 look the same in logs.
     */
    public static String envToString(int env) {
        switch (env) {
            case 0:
                return "DEV";
            case 1:
                return "DEV_2";
            case 2:
                return "TEST";
            case 3:
                return "TEST_2";
            case 4:
                return "PRE";
            case 5:
                return "RELEASE";
            default:
                return "DEV";
        }
    }
}
