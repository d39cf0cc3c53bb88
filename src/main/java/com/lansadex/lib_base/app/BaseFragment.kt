package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * Inflates the binding in onCreateView and calls initView from onViewCreated. binding is kept
 * after the view is destroyed. model exists only for fragments that pass a view model class.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val viewModelClass: Class<VM>? = null
) : Fragment() {

    lateinit var binding: VB
        private set

    val model: VM by lazy { ViewModelProvider(this)[viewModelClass!!] }

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // false: the fragment manager attaches the view itself.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /** Pads the root view by the status bar height (the activity draws under the status bar). */
    fun setRootStatusBarPadding() {
        val root = binding.root
        // Adds to the existing padding, so repeated calls pad again.
        root.setPadding(
            root.paddingLeft, root.paddingTop + StatusBarUtils.getStatusBarHeight(requireContext()),
            root.paddingRight, root.paddingBottom
        )
    }

    /** Loads the info-flow ad into container now and releases it when the fragment is destroyed. */
    fun initInformationFlowAd(container: FrameLayout) {
        loadInformationFlowAd(container)
        // This is the fragment's lifecycle, not viewLifecycleOwner, so the ad is released when the
        // fragment is destroyed, not when its view is.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                destroyInformationFlowAd()
            }
        })
    }

    /** Safe from any thread: the toast is shown on the main thread. */
    fun showToast(msg: String) = toastOnMain(requireContext().applicationContext, msg)
}
