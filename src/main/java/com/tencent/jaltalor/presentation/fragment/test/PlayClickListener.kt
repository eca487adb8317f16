/*
 * Plays a luxury gift on a test screen when its button is tapped. It looks up the gift by the id
 * typed into the luxId field and builds view parameters from the JSON in paramJsonView. The gift
 * plays on luxGiftView only once its file is already on disk.
 */
package com.tencent.jaltalor.presentation.fragment.test

import android.view.View
import android.widget.EditText
import org.json.JSONException
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftView
import java.io.File

internal class PlayClickListener(val root: View, val paramJsonView: EditText, val luxGiftView: LuxGiftView) : View.OnClickListener {

    override fun onClick(v: View?) {
        val luxId = root.findViewById<EditText>(R.id.luxId).text.toString()
        val luxGiftInfo = LuxGiftRepositoryImpl.getInstance().getLuxGiftInfoByLuxId(luxId)
        // When no gift info is found for the typed id, the tap does nothing.
        if (luxGiftInfo != null) {
            // Invalid JSON in the edit text is logged and the tap does nothing.
            val param = try {
                TestAttrMergeFragment.genLuxGiftViewParam(luxGiftInfo, paramJsonView.text.toString())
            } catch (e: JSONException) {
                GLog.e("TestAttrMergeFragment", "invalid param json for $luxId")
                return
            }
            val file = File(param.luxGiftItem.luxGiftFilePath)
            // A missing file only starts a download, so this tap never plays the gift, and nothing
            // here plays it once the download finishes.
            if (!file.exists()) {
                LuxGiftRepositoryImpl.getInstance().downloadLuxGift(param.luxGiftItem)
                GLog.e("TestAttrMergeFragment", "need download $luxId")
            } else {
                luxGiftView.updateParam(param)
                luxGiftView.play()
            }
        }
    }
}
