package com.tencent.jaltalor.presentation.viewmodels.picturepick;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.io.File;

/**
 * One picked picture of the state editor. The layout reads the path as text, the click listener as
 * click, and time (the file's modification time) so a changed file at the same path loads anew.
 */
public class PicItemViewModel {
    public final ObservableField<String> path = new ObservableField<>();
    public final ObservableField<String> mimeType = new ObservableField<>();
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<>();
    public final ObservableField<String> text = path;
    public final ObservableField<View.OnClickListener> click = clickListener;
    public final ObservableField<Long> time = new ObservableField<>(0L);

    public PicItemViewModel(String path, String mimeType, View.OnClickListener clickListener) {
        this.path.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateTime();
            }
        });
        this.path.set(path);
        this.mimeType.set(mimeType);
        this.clickListener.set(clickListener);
        updateTime();
    }

    private void updateTime() {
        String p = path.get();
        time.set(p == null ? 0L : new File(p).lastModified());
    }

    public static int getBindingVariable() {
        return 172;
    }
}
