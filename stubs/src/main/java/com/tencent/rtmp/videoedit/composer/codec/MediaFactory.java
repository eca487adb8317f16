// Stand-in for the LiteAV video editor's MediaFactory (it makes the native codecs): it holds the context only; there
// is no codec engine here.
package com.tencent.rtmp.videoedit.composer.codec;

import android.content.Context;

public class MediaFactory {
    private final Context context;

    public MediaFactory(Context context) {
        this.context = context;
    }
}
