package com.tencent.hybrid.ui;

/**
 * The default loading progress bar (the page shows no bar of its own).
 */
public class HybridBaseProgressBar implements IHybridProgressBar {
}
