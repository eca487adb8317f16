/*
 * Subclasses supply a layout through getLayoutId or getLayoutRes, a title resource and initData.
 * onCreateView inflates the layout with this fragment as lifecycle owner, fetches the
 * activity-scoped view model, then runs initViews before initData or reloadData, so both can use
 * the binding and the views. Each field pair holds one object under two names.
 */
package com.tencent.jaltalor.presentation.fragment.accompany;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccomCenterViewModel;

/**
 * Base of the accompany-center pages: inflates the page's data-bound layout, shares the hosting
 * activity's AccomCenterViewModel, sets the page title and navigates within the center's graph.
 * initData runs on the first view only; a view made again (back from another page) calls reloadData.
 */
public abstract class AccomBaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding, mBinding;

    protected AccomCenterViewModel viewModel, mViewModel;

    /**
     * Kept on the fragment instance, not on its view, so it survives the view being destroyed
     * while the fragment stays in the back stack.
     */
    private boolean dataInited;

    protected int getLayoutId() {
        return getLayoutRes();
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected abstract int getTitleRes();

    protected void initViews() {
        initView();
    }

    protected void initView() {
    }

    protected abstract void initData();

    protected void reloadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        viewModel = mViewModel = ViewModelProviders.of(requireActivity()).get(AccomCenterViewModel.class);
        initViews();
        if (dataInited) {
            reloadData();
        } else {
            dataInited = true;
            initData();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the activity title follows whichever page is showing after back
        // navigation.
        requireActivity().setTitle(getTitleRes());
    }

    protected void navigate(int resId, @Nullable Bundle args) {
        // requireView throws unless called between onCreateView and onDestroyView.
        Navigation.findNavController(requireView()).navigate(resId, args);
    }

    protected void log(String msg) {
        GLog.i("Accom_" + getClass().getSimpleName(), msg);
    }
}
