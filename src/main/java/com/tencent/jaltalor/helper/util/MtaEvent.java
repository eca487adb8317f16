/*
 * Names of analytics events reported for gray updates and for main-screen preloading.
 */
package com.tencent.jaltalor.helper.util;

public class MtaEvent {


    public static final String EVENT_GRAY_UPDATE = "jaltalor_gray_update";

    public static final String EVENT_MAIN_PRELOAD = "jaltalor_main_preload";


}
