/*
 * Turns user actions and item exposures on the follow tab into analytics events. Each callback
 * picks an event ID, fills a ReportConfig builder chain from the anchor or live item, and ends
 * with report(). The presenter keeps no state of its own. The only shared state is the hasExposed
 * flag on each item, which the show callbacks set so that an item instance sends its exposure at
 * most once. Click callbacks have no such guard and report every time. Callbacks taking a from
 * code send nothing for codes they don't handle, because the chain is null-safe.
 */
package com.tencent.jaltalor.presentation.widget.follow

import com.tencent.jaltalor.data.model.follow.FollowAttenAnchorItem
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig

class FollowAttentionReportPresenterImpl : IFollowAttentionTabContract.ReportPresenter {
    override fun onResume(followCount: Int, anchorLiveCount: Int) {
        // Logged-in users get ext0 as a bucket, checked in this order: no follows gives 0, follows
        // with none live gives 1, one to three live gives 2, more than three gives 3. For example,
        // followCount 5 with anchorLiveCount 4 reports "3". Guests get a separate event with no
        // ext0.
        if (AccountUtil.isLogin()) {
            // 登录状态
            ReportConfig.newBuilder("140003010021")
                    .setExt0(
                            when {
                                followCount == 0 -> 0  // 无关注
                                anchorLiveCount == 0 -> 1  // 关注未开播
                                anchorLiveCount <= 3 -> 2  // 开播少
                                anchorLiveCount > 3 -> 3   // 开播多
                                else -> 0
                            }.toString()
                    )
                    .report()
        } else {
            // 游客状态
            ReportConfig.newBuilder("140003010011").report()
        }
    }

    override fun onLoginClick() {
        ReportConfig.newBuilder("140003080031").report()
    }

    override fun onRecommHotAnchorCloseClick() {
        ReportConfig.newBuilder("140003020171").report()
    }

    override fun onNewLiveMoreClick() {
        ReportConfig.newBuilder("140003020101").report()
    }

    override fun onReminderSettingClick() {
        ReportConfig.newBuilder("140003020041").report()
    }

    override fun onAnchorItemClick(anchorItem: FollowAttenAnchorItem, from: Int) {
        // A from of 1 or 2 chooses between two event IDs. Any other value yields null, so every ?.
        // step is skipped and nothing is reported. ext3 is "3" for any nonzero qgcAnchor and "1"
        // otherwise. Content is the 1-based position, so position 0 reports "1". A missing
        // algoData falls back to an empty string and zeros.
        when (from) {
            1 -> {
                ReportConfig.newBuilder("140003020061")
            }
            2 -> {
                ReportConfig.newBuilder("140003020121")
            }
            else -> {
                null
            }
        }?.setExt3(if (anchorItem.qgcAnchor != 0) "3" else "1")
                ?.setContent((anchorItem.position + 1).toString())
                ?.setExt5(anchorItem.algoData?.algoInfo ?: "")
                ?.setAnchorId(anchorItem.anchorId)
                ?.setAlgothId(anchorItem.algoData?.algoId ?: 0)
                ?.setAlgothSource(anchorItem.algoData?.algoSource ?: 0)
                ?.report()
    }

    override fun onAnchorItemShow(anchorItem: FollowAttenAnchorItem, from: Int) {
        if (anchorItem.hasExposed) {
            return
        }
        // The flag is set before the from code is examined, so later show calls for this item
        // return early whatever from they carry.
        anchorItem.hasExposed = true

        when (from) {
            1 -> {
                ReportConfig.newBuilder("140003010051")
            }
            2 -> {
                ReportConfig.newBuilder("140003010111")
                        .setExt2(
                                when {
                                    // Only from 2 adds ext2. slogan is checked first, so an item
                                    // with both a slogan and an appName reports "1", and one with
                                    // neither reports "3".
                                    anchorItem.slogan.isNotEmpty() -> 1  // 有标签
                                    anchorItem.appName.isNotEmpty() -> 2  // 有游戏名
                                    else -> 3   // 均无
                                }.toString()
                        )
            }
            else -> {
                null
            }
        }?.setExt3(if (anchorItem.qgcAnchor != 0) "3" else "1")
                ?.setContent((anchorItem.position + 1).toString())
                ?.setExt5(anchorItem.algoData?.algoInfo ?: "")
                ?.setAnchorId(anchorItem.anchorId)
                ?.setAlgothId(anchorItem.algoData?.algoId ?: 0)
                ?.setAlgothSource(anchorItem.algoData?.algoSource ?: 0)
                ?.report()
    }

