/*
 * Holds nickname, rename count, profile message and illegal_info, each with a default.
 */
package com.tencent.jaltalor.data.model.personal

data class UpdateUserNameInfo(var nickName: String = "", var rename_times: Int = 0,
                              var update_profile_msg: String = "", var illegal_info: Int = 0)
