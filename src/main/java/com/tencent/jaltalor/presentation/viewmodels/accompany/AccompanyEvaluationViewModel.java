package com.tencent.jaltalor.presentation.viewmodels.accompany;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * The evaluation dialog of an order: its mode, the satisfied (1) or dissatisfied (2) choice with
 * the backgrounds of both buttons, the comment text and the number of chosen tags.
 */
public class AccompanyEvaluationViewModel {
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<>();
    public final ObservableInt mode = new ObservableInt();
    public final ObservableInt satisfiedState = new ObservableInt();
    public final ObservableField<Drawable> satisfiedBg = new ObservableField<>();
    public final ObservableField<Drawable> dissatisfiedBg = new ObservableField<>();
    public final ObservableField<String> commentContent = new ObservableField<>("");
    public final ObservableInt selectedCount = new ObservableInt();

    private final ViewDataBinding binding;

    public AccompanyEvaluationViewModel(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.accompany_evaluation_dialog_layout, null, false);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** The comment as typed; never null. */
    public String getInputContent() {
        String content = commentContent.get();
        return content == null ? "" : content;
    }

    public void updateSelectedCount(int count) {
        selectedCount.set(count);
    }
}
