package com.tencent.jaltalor.presentation.widget.video.provider;

import com.tencent.jaltalor.presentation.widget.video.player.VideoPlayerConstants;

/**
 * Tells the stream providers whose streams are played from a plain URL.
 */
public class ProviderChecker {

    public static boolean isUrlProvider(int provider) {
        return provider == VideoPlayerConstants.VIDEO_PROVIDER_TYPE_CLOUD
                || provider == VideoPlayerConstants.VIDEO_PROVIDER_TYPE_JALTALOR;
    }
}
