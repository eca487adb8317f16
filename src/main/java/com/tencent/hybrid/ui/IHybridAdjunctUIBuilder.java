package com.tencent.hybrid.ui;

/**
 * Makes the parts shown around a hybrid page: its title bar, its loading progress bar and its
 * error (state) view. The holders are the ids of the views that hold them.
 */
public interface IHybridAdjunctUIBuilder {
    IHybridTitleBar createTitleBar(int titleBarHolder);

    IHybridProgressBar createProgressBar(int progressbarHolder);

    IHybridErrorView createStateView();
}
