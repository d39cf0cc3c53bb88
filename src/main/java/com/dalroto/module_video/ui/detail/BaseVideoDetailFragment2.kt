/*
 * Displays the index picker for a video detail screen, in the layout set by the host activity's
 * view style. initView reads PidVideoActivity2.viewStyle once. It then builds either a
 * seven-column grid of indexes, or a 55dp horizontal strip plus a random-videos list. It also
 * starts collecting the shared PidViewModel2 flows on the IO dispatcher. Clicks in every list call
 * changeIndex on the view model, and an information-flow ad is loaded on each resume and destroyed
 * with the fragment.
 */
package com.dalroto.module_video.ui.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.dp2px
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.dalroto.module_video.databinding.FragmentBaseExpand2Binding
import com.dalroto.module_video.databinding.ItemBaseExpandCurrentHBinding
import com.dalroto.module_video.databinding.ItemBaseExpandCurrentVBinding
import com.dalroto.module_video.databinding.ItemBaseExpandRandomBinding
import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.ui.PidVideoActivity2
import com.dalroto.module_video.ui.PidVideoViewStyle
import com.dalroto.module_video.ui.PidViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BaseVideoDetailFragment2 : BaseFragment<BaseViewModel,FragmentBaseExpand2Binding>(FragmentBaseExpand2Binding::inflate) {

    /**
     * Scoped to the activity, so every fragment in the same host activity shares this one
     * PidViewModel2 instance.
     */
    private val viewModel by activityViewModels<PidViewModel2>()
    /**
     * Only the adapters for the chosen view style get assigned, and reading any other one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var indexAdapterV: BindingRvSelectAdapter<Int, ItemBaseExpandCurrentVBinding>
    lateinit var indexAdapterH:BindingRvSelectAdapter<Int, ItemBaseExpandCurrentHBinding>
    lateinit var randomAdapter: BindingRvAdapter<VideoData, ItemBaseExpandRandomBinding>

    override fun initView() {
        // The style is read once, so changing viewStyle later does not rebuild these lists.
        when(PidVideoActivity2.viewStyle){
            PidVideoViewStyle.index->{
                binding.lBgRandom.visibility=View.GONE
                // With the random section gone, the index list takes the fragment's full height.
                binding.rvCurrent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                initIndexAdapterV()
            }
            PidVideoViewStyle.indexAndRandom->{
                binding.lBgRandom.visibility=View.VISIBLE
                binding.rvCurrent.layoutParams.height = requireContext().dp2px(55)
                initIndexAdapterH()
                initRandomAdapter()
            }
        }
        // collectLatest drops the handling of an older value when a newer one arrives. The job is
        // tied to the fragment's lifecycleScope and ends when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.currentData.collectLatest(CurrentVideoCollector(this@BaseVideoDetailFragment2))
        }
        // The random flow is collected only in indexAndRandom style, the only style where
        // randomAdapter is assigned.
        if(PidVideoActivity2.viewStyle==PidVideoViewStyle.indexAndRandom){
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.randomData.collectLatest(RandomVideosCollector(this@BaseVideoDetailFragment2))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is requested again each time the fragment returns to the
        // foreground, and onDestroy releases it.
        loadInformationFlowAd(binding.adFlow)
    }


    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initIndexAdapterH(){
        indexAdapterH = object :
            BindingRvSelectAdapter<Int, ItemBaseExpandCurrentHBinding>() {

            override fun onBind(holder: BaseBindingHolder<ItemBaseExpandCurrentHBinding>, item: Int) {
                // The highlight comes from the adapter's selection for this holder's current
                // position, not from the bound Int value.
                val isSelector = isSelected(holder.bindingAdapterPosition)
                holder.binding.tv.apply {
                    // The label makes the assignment set the TextView's selected flag, not
                    // anything on the adapter.
                    this@apply.isSelected = isSelector
                    text = item.toString()
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemBaseExpandCurrentHBinding =
                ItemBaseExpandCurrentHBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        // The click sends the zero-based adapter position, not the displayed Int, so changeIndex
        // gets the slot even if the numbers shown start at 1.
        indexAdapterH.setOnClickListener2{_,position->
            viewModel.changeIndex(position)
        }
        binding.rvCurrent.adapter = indexAdapterH
        binding.rvCurrent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
    }

    private fun initIndexAdapterV(){
        indexAdapterV = object :
            BindingRvSelectAdapter<Int, ItemBaseExpandCurrentVBinding>() {

            override fun onBind(holder: BaseBindingHolder<ItemBaseExpandCurrentVBinding>, item: Int) {
                val isSelector = isSelected(holder.bindingAdapterPosition)
                holder.binding.tv.apply {
                    this@apply.isSelected = isSelector
                    text = item.toString()
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemBaseExpandCurrentVBinding =
                ItemBaseExpandCurrentVBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        indexAdapterV.setOnClickListener2{_,position->
            viewModel.changeIndex(position)
        }
        binding.rvCurrent.adapter = indexAdapterV
        // With seven columns, 20 indexes fill two full rows and a third row of 6.
        binding.rvCurrent.layoutManager = GridLayoutManager(context, 7)
    }

    private fun initRandomAdapter(){
        randomAdapter = object:BindingRvAdapter<VideoData, ItemBaseExpandRandomBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemBaseExpandRandomBinding>,
                item: VideoData
            ) {
                holder.binding.apply {
                    // keep only the part from the last "http" onwards as the image url
                    val url = item.img_oss_id.split("http").lastOrNull()?.let { "http$it" }
                    Glide.with(iv).load(url).into(iv)
                    // A null desc falls back to the title.
                    tv.text = item.desc ?: item.title
                }

            }

            override fun getItemBinding(parent: ViewGroup): ItemBaseExpandRandomBinding =
                ItemBaseExpandRandomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        binding.rvRandom.adapter = randomAdapter
        // The clicked video is passed to changeIndex, which moves to the list that holds it.
        randomAdapter.setOnClickListener {
            viewModel.changeIndex(it)
        }
    }
}
