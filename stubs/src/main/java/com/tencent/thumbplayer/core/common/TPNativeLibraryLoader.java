// Stand-in for ThumbPlayer's TPNativeLibraryLoader: the stand-in player has no native libraries to load.
package com.tencent.thumbplayer.core.common;

public final class TPNativeLibraryLoader {
    private TPNativeLibraryLoader() {
    }

    public static void setLibLoader(ITPNativeLibraryExternalLoader loader) {
    }
}
