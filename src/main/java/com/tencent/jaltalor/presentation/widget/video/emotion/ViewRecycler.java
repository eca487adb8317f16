package com.tencent.jaltalor.presentation.widget.video.emotion;

/**
 * The page view pool of the gift and match pagers; see ViewPool.
 */
public class ViewRecycler extends ViewPool {
}
