/*
 * Inflates the story page layout and finds its status-bar spacer, title, content and paging
 * buttons by id when built, so a missing id throws at construction rather than on first use.
 */
package com.choryan.quan.videowzproject.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.choryan.quan.videowzproject.R

class FragStoryBinding(val root: View) {
    val vStatusHolder: View = root.requireViewById(R.id.v_status_holder)
    val tvTitle: TextView = root.requireViewById(R.id.tv_title)
    val tvContent: TextView = root.requireViewById(R.id.tv_content)
    val btnPrev: Button = root.requireViewById(R.id.btn_prev)
    val btnNext: Button = root.requireViewById(R.id.btn_next)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragStoryBinding(inflater.inflate(R.layout.frag_story, parent, attachToParent))
    }
}
