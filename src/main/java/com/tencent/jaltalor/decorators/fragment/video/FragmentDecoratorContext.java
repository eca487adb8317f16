/*
 * Keeps the activity and fragment given at construction and returns them through two getters; no
 * shown code reassigns either field afterwards.
 */
package com.tencent.jaltalor.decorators.fragment.video;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentDecoratorContext {


    private FragmentActivity mFragmentActivity;
    private Fragment mFragment;

    public FragmentDecoratorContext(FragmentActivity fragmentActivity, Fragment fragment) {
        this.mFragmentActivity = fragmentActivity;
        this.mFragment = fragment;
    }

    public FragmentActivity getmFragmentActivity() {
        return mFragmentActivity;
    }

    public Fragment getFragment() {
        return mFragment;
    }
}
