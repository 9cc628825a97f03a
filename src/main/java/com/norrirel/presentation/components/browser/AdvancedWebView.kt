/*
 * Turns on JavaScript and DOM storage and installs its own WebViewClient and WebChromeClient in
 * init. Their callbacks go to the listener set by setListener. A file chooser request starts an
 * activity through the weakly held activity. The page's callback is kept until onActivityResult
 * answers it. Until setListener is called, events are dropped and file choosers are refused.
 */
package com.norrirel.presentation.components.browser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

/**
 * A WebView that reports page and download events to a WebViewListener, opens file choosers
 * through its activity and hands links to other hosts to onExternalPageRequest.
 */
@SuppressLint("SetJavaScriptEnabled")
open class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Request code passed when starting the file picker; onActivityResult ignores any other
         * code.
         */
        const val REQUEST_CODE_FILE_PICKER = 51426
    }

    /**
     * Held weakly so this view does not keep the activity reachable. Once it is cleared, file
     * choosers return false.
     */
    private var activity: WeakReference<Activity>? = null
    private var listener: WebViewListener? = null
    /**
     * The page's pending chooser callback, which is answered once, with null when nothing was
     * picked.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onPageFinished(url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Sub-resource errors are ignored. Only main-frame failures reach onPageError,
                // with code 0 if none was given.
                if (request?.isForMainFrame == true) {
                    listener?.onPageError(error?.errorCode ?: 0, error?.description?.toString(), request.url?.toString())
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url ?: return false
                val current = view?.url?.let { Uri.parse(it).host }
                // A link is reported only if its host differs from the current page's host. A
                // first load with no current url is not reported.
                if (current != null && url.host != null && url.host != current) {
                    listener?.onExternalPageRequest(url.toString())
                }
                // Returning false lets this WebView load every link itself, including external
                // ones after they are reported.
                return false
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val host = activity?.get() ?: return false
                // An earlier pending chooser is answered with null before being replaced, so that
                // page is not left waiting.
                fileUploadCallback?.onReceiveValue(null)
                fileUploadCallback = filePathCallback
                val intent = fileChooserParams?.createIntent() ?: return false
                host.startActivityForResult(intent, REQUEST_CODE_FILE_PICKER)
                return true
            }
        }
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            listener?.onDownloadRequested(
                url,
                android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType),
                mimeType,
                contentLength,
                contentDisposition,
                userAgent
            )
        }
    }

    fun setListener(activity: Activity, listener: WebViewListener) {
        this.activity = WeakReference(activity)
        this.listener = listener
    }

    fun setMixedContentAllowed(allowed: Boolean) {
        settings.mixedContentMode =
            if (allowed) WebSettings.MIXED_CONTENT_ALWAYS_ALLOW else WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != REQUEST_CODE_FILE_PICKER) return
        // A non-OK result gives the page null. The callback is then cleared, so each request is
        // answered only once.
        fileUploadCallback?.onReceiveValue(
            if (resultCode == Activity.RESULT_OK) WebChromeClient.FileChooserParams.parseResult(resultCode, intent) else null
        )
        fileUploadCallback = null
    }

    fun onDestroy() {
        (parent as? android.view.ViewGroup)?.removeView(this)
        removeAllViews()
        destroy()
    }
}
