package com.lansadex.lib_base.app

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Inflates the binding, fills ARouter extras, then calls initView once. The layout is drawn under
 * a transparent status bar; setTopView / setRootStatusBarPadding make room for it.
 * model exists only for screens that pass a view model class.
 */
abstract class BaseActivity<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val viewModelClass: Class<VM>? = null
) : AppCompatActivity() {

    lateinit var binding: VB
        private set

    /**
     * Reading model when no class was passed throws NullPointerException.
     */
    val model: VM by lazy { ViewModelProvider(this)[viewModelClass!!] }

    private var barState = BarState()

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the content draw under the system bars, which is why setTopView adds padding.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        applyBarState()
        // Extras are injected before initView so that initView can read them.
        ARouter.getInstance().inject(this)
        initView()
    }

    fun changeBarState(change: (BarState) -> BarState) {
        barState = change(barState)
        applyBarState()
    }

    private fun applyBarState() {
        // parseColor throws IllegalArgumentException on a string that is not a colour, such as
        // "ffffff" without "#".
        window.statusBarColor = Color.parseColor(barState.statusBarColor)
        window.navigationBarColor = Color.parseColor(barState.navigationBarColor)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = barState.isLightStatusBar
            isAppearanceLightNavigationBars = barState.isNavigationBarDarkFont
        }
    }

    /** Pads a title bar at the top of the screen by the status bar height. */
    fun setTopView(view: View) {
        // Adds to the existing padding, so calling it twice pads twice.
        view.setPadding(
            view.paddingLeft, view.paddingTop + StatusBarUtils.getStatusBarHeight(this),
            view.paddingRight, view.paddingBottom
        )
    }

    fun setRootStatusBarPadding() = setTopView(binding.root)

    /** Loads the info-flow ad into container now and releases it when the screen is destroyed. */
    fun initInformationFlowAd(container: FrameLayout) {
        loadInformationFlowAd(container)
        // Every call adds another observer.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                destroyInformationFlowAd()
            }
        })
    }

    /** Safe from any thread: the toast is shown on the main thread. */
    fun showToast(msg: String) = toastOnMain(this, msg)

    /**
     * Both jobs are cancelled when the activity is destroyed.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.IO, block = block)

    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main, block = block)
}
