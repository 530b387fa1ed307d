/*
 * Shows titled stories from the asset data_story.json one at a time, with prev/next buttons
 * cycling through them. onViewCreated parses the asset with Gson into dataList and shows the entry
 * at curElementIndex through initElement. The buttons are wired only when the list has entries, so
 * an empty file leaves the screen with no story and no working buttons.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.choryan.quan.videowzproject.databinding.FragStoryBinding
import com.choryan.quan.videowzproject.interested.bean.BeanStory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class FragStory : Fragment() {
    /**
     * Index into dataList of the shown story; it starts at 0, so the first entry appears first,
     * and the button handlers wrap it to stay in range.
     */
    private var curElementIndex = 0
    private lateinit var dataList: ArrayList<BeanStory>
    private lateinit var binding: FragStoryBinding
    private val gson = Gson()

    companion object {
        fun newInstance(): FragStory {
            return FragStory().apply {
                arguments = Bundle()
            }
        }
    }

    private fun initElement(bean: BeanStory) {
        binding.let {
            it.tvTitle.text = bean.title
            it.tvContent.text = bean.content
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragStoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.assignViewStatusBarHeight(binding.vStatusHolder)

        // Tied to the view lifecycle, so loading stops if the view is destroyed before parsing
        // finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val json = Util.readContentFromAsset(requireContext(), "data_story.json")
            val list = gson.fromJson<List<BeanStory>>(
                json, object : TypeToken<List<BeanStory>>() {}.type
            )
            dataList = ArrayList<BeanStory>(list.size).apply {
                addAll(list)
            }
            if (dataList.isNotEmpty()) {
                initElement(dataList[curElementIndex])
                binding.btnPrev.setOnClickListener {
                    // With 3 stories, pressing prev at index 0 gives -1, which wraps to 2.
                    curElementIndex--
                    if (curElementIndex == -1) {
                        curElementIndex = dataList.size - 1
                    }
                    initElement(dataList[curElementIndex])
                }
                binding.btnNext.setOnClickListener {
                    // Pressing next at the last index reaches dataList.size, which wraps back to
                    // 0.
                    curElementIndex++
                    if (curElementIndex == dataList.size) {
                        curElementIndex = 0
                    }
                    initElement(dataList[curElementIndex])
                }
            }
        }
    }
}
