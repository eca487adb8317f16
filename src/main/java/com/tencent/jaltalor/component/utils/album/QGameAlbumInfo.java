package com.tencent.jaltalor.component.utils.album;

/**
 * An album (a media store bucket): its id and name, its newest picture as the cover, and how many
 * pictures it holds.
 */
public class QGameAlbumInfo {
    public String _id = "";
    public String name = "";
    public LocalMediaInfo mCoverInfo;
    public int mMediaFileCount;
}
