/*
 * Drives MainActivity under Robolectric and checks both pages through their views: story paging
 * wraps around and survives view recreation, and tapping a quiz option marks it, toasts the
 * verdict and clears other marks. JUnit builds a fresh instance, and so a fresh activity, for each
 * test.
 */
package com.android.white

import android.view.View
import android.widget.TextView
import com.choryan.quan.videowzproject.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() brings the activity to resumed, so the pager has built both fragments' views before
     * the fields below read them.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager
    private val story = page<FragStory>()
    private val poetry = page<FragPoetry>()

    /**
     * Throws if no fragment of type T is present or its view is gone.
     */
    private inline fun <reified T> page(): View = fm.fragments.first { it is T }.requireView()

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = requireViewById<View>(id).performClick()
    /**
     * Returns the drawable resource id the background was created from, so the tests compare ids
     * rather than drawables.
     */
    private fun View.background(id: Int) = shadowOf(requireViewById<View>(id).background).createdFromResId

    @Test
    fun launcherShowsBothPages() {
        assertEquals("龟兔赛跑", story.text(R.id.tv_title))
        assertEquals("“床前明月光”的作者是？", poetry.text(R.id.tv_question))
    }

    @Test
    fun storyPagesThroughAndWraps() {
        assertEquals("兔子半路睡觉，乌龟一步不停，先到了终点。", story.text(R.id.tv_content))
        story.click(R.id.btn_next)
        assertEquals("狼来了", story.text(R.id.tv_title))
        story.click(R.id.btn_next)
        story.click(R.id.btn_next)
        // Three next taps from the first story return to it, so the list holds three stories.
        assertEquals("龟兔赛跑", story.text(R.id.tv_title))
        story.click(R.id.btn_prev)
        assertEquals("狐狸和葡萄", story.text(R.id.tv_title))
        val fragment = fm.fragments.first { it is FragStory }
        // Re-attaching rebuilds the view, so the stale story field is bypassed and the title is
        // read from the new view.
        fm.beginTransaction().detach(fragment).commitNow()
        fm.beginTransaction().attach(fragment).commitNow()
        assertEquals("狐狸和葡萄", fragment.requireView().text(R.id.tv_title))
    }

    @Test
    fun poetryMarksTheTappedOption() {
        poetry.click(R.id.btn_next) // its answer is "B"
        poetry.click(R.id.tv_option_b)
        assertEquals(R.drawable.interested_bg_poetry_correct, poetry.background(R.id.tv_option_b))
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast())
        poetry.click(R.id.tv_option_c)
        assertEquals(R.drawable.interested_bg_poetry_wrong, poetry.background(R.id.tv_option_c))
        assertEquals(R.drawable.interested_bg_poetry_normal, poetry.background(R.id.tv_option_b))
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun poetryPagesThroughAndWraps() {
        poetry.click(R.id.tv_option_a)
        poetry.click(R.id.btn_next)
        assertEquals("“春眠不觉晓”的下一句是？", poetry.text(R.id.tv_question))
        assertEquals(R.drawable.interested_bg_poetry_normal, poetry.background(R.id.tv_option_a))
        poetry.click(R.id.btn_prev)
        // From the second question, two prev taps pass the first and wrap to the last.
        poetry.click(R.id.btn_prev)
        assertEquals("出自王之涣《登鹳雀楼》。", poetry.text(R.id.tv_analytic))
    }
}
