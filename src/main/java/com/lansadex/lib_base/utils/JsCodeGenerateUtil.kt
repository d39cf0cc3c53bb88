package com.lansadex.lib_base.utils

/**
 * Builds one script for WebView.evaluateJavascript from the rules added. Every rule can run again
 * on the same page with the same result: styles are added once under their own id, and removing
 * elements or hrefs that are already gone does nothing.
 */
class JsCodeGenerateUtil {

    private val parts = mutableListOf<String>()

    /**
     * Backslashes are escaped first so the backslashes added for quotes and newlines are not
     * doubled.
     */
    private fun quote(text: String) =
        "'" + text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n") + "'"

    private fun addStyle(id: String, css: String) {
        // The id check adds the style only once, however often the script runs on a page.
        parts += "if(!document.getElementById(${quote(id)})){var s=document.createElement('style');" +
                "s.id=${quote(id)};s.innerHTML=${quote(css)};document.head.appendChild(s);}"
    }

    /** Fits an HTML string to the screen: x px padding, background colour, text size in px. */
    fun htmlStringAdaptive(x: Int, backgroundColor: String = "#ffffff", textSize: Int = 16): JsCodeGenerateUtil {
        addStyle(
            "js_gen_adaptive",
            "body{padding:${x}px;margin:0;background-color:$backgroundColor;font-size:${textSize}px;word-wrap:break-word;}" +
                    "img{max-width:100%;height:auto;}"
        )
        return this
    }

    /** Text size for the paragraphs of the 恋爱话术 pages. */
    fun lianAiHuaShu(textSize: Int): JsCodeGenerateUtil {
        addStyle("js_gen_lahs", "p,span,section{font-size:${textSize}px !important;line-height:1.6;}")
        return this
    }

    /** Removes every element carrying one of the attributes, each written as name="value". */
    fun deleteCustomAttributes(attributes: List<String>): JsCodeGenerateUtil {
        attributes.forEach {
            // Each attribute is wrapped in [] as a CSS selector. An invalid one makes
            // querySelectorAll throw, which stops every later part of the script.
            parts += "document.querySelectorAll(${quote("[$it]")}).forEach(function(e){e.remove();});"
        }
        return this
    }

    /** Makes links inert by removing their href. */
    fun deleteHref(): JsCodeGenerateUtil {
        parts += "document.querySelectorAll('a[href]').forEach(function(a){a.removeAttribute('href');});"
        return this
    }

    /**
     * Wrapping the script in a function keeps its variables out of the page's globals.
     */
    fun generate(): String = "(function(){" + parts.joinToString("") + "})();"
}
