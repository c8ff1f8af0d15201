/*
 * Backs a FragmentPagerAdapter with two lists that are stored as given, so the page count follows
 * the fragment list and each title is read at the same position.
 */
package com.belmeto.view.consecutivescroller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pages with tab titles; titles and fragments pair by index.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    public TabPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // With this behaviour, only the current page's fragment reaches RESUMED, and the others
        // stay at most STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as the fragments list, or this throws
        // IndexOutOfBoundsException.
        return mTitles.get(position);
    }
}
