/*
 * Builds the account editing screen from the view model's user data flows, which are collected as
 * lifecycle-aware state with fallback values until they first emit. The first name, last name and
 * about values seed local editable text states, which are passed to the content and to the
 * language sheet. Three remembered flags decide whether the language, time zone or avatar bottom
 * sheet is shown, and each sheet clears its flag when it closes. Choices made in the time zone and
 * avatar sheets go back to the view model as AccountContract events, and one-off effects are
 * handled by effectHandler for as long as the screen is composed.
 */
package com.norrirel.features.main.profile.ui.account

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.features.choose.avatar.screens.main.avatar.ChooseAvatarBottomSheet
import com.norrirel.features.main.profile.R
import com.norrirel.features.main.profile.ui.timeZone.ChooseTimeZoneBottomSheet
import java.util.TimeZone
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun AccountScreen(
    rootNavController: NavController,
    viewModel: AccountViewModel
) {
    val context = LocalContext.current
    // Read straight from the view model's state holder instead of being collected from a flow like
    // the fields below.
    val viewState = viewModel.viewState.value
    // The defaults shown before the first emission are an empty string for the text fields, null
    // for the avatar, the device's time zone id and "ru" for the language.
    val userFirstName by viewModel.firstNameUser.collectAsStateWithLifecycle("")
    val userLastName by viewModel.lastNameUser.collectAsStateWithLifecycle("")
    val userAbout by viewModel.aboutUser.collectAsStateWithLifecycle("")
    val userAvatar by viewModel.avatarUser.collectAsStateWithLifecycle(null)
    val userTimeZone by viewModel.timeZone.collectAsStateWithLifecycle(TimeZone.getDefault().id)
    val userLanguage by viewModel.language.collectAsStateWithLifecycle("ru")
    val userEmail by viewModel.emailUser.collectAsStateWithLifecycle("")

    // Keyed on the collected value, so each new first name from the view model creates a fresh
    // state and drops any local edit that has not been sent yet.
    val userFirstNameState =
        remember(userFirstName) {
            mutableStateOf(userFirstName.orEmpty())
        }

    val userLastNameState =
        remember(userLastName) {
            mutableStateOf(userLastName.orEmpty())
        }

    val userAboutState =
        remember(userAbout) {
            mutableStateOf(userAbout.orEmpty())
        }

    // The first element says whether the sheet is open and the second holds the language it opens
    // with; the sheet is drawn only when the flag is true and the value is not null.
    val onSelectLanguage =
        remember {
            mutableStateOf<Pair<Boolean, String?>>(Pair(false, null))
        }

    val onSelectTimeZone =
        remember {
            mutableStateOf<Pair<Boolean, String?>>(Pair(false, null))
        }

    // third is the current avatar (null when none is set); second is optional and becomes "" when null.
    val onSelectAvatar =
        remember {
            mutableStateOf<Triple<Boolean, String?, AvatarObjectBaseModel?>>(Triple(false, null, null))
        }

    // The constant key starts collection once and keeps it running across recompositions; it stops
    // when the screen leaves composition.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect
            .onEach(effectHandler(context, rootNavController))
            .collect()
    }

    // imePadding keeps the content above the software keyboard, and the other two paddings keep it
    // clear of the status and navigation bars.
    val modifier =
        Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding()

    Scaffold(
        modifier = modifier,
        topBar = {
            TopSection(rootNavController)
        },
        containerColor = MaterialTheme.colorScheme.surfaceBright
    ) { paddingValue ->
        AccountContent(
            paddingValue,
            userFirstName,
            userAvatar,
            viewState,
            userFirstNameState,
            userLastNameState,
            viewModel,
            userAboutState,
            userLanguage,
            userTimeZone,
            onSelectAvatar,
            onSelectTimeZone,
            onSelectLanguage,
            userEmail
        )
    }

    // If the flag is true but no language is set, no sheet is drawn and the flag stays true.
    if (onSelectLanguage.value.first) {
        onSelectLanguage.value.second?.let { language ->
            ChooseBottomSheet(
                stringResource(R.string.title_select_language),
                content = {
                    item {
                        // The header and the list both get the edited text states and the flag, so
                        // either one can use the current edits and close the sheet.
                        LanguageSheetHeader(
                            language,
                            viewModel,
                            userFirstNameState,
                            userLastNameState,
                            userAboutState,
                            onSelectLanguage
                        )
                    }
                    item {
                        LanguageSheetList(
                            language,
                            viewModel,
                            userFirstNameState,
                            userLastNameState,
                            userAboutState,
                            onSelectLanguage
                        )
                    }
                },
                onDissmis = { onSelectLanguage.value = Pair(false, null) }
            )
        }
    }

    if (onSelectTimeZone.value.first) {
        // Applying sends ChangeTimeZone with the chosen value and then closes the sheet;
        // dismissing only closes it.
        onSelectTimeZone.value.second?.let { timeZone ->
            ChooseTimeZoneBottomSheet(
                timeZone,
                applyListener = {
                    viewModel.setEvent(
                        AccountContract.Event.ChangeTimeZone(it.value)
                    )
                    onSelectTimeZone.value = Pair(false, null)
                },
                dismissListener = { onSelectTimeZone.value = Pair(false, null) }
            )
        }
    }

    if (onSelectAvatar.value.first) {
        // Unlike the other two sheets, this one still opens when no avatar is set, because let
        // also runs on null.
        onSelectAvatar.value.third.let { avatar ->
            ChooseAvatarBottomSheet(
                onSelectAvatar.value.second ?: "",
                avatar,
                dismissListener = {
                    viewModel.setEvent(AccountContract.Event.UploadAvatarProfile(it))
                    onSelectAvatar.value = Triple(false, null, null)
                }
            )
        }
    }
}

@Composable
private fun TopSection(controller: NavController) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The back action pops the back stack of the controller passed in, which is the root
        // controller given to AccountScreen.
        ClassicToolbarComponent(
            title = stringResource(R.string.text_account),
            false,
            false,
            onBackListener = {
                controller.popBackStack()
            }
        )
    }
}
