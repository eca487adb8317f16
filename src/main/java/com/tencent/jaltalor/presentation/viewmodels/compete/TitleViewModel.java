/*
 * Backs a section title with a name, info text, a tag string, a click listener and a flag
 * controlling the info layout. Each value sits in an observable field with a getter and a setter.
 * The constructors and the setData overloads fill different subsets of these fields. setDatas
 * stores a LiveTitleItemData and a position in plain fields, which are not observable, so changing
 * them does not notify bound views.
 */
package com.tencent.jaltalor.presentation.viewmodels.compete;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;
import com.tencent.jaltalor.presentation.widget.video.index.data.LiveTitleItemData;

public class TitleViewModel extends BaseViewModel {
    private ObservableField<String> mName = new ObservableField<>();
    private ObservableField<String> mInfo = new ObservableField<>();
    /**
     * Starts as "" instead of null, so bound views see an empty tag until one is set.
     */
    private ObservableField<String> mNewGameTag = new ObservableField<>("");
    private ObservableField<View.OnClickListener> mOnClickListener = new ObservableField<>();
    /**
     * Starts true, so the info layout is requested unless setNeedLayoutInfo(false) is called.
     */
    private ObservableBoolean mNeedLayoutInfo = new ObservableBoolean(true); // 控制是否显示info

    private int mCurrentPos;
    private LiveTitleItemData mTitleItemData;

    /**
     * The name, info and listener stay null until a setter or setData fills them.
     */
    public TitleViewModel() {
        super(R.layout.title_layout, 125);
    }

    public TitleViewModel(String name, String info, String newGameTag) {
        super(R.layout.title_layout, 125);
        setName(name);
        setInfo(info);
        setNewGameTag(newGameTag);
    }

    public TitleViewModel(String name, String info, String newGameTag, View.OnClickListener clickListener) {
        super(R.layout.title_layout, 125);
        setName(name);
        setInfo(info);
        setNewGameTag(newGameTag);
        setOnClickListener(clickListener);
    }

    /**
     * Replaces the name, info, tag and listener together. Passing a null listener clears the one
     * previously stored.
     */
    public void setData(String status, String name, String info, String newGameTag, View.OnClickListener clickListener) {
        setName(name);
        setInfo(info);
        setNewGameTag(newGameTag);
        setOnClickListener(clickListener);
    }

    /**
     * When showTag is false the listener is cleared whatever clickListener holds, and the tag
     * field itself is not touched. showTag true stores clickListener.
     */
    public void setData(String name, String info, View.OnClickListener clickListener, boolean showTag) {
        setName(name);
        setInfo(info);
        if (showTag) {
            setOnClickListener(clickListener);
        } else {
            setOnClickListener(null);
        }
    }


    /**
     * Only stores the two values; no observable field or bound view changes.
     */
    public void setDatas(LiveTitleItemData titleItemData, int currentPos) {
        mTitleItemData = titleItemData;
        mCurrentPos = currentPos;
    }

    public ObservableBoolean getNeedLayoutInfo() {
        return mNeedLayoutInfo;
    }

    public ObservableField<String> getName() {
        return mName;
    }

    public ObservableField<String> getInfo() {
        return mInfo;
    }

    public ObservableField<String> getNewGameTag() {
        return mNewGameTag;
    }

    public ObservableField<View.OnClickListener> getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        mOnClickListener.set(clickListener);
    }


    public void setName(String name) {
        mName.set(name);
    }

    public void setInfo(String info) {
        mInfo.set(info);
    }

    public void setNewGameTag(String newGameTag) {
        mNewGameTag.set(newGameTag);
    }

    /**
     * The Boolean is unboxed when passed to ObservableBoolean.set, so a null argument throws
     * NullPointerException.
     */
    public void setNeedLayoutInfo(Boolean needLayoutInfo) {
        mNeedLayoutInfo.set(needLayoutInfo);
    }
}
