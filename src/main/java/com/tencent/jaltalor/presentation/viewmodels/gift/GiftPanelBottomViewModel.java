package com.tencent.jaltalor.presentation.viewmodels.gift;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.tencent.jaltalor.BR;

/**
 * State of the gift panel's bottom bar: the selected gift (id, category, combo type, price), the
 * count to send, the gold and diamond balances, the guard button and the progress of a running
 * combo (in percent).
 */
public class GiftPanelBottomViewModel {
    public final ObservableInt giftId = new ObservableInt();
    public final ObservableInt categoryId = new ObservableInt();
    public final ObservableInt comboType = new ObservableInt();
    public final ObservableInt comboDetailType = new ObservableInt();
    public final ObservableInt price = new ObservableInt();
    public final ObservableField<String> num = new ObservableField<>("1");
    public final ObservableField<String> gold = new ObservableField<>("0");
    public final ObservableField<String> diamond = new ObservableField<>("0");
    public final ObservableLong balance = new ObservableLong();
    public final ObservableBoolean showOpenGuard = new ObservableBoolean();
    public final ObservableBoolean guardOpen = new ObservableBoolean();
    public final ObservableInt progress = new ObservableInt();

    /**
     * The id the bottom bars bind this model under. Their layouts declare no variable for it (the
     * bars set the views themselves), so this is BR._all, which no binding takes as a variable.
     */
    public static int getVariableId() {
        return getBrId();
    }

    public static int getBrId() {
        return BR._all;
    }

    public void setGiftInfo(int giftId, int categoryId, int comboType, int comboDetailType) {
        this.giftId.set(giftId);
        this.categoryId.set(categoryId);
        this.comboType.set(comboType);
        this.comboDetailType.set(comboDetailType);
    }

    public void setGift(int giftId, int num) {
        this.giftId.set(giftId);
        setNum(num);
    }

    public void setGift(int giftId, int price, int balance) {
        this.giftId.set(giftId);
        this.price.set(price);
        this.balance.set(balance);
    }

    public void setNum(int num) {
        this.num.set(String.valueOf(num));
    }

    public void setNum(String num) {
        this.num.set(num);
    }

    /** The count to send; 1 when the shown count is not a number. */
    public int getNum() {
        try {
            return Integer.parseInt(num.get());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public void setBalance(long gold, long diamond) {
        this.gold.set(String.valueOf(gold));
        this.diamond.set(String.valueOf(diamond));
    }

    public void updateProgress(long progress, long duration) {
        this.progress.set(duration > 0 ? (int) (progress * 100 / duration) : 0);
    }
}
