/*
 * Parses a JSON badge string into public fields for levels, gang, medal ids, guardian medals and
 * the fans brand, and writes them back with toJsonString. Any exception stops parsing and leaves
 * the later fields at their defaults. toJsonString omits the fans brand and isWore, so those do
 * not survive a round trip.
 */
package com.tencent.jaltalor.component.danmaku.business.model

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.DigestUtils
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONArray
import org.json.JSONObject

class DanmakuBadge(info: String) {

  companion object {
    const val TAG = "DanmakuBadge"

    const val KEY_USER_LEVEL = "lvnew"
    const val KEY_NOBLE_LEVEL = "noble"
    const val KEY_GANG_INFO = "gang"
    const val KEY_LV_FANS = "lvfans"
    const val KEY_LV_FANS_URL = "lvfans_url"
    const val KEY_LV_FANS_STYLE_ID = "lvfans_card_id"
    const val KEY_MEDAL_INFO = "medal"
    const val KEY_GUARDIAN_INFO = "guardian"
  }

  var fansBrandInfo: FansBrandInfo? = null
  //用户在直播间等级
  var userLevel = 0
  //爵位等级
  var nobleLevel = 0
  //家族等级
  var gangLevel = 0
  //家族标识
  var gangFlagName = ""
  //成就勋章id s
  var achievementMedalIds = ArrayList<String>()
  //守护勋章
  var guardianMedals = ArrayList<FansGuardianMedal>()

  init {
    try {
      // An empty info skips parsing, so every field keeps its default: 0, an empty string, an
      // empty list or a null brand.
      if (!TextUtils.isEmpty(info)){
        val badgeObj = JSONObject(info)
        // Values are read with optString, so either a JSON number or a numeric string is accepted.
        // A missing key yields an empty string, which is handed to DigestUtils.
        userLevel = DigestUtils.getIntValue(badgeObj.optString(KEY_USER_LEVEL, ""))
        nobleLevel = DigestUtils.getIntValue(badgeObj.optString(KEY_NOBLE_LEVEL, ""))

        //{"gang":{"gang_level":1,"flag_name":"家"}}
        val gangInfo = badgeObj.optJSONObject(KEY_GANG_INFO)
        gangInfo?.let {
          gangLevel = DigestUtils.getIntValue(gangInfo.optString("gang_level", ""))
          gangFlagName = gangInfo.optString("flag_name", "")
        }

        achievementMedalIds = ArrayList()
        val medalSplitIds = badgeObj.optString(KEY_MEDAL_INFO, "")
        if (!TextUtils.isEmpty(medalSplitIds)){
          // Ids are joined by "|". For example, "12||34" splits into 12, an empty piece and 34,
          // and the empty piece is dropped, giving [12, 34].
          val ids = medalSplitIds.split("|")
          ids.forEach {id ->
            if (!TextUtils.isEmpty(id)) {
              achievementMedalIds.add(id)
            }
          }
        }

        val guarArray = badgeObj.optJSONArray(KEY_GUARDIAN_INFO)
        guardianMedals = ArrayList()
        guarArray?.let {
          for (index in 0 until guarArray.length()) {
            // getJSONObject throws if an element is not an object. The catch below then ends
            // parsing, so the medals added so far stay and fansBrandInfo stays null.
            val item = guarArray.getJSONObject(index)
            val medal = FansGuardianMedal().also {
              it.level = DigestUtils.getIntValue(item.optString("zl", ""))
              it.name = item.optString("zn", "")
              it.materialId = DigestUtils.getIntValue(item.optString("zm", ""))
              it.anchorId = DigestUtils.getLongValue(item.optString("zaid", ""))
              it.isWore = true //是否显示戴勋章图标
            }
            guardianMedals.add(medal)
          }
        }

        val lvFans = badgeObj.optString(KEY_LV_FANS, "")
        // A brand is built only when lvfans is non-empty, but its url and style id may still be
        // empty.
        if (lvFans.isNotEmpty()) {
          fansBrandInfo = FansBrandInfo(
                  badgeObj.optString(KEY_LV_FANS_URL, ""),
                  lvFans,
                  badgeObj.optString(KEY_LV_FANS_STYLE_ID, "")
          )
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      GLog.e(TAG, "init danmaku badge error $e")
    }
  }

  fun toJsonString(): String {
    val badgeObj = JSONObject()
    try {
      // Levels are written as JSON numbers, and the constructor's optString reads them back as
      // strings, so the output can be parsed again.
      badgeObj.put(KEY_USER_LEVEL, userLevel)
      badgeObj.put(KEY_NOBLE_LEVEL, nobleLevel)
      val gangObj = JSONObject()
      gangObj.put("gang_level", gangLevel)
      gangObj.put("flag_name", gangFlagName)
      badgeObj.put(KEY_GANG_INFO, gangObj)

      // An empty list gives an empty string, which the constructor skips.
      badgeObj.put(KEY_MEDAL_INFO, achievementMedalIds.joinToString(separator = "|"))

      val guardianArr = JSONArray()
      guardianMedals.forEach {
        val singleObj = JSONObject()
        singleObj.put("zl", it.level)
        singleObj.put("zn", it.name)
        singleObj.put("zm", it.materialId)
        singleObj.put("zaid", it.anchorId)
        guardianArr.put(singleObj)
      }
      badgeObj.put(KEY_GUARDIAN_INFO, guardianArr)
    } catch (e: Exception) {
      e.printStackTrace()
      GLog.e(TAG, "danmaku badge to json string error $e")
    }

    return badgeObj.toString()
  }

  override fun toString(): String {
    return "DanmakuBadge(userLevel=$userLevel, nobleLevel=$nobleLevel, gangFlagName='$gangFlagName', gangLevel=$gangLevel, achievementMedalIds=$achievementMedalIds, guardianMedals=$guardianMedals)"
  }

}
