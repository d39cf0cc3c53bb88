/*
 * Shows one URL in a ProgressWebview that is built in code and placed inside richTextSV. start
 * passes the URL as an intent extra, and initView reads it back and loads it. The back button and
 * system back step through the page history before closing, and onDestroy releases the view.
 */
package com.dratevio.module_safety.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import com.dratevio.module_safety.databinding.ActivityWebviewBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.widget.ProgressWebview

class SimpleWebActivity :
    BaseActivity<OldBaseViewModel, ActivityWebviewBinding>(ActivityWebviewBinding::inflate) {

    companion object {
        private const val TITLE = "title"
        private const val URL = "url"
        /**
         * Only the URL extra is set; a null url reaches loadUrl(url!!) in initView and throws
         * there.
         */
        fun start(context: Context, url: String?) {
            val intent = Intent(context, SimpleWebActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }

    private var webView: ProgressWebview? = null

    /**
     * While there is an earlier page, back goes there; the activity closes only when there is no
     * earlier page or no web view.
     */
    override fun onBackPressed() {
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun initView() {
        binding.tvBack.setOnClickListener {
            onBackPressed()
        }
        val url = intent.getStringExtra(URL)
        binding.richTextSV.apply {
            webView = ProgressWebview(this@SimpleWebActivity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // Whatever the layout put in the container is cleared, so only the new web view
            // remains.
            removeAllViews()
            addView(webView)
            webView!!.loadUrl(url!!)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null after destroy makes a later onBackPressed fall through to
        // super instead of using the destroyed view.
        webView?.let {
            it.destroy()
            webView = null
        }
    }
}
