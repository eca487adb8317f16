// Stand-in for the LiteAV video editor's MediaSource: the source file that the editor previews and cuts.
package com.tencent.rtmp.videoedit.composer;

import com.tencent.rtmp.videoedit.composer.codec.MediaFactory;

import java.io.IOException;

public class MediaSource {
    private final MediaFactory factory;
    private FileSource fileSource;

    public MediaSource(MediaFactory factory) {
        this.factory = factory;
    }

    public void setFileSource(FileSource fileSource) throws IOException {
        this.fileSource = fileSource;
    }
}
