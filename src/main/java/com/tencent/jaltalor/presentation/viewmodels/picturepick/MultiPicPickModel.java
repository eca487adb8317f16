/*
 * Drives the picker's confirm button. setConfirmCount rebuilds the label and the enabled flag from
 * the number of chosen pictures, and the setTextColor binding adapter colors a TextView by a
 * boolean.
 */
package com.tencent.jaltalor.presentation.viewmodels.picturepick;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

public class MultiPicPickModel {
    public ObservableField<Boolean> confirmEnable = new ObservableField<>();
    public ObservableField<String> confirmText = new ObservableField<>();
    public ObservableField<View.OnClickListener> btnListener = new ObservableField<>();

    /**
     * The button starts disabled, with the plain label and no count.
     */
    public MultiPicPickModel(View.OnClickListener btnListener) {
        this.btnListener.set(btnListener);
        String text = BaseApplication.getApplicationContext().getString(R.string.multi_pic_pick_model_str_01);
        confirmText.set(text);
        this.confirmEnable.set(false);
    }

    /**
     * For example, a count of 3 gives the label followed by "(3)" and enables the button. A count
     * of 0 or less brings back the plain label and disables it.
     */
    public void setConfirmCount(int count) {
        if (count > 0) {
            String text = BaseApplication.getApplicationContext().getString(R.string.multi_pic_pick_model_str_01) + "(" + count + ")";
            confirmText.set(text);
            confirmEnable.set(true);
        } else {
            String text = BaseApplication.getApplicationContext().getString(R.string.multi_pic_pick_model_str_01);
            confirmText.set(text);
            confirmEnable.set(false);
        }
    }

    /**
     * Binding adapter that uses the highlight color when enable is true and the second-level text
     * color otherwise.
     */
    @BindingAdapter("setTextColor")
    public static void setTextColor(TextView textView, boolean enable) {
        if (enable) {
            textView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.highlight_txt_color));
        } else {
            textView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.second_level_text_color));
        }
    }

    public static int getBrId() {
        return 108;
    }
}
