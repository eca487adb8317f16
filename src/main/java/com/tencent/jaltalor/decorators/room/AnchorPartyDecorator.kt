/*
 * Turns the anchor's party state into the room's tab theme and chat-panel transparency. On room
 * init, the current party is fetched and applied on the UI thread after a 400 ms delay. Later
 * pushes through notifyPartyStatus first play a lux animation when the hot level changes, and
 * apply the item only when that animation's stop callback fires. partyLevel and levelPicUrl are
 * the state shared by both paths and read by refreshTheme. A picture URL selects the birthday
 * theme on the chat tab, and the common theme is used otherwise.
 */
package com.tencent.jaltalor.decorators.room

import android.view.View

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.party.PartyItem
import com.tencent.jaltalor.domain.interactor.party.GetCurrentAnchorParty
import com.tencent.jaltalor.helper.rxevent.CommonLuxAnimEvent
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewListener
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate

import io.reactivex.functions.Consumer

import master.flame.danmaku.danmaku.model.AlphaValue

class AnchorPartyDecorator : RoomDecorator(), RoomDecorator.AnchorPartyInstigator {

    companion object {
        const val TAG = "AnchorPartyDecorator"
    }

    /**
     * -1 until the first item is applied, so the first push whose hotLevel differs from it plays
     * the animation.
     */
    private var partyLevel = -1 //当前主播聚会级别
    private var levelPicUrl: String? = null
    /**
     * These lazy properties read decorators on first use rather than when the object is built.
     */
    private val subscriptions by lazy { decorators.subscriptions }
    private val binding by lazy { decorators.pagerBinding }
    private val anchorId by lazy { decorators.roomContext.anchorId }
    /**
     * refreshTheme treats null the same as the chat tab.
     */
    private var currentTabId: String? = null

    override fun initVideoRoom() {
        super.initVideoRoom()
        val anchorPartySub = GetCurrentAnchorParty(anchorId)
                .execute()
                .subscribe(Consumer {
                    // The fetched item is applied on the UI handler 400 ms later, not on the
                    // thread that delivered it.
                    ThreadManager.getUIHandler().postDelayed({ unPacketPartyItem(it) }, 400)
                },
                        Consumer<Throwable> {
                            GLog.e(TAG, "request err:${it.message}")
                        }
                )
        anchorPartySub.attach(subscriptions)
        binding?.chatEditPanel?.addPanelChangeDelegate(object : PanelChangeDelegate {
            override fun onHideAllPanel() {
                // Hiding all panels sets half of max alpha, for example 127 if the max is 255, and
                // opening any panel sets full alpha.
                decorators.setChatEditPanelAlpha(AlphaValue.MAX shr 1)
            }

            override fun onPanelChanged(oldPanel: Int, newPanel: Int) {
                if (newPanel == 0) {
                    decorators.setChatEditPanelAlpha(AlphaValue.MAX shr 1)
                }
            }

            override fun onCreatePanel(panelView: View?) {
            }

            override fun onShowSoftPanel() {
            }

            override fun onOpenPanel(panelType: Int) {
                decorators.setChatEditPanelAlpha(AlphaValue.MAX)
            }
        })
    }

    override fun notifyPartyStatus(item: PartyItem) {
        GLog.i(TAG, item.toString())
        // An item at the same hotLevel is dropped entirely, so a new picture URL at an unchanged
        // level is not applied.
        if (partyLevel != item.hotLevel) {
            decorators.playLuxAnim(CommonLuxAnimEvent(item.animId, decorators.anchorId).apply {
                forcePlay = true
            }, object : LuxGiftViewListener {
                override fun stopAnimation(animId: String, param: LuxGiftViewParam?) {
                    // The listener can see other animations stop; only the matching animId applies
                    // the item, and the listener then removes itself so it fires once.
                    if (animId == item.animId) {
                        unPacketPartyItem(item)
                        decorators.removeAnimPlayListener(this)
                    }
                }
            })
        }
    }

    private fun unPacketPartyItem(item: PartyItem) {
        partyLevel = item.hotLevel
        levelPicUrl = item.picUrl
        refreshTheme()
    }

    private fun refreshTheme() {
        // The party theme applies only on the chat tab (or no tab); any other tab always gets the
        // common theme.
        if (currentTabId == null || currentTabId == ChatFragment::class.java.name) {
            // A null levelPicUrl falls to the common theme; with a URL, the panel alpha is halved
            // before the birthday theme is set.
            levelPicUrl?.run {
                decorators.setChatEditPanelAlpha(AlphaValue.MAX shr 1)
                decorators.setTabTheme(RoomTabThemeDecorator.BirthdayTabTheme(this))
            } ?: decorators.setTabTheme(RoomTabThemeDecorator.CommonTabTheme())
        } else {
            decorators.setTabTheme(RoomTabThemeDecorator.CommonTabTheme())
        }
    }
}
