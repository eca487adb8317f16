/*
 * Recharge-gift headline content holding only the sender base item. It is filled from its protocol
 * struct or parsed from JSON, and Gson writes it back with base_item nested.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SToutiaoRechargePresentItem;

public class ToutiaoRechargePresentItem implements ToutiaoRealContent {
    public static final String TAG = "ToutiaoRechargePresentIten";
    public ToutiaoBaseItem base_item = new ToutiaoBaseItem();

    /**
     * Replaces base_item only for an SToutiaoRechargePresentItem. Other structs leave it as is,
     * and this is returned either way.
     */
    public ToutiaoRealContent getDataFromJceObj(@NonNull JceStruct jceStruct) {
        if (jceStruct instanceof SToutiaoRechargePresentItem) {
            SToutiaoRechargePresentItem presentItem = (SToutiaoRechargePresentItem) jceStruct;
            this.base_item = new ToutiaoBaseItem().getDataFromJceObj(presentItem.base_item);
        }
        return this;
    }

    @Nullable
    public static ToutiaoRechargePresentItem from(@NonNull String json) {
        try {
            Gson gson = new Gson();
            // Expects base_item as a nested object. A missing key keeps the empty default
            // ToutiaoBaseItem, since Gson runs the field initializer, and an empty string makes
            // Gson return null.
            return gson.fromJson(json, ToutiaoRechargePresentItem.class);
        } catch (Exception e) {
            GLog.e(TAG, "decode json error" + e.toString());
        }
        return null;
    }


    @NonNull
    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public String toString() {
        return "ToutiaoRechargePresentIten{" +
                "base_item=" + base_item +
                '}';
    }
}
