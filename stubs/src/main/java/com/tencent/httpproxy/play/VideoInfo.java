// Stand-in for the TVK video download proxy's VideoInfo: a play's video info.
package com.tencent.httpproxy.play;

public class VideoInfo {
}
