/*
 * Holds a requested target tab as a title and tab id, with active marking that set was called
 * since the last clear.
 */
package com.tencent.jaltalor.decorators.fragment;

import com.tencent.jaltalor.component.utils.Checker;

class TabLocation {
    String title;
    String tabId;
    boolean active = false;

    public void clear() {
        active = false;
        title = null;
        tabId = null;
    }

    public void set(String title, String tabId) {
        active = true;
        this.title = title;
        this.tabId = tabId;
    }

    /**
     * Valid only when active and both fields are non-empty.
     */
    public boolean isValid() {
        return active && !Checker.isEmpty(title) && !Checker.isEmpty(tabId);
    }
}
