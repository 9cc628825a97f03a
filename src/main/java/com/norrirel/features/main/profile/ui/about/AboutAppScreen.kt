/*
 * Shows the logo, the app name and the installed version name. A long press on the version text
 * sends a Logout event carrying the inverse of the current isDevApp flag. A SuccessLogout effect
 * then shows a toast and opens the welcome flow.
 */
package com.norrirel.features.main.profile.ui.about

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.utils.showToast
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.icons.vectorIconLogoNorrirel
import com.norrirel.features.main.profile.R
import com.norrirel.features.main.profile.ui.profile.openWelcomeFlow
import kotlinx.coroutines.flow.onEach

/**
 * The app's name and version. A long press on the version switches between the working and the
 * developer server, which signs the user out.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AboutAppScreen(
    rootNavController: NavController,
    viewModel: AboutAppViewModel
) {
    val context = LocalContext.current
    // Collected as state so that a long press always sends the opposite of the current value: with
    // isDevApp false, it sends Logout(true).
    val isDevApp by viewModel.isDevApp.collectAsStateWithLifecycle()
    // The version name is read from the package manager on each composition, and a null version
    // name becomes empty.
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    // The constant key starts this collector once while the screen stays composed.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach {
            when (it) {
                is AboutAppContract.Effect.SuccessLogout -> {
                    // The toast is shown before openWelcomeFlow is called.
                    context.showToast(context.getString(R.string.text_youve_switched))
                    context.openWelcomeFlow()
                }
            }
        }.collect {}
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            ClassicToolbarComponent(
                title = stringResource(R.string.title_about_the_application),
                isLoading = false,
                onBackListener = { rootNavController.popBackStack() }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo has no content description, so accessibility services skip it.
            Image(
                imageVector = vectorIconLogoNorrirel(MaterialTheme.colorScheme.primary),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.app_name),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            // combinedClickable needs an onClick, so an empty one is given and only the long press
            // acts.
            Text(
                modifier = Modifier.combinedClickable(
                    onClick = {},
                    onLongClick = { viewModel.setEvent(AboutAppContract.Event.Logout(!isDevApp)) }
                ),
                text = stringResource(R.string.text_version) + " " + versionName,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
