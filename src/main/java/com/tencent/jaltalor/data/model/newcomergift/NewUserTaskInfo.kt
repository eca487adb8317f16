/*
 * Carries a task's type, pop-up type, nickname, face URL, text and day count; only the three
 * strings may be null.
 */
package com.tencent.jaltalor.data.model.newcomergift

class NewUserTaskInfo(
    val type: Int,
    val pop_up_type: Int,
    val nick_name: String?,
    val face_url: String?,
    val text: String?,
    val days_num: Int
) {
    /**
     * String templates print null fields as "null".
     */
    override fun toString(): String {
        return "type=$type, pop_up_type=$pop_up_type, nick_name=$nick_name, face_url=$face_url, text=$text, days_num=$days_num"
    }
}
