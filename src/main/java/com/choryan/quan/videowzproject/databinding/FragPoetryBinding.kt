/*
 * Inflates the quiz page layout and finds each needed view by id once, at construction, so a
 * layout missing any of them throws right away.
 */
package com.choryan.quan.videowzproject.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.choryan.quan.videowzproject.R

class FragPoetryBinding(val root: View) {
    val vStatusHolder: View = root.requireViewById(R.id.v_status_holder)
    val tvQuestion: TextView = root.requireViewById(R.id.tv_question)
    val tvOptionA: TextView = root.requireViewById(R.id.tv_option_a)
    val tvOptionB: TextView = root.requireViewById(R.id.tv_option_b)
    val tvOptionC: TextView = root.requireViewById(R.id.tv_option_c)
    val tvAnalytic: TextView = root.requireViewById(R.id.tv_analytic)
    val btnPrev: Button = root.requireViewById(R.id.btn_prev)
    val btnNext: Button = root.requireViewById(R.id.btn_next)

    companion object {
        // With attachToParent true, inflate returns the parent, so the lookups then search the
        // whole parent rather than only the new layout.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragPoetryBinding(inflater.inflate(R.layout.frag_poetry, parent, attachToParent))
    }
}
