// Stand-in for ThumbPlayer's ITPNativeLibraryExternalLoader: loads the player's native libraries for it.
package com.tencent.thumbplayer.core.common;

public interface ITPNativeLibraryExternalLoader {
    boolean loadLib(String libName, String libVersion);
}
