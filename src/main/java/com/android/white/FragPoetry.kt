/*
 * Shows a three-option quiz, one question at a time, loaded from the asset data_poetry.json once
 * the view exists. onViewCreated parses the asset with Gson into dataList and shows the first
 * entry through initElement. Only then does it wire the prev/next buttons and the three option
 * views, so none of them react before data is present or when the list is empty. curElementIndex
 * picks which entry initElement shows, and checkAnswer compares a tapped option against
 * curSelElement's answer. Every change of question or tapped answer first resets all three option
 * backgrounds.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.choryan.quan.videowzproject.R
import com.choryan.quan.videowzproject.databinding.FragPoetryBinding
import com.choryan.quan.videowzproject.interested.bean.BeanPoetry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.launch

class FragPoetry : Fragment(), View.OnClickListener {
    /**
     * Position in dataList of the shown question; the button handlers keep it between 0 and
     * dataList.size - 1 by wrapping around.
     */
    private var curElementIndex = 0
    /**
     * Set only by initElement; while it is null, checkAnswer resets the backgrounds and does
     * nothing else.
     */
    private var curSelElement: BeanPoetry? = null
    private lateinit var dataList: ArrayList<BeanPoetry>
    private lateinit var binding: FragPoetryBinding
    private val gson = Gson()

    companion object {
        fun newInstance(): FragPoetry {
            return FragPoetry().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Compares both letters in lower case with a fixed English locale, so "A" and "a" match.
     * Backgrounds are reset first, so only the tapped option ends up marked correct or wrong.
     */
    private fun checkAnswer(option: String, view: View) {
        resetOptionStatus()
        curSelElement?.let {
            if (option.lowercase(Locale.ENGLISH) == it.answer.lowercase(Locale.ENGLISH)) {
                ExtensionView.toast("回答正确")
                view.setBackgroundResource(R.drawable.interested_bg_poetry_correct)
            } else {
                ExtensionView.toast("回答错误")
                view.setBackgroundResource(R.drawable.interested_bg_poetry_wrong)
            }
        }
    }

    /**
     * Clears option highlights before swapping the texts, so a mark from the previous question
     * does not carry over to the new one.
     */
    private fun initElement(element: BeanPoetry) {
        resetOptionStatus()
        curSelElement = element
        binding.let {
            it.tvQuestion.text = element.question
            it.tvOptionA.text = element.answer_a
            it.tvOptionB.text = element.answer_b
            it.tvOptionC.text = element.answer_c
            it.tvAnalytic.text = element.analytic
        }
    }

    private fun resetOptionStatus() {
        binding.let {
            it.tvOptionA.setBackgroundResource(R.drawable.interested_bg_poetry_normal)
            it.tvOptionB.setBackgroundResource(R.drawable.interested_bg_poetry_normal)
            it.tvOptionC.setBackgroundResource(R.drawable.interested_bg_poetry_normal)
        }
    }

    /**
     * Maps each option view id to its answer letter; clicks from any other view, or a null view,
     * are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_option_a -> checkAnswer("a", binding.tvOptionA)
            R.id.tv_option_b -> checkAnswer("b", binding.tvOptionB)
            R.id.tv_option_c -> checkAnswer("c", binding.tvOptionC)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragPoetryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.assignViewStatusBarHeight(binding.vStatusHolder)

        // Runs in the view lifecycle scope, so the load is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val json = Util.readContentFromAsset(requireContext(), "data_poetry.json")
            val list = gson.fromJson<List<BeanPoetry>>(
                json, object : TypeToken<List<BeanPoetry>>() {}.type
            )
            dataList = ArrayList<BeanPoetry>(list.size).apply {
                addAll(list)
            }
            if (dataList.isNotEmpty()) {
                curElementIndex = 0
                initElement(dataList[curElementIndex])
                binding.btnNext.setOnClickListener {
                    // Wraps forward: with 5 entries, index 4 becomes 5, which equals the size and
                    // resets to 0.
                    curElementIndex++
                    if (curElementIndex == dataList.size) {
                        curElementIndex = 0
                    }
                    initElement(dataList[curElementIndex])
                }
                binding.btnPrev.setOnClickListener {
                    // Wraps backward: from 0 it becomes -1, which resets to dataList.size - 1, the
                    // last entry.
                    curElementIndex--
                    if (curElementIndex == -1) {
                        curElementIndex = dataList.size - 1
                    }
                    initElement(dataList[curElementIndex])
                }

                binding.tvOptionA.setOnClickListener(this@FragPoetry)
                binding.tvOptionB.setOnClickListener(this@FragPoetry)
                binding.tvOptionC.setOnClickListener(this@FragPoetry)
            }
        }
    }
}
