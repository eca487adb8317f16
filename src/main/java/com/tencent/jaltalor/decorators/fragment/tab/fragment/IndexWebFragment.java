/*
 * The url and the single-web-view choice travel in the arguments bundle, so a fragment recreated
 * through the no-argument constructor gets them back. onCreateView builds a BrowserWidget from
 * them and returns its container. The widget follows resume, pause and stop until onDestroyView
 * destroys it and drops the reference.
 */
package com.tencent.jaltalor.decorators.fragment.tab.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.presentation.widget.BrowserWidget;

/**
 * A second-level tab of the live index that shows a web page: the url of the tab, in a plain web
 * view when singleWebView is set, else a weex page where the url's config allows one.
 */
public class IndexWebFragment extends Fragment {

    private static final String KEY_URL = "url";
    private static final String KEY_SINGLE_WEB_VIEW = "single_web_view";

    private BrowserWidget widget;

    public IndexWebFragment() {
    }

    public IndexWebFragment(String url, boolean singleWebView) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean(KEY_SINGLE_WEB_VIEW, singleWebView);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments a fresh bundle gives the default url and a false single-web-view flag,
        // which leaves weex allowed.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        widget = BrowserWidget.createBuilder(requireActivity())
                .setUrl(args.getString(KEY_URL, ""))
                .setAllowWeex(!args.getBoolean(KEY_SINGLE_WEB_VIEW))
                .build();
        // A new widget is built for every view; the one before it was destroyed in onDestroyView.
        return widget.builder.mContainer;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null) widget.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widget != null) widget.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (widget != null) widget.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (widget != null) {
            widget.onDestroy();
            widget = null;
        }
    }
}
