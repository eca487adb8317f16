/*
 * Queries the external media store for images sorted by modification date, newest first, and maps
 * each row through read into a LocalMediaInfo. queryAllAlbumList groups the same rows by bucket id
 * into albums. Both methods read columns by their index in PROJECTION, so that array's order must
 * match the getString and getLong positions used here.
 */
package com.tencent.jaltalor.component.utils.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's pictures from the media store, newest first: by album, or the list of albums.
 */
public class AlbumPickUtil {
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    };
    private static final String ORDER = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

    /** The pictures of the album, or of every album for the picker's recent album (all of them when limit is negative). */
    public static List<LocalMediaInfo> queryAlbumImages(Context context, String albumId, int limit) {
        List<LocalMediaInfo> out = new ArrayList<>();
        // The sentinel id turns off the bucket filter, so pictures from every album are returned.
        boolean recent = "$RecentAlbumId".equals(albumId);
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                recent ? null : MediaStore.Images.Media.BUCKET_ID + "=?", recent ? null : new String[]{albumId}, ORDER)) {
            // The limit is tested after moveToNext, so a limit of 0 returns an empty list; a null
            // cursor also yields an empty list.
            while (c != null && c.moveToNext() && (limit < 0 || out.size() < limit)) {
                out.add(read(c));
            }
        }
        return out;
    }

    /** Every album that holds pictures, with its newest picture as cover. */
    public static List<QGameAlbumInfo> queryAllAlbumList(Context context) {
        LinkedHashMap<String, QGameAlbumInfo> albums = new LinkedHashMap<>();
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                null, null, ORDER)) {
            while (c != null && c.moveToNext()) {
                // Column 4 is BUCKET_ID and column 5 is the bucket's display name.
                String bucketId = c.getString(4);
                QGameAlbumInfo album = albums.get(bucketId);
                // Rows arrive newest first, so the first row seen for a bucket becomes its cover,
                // and later rows only raise the count.
                if (album == null) {
                    album = new QGameAlbumInfo();
                    album._id = bucketId;
                    album.name = c.getString(5);
                    album.mCoverInfo = read(c);
                    albums.put(bucketId, album);
                }
                album.mMediaFileCount++;
            }
        }
        // The LinkedHashMap keeps albums in the order their newest picture appears, so the album
        // with the most recently modified picture comes first.
        return new ArrayList<>(albums.values());
    }

    /**
     * Fills only id, path, size and MIME type; pathUri and selectStatus keep their defaults.
     */
    private static LocalMediaInfo read(Cursor c) {
        LocalMediaInfo info = new LocalMediaInfo();
        info._id = c.getLong(0);
        info.path = c.getString(1);
        info.fileSize = c.getLong(2);
        info.mimeType = c.getString(3);
        return info;
    }
}
