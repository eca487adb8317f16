/*
 * Holds one row of a ranking list: the position text, a rank-change state, an image URL, a name,
 * and three extra text columns. Each value lives in a private observable field exposed through a
 * getter and a setter. The constructor passes the layout and 29 to BaseViewModel, then fills the
 * fields through the same setters used for later updates.
 */
package com.tencent.jaltalor.presentation.viewmodels.compete;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

public class RankListItemViewModel extends BaseViewModel {
    /**
     * Rank-state values as named: 0 for default, 1 for up, 2 for down. The constructor stores
     * whatever int it receives without checking it against these.
     */
    private static final int RANK_DEFAULT = 0;
    private static final int RANK_STATE_UP = 1;
    private static final int RANK_STATE_DOWN = 2;

    private ObservableField<String> mPos = new ObservableField<>();
    private ObservableField<Integer> mRankState = new ObservableField<>();
    private ObservableField<String> mImageUrl = new ObservableField<>();
    private ObservableField<String> mName = new ObservableField<>();
    private ObservableField<String> mEx_One = new ObservableField<>();
    private ObservableField<String> mEx_Two = new ObservableField<>();
    private ObservableField<String> mEx_Three = new ObservableField<>();

    /**
     * The numeric rank is stored as text, so 3 becomes "3". rankState is stored as given.
     */
    public RankListItemViewModel(int rank, String imageUrl, String name, String exOne, String exTwo, String exThree, int rankState) {
        super(R.layout.rank_list_item_layout, 29);
        setImageUrl(imageUrl);
        setPos(String.valueOf(rank));
        setName(name);
        setExOne(exOne);
        setExTwo(exTwo);
        setExThree(exThree);
        setRankState(rankState);
    }

    /**
     * Each getter returns the same field instance on every call, so a binding that holds it sees
     * later setter calls.
     */
    public ObservableField<String> getPos() {
        return mPos;
    }

    public ObservableField<String> getImageUrl() {
        return mImageUrl;
    }

    public ObservableField<String> getName() {
        return mName;
    }

    public ObservableField<String> getExOne() {
        return mEx_One;
    }

    public ObservableField<String> getExTwo() {
        return mEx_Two;
    }

    public ObservableField<String> getExThree() {
        return mEx_Three;
    }

    public ObservableField<Integer> getRankState() {
        return mRankState;
    }

    /**
     * Setting the field notifies bound views. The value is autoboxed into the Integer field.
     */
    public void setRankState(int rankState) {
        mRankState.set(rankState);
    }

    public void setPos(String pos) {
        mPos.set(pos);
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl.set(imageUrl);
    }

    public void setName(String name) {
        mName.set(name);
    }

    public void setExOne(String exOne) {
        mEx_One.set(exOne);
    }

    public void setExTwo(String exTwo) {
        mEx_Two.set(exTwo);
    }


    public void setExThree(String exThree) {
        mEx_Three.set(exThree);
    }
}
