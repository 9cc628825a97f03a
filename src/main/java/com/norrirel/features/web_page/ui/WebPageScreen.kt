/*
 * Shows a web page inside the app under a title bar that has back and open-in-browser buttons.
 * WebPageScreen builds a Scaffold with TopSection as its top bar and CenterSection as its body,
 * and passes the same url to both. A back tap pops the NavController stack. The browser button
 * checks the url with invalidUrl before handing it to another app through an ACTION_VIEW intent,
 * while the body loads it in an embedded WebView.
 */
package com.norrirel.features.web_page.ui

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.common.utils.invalidUrl
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconArrowOne
import com.norrirel.core.compose.icons.vectorIconBrowser
import com.norrirel.core.compose.themes.mediumIcon
import com.norrirel.features.web_page.R

@Composable
fun WebPageScreen(title: String, url: String, navController: NavController) {
    // Keyboard, navigation bar and system bar insets are applied to the Scaffold itself, so both
    // the bar and the page stay clear of them.
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .imePadding()
        .navigationBarsPadding()
        .systemBarsPadding(),
        topBar = { TopSection(title, url) { navController.popBackStack() }
        })
    {
        // The Scaffold's inner padding keeps the page below the 56 dp top bar rather than
        // underneath it.
        CenterSection(
            url,
            Modifier
                .fillMaxSize()
                .padding(it)
        )
    }
}

@Composable
fun TopSection(title: String, url: String, onBackListener: () -> Unit) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 10.dp, end = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before clip and clickable, so the touch ripple is clipped to the small
        // shape inside the 6 dp inset.
        Image(
            modifier = Modifier
                .size(mediumIcon())
                .padding(6.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable(onClick = onBackListener),
            imageVector = vectorIconArrowOne(MaterialTheme.colorScheme.primary),
            contentDescription = null,
        )
        // Weight 1 gives the title all the width left between the two icons, which pushes the
        // browser icon to the row's end.
        Text(
            modifier = Modifier.weight(1.0f),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center)
        )
        Image(
            modifier = Modifier
                .size(mediumIcon())
                .padding(6.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable {
                    // A rejected url sends the link_entered_incorrectly string to showToast and
                    // starts nothing; if findActivity returns null, the safe call makes the tap do
                    // nothing.
                    if (invalidUrl(url)) context.showToast(context.getString(R.string.link_entered_incorrectly))
                    else context.findActivity()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                },
            imageVector = vectorIconBrowser(MaterialTheme.colorScheme.primary),
            contentDescription = null,
        )
    }
}

@Composable
fun CenterSection(url: String, modifier: Modifier) {
    AndroidView(modifier = modifier, factory = { context ->
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A default WebViewClient keeps followed links loading inside this WebView instead of
            // opening an external browser.
            webViewClient = WebViewClient()
            // The factory runs once when the view is created; the update lambda calls loadUrl with
            // the current url, so a changed url reaches the same WebView without rebuilding it.
            loadUrl(url)
        }
    }, update = { webview ->
        webview.loadUrl(url)
    })
}
