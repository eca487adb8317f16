package com.tencent.jaltalor.presentation.widget.video.emotion;

/**
 * Events that the edit panel hands to the panel it shows (the gift panel).
 */
public interface PanelEventListener {
    /**
     * The panel's page was scrolled away; a selection made on it is dropped.
     */
    void resetSelectionOnScroll();

    /**
     * The panel was closed.
     */
    void onPanelClosed();
}
