/*
 * Pairs an integer outcome code, one of the companion constants, with a reason string.
 */
package com.tencent.jaltalor.data.model.anchorcard

/**
 * 关注主播结果封装
 */
data class FollowResult(val result : Int, val reason : String) {

    companion object {
		const val SUCCESS = 0
		const val FAIL = 1
		const val NEED_VERIFY = 2
		const val HAS_FOLLOWED = 3
		const val TOO_FAST = 4
		const val UP_TO_MAX = 5
	}

}
