/*
 * Supplies a ViewPager with one IndexAccompanyPlazaFragment per skill, built from that skill's
 * skill_id. The skill list comes from setSkills, and getCount stays zero until the list holds
 * entries. Fragment state is not kept across a save, since saveState returns null. Exceptions from
 * finishUpdate are logged instead of thrown.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.IndexAccompanyPlazaFragment;
import com.tencent.jaltalor.presentation.widget.AppHeader;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

import java.util.List;

public class AccompanyPlazaViewPagerAdapter extends FragmentStatePagerAdapter  {

    private static final String TAG = "AccompanyPlazaViewPagerAdapter";
    private static final int DEFAULT_PAGE_LIMIT = 2;
    private int pageLimit = DEFAULT_PAGE_LIMIT;

    private List<AccompanySkillBaseInfo> skills;

    public AppHeader appHeader = null;

    private boolean headerVisible;

    public AccompanyPlazaViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public AccompanyPlazaViewPagerAdapter(FragmentManager fm, boolean headerVisible) {
        super(fm);
        this.headerVisible = headerVisible;
    }

    /**
     * Keeps the caller's list itself; notifyDataSetChanged makes the pager read getCount again.
     */
    public void setSkills(List<AccompanySkillBaseInfo> skills) {
        this.skills = skills;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so skills is set and non-empty here.
        Logger.i(TAG,this + " TabPagerAdapter getItem position =" + position + ", skillId = " + skills.get(position).skill_id);
        return new IndexAccompanyPlazaFragment(skills.get(position).skill_id);
    }

    @Override
    public int getCount() {
        if((null == skills) || (skills.size() == 0)) {
            Logger.d(TAG,this + " TabPagerAdapter getCount() =" + 0);
            return 0;
        }
        Logger.d(TAG,this + " TabPagerAdapter getCount() =" + skills.size());
        return skills.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        Logger.i(TAG,"destroyItem position = " + position);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // Any exception while committing the pending fragment transaction is logged and
            // dropped.
            super.finishUpdate(container);
        } catch (Exception e) {
            Logger.e(TAG,"Catch the NullPointerException in finishUpdate "+ e);
        }
    }

    @Override
    public Parcelable saveState() {
        Logger.d(TAG,"saveState()");
        // With null, the pager has nothing to pass back to restoreState, so no saved fragment
        // states are restored.
        return null;
    }


    public void refresh() {

    }

}
