/*
 * Holds the bindable values for one album row in the picture picker: cover, name, size, a capped
 * photo count and a click listener.
 */
package com.tencent.jaltalor.presentation.viewmodels.picturepick;

import android.view.View;

import androidx.databinding.ObservableField;

public class AlbumListItemModel {
    public ObservableField<String> coverUri = new ObservableField<>();
    public ObservableField<String> albumName = new ObservableField<>();
    public ObservableField<String> albumNum = new ObservableField<>();
    public ObservableField<Long> fileSize = new ObservableField<>();
    public ObservableField<View.OnClickListener> btnListener = new ObservableField<>();

    /**
     * fileSize is boxed into a Long field, so it is never null after construction.
     */
    public AlbumListItemModel(String coverUri, long fileSize, String albumName, int albumNum, View.OnClickListener btnListener) {
        this.coverUri.set(coverUri);
        this.fileSize.set(fileSize);
        this.albumName.set(albumName);
        // The count is capped for display. For example, 1000 gives "(999+)" and 42 gives "(42)". A
        // value of exactly 999 still shows "(999)".
        if (albumNum > 999) {
            this.albumNum.set("(999+)");
        } else {
            this.albumNum.set("(" + albumNum + ")");
        }
        this.btnListener.set(btnListener);
    }

    public static int getBrId() {
        return 156;
    }
}
