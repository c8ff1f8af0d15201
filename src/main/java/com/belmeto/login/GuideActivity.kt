/*
 * Runs a three-page onboarding pager that ends at the login screen. initData fills mList with
 * inflated page views, gives them to GuideAdapter, and listens for page changes; each change
 * recolours the three dots through setPointImg and toggles the start button and back icon.
 * Selecting the last page also requests storage permission. The start button, back icon and system
 * back key all open LoginActivity and finish this screen, so the guide does not stay on the back
 * stack.
 */
package com.belmeto.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belmeto.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.briteto.ktea.common.logger
import com.briteto.ktea.ktExtends.onclick
import com.lorvavio.hospital.base.BaseAct

class GuideActivity : BaseAct() {

    /**
     * Holds the page views in pager order; GuideAdapter reads it directly, so index 0 is the first
     * page and the same View objects are reused each time a page is shown.
     */
    private val mList = mutableListOf<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
    }

    override fun initData() {
        initState2()
        // Marks the first dot up front, because the page listener is only attached further down.
        setPointImg(true, false, false)
        val btnStart = findViewById<TextView>(R.id.btn_start)
        btnStart.setOnClickListener {
            startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
            this@GuideActivity.finish()
        }

        // Leads to the same place as the start button; onPageSelected hides it on the last page,
        // where the start button appears instead.
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.onclick {
            startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
            this@GuideActivity.finish()
        }

        val mPageView1 = View.inflate(this, R.layout.pager_item_one, null)
        val mPageView2 = View.inflate(this, R.layout.pager_item_two, null)
        val mPageView3 = View.inflate(this, R.layout.pager_item_three, null)
        // Must be filled before the adapter is set below: getCount reads mList.size, and no change
        // notification is sent afterwards.
        mList.add(mPageView1)
        mList.add(mPageView2)
        mList.add(mPageView3)

        findViewById<ViewPager>(R.id.mViewPager).adapter = GuideAdapter()
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only positions 0 to 2 are handled, matching the three pages; the start button shows
            // only on position 2, and the back icon on every other position.
            override fun onPageSelected(position: Int) {
                logger("position" +position)
                when(position){
                    0->{
                        setPointImg(true, false, false)
                        findViewById<TextView>(R.id.btn_start).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.mLinearLayout).visibility = View.VISIBLE
                    }
                    1->{
                        setPointImg(false, true, false)
                        findViewById<TextView>(R.id.btn_start).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.mLinearLayout).visibility = View.VISIBLE
                    }
                    2->{
                        //获取权限
                        setPointImg(false, false, true)
                        findViewById<TextView>(R.id.btn_start).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.mLinearLayout).visibility = View.VISIBLE
                        // Runs on every selection of the last page, so swiping away and back asks
                        // again.
                        getPermissions()
                    }
                }
            }
        })
    }
//获取权限请求
    private fun getPermissions(){
        // Asks for the storage permission group; the outcome is not acted on here, so it does not
        // change what the screen shows or where the buttons lead.
        XXPermissions.with(this)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>, all: Boolean) {

                }

                override fun onDenied(denied: MutableList<String>, quick: Boolean) {
                }
            })
    }

    /**
     * Viewpager适配器
     */
    inner class GuideAdapter : PagerAdapter() {
        /**
         * Pages are matched by the View itself, since instantiateItem returns the stored View as
         * the page key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return mList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Adds the kept view rather than inflating a new one, so a page keeps its state across
            // being removed and added again.
            container.addView(mList[position])
            return mList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removing by position works because each position always maps to the same stored
            // View.
            container.removeView(mList[position])
        }
    }

    /**
     * Back follows the same path as the buttons.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
        this@GuideActivity.finish()
    }

    /**
     * Colours each dot on its own: true gives the main-colour circle, false the other drawable;
     * for example (false, true, false) highlights only the middle dot.
     */
    fun setPointImg(isCheck1: Boolean, isCheck2: Boolean, isCheck3: Boolean){
        if (isCheck1){
            findViewById<ImageView>(R.id.point1).setBackgroundResource(R.drawable.shape_circle_main_color)
        } else{
            findViewById<ImageView>(R.id.point1).setBackgroundResource(R.drawable.shape_circle_c2c2c2)
        }

        if (isCheck2){
            findViewById<ImageView>(R.id.point2).setBackgroundResource(R.drawable.shape_circle_main_color)
        } else{
            findViewById<ImageView>(R.id.point2).setBackgroundResource(R.drawable.shape_circle_c2c2c2)
        }

        if (isCheck3){
            findViewById<ImageView>(R.id.point3).setBackgroundResource(R.drawable.shape_circle_main_color)
        } else{
            findViewById<ImageView>(R.id.point3).setBackgroundResource(R.drawable.shape_circle_c2c2c2)
        }
    }
}
