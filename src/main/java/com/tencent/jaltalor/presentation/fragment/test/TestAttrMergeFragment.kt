/*
 * Hosts a test screen for attribute-merged luxury gifts. onCreateView adds a hidden, full-size
 * LuxGiftView under giftRoot, seeds the params box with sample JSON and wires the play button to
 * PlayClickListener. genLuxGiftViewParam fills a LuxGiftViewParam with fixed sample sender, anchor
 * and gift values plus the given LuxGiftInfo. It then turns the JSON text into the attrSrcContent
 * map.
 */
package com.tencent.jaltalor.presentation.fragment.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo
import com.tencent.jaltalor.presentation.fragment.BaseActivityFragment
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftView
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam
import org.json.JSONObject

class TestAttrMergeFragment : BaseActivityFragment(){

    companion object {
        private const val TAG = "TestAttrMergeFragment"

        internal fun genLuxGiftViewParam(info: LuxGiftInfo, jsonStr: String): LuxGiftViewParam {
            val param = LuxGiftViewParam()
            param.isSelfLuxGift = false
            param.giftNum = 1
            param.price = 10
            param.faceUrl = "http://avatar.example/head/1/140"
            param.nickName = "TestNicknamesdfsdfasdfsdfsdfsdf"
            param.giftName = "属性融合礼物"
            param.giftNameUrl = "http://cdn.example/gift_conf/test/8888/grand_name_image.png?ts=1529998552"
            param.luxGiftInfo = info
            // The portrait item is the one used, so its file path is what PlayClickListener checks
            // on disk before playing.
            param.luxGiftItem = info.portrait
            param.anchorFaceUrl = "http://avatar.example/head/2/140"
            param.anchorName = "TestAnchor"

            val map = HashMap<String, String>()
            // Malformed text throws JSONException, which PlayClickListener catches. Every
            // top-level key becomes a map entry with its value as a string, so the default text
            // yields three entries such as "[sTxt0]" mapped to its text. A nested object would be
            // stored as its JSON text.
            val jo = JSONObject(jsonStr)
            val it = jo.keys()
            while (it.hasNext()) {
                val k = it.next()
                map[k] = jo.optString(k, k)
            }
            param.attrSrcContent = map
            return param
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.activity_test_attr_merge, null)
        val luxGiftView = LuxGiftView(context)
        luxGiftView.visibility = View.GONE
        luxGiftView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.findViewById<ViewGroup>(R.id.giftRoot).addView(luxGiftView)
        val editText = root.findViewById<EditText>(R.id.params)
        editText.setText("{\n" +
                "\"[sTxt0]\":\"浪\",\n" +
                "\"[sTxt1]\":\"恭喜 xxx 升神\",\n" +
                "\"[sImg1]\":\"http://avatar.example/head/3/140\"\n" +
                "}")
        root.findViewById<View>(R.id.playBtn).setOnClickListener(PlayClickListener(root,editText, luxGiftView))
        return root
    }
}
