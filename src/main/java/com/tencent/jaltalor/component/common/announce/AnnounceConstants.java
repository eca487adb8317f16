/*
 * Shared announcement constants: the preference file name, the no-type value and the tips display
 * type.
 */
package com.tencent.jaltalor.component.common.announce;

public interface AnnounceConstants {
    String SP_NAME = "announce";
    int TYPE_NONE = 0;
    int SHOW_TYPE_TIPS = 1;
}
