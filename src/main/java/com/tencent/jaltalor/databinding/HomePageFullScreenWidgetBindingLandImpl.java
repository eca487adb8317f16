package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding for the landscape form of home_page_full_screen_widget. That form holds the same
 * views as the portrait one (close, detail, pendant), so it binds them the same way.
 */
public class HomePageFullScreenWidgetBindingLandImpl extends HomePageFullScreenWidgetBindingImpl {

    public HomePageFullScreenWidgetBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
