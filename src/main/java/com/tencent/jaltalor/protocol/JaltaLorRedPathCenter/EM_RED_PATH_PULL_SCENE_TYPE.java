/*
 * Integer codes for red-path pull scenes (0 unknown, 1 launch, 2 command); the class carries only
 * constants and no instance state.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPathCenter;

import java.io.Serializable;

public final class EM_RED_PATH_PULL_SCENE_TYPE implements Serializable {
    public static final int _EM_RED_PATH_PULL_SCENE_TYPE_COMMAND = 2;
    public static final int _EM_RED_PATH_PULL_SCENE_TYPE_LAUNCH = 1;
    public static final int _EM_RED_PATH_PULL_SCENE_TYPE_UNKNOWN = 0;
}
