package com.tencent.hybrid.ui;

/**
 * The default error view (the page shows no view of its own).
 */
public class HybridBaseErrorView implements IHybridErrorView {
}
