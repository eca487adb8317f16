package com.tencent.jaltalor.presentation.viewmodels;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A view model that makes its own view: bindView inflates its layout and binds the model to the
 * layout's variable.
 */
public class BaseViewModel {

    private final int mLayoutId;
    private final int mVariableId;
    private ViewDataBinding mBinding;

    /**
     * @param layoutId   the data binding layout of the view
     * @param variableId the BR id of the layout variable that holds this model
     */
    public BaseViewModel(int layoutId, int variableId) {
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    /**
     * For a model that a binding of another view holds: it has no layout of its own to bind.
     */
    public BaseViewModel() {
        this(0, 0);
    }

    /**
     * Inflates the layout for parent (not attached to it) and binds this model to it.
     */
    public void bindView(ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        mBinding.setVariable(mVariableId, this);
        mBinding.executePendingBindings();
    }

    /**
     * @return the binding of the view, null before bindView
     */
    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
