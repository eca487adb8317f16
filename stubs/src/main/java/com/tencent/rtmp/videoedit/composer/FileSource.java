// Stand-in for the LiteAV video editor's FileSource: a media file to read; it must exist.
package com.tencent.rtmp.videoedit.composer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileSource {
    public final String path;

    public FileSource(String path) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        this.path = path;
    }
}
