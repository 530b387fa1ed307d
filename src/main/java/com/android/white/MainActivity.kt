/*
 * Hosts a code-built two-page pager: position 0 is the story page, position 1 the quiz page.
 */
package com.android.white

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.choryan.quan.videowzproject.R

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ViewPager(this).apply {
            // FragmentPagerAdapter tags its fragments with the container id, so the pager needs a
            // fixed id to find them again after recreation.
            id = R.id.vp_main
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount() = 2
                override fun getItem(position: Int) =
                    if (position == 0) FragStory.newInstance() else FragPoetry.newInstance()
            }
        })
    }
}
