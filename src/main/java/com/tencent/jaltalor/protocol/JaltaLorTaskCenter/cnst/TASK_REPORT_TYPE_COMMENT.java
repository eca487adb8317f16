/*
 * Defines one string constant named value; interface fields are implicitly public, static and
 * final.
 */
package com.tencent.jaltalor.protocol.JaltaLorTaskCenter.cnst;

public interface TASK_REPORT_TYPE_COMMENT {

    String value = "post_comment";

}
