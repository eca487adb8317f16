/*
 * Holds the match shown on one page of the head-match pager. setData stores it and tells the
 * binding that everything changed, so it reads the match again through getData.
 */
package com.tencent.jaltalor.presentation.viewmodels.headmatch;

import android.app.Activity;

import androidx.databinding.BaseObservable;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.data.model.headmatch.HeadMatchInfo.HeadMatchItem;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A page of the head-match pager (head_match_item_layout, its "data" variable): the match it shows.
 */
public class HeadMatchViewModel2 extends BaseObservable {
    private final Activity activity;
    private final CompositeDisposable disposables;
    private HeadMatchItem item;

    public HeadMatchViewModel2(Activity activity, CompositeDisposable disposables) {
        this.activity = activity;
        this.disposables = disposables;
    }

    /**
     * BR.data is the id a page's binding sets this model under.
     */
    public static int getVariableId() {
        return BR.data;
    }

    public void setData(HeadMatchItem item) {
        this.item = item;
        // notifyChange marks all properties changed, since no property here is marked bindable.
        notifyChange();
    }

    public HeadMatchItem getData() {
        return item;
    }
}
