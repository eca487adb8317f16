/*
 * Gson-mapped image strings for first recharge, the newcomer gift and several login dialog
 * headers, where each SerializedName binds a property to its snake_case JSON key.
 */
package com.tencent.jaltalor.data.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which lets
 * Gson keep empty strings for keys absent from the JSON.
 */
data class GlobalImageConfig(@SerializedName("first_recharge_image")
                             val first_recharge_image: String = "",
                             @SerializedName("new_comer_gift_image")
                             val new_comer_gift_image: String = "",
                             @SerializedName("type_follow_dialog_login_header_image")
                             val typeFollowDialogLoginHeaderImage: String = "",
                             @SerializedName("type_gift_dialog_login_header_image")
                             val typeGiftDialogLoginHeaderImage: String = "",
                             @SerializedName("type_guard_dialog_login_header_image")
                             val typeGuardDialogLoginHeaderImage: String = "",
                             @SerializedName("type_common_dialog_login_header_image")
                             val typeCommonDialogLoginHeaderImage: String = "",
                             @SerializedName("type_noble_dialog_login_header_image")
                             val typeNobleDialogLoginHeaderImage: String = ""
)
