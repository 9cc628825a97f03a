/*
 * Shows a description screen that either renders the stored HTML description or, in editor mode,
 * loads a web editor page in a WebView. URL, text and theme style are collected from the view
 * model as lifecycle-aware state. The Init event is sent when the text is null or empty, and again
 * when the rendered HTML's callback fires. While the view state reports loading, only a spinner is
 * shown in place of either view.
 */
package com.norrirel.features.main.description.screen

import android.text.Spanned
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.compose.components.base.html.HtmlText
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.components.base.webView.WebViewContent
import com.norrirel.features.description.R

@Composable
fun DescriptionScreen(
  rootNavController: NavController,
  viewModel: DescriptionViewModel
) {
  val result = viewModel.viewState.value
  val context = LocalContext.current

  val descriptionUrl by
      viewModel.descriptionUrl.collectAsStateWithLifecycle()
  val descriptionText by
      viewModel
          .descriptionText
          .collectAsStateWithLifecycle()
  val themeStyle =
      viewModel
          .themeStyle
          .collectAsStateWithLifecycle()

  // Start in editor mode when there is no description text yet
  var editorDescription by remember { mutableStateOf(descriptionText.isNullOrEmpty()) }

  // Keyed on the text, so this reruns on every text change, but Init is sent only while the text
  // is null or empty; editorDescription is remembered once and does not follow later text.
  LaunchedEffect(descriptionText) {
    if (descriptionText.isNullOrEmpty()) {
      viewModel.setEvent(DescriptionContract.Event.Init)
    }
  }

  Scaffold(
    modifier = Modifier.fillMaxSize().imePadding().systemBarsPadding(),
    topBar = {
      TopSection(
        onBackListener = {
          if (!rootNavController.popBackStack()) {
            // When the root back stack has nothing to pop, the hosting activity is closed instead,
            // if one is found.
            context.findActivity()?.finish()
          }
        })
    }) { padding ->
    if (result.isLoading) {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        CircleLoading(modifier = Modifier.size(20.dp))
      }
    } else {

      if (editorDescription) {
        // Both the token and the URL must be non-null; otherwise the content area stays empty in
        // editor mode.
        result.token?.let { token ->
          descriptionUrl?.let { editorDescriptionUrl ->
            val isDarkTheme =
                when (themeStyle.value) {
                  "light" -> false
                  "dark" -> true
                  else -> isSystemInDarkTheme()
                }

            // The token is appended directly to the stored URL, so with token abc and a dark theme
            // the tail reads abc&readonly=0&theme=dark; any theme style other than light or dark
            // follows the system setting.
            WebViewContent(
              url = "$editorDescriptionUrl$token&readonly=0&theme=${if (isDarkTheme) "dark" else "light"}",
              modifier =
                  Modifier.fillMaxSize()
                      .padding(padding)
                      .clipToBounds(),
            )
          }
        }
      } else {
        Box(
          modifier = Modifier.fillMaxSize().padding(padding),
          contentAlignment = Alignment.TopStart,
        ) {
          // A null text draws nothing here, leaving only the toolbar.
          descriptionText?.let {
            HtmlText(
              htmlDescription = it,
              color = MaterialTheme.colorScheme.onSurface,
              modifier = Modifier.fillMaxSize().padding(horizontal = 6.dp, vertical = 16.dp),
            ) {
              // Switching to editor mode also re-sends Init, so the editor branch can render once
              // the token and URL are non-null.
              editorDescription = true
              viewModel.setEvent(DescriptionContract.Event.Init)
            }
          }
        }
      }
    }
  }
}

@Composable
fun TopSection(onBackListener: () -> Unit) {
  val title = stringResource(id = R.string.title_description)
  // The toolbar never shows its own loading state; loading is handled by the screen body.
  ClassicToolbarComponent(title = title, showBorder = false, isLoading = false, onBackListener = onBackListener)
}

@Composable
@PreviewLightDark
fun Preview_DescriptionScreen() {
}
