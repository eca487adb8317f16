package com.tencent.jaltalor.presentation.widget.banner;

import android.view.View;

/**
 * A banner page holding its image URL and, once built, its view.
 */
public class BannerEntry implements BannerItem {

    private String data;
    private View view;

    public BannerEntry(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String getImageUrl() {
        return data;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }
}
