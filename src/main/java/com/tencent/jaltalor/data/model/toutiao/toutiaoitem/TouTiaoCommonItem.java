/*
 * Headline entry whose body is just the sender base fields. from() parses the text into a
 * ToutiaoBaseItem and wraps it, and toJson() writes the wrapper with those fields nested under
 * base_item.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.jaltalor.component.utils.GLog;

/**
 * 普通的头条动态
 */
public class TouTiaoCommonItem implements ToutiaoRealContent {
    public static final String TAG = "ToutiaoCommonIten";

    public ToutiaoBaseItem base_item = new ToutiaoBaseItem();

    @Nullable
    public static TouTiaoCommonItem from(@NonNull String json) {
        try {
            Gson gson = new Gson();
            TouTiaoCommonItem touTiaoCommonItem = new TouTiaoCommonItem();
            // The JSON is read as a flat ToutiaoBaseItem (uid, name, head, content, jump at top
            // level), while toJson nests them under base_item. Gson returns null for empty input,
            // which leaves base_item null.
            touTiaoCommonItem.base_item = gson.fromJson(json, ToutiaoBaseItem.class);
            return touTiaoCommonItem;
        } catch (Exception e) {
            GLog.e(TAG, "decode json error" + e.toString());
        }
        // Reached only after a logged parse failure, so callers must handle null.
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
        return "ToutiaoCommonIten{" +
                "base_item=" + base_item +
                '}';
    }
}
