/*
 * Callback through which a load reports a list of items with an end flag, any other result object,
 * or an error message, each tagged with its mode and extra data.
 */
package com.tencent.jaltalor.decorators.fragment.listener;

import android.os.Bundle;

import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

public interface DataLoadCallback {
    void loadFinish(int mode, Bundle extraData, List<ItemViewConfig> itemList, boolean isEnd);
    void loadFinish(int mode, Bundle extraData, Object data);
    void loadError(int mode, Bundle extraData, String errorMsg);
}
