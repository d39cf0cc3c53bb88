/*
 * Shows a video detail screen with a numbered index strip and a list of video cards, both driven
 * by a PidViewModel shared with the host activity. initView must build both adapters before it
 * starts collecting viewModel.data, because the collector is handed this fragment and writes into
 * indexAdapter and videoAdapter. Taps on either list go back to the view model through
 * changeIndex. Each card shows a play count kept in MMKV under the video's desc, and binding.ad
 * gets an information-flow ad.
 */
package com.dalroto.module_video.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.dalroto.module_video.databinding.FragmentBaseExpandBinding
import com.dalroto.module_video.databinding.ItemBaseCurrentIndexBinding
import com.dalroto.module_video.databinding.ItemBaseVideoBinding
import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.ui.PidViewModel
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BaseVideoDetailFragment :
    BaseFragment<BaseViewModel, FragmentBaseExpandBinding>(FragmentBaseExpandBinding::inflate) {
    /**
     * Shared with the collectors, which fill its data and selection from outside this
     * class.
     */
    lateinit var indexAdapter: BindingRvSelectAdapter<Int, ItemBaseCurrentIndexBinding>
    lateinit var videoAdapter: BindingRvAdapter<VideoData, ItemBaseVideoBinding>
    /**
     * Scoped to the activity, so every fragment of that activity that asks for it gets the same
     * instance and data.
     */
    private val viewModel: PidViewModel by activityViewModels()

    override fun initView() {
        initIndexAdapter()
        initAdapter()
        lifecycleScope.launch {
            // collectLatest cancels an unfinished collector call when a newer value arrives, so
            // only the latest emission is fully applied.
            viewModel.data.collectLatest(SelectedVideoCollector(this@BaseVideoDetailFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is requested again each time the fragment returns to the
        // foreground.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initIndexAdapter() {
        indexAdapter =
            object : BindingRvSelectAdapter<Int, ItemBaseCurrentIndexBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder<ItemBaseCurrentIndexBinding>,
                    index: Int
                ) {
                    // Selection is looked up by the holder's current adapter position, not by the
                    // Int item, which is only the 1-based label.
                    val isSelected = isSelected(holder.bindingAdapterPosition)
                    holder.binding.itemIndex.isSelected = isSelected
                    holder.binding.itemIndex.text = index.toString()
                }

                override fun getItemBinding(parent: ViewGroup) =
                    ItemBaseCurrentIndexBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            }
        binding.rvIndex.adapter = indexAdapter
        indexAdapter.setOnClickListener2 { _, position ->
            viewModel.changeIndex(position)
        }
    }

    private fun initAdapter() {
        videoAdapter =
            object : BindingRvAdapter<VideoData, ItemBaseVideoBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder<ItemBaseVideoBinding>,
                    data: VideoData
                ) {
                    holder.binding.itemTitle.text = data.desc
                    // A random play count is picked once per video and then kept
                    var times = MMKVUtils.get(data.desc, -1)
                    if (times == -1) {
                        times = (10000..30000).random()
                        MMKVUtils.save(data.desc, times)
                    }
                    // For example, a stored 15000 gives 15000 / 10000 = 1.5, shown as "1.5" in the
                    // default locale's number format, followed by the fixed suffix.
                    holder.binding.itemTimes.text =
                        String.format(Locale.getDefault(), "%.1f", times.toFloat() / 10000) + "万次播放"
                    Glide
                        .with(this@BaseVideoDetailFragment)
                        .load(data.img_oss_id)
                        .transition(DrawableTransitionOptions.withCrossFade(
                            DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(true)
                                .build()
                        ))
                        .into(holder.binding.itemImg)
                }

                override fun getItemBinding(parent: ViewGroup) =
                    ItemBaseVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            }
        binding.rv.adapter = videoAdapter
        videoAdapter.setOnClickListener2 { item, index ->
            viewModel.changeIndex(item)
            // Adds one to the stored count. At one decimal place, 15000 becomes 15001 and still
            // shows as 1.5.
            MMKVUtils.save(item.desc, MMKVUtils.get(item.desc, -1) + 1)
            videoAdapter.notifyItemChanged(index)
        }
        // With no item animator, notifyItemChanged rebinds the row in place without the change
        // animation.
        binding.rv.itemAnimator = null
    }
}
