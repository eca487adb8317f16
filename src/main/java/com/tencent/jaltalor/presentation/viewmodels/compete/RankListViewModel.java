/*
 * Holds one row of a ranking table: four game columns, a position, a team, three extras and a
 * click listener, each in a private observable field. Two static adapters let any view tie its
 * visibility and its click handling to whether a string is empty, so blank cells are hidden and do
 * not respond to taps. The constructor does not set the listener, so setListener must be called
 * for rows that should react to taps.
 */
package com.tencent.jaltalor.presentation.viewmodels.compete;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

public class RankListViewModel extends BaseViewModel {

    private ObservableField<String> mGameOne = new ObservableField<>();
    private ObservableField<String> mGameTwo = new ObservableField<>();
    private ObservableField<String> mGameThree = new ObservableField<>();
    private ObservableField<String> mGameFour = new ObservableField<>();
    private ObservableField<String> mPos = new ObservableField<>();
    private ObservableField<String> mTeam = new ObservableField<>();
    private ObservableField<String> mExOne = new ObservableField<>();
    private ObservableField<String> mExTwo = new ObservableField<>();
    private ObservableField<String> mExThree = new ObservableField<>();
    private ObservableField<View.OnClickListener> mOnClickListener = new ObservableField<>();

    /**
     * The layout and 133 go to BaseViewModel, and then every text value is stored through its
     * setter.
     */
    public RankListViewModel(String gameOne, String gameTwo, String gameThree, String gameFour, String pos, String team, String exOne, String exTwo, String exThree) {
        super(R.layout.rank_list_layout, 133);
        setGameOne(gameOne);
        setGameTwo(gameTwo);
        setGameThree(gameThree);
        setGameFour(gameFour);
        setPos(pos);
        setTeam(team);
        setExOne(exOne);
        setExTwo(exTwo);
        setExThree(exThree);
    }

    public ObservableField<String> getGameOne() {
        return mGameOne;
    }

    public ObservableField<String> getGameTwo() {
        return mGameTwo;
    }

    public ObservableField<String> getGameThree() {
        return mGameThree;
    }

    public ObservableField<String> getGameFour() {
        return mGameFour;
    }

    public ObservableField<String> getPos() {
        return mPos;
    }

    public ObservableField<String> getTeam() {
        return mTeam;
    }

    public ObservableField<String> getExOne() {
        return mExOne;
    }

    public ObservableField<String> getExTwo() {
        return mExTwo;
    }

    public ObservableField<String> getExThree() {
        return mExThree;
    }

    /**
     * This field stays null until setListener is called.
     */
    public ObservableField<View.OnClickListener> getListener() {
        return mOnClickListener;
    }

    public void setGameOne(String gameOne) {
        mGameOne.set(gameOne);
    }

    public void setGameTwo(String gameTwo) {
        mGameTwo.set(gameTwo);
    }

    public void setGameThree(String gameThree) {
        mGameThree.set(gameThree);
    }

    public void setGameFour(String gameFour) {
        mGameFour.set(gameFour);
    }

    public void setPos(String pos) {
        mPos.set(pos);
    }

    public void setTeam(String team) {
        mTeam.set(team);
    }

    public void setExOne(String exOne) {
        mExOne.set(exOne);
    }

    public void setExTwo(String exTwo) {
        mExTwo.set(exTwo);
    }


    public void setExThree(String exThree) {
        mExThree.set(exThree);
    }

    /**
     * The stored listener takes effect only where a view also binds a non-empty depend string
     * through the adapter below.
     */
    public void setListener(View.OnClickListener listener) {
        mOnClickListener.set(listener);
    }


    /**
     * Null or empty text makes the view INVISIBLE, which keeps its space in the layout. Any other
     * text makes it VISIBLE. For example, "" hides the view and "5" shows it.
     */
    @BindingAdapter("visibleDepend")
    public static void setVisibleDepend(View view, String info) {
        if (TextUtils.isEmpty(info)) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both attributes are listed and requireAll is left at its default of true, so data binding
     * uses this adapter only when a view sets both dependListener and depend. Empty info removes
     * any click listener, and otherwise the given listener is attached, even if it is null.
     */
    @BindingAdapter(value = {"dependListener", "depend"})
    public static void setOnClickListener(View view, View.OnClickListener listener, String info) {

        if (TextUtils.isEmpty(info)) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(listener);
        }

    }
}
