/*
 * Shows news as a three-column tab row on top and an article list below, both filled from
 * module-level lists. Picking a tab marks it selected and swaps the article list to the matching
 * third of zixun. Tapping an article passes its pair's second value to SimpleWebActivity. Article
 * rows take images from zixunImg in rotation through the shared imgIndex counter and get a random
 * read count. initView sets up the tabs first, then attaches the content adapter and loads the
 * first third.
 */
package com.dratevio.module_safety.ui.fragment

import android.graphics.Color
import com.dratevio.module_safety.R
import com.dratevio.module_safety.databinding.FragmentZixunBinding
import com.dratevio.module_safety.databinding.ItemZixunBinding
import com.dratevio.module_safety.databinding.ItemZixunTitleBinding
import com.dratevio.module_safety.ui.activity.SimpleWebActivity
import com.dratevio.module_safety.widget.GridSpacingItemDecoration
import com.dratevio.module_safety.zixun
import com.dratevio.module_safety.zixunImg
import com.dratevio.module_safety.zixunTitle
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseAdAdapter
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel

class ZiXunFragment : BaseFragment<BaseViewModel, FragmentZixunBinding>(FragmentZixunBinding::inflate) {

    /**
     * Counts binds rather than positions and keeps its value across binds, so a row that is bound
     * again after scrolling can get a different image.
     */
    private var imgIndex = 0

    private val contentAdapter: BaseAdAdapter<Pair<String, String>> by lazy {
        AdapterUtils.createAdRvAdapter<Pair<String, String>>(
            R.layout.item_zixun,
            requireActivity(),
            "zixun"
        ) { itemView, dataModel, _ ->
            val binding = ItemZixunBinding.bind(itemView)
            // The pair's first value is the title, and the second value is used only as the target
            // opened in initContentAdapter.
            binding.tvTitle.text = dataModel.first
            // Resets past the last index, so every image is used in turn.
            if (imgIndex == zixunImg.size){
                imgIndex = 0
            }
            binding.ivImg.setImageResource(zixunImg[imgIndex])
            imgIndex ++
            if ((1..2).random() == 1){
                binding.tvNumber.text = "${(5000..9999).random()}人阅读"
            }else{
                binding.tvNumber.text = "1.${(0..9).random()}万人阅读"
            }
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        initTitleAdapter()
        initContentAdapter()
    }

    private fun initTitleAdapter() {
        val adapter: BaseRvSelectAdapter<Pair<String, String>> =
            AdapterUtils.createRvSelectAdapter<Pair<String, String>>(
                R.layout.item_zixun_title
            ) { itemView, dataModel, _, isSelect ->
                val binding = ItemZixunTitleBinding.bind(itemView)
                binding.tv1.text = dataModel.first
                binding.tv2.text = dataModel.second
                // Both branches set the container's selected flag and both text colors, so a
                // recycled tab view never keeps an earlier state.
                if (isSelect){
                    binding.cl.isSelected = true
                    binding.tv1.setTextColor(Color.parseColor("#ffffff"))
                    binding.tv2.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    binding.cl.isSelected = false
                    binding.tv1.setTextColor(Color.parseColor("#333333"))
                    binding.tv2.setTextColor(Color.parseColor("#333333"))
                }
            }
        binding.rvTitle.adapter = adapter
        binding.rvTitle.addItemDecoration(GridSpacingItemDecoration(3, 15, false))
        adapter.setNewData(zixunTitle)
        // The first tab starts selected, which matches the first third that initContentAdapter
        // loads.
        adapter.setSelectItem(0)
        // each tab shows one third of the article list
        adapter.setOnClickListener {
            // Tabs are matched by their label text, so a label in zixunTitle that differs from
            // these three leaves the click with no effect.
            when(it.first){
                "最新资讯" -> {
                    adapter.setSelectItem(2)
                    // With 10 articles the slices are 0 to 3, 3 to 6 and 6 to 10. Integer division
                    // rounds down, so the last slice takes the remainder and the three slices
                    // neither overlap nor skip an item.
                    contentAdapter.setNewData(zixun.subList(zixun.size * 2  / 3,zixun.size))
                }
                "全部资讯" -> {
                    adapter.setSelectItem(0)
                    contentAdapter.setNewData(zixun.subList(0,zixun.size  / 3))
                }
                "热点追踪" -> {
                    adapter.setSelectItem(1)
                    contentAdapter.setNewData(zixun.subList(zixun.size / 3,zixun.size  * 2 / 3))
                }
            }
        }
    }

    private fun initContentAdapter() {
        binding.rvContent.adapter = contentAdapter
        // Loads the same slice as the "全部资讯" tab, to match the tab selected at start.
        contentAdapter.setNewData(zixun.subList(0,zixun.size  / 3))
        contentAdapter.setOnClickListener({
            SimpleWebActivity.start(requireContext(),it.second)
        })
    }

}
