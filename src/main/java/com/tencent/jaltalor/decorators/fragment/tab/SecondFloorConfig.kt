/*
 * Decides whether an auto-shown second floor with a given config id may appear, and records each
 * showing in shared preferences. lastConfId is one key shared by all ids, while the show count and
 * last show time are stored under keys suffixed with the id, so a new id starts from zero. Call
 * canShow first and show after displaying, since show is what advances the counters.
 */
package com.tencent.jaltalor.decorators.fragment.tab

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager

private const val SECOND_FLOOR_SP_NAME = "second_floor"
private const val SECOND_FLOOR_LAST_CONF_ID_KEY = "last_config_id"
private const val SECOND_FLOOR_SHOW_NUM_KEY = "show_num"
private const val SECOND_FLOOR_LAST_SHOW_TIME_KEY = "last_show_time"

private const val TAG = "SecondFloorConfig"

class SecondFloorConfig(private val confId: Long) {

    var lastConfId by Preference(
        BaseApplication.getApplicationContext(),
        SECOND_FLOOR_SP_NAME, SECOND_FLOOR_LAST_CONF_ID_KEY, 0, 0.toLong()
    )

    var showNum by Preference(
        BaseApplication.getApplicationContext(),
        SECOND_FLOOR_SP_NAME, "${SECOND_FLOOR_SHOW_NUM_KEY}_$confId", 0, 0
    )

    var lastShowTime by Preference(
        BaseApplication.getApplicationContext(),
        SECOND_FLOOR_SP_NAME, "${SECOND_FLOOR_LAST_SHOW_TIME_KEY}_$confId", 0, 0.toLong()
    )

    /**
     * These limits are read from the gray feature config once, when the object is built.
     */
    private val maxShowNum = GrayFeaturesConfigManager.getInstance().getConfigIntValue("second_floor_auto_show_config", "total_show_num")
    private val showGapMin = GrayFeaturesConfigManager.getInstance().getConfigIntValue("second_floor_auto_show_config", "gap")

    fun canShow(): Boolean {
        val serverTime = BaseApplication.getBaseApplication().serverTime
        GLog.i(TAG, "check can show second floor:($confId, $lastConfId), ($showNum, $maxShowNum), ($serverTime, $lastShowTime, $showGapMin)")
        // An id larger than the last one shown always passes, and a smaller one never does. For
        // the same id, with maxShowNum 3 and showGapMin 5, showNum 2 passes once the serverTime
        // difference exceeds 300, while showNum 3 fails.
        return confId > lastConfId || (confId == lastConfId && showNum < maxShowNum && (serverTime - lastShowTime) > showGapMin * 60)
    }

    fun show() {
        lastConfId = confId
        showNum += 1
        lastShowTime = BaseApplication.getBaseApplication().serverTime
    }
}
