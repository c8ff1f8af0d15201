/*
 * Shows a search screen: a search box above a slot for VideoSearchFragment, plus a ViewPager of
 * three recommendation fragments with matching tabs. The box is wired to the fragment's text
 * watcher and key listener, so typing filters the fragment's history list and pressing Enter runs
 * a search there. The cancel text closes the screen through the normal back handling.
 */
package com.belmeto.video

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belmeto.R
import com.google.android.material.tabs.TabLayout
import com.lorvavio.hospital.base.BaseAct
import scut.carson_ho.searchview.EditText_Clear

class VideoSearchActivity : BaseAct() {

    /**
     * Created together with the activity so its textWatcher and onKeyListener exist before the
     * fragment is attached and can be handed to the search box below.
     */
    var searchFragment=VideoSearchFragment()

    override fun initData() {
        initState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_search)
        findViewById<TextView>(R.id.search_cancle).setOnClickListener { onBackPressed() }
        supportFragmentManager.beginTransaction().replace(R.id.flSearch,searchFragment).commitAllowingStateLoss()
        findViewById<EditText_Clear>(R.id.et_search).addTextChangedListener(searchFragment.textWatcher)
        findViewById<EditText_Clear>(R.id.et_search).setOnKeyListener(searchFragment.onKeyListener)

        findViewById<ViewPager>(R.id.viewPager).adapter = MyAdapter(supportFragmentManager,
            arrayOf<Fragment>(VideoRecommendsFragment1(), VideoRecommendsFragment2(), VideoRecommendsFragment3()),
            arrayOf("推荐", "热点", "明星"))

        // With only three pages, a limit of 3 keeps every page alive, so no recommendation
        // fragment is destroyed while swiping.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3

        // The tabs take their labels from MyAdapter.getPageTitle, one per page.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))

    }

    /**
     * Serves prebuilt fragments by position; titles must be at least as long as fragments, or
     * getPageTitle throws for the extra pages.
     */
    class MyAdapter(fm: FragmentManager, var fragments: Array<Fragment>, var titles:Array<String>) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
