// Stand-in for the maker's LibraryLoader: loads a native library (System.loadLibrary); false when it can't.
package com.tencent.loader;

public final class LibraryLoader {
    private LibraryLoader() {
    }

    public static void init() {
    }

    /** name as for System.loadLibrary; fileName (lib<name>.so) is the file it stands for. */
    public static boolean loadLibrary(String name, String fileName) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
