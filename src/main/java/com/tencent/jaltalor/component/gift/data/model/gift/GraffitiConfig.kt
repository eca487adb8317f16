/*
 * Parses a JSON string into a graffiti image and a multicolour flag, logging any failure and
 * keeping defaults for whatever was not read.
 */
package com.tencent.jaltalor.component.gift.data.model.gift

import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class GraffitiConfig(
    val image: String,
    val multicolor: Boolean
) {
    companion object{
        fun parseJson(json: String): GraffitiConfig {
            // A missing "is_multicolor" keeps the parsed image and falls back to single colour
            var image = ""
            var multicolor = 0
            try {
                val jsonObj = JSONObject(json)
                image = jsonObj.getString("pic_url")
                multicolor = jsonObj.getInt("is_multicolor")
            } catch (t: Throwable) {
                GLog.e("GraffitiConfig", "json: $json, t: ${t.message}")
            }
            // Only 1 means multicolour, so 0, 2 or a failed parse all give false.
            return GraffitiConfig(image, multicolor == 1)
        }
    }
}
