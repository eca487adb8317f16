/*
 * Star-activity headline content made of the sender base item alone. getDataFromJceObj fills it
 * from the protocol struct, and from() and toJson() convert it to and from JSON with base_item
 * nested.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SToutiaoStarActivityItem;

public class ToutiaoStarActivityItem implements ToutiaoRealContent {
    public static final String TAG = "ToutiaoStarActivityItem";
    public ToutiaoBaseItem base_item = new ToutiaoBaseItem();

    /**
     * Only an SToutiaoStarActivityItem replaces base_item, with a newly built instance. Any other
     * struct is ignored.
     */
    public ToutiaoRealContent getDataFromJceObj(@NonNull JceStruct jceStruct) {
        if (jceStruct instanceof SToutiaoStarActivityItem) {
            SToutiaoStarActivityItem startActiveItem = (SToutiaoStarActivityItem) jceStruct;
            this.base_item = new ToutiaoBaseItem().getDataFromJceObj(startActiveItem.base_item);
        }
        return this;
    }

    @Nullable
    public static ToutiaoStarActivityItem from(@NonNull String json) {
        try {
            Gson gson = new Gson();
            // Parse errors are logged and turned into null. Valid JSON lacking base_item keeps the
            // initialized empty base item.
            return gson.fromJson(json, ToutiaoStarActivityItem.class);
        } catch (Exception e) {
            GLog.e(TAG, "decode json error" + e.toString());
        }
        return null;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public String toString() {
        return "ToutiaoStarActivityItem{" +
                "base_item=" + base_item +
                '}';
    }
}
