// Stand-in for Tinker's SharePatchInfo: the installed patch's version record. The app only passes it on.
package com.tencent.tinker.loader.shareutil;

public class SharePatchInfo {
}
