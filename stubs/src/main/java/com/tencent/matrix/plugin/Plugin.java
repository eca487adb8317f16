// Stand-in for the Matrix SDK's Plugin: a monitor (none run here; the stand-in holds only its tag).
package com.tencent.matrix.plugin;

public class Plugin {
    private final String tag;

    public Plugin(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
