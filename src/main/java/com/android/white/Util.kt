/*
 * Helpers for sizing a view to the status bar height and reading a whole asset file as text.
 */
package com.android.white

import android.content.Context
import android.view.View

object Util {
    fun assignViewStatusBarHeight(view: View) {
        val res = view.resources
        // Changes the existing layout params in place, so the view must already have them.
        view.layoutParams.height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
    }

    fun readContentFromAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
