/*
 * Fills a list of typed game items and a cover aspect ratio from either of two protocol structs,
 * then lets callers extract only the live entries as a GameLiveData.
 */
package com.tencent.jaltalor.data.model.live

import com.qq.taf.jce.JceStruct
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SNewGameDataItem
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SGameDataItem
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SGameLayoutData
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SNewGameLayoutData

class GameLayoutData : LiveData {

    val data: MutableList<GameDataItem> = ArrayList()
    /**
     * Stays 100 until a recognized struct is parsed; after that it holds live_cover_ratio.
     */
    var aspectRatio = 100


    /**
     * Appends to data rather than replacing it, so a second call on the same instance keeps
     * earlier items; a null or unrecognized struct returns this unchanged.
     */
    override fun getDataFromJceObj(jceData: JceStruct?): LiveData {
        if (jceData == null) {
            return this
        }

        if (jceData is SGameLayoutData) {
            aspectRatio = jceData.live_cover_ratio
            jceData.live_list.forEach { it: SGameDataItem ->
                val type = it.type
                val data = it.data
                this.data.add(GameDataItem(type, data))
            }

        } else if (jceData is SNewGameLayoutData) {
            aspectRatio = jceData.live_cover_ratio
            jceData.live_list.forEach { it: SNewGameDataItem ->
                val type = it.type
                val data = it.data
                this.data.add(GameDataItem(type, data))
            }
        }
        return this
    }

    fun getGameLiveData(): GameLiveData {
        val dataList = ArrayList<GameLiveData.GameLiveItem>()
        data.forEach {
            if (it.isLive()) {
                // The cast assumes that an item whose isLive() is true carries a
                // GameLiveData.GameLiveItem, and throws otherwise.
                dataList.add(it.data as GameLiveData.GameLiveItem)
            }
        }

        val game: GameLiveData = GameLiveData()
        game.aspectRatio = aspectRatio
        game.dataList = dataList
        return game
    }

    override fun setData(data: Any?) {
    }
}
