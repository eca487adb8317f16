/*
 * Defines one string constant named value; interface fields are implicitly public, static and
 * final.
 */
package com.tencent.jaltalor.protocol.JaltaLorTaskCenter.cnst;

public interface TASK_REPORT_TYPE_APP_LAUNCH_RESET {

    String value = "app_launch_reset";

}
