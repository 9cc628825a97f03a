package com.norrirel.core.compose.components.base.webView

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * WebView with JavaScript and DOM storage on; it loads url again whenever url changes. A null url
 * leaves the page blank.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewContent(
    url: String?,
    modifier: Modifier = Modifier
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = WebViewClient()
            }
        },
        update = { webView ->
            if (url != null && webView.url != url) webView.loadUrl(url)
        }
    )
}
