/*
 * Gson model holding the animation strings for a left win, a right win and a tie, all empty by
 * default.
 */
package com.tencent.jaltalor.data.repository

import com.google.gson.annotations.SerializedName

class TeamResultAnimation @JvmOverloads constructor(
    @SerializedName("left_win") var leftWinAnim: String = "",
    @SerializedName("right_win") var rightWinAnim: String = "",
    @SerializedName("tie") var tieAnim: String = ""
)