    override fun onLiveClick(liveItem: GameLiveData.GameLiveItem) {
        // Every call reports, with no hasExposed check. Content again uses the 1-based pos, and
        // the algo fields are read directly from algoData.
        ReportConfig.newBuilder("140003020091")
                .setContent((liveItem.pos + 1).toString())
                .setExt5(liveItem.algoData.algoInfo)
                .setAnchorId(liveItem.anchorId)
                .setAlgothId(liveItem.algoData.algoId)
                .setAlgothSource(liveItem.algoData.algoSource)
                .report()
    }

    override fun onLiveShow(from: Int, liveItem: GameLiveData.GameLiveItem) {
        if (liveItem.hasExposed) {
            return
        }
        liveItem.hasExposed = true

        // Only from 74 builds an event; any other value ends the chain at null.
        when (from) {
            74 -> {
                ReportConfig.newBuilder("140003010081")
            }
            else -> {
                null
            }
        }?.setContent((liveItem.pos + 1).toString())
                ?.setExt5(liveItem.algoData.algoInfo)
                ?.setAnchorId(liveItem.anchorId)
                ?.setAlgothId(liveItem.algoData.algoId)
                ?.setAlgothSource(liveItem.algoData.algoSource)
                ?.report()
    }

    override fun onUserFollowAnchorLiveExpandOrDrawClick(expandOrDraw: Boolean) {
        if (expandOrDraw) {
            // Both branches of the if yield a builder, so report() runs exactly once, with the ID
            // chosen by expandOrDraw.
            ReportConfig.newBuilder("140003020131")
        } else {
            ReportConfig.newBuilder("140003020141")
        }.report()
    }

    /**
     * 曝光日常数据中的主播
     */
    override fun onAnchorNotLiveItemShow(anchorItem: FollowAttenAnchorItem) {
        if (anchorItem.hasExposed) {
            return
        }
        anchorItem.hasExposed = true

        ReportConfig.newBuilder("140003010151")
                .apply {
                    // digestType 1, 2 and 3 map to ext0 values "0", "1" and "2"; any other value
                    // leaves ext0 unset. apply returns the builder, so the chain continues either
                    // way.
                    when (anchorItem.digestType) {
                        1 -> setExt0("0")
                        2 -> setExt0("1")
                        3 -> setExt0("2")
                    }
                }
                .setContent((anchorItem.position + 1).toString())
                .setExt5(anchorItem.algoData?.algoInfo ?: "")
                .setAnchorId(anchorItem.anchorId)
                .setAlgothId(anchorItem.algoData?.algoId ?: 0)
                .setAlgothSource(anchorItem.algoData?.algoSource ?: 0)
                .report()
    }

    override fun onAnchorNotLiveItemClick(anchorItem: FollowAttenAnchorItem) {
        // Uses the same digestType mapping as the exposure above, but with a click event ID and no
        // exposure guard, so every click is sent.
        ReportConfig.newBuilder("140003020161")
                .apply {
                    when (anchorItem.digestType) {
                        1 -> setExt0("0")
                        2 -> setExt0("1")
                        3 -> setExt0("2")
                    }
                }
                .setContent((anchorItem.position + 1).toString())
                .setExt5(anchorItem.algoData?.algoInfo ?: "")
                .setAnchorId(anchorItem.anchorId)
                .setAlgothId(anchorItem.algoData?.algoId ?: 0)
                .setAlgothSource(anchorItem.algoData?.algoSource ?: 0)
                .report()
    }
}
