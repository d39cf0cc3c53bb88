/*
 * Shows either a URL or an HTML string in a JavaScript-enabled WebView under a title bar, with an
 * information-flow ad below it. A static start call stores the content in companion fields, and
 * initView reads them when the activity is created. A WebViewClient runs a generated
 * element-removal script on every loaded resource. It also records the first finished page so that
 * back only walks history beyond that page. A Timer re-expands the app bar every ten seconds; its
 * task is cancelled on pause, recreated on resume and shut down on destroy.
 */
package com.lansadex.lib_base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.ActivityWebViewJsEnabledBinding
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.setMargins
import com.lansadex.lib_base.utils.JsCodeGenerateUtil
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewActivity :
    BaseActivity<BaseViewModel, ActivityWebViewJsEnabledBinding>(ActivityWebViewJsEnabledBinding::inflate) {

    /**
     * These fields are static, so they are shared by every instance; each new activity shows
     * whatever the most recent successful start call stored.
     */
    companion object {
        private var mUrl = ""
        private var mHtmlStr = ""
        private var mTitle = "详情"
        private var mDeleteElements = listOf<String>()

        /**
         * A non-null url wins over htmlStr, and the unused field is cleared. If both are null, the
         * call returns before touching any field, so the title and deleted elements from the
         * previous call stay, and no activity is opened.
         */
        fun start(
            context: Context?,
            title: String = "",
            url: String? = null,
            htmlStr: String? = null,
            deleteElements: List<String> = emptyList()
        ) {
            if (url != null) {
                mUrl = url
                mHtmlStr = ""
            } else if (htmlStr != null) {
                mUrl = ""
                mHtmlStr = htmlStr
            } else {
                return
            }

            mTitle = title
            mDeleteElements = deleteElements

            context?.goActivity(WebViewActivity::class.java)
        }
    }

    private var task: TimerTask? = null

    // 创建一个新的Timer
    private val timer = Timer()

    /**
     * Stays empty until the first onPageFinished, so before that canGoBack depends only on the
     * WebView's own history.
     */
    private var initialPageFinishedUrl = ""

    private var isInitialPageFinished = false

    private val shouldDeleteElement = true

    private var shouldAppendHTMLHeader = false

    private var specialForLianAiHuaShu = false

    private var hrefClickable = false

    override fun initView() {
        // Starts the first task here, so the null check in onResume skips a second schedule when
        // the activity first resumes.
        timerStart()

        changeBarState {
            it.copy(statusBarColor = "#ffffff")
        }

        setTopView(binding.titleBar)
        binding.titleBar.setTitle(mTitle)

        binding.loadingMaskView.setMargins(top = dp2px(4))
        binding.loadingMaskView.visibility = View.GONE
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        // 支持Javascript
        binding.webView.settings.javaScriptEnabled = true
        // 设置WebViewClient
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                if (shouldAppendHTMLHeader) {
                    binding.loadingMaskView.visibility = View.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.scrollTo(0, 0)

                // Only the first finished load is recorded. If the callback URL is null, it falls
                // back to mUrl, which is empty for HTML content.
                if (!isInitialPageFinished) {
                    isInitialPageFinished = true
                    initialPageFinishedUrl = url ?: mUrl
                }

                if (shouldAppendHTMLHeader) {
                    binding.loadingMaskView.visibility = View.GONE
                }
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)

                // 删除页面的元素
                deleteElement(url)
                // 生成页面自适应样式的脚本
                appendHeader()
            }
        }
        // 加载网页链接
        if (mUrl.isNotEmpty()) {
            binding.webView.loadUrl(mUrl)
        } else if (mHtmlStr.isNotEmpty()) {
            // A null base URL and null history URL are passed, so relative links in the HTML have
            // no base to resolve against.
            binding.webView.loadDataWithBaseURL(null, mHtmlStr, "text/html", "UTF-8", null)
        }

        // The title bar's back button leaves the page only once WebView history is back at the
        // first finished page.
        binding.titleBar.setBackClick {
            // 在返回键被按下时调用
            if (canGoBack()) {
                binding.webView.goBack()
            } else {
                // 关闭页面
                finish()
            }
        }
    }

    private fun timerStart() {
        val task = object : TimerTask() {
            override fun run() {
                // 在主线程展开顶部栏
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.appBar.setExpanded(true, true)
                }
            }
        }
        this.task = task

        // 启动定时任务，每隔10秒执行一次
        timer.schedule(
            task, 0, 10000

        )
    }

    /**
     * A cancelled TimerTask cannot be scheduled again, so the field is cleared and onResume starts
     * a fresh one.
     */
    private fun timerPause() {
        // 取消定时任务
        task?.cancel()
        task = null
    }

    /**
     * After timer.cancel the Timer accepts no further schedules, so timerStart must not run after
     * this.
     */
    private fun timerDestroy() {
        // 取消定时任务
        task?.cancel()
        // 清除计时器
        timer.cancel()
    }

    override fun onPause() {
        super.onPause()
        timerPause()
    }

    override fun onResume() {
        super.onResume()
        if (task == null) timerStart()
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()

        timerDestroy()
        destroyInformationFlowAd()
    }

    /**
     * 判断WebView是否能网页后退
     */
    private fun canGoBack(): Boolean {
        // Example: the user opens page A and follows a link to B. On B the URL differs from A and
        // the WebView has history, so the result is true. Back on A the URL matches the recorded
        // one, so the result is false and the activity finishes.
        val currentUrl = binding.webView.copyBackForwardList().currentItem?.url
        if (currentUrl == null) {
            return false
        }
        if (currentUrl == initialPageFinishedUrl) {
            return false
        }
        if (binding.webView.canGoBack()) {
            return true
        } else {
            return false
        }
    }

    /**
     * 生成页面自适应样式的脚本
     */
    private fun appendHeader() {
        // The loading mask in onPageStarted and onPageFinished also depends on this flag.
        if (!shouldAppendHTMLHeader) {
            return
        }

        JsCodeGenerateUtil()
            .htmlStringAdaptive(
                10,
                backgroundColor = "#000000",
                textSize = 18
            )
            .apply {
                if (specialForLianAiHuaShu) {
                    lianAiHuaShu(18)
                }
            }
            .generate()
    }

    /**
     * 删除页面的元素
     */
    private fun deleteElement(url: String?) {

        if (shouldDeleteElement) {

            // A null resource URL produces no script at all.
            url?.let {
                JsCodeGenerateUtil().apply {

                    if (it.contains("weixin.qq.com")) {
                        deleteCustomAttributes(
                            listOf(
                                // 去除微信页面的部分元素
                                "id=\"unlogin_bottom_bar\"",
                                "class=\"rich_media_meta_list\""
                            )
                        )
                    }

                    // Extra attributes come from the static list passed to start, so they are
                    // applied in addition to any fixed ones above.
                    if (mDeleteElements.isNotEmpty()) deleteCustomAttributes(mDeleteElements)

                    // Unless hrefClickable is set, links are stripped on every pass.
                    if (!hrefClickable) deleteHref()

                }.generate()
                    .run {
                        // The null callback means the script's result is ignored.
                        binding.webView.evaluateJavascript(
                            this, null
                        )
                    }
            }
        }
    }

}
