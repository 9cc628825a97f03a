/*
 * Builds the profile menu screen and turns its taps into navigation or a logout. A toolbar with a
 * back action sits above a list of five numbered options, split into three rounded groups by
 * dividers. Options 1 to 4 open routes on the root navigation controller. Option 5 sends a logout
 * event to the view model, and the screen only leaves when the view model answers with a success
 * effect, which restarts the app in the welcome flow.
 */
package com.norrirel.features.main.profile.ui.profile

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norrirel.core.common.navigation.ProfileFeature
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.icons.vectorIconBrush
import com.norrirel.core.compose.icons.vectorIconExit
import com.norrirel.core.compose.icons.vectorIconLock
import com.norrirel.core.compose.icons.vectorIconSloy
import com.norrirel.core.compose.icons.vectorIconUser
import com.norrirel.features.main.profile.R
import com.norrirel.features.main.profile.components.OptionsSectionContent
import com.norrirel.features.main.profile.models.DividerProfileModel
import com.norrirel.features.main.profile.models.ProfileOptionItemModel
import kotlinx.coroutines.flow.onEach

/**
 * After local data is cleared, the app starts over in the welcome flow.
 */
internal fun Context.openWelcomeFlow() {
    // The activity class is looked up by name at run time, so Class.forName throws if that class
    // is not in the app.
    startActivity(
        Intent(this, Class.forName("com.norrirel.presentation.welcome.WelcomeActivity")).apply {
            // NEW_TASK with CLEAR_TASK drops every activity of the current task, so Back after
            // logout cannot return to the profile.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    )
}

@Composable
fun ProfileScreen(
    rootNavController: NavController,
    viewModel: ProfileViewModel
) {
    val context = LocalContext.current

    // The constant key starts one collector when the screen enters composition and keeps it until
    // the screen leaves.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach {
            when (it) {
                is ProfileContract.Effect.SuccessLogout -> context.openWelcomeFlow()
            }
        }.collect {}
    }

    val iconColor = MaterialTheme.colorScheme.outline
    val textColor = MaterialTheme.colorScheme.onSurface
    val options = listOf(
        ProfileOptionItemModel(1, vectorIconUser(iconColor), stringResource(R.string.text_account), textColor, isTopRound = true),
        ProfileOptionItemModel(2, vectorIconBrush(iconColor), stringResource(R.string.title_decoration), textColor),
        ProfileOptionItemModel(3, vectorIconLock(iconColor), stringResource(R.string.text_security), textColor, isBottomRound = true),
        DividerProfileModel,
        ProfileOptionItemModel(4, vectorIconSloy(iconColor), stringResource(R.string.title_about_the_application), textColor, isTopRound = true, isBottomRound = true),
        DividerProfileModel,
        ProfileOptionItemModel(
            5, vectorIconExit(MaterialTheme.colorScheme.error), stringResource(R.string.text_log_out),
            MaterialTheme.colorScheme.error, isTopRound = true, isBottomRound = true
        )
    )

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            ClassicToolbarComponent(
                title = stringResource(R.string.text_my_account),
                isLoading = false,
                onBackListener = { rootNavController.popBackStack() }
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            OptionsSectionContent(options) { id ->
                when (id) {
                    1 -> rootNavController.navigate(ProfileFeature.accountScreenRoute)
                    2 -> rootNavController.navigate(ProfileFeature.decorationScreenRoute)
                    3 -> rootNavController.navigate(ProfileFeature.securityScreenRoute)
                    4 -> rootNavController.navigate(ProfileFeature.aboutAppScreenRoute)
                    // Logout does not navigate here; the restart happens only when the view model
                    // emits SuccessLogout.
                    5 -> viewModel.setEvent(ProfileContract.Event.Logout)
                }
            }
        }
    }
}
