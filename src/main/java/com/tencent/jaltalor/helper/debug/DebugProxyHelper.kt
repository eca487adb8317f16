/*
 * Answers network and free-flow queries from one stored debug state number instead of the real
 * connection. Each method maps the NET_STATE_ constants to its own result.
 */
package com.tencent.jaltalor.helper.debug

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.helper.freeflow.FreeFlowInfo
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager

class DebugProxyHelper : NetInfoUtil.INetDebugProxy, FreeFlowManager.IFreeFlowDebugProxy {

  var pref: Preference<Int>

  init {
    pref = Preference(BaseApplication.getApplicationContext(), DEBUG_PROXY_SP_NAME, DEBUG_PROXY_STATE_KEY, 0, 0)
  }

  /**
   * Delegates to pref, so reads and writes go through the stored preference; the init block that
   * assigns pref must stay above this line.
   */
  var state: Int by pref

  override fun getFreeFlowInfo(): FreeFlowInfo {
    return FreeFlowInfo().apply {
      status = if (state == NET_STATE_FREE) {
        1
      } else {
        2
      }
    }
  }


  override fun isWifiConn(): Boolean {
    return state == NET_STATE_WIFI
  }

  override fun isMobileConn(): Boolean {
    // UNKNOWN also counts as mobile here, since only WIFI and NONE are excluded.
    return state != NET_STATE_WIFI && state != NET_STATE_NONE
  }

  override fun getMobileInfo(): Int {
    return when (state) {
      NET_STATE_FREE, NET_STATE_4G -> 3
      NET_STATE_WIFI -> -1
      NET_STATE_3G -> 2
      NET_STATE_2G -> 1
      else -> 0
    }
  }

  override fun isNetSupport(): Boolean {
    return state != NET_STATE_NONE && state != NET_STATE_UNKNOWN
  }
}
