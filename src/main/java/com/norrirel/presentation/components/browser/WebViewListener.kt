/*
 * Receives AdvancedWebView callbacks; every method is called only once the view's setListener has
 * run.
 */
package com.norrirel.presentation.components.browser

import android.graphics.Bitmap

/**
 * Page and download events of an AdvancedWebView.
 */
interface WebViewListener {
    fun onPageStarted(url: String?, favicon: Bitmap?)
    fun onPageFinished(url: String?)
    fun onPageError(errorCode: Int, description: String?, failingUrl: String?)
    fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    )
    /**
     * Reports links to another host; the page still loads inside the view.
     */
    fun onExternalPageRequest(url: String?)
}
