/*
 * Shows a remote page's HTML as styled text in a TextView. loadUrl starts a background thread that
 * fetches the URL with a GET request and reads the whole response. It keeps the part between the
 * body tags and sends it to mHandler. The handler runs on the thread that built the view, where it
 * renders the HTML with Html.fromHtml and sets it as the text.
 */
package com.dratevio.module_safety.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/**
 *富文本显示控件
 */
class RichTextView : AppCompatTextView {
    /**
     * A null context throws a NullPointerException here before the view is built, and the same
     * holds in each constructor.
     */
    constructor(context: Context?) : super(context!!) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {

    }


    /**
     * An empty path returns without starting a thread, so the current text stays.
     */
    fun loadUrl(path: String) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        getContent(path)
    }


    /**
     * Each call starts its own thread, so overlapping loads can finish in any order, and the page
     * posted last is the one shown.
     */
    private fun getContent(path: String) {

        object : Thread() {
            override fun run() {
                try {
                    val url: URL = URL(path)
                    val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
                    // This 30000 ms (30 second) limit is set only for the connect step.
                    conn.connectTimeout = 30000
                    conn.requestMethod = "GET"
                    // Any status other than 200 closes the connection and posts nothing.
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream: InputStream? = conn.inputStream
                        val bufferedReader: BufferedReader =
                            BufferedReader(InputStreamReader(inputStream, "utf-8"))
                        var line: String? = null
                        var html: String = ""
                        try {
                            // readLine drops line breaks, so the lines are joined directly: "<p>a"
                            // and "b</p>" become "<p>ab</p>".
                            while (bufferedReader.readLine()?.also { line = it } != null) {
                                html += line;
                            }

                            // An empty response posts nothing and leaves the current text
                            // unchanged.
                            if (TextUtils.isEmpty(html)) {
                                return
                            }
                            /**
                             * html样式:
                             * <html><head></head><body>
                             * <div style=.../>
                             * </body></html>
                             */
                            val body: String =
                                html.substringAfter("<body>").substringBefore("</body>")
                            // The part between "<body>" and "</body>" is posted, and a missing tag
                            // keeps that end of the page. For example,
                            // "<html><head></head><body><p>a</p></body></html>" gives "<p>a</p>".
                            val msg: Message = Message()
                            // handleMessage does not check this code and treats every message the
                            // same way.
                            msg.what = 1
                            msg.obj = body
                            mHandler.sendMessage(msg)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            // These closes run whether the read succeeded or threw.
                            inputStream?.close();
                            bufferedReader.close();
                            conn.disconnect()
                        }
                    } else {
                        conn.disconnect()
                    }
                } catch (e: MalformedURLException) {

                } catch (e: IOException) {
                    // A connect or read failure ends the background thread and leaves the current
                    // text unchanged.
                }
            }
        }.start()

    }

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the view, so
     * setText runs there and not on the download thread.
     */
    var mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The cast holds because the download thread only ever posts a String body.
            var html: String = msg.obj as String
            setText(Html.fromHtml(html))
        }
    }
}
