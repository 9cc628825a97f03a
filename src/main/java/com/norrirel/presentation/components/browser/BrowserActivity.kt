/*
 * Hosts one web page in the bound webview under a toolbar; the launching intent supplies the page
 * title and URL as extras. The URL is loaded with mixed content turned off, and the right toolbar
 * icon sends the same URL to an ACTION_VIEW intent through resultLauncher. Any result from that
 * launch is passed back into the webview's onActivityResult. Resume, pause and destroy are
 * forwarded to the webview, and the WebViewListener callbacks are left empty.
 */
package com.norrirel.presentation.components.browser

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.norrirel.R
import com.norrirel.base.BaseDataBindingActivty
import com.norrirel.databinding.ActivityBrowserBinding
import com.norrirel.utils.isTablet

class BrowserActivity : BaseDataBindingActivty<ActivityBrowserBinding>(),
    WebViewListener {
    companion object {

        val TAG = BrowserActivity::class.java

        const val TAG_TITLE = "TITLE"

        const val TAG_URL = "URL"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tablets may rotate freely while phones are locked to portrait; this is set before
        // super.onCreate runs.
        requestedOrientation = if (isTablet(this)) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)
        dataBinding.toolBar.ivIconLeft.setOnClickListener { onBackPressed() }

        intent.extras?.let {

            it.getString(TAG_TITLE)?.let {
                dataBinding.toolBar.titleSetting.text = it
            }

            // Without a URL extra nothing is loaded and the right icon gets no click listener,
            // though its image is still set below.
            it.getString(TAG_URL)?.let { url ->

                dataBinding.webview.setListener(this, this)
                dataBinding.webview.setMixedContentAllowed(false)
                dataBinding.webview.loadUrl(url)


                dataBinding.toolBar.ivIconRight.setOnClickListener {
                    resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }

        dataBinding.toolBar.ivIconRight.setImageResource(R.drawable.ic_web)

    }


    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it can reach STARTED.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val requestCode = result.data?.extras?.getInt("REQUEST_CODE") ?: -1
            // The code is -1 only when the result has no data or no extras; if extras exist
            // without "REQUEST_CODE", getInt yields 0.
            dataBinding.webview.onActivityResult(requestCode, result.resultCode, result.data)
        }


    override fun getLayoutRes(): Int = R.layout.activity_browser

    override fun onResume() {
        super.onResume()
        dataBinding.webview.onResume()
    }

    override fun onPause() {
        // The webview is paused before the activity, and destroyed before it in onDestroy.
        dataBinding.webview.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        dataBinding.webview.onDestroy()
        super.onDestroy()
    }

    /**
     * The page events from WebViewListener are accepted and ignored.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {

    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {

    }

    override fun onPageFinished(url: String?) {

    }

    override fun onExternalPageRequest(url: String?) {

    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

}
