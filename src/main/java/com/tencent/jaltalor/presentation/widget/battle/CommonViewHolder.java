/*
 * Holds an item view together with a data binding and an arbitrary tag. The holder only stores and
 * returns them, and both stay null until their setters are called.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mBinding;

    private Object mTag;

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }
}
