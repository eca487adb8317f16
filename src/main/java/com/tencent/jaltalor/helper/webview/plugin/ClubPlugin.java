/*
 * Plugin reporting the business name "club". Its constructor passes a new GetFeedsDataHandler and
 * a new OpenGalleryHandler to pushHandler.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.GetFeedsDataHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenGalleryHandler;

public class ClubPlugin extends AppBaseUiJsPlugin{
    private final static String TAG = "ClubPlugin";

    private static final String BUSINESS_NAME = "club";

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }

    /**
     * Each ClubPlugin gets its own pair of handler instances, built with no arguments.
     */
    public ClubPlugin() {
        pushHandler(new GetFeedsDataHandler());
        pushHandler(new OpenGalleryHandler());
    }
}
