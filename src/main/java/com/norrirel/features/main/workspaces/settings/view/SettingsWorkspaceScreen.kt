/*
 * Renders the settings page for one workspace: a toolbar with back and delete actions, an avatar
 * card, and editable name and description fields. SettingsWorkspaceScreen reads the loading flag
 * from viewModel.viewState and the workspace from the fetchWorkspaceDetails flow, then passes them
 * to TopSection and CenterSection. User actions reach the view model only as
 * SettingsWorkspaceContract events sent through setEvent. One-off effects from viewModel.effect
 * drive navigation and toasts. Two local flags decide whether the delete confirmation sheet and
 * the avatar picker sheet are drawn after the Scaffold.
 */
package com.norrirel.features.main.workspaces.settings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.components.avatar.AvatarViewHolderContent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldDescriptionWithHeaderComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.modals.confirmation.getDescriptionConfirmAction
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.features.choose.avatar.screens.main.avatar.ChooseAvatarBottomSheet
import com.norrirel.features.main.workspaces.R
import kotlinx.coroutines.flow.onEach

@Composable
fun SettingsWorkspaceScreen(
    rootNavController: NavController,
    viewModel: SettingsWorkspaceViewModel,
) {
    val context = LocalContext.current

    // viewState is read through .value rather than collected here, and isLoading only feeds the
    // toolbar's loading indicator.
    val state = viewModel.viewState.value
    val isLoading = state.isLoading

    val scrollBehaviorToolbar = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

    // Until the flow emits, workspaceDetails is null, so the toolbar title is empty and
    // CenterSection is not drawn at all.
    val workspaceDetails by viewModel.fetchWorkspaceDetails.collectAsStateWithLifecycle(initialValue = null)

    val showConfirmationAction = remember { mutableStateOf(false) }
    // The pair holds the visibility flag together with the workspace the picker edits. Dismissing
    // the sheet resets it to false to null, so no stale workspace is kept.
    val showChooseAvatar = remember { mutableStateOf<Pair<Boolean, WorkspaceItemModel?>>(false to null) }

    // The constant key starts the effect once when the screen enters composition, and
    // recomposition does not restart it. The empty collect only keeps the onEach handler running
    // until the screen leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects", block = {
        viewModel
            .effect
            .onEach { effect ->
                when (effect) {
                    is SettingsWorkspaceContract.Effect.SuccessDelete -> {
                        // After a successful delete, the screen leaves by popping the root back
                        // stack, because the workspace it shows no longer exists.
                        rootNavController.popBackStack()
                    }

                    is SettingsWorkspaceContract.Effect.Error -> {
                        when (val error = effect.error) {
                            is ErrorResult.ErrorCode -> {
                                // The toast joins the localized error_code prefix with the code
                                // and message. For example, code 404 with message "Not Found"
                                // shows the prefix followed by ": 404 (Not Found)".
                                context.showToast(context.getString(R.string.error_code) + ": " + error.code + " (" + error.message + ")")
                            }

                            is ErrorResult.ErrorAuth -> {
                                // This route string must match a destination registered on the
                                // graph behind rootNavController, or navigate fails at runtime.
                                rootNavController.navigate("access_denied_screen_route")
                            }

                            is ErrorResult.NoInternet -> {
                                // Like the access-denied route, this literal must match a
                                // registered destination.
                                rootNavController.navigate("status_connect_screen_route")
                            }

                            else -> {
                                // Any ErrorResult other than ErrorCode, ErrorAuth and NoInternet
                                // gets the generic message.
                                context.showToast(context.getString(R.string.text_error_something_went_wrong))
                            }
                        }
                    }
                }
            }
            .collect {
            }
    })

    // View
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding()
            .nestedScroll(scrollBehaviorToolbar.nestedScrollConnection),
        topBar = {
            TopSection(
                title = workspaceDetails?.name.orEmpty(),
                isLoading = isLoading,
                rootNavController = rootNavController,
                onDeleteListener = { showConfirmationAction.value = true }
            )
        }, content = { paddings ->
            workspaceDetails?.let {
                // Here it is the non-null workspace. onChangeAvatar captures it, so the avatar
                // sheet edits the workspace as it was when the card was tapped.
                CenterSection(
                    workspace = it,
                    modifier = Modifier.padding(paddings),
                    viewModel = viewModel,
                    onChangeAvatar = {
                        showChooseAvatar.value = true to it
                    },
                )
            }
        }

    )

    // The sheet is drawn only while the flag is true, and both the apply and dismiss callbacks
    // clear it.
    if (showConfirmationAction.value) {
        val workspaceName = workspaceDetails?.name.orEmpty()
        // The workspace name goes into the formatted description, and getDescriptionConfirmAction
        // gets the same name and text, so its span styles are computed against the exact string
        // shown.
        val textDescription = stringResource(
            R.string.text_are_you_sure_that_to_delete,
            workspaceName,
        )
        ConfirmActionBottomSheet(
            titleHeader = stringResource(R.string.title_delete_workspace),
            description = AnnotatedString(
                text = textDescription,
                spanStyles = getDescriptionConfirmAction(
                    name = workspaceName,
                    description = textDescription
                )
            ),
            titleApply = stringResource(R.string.text_yes_delete),
            titleAlternative = stringResource(R.string.text_cancel),
            onApplyListener = {
                showConfirmationAction.value = false
                workspaceDetails?.id?.let {
                    // The flag is cleared before the event is sent. If the id is null, no delete
                    // is requested and the sheet simply closes.
                    viewModel.setEvent(SettingsWorkspaceContract.Event.DeleteWorkspace(it))
                }
            },
            onDissmisListener = { showConfirmationAction.value = false }
        )
    }

    if (showChooseAvatar.value.first) {

        showChooseAvatar.value.second?.let {
            // On dismiss, ChangeAvatarWorkspace is sent with the returned avatarForm only when the
            // workspace has an id. The sheet state is reset either way.
            ChooseAvatarBottomSheet(
                title = it.name.orEmpty(),
                model = it.avatar,
                dismissListener = { avatarForm ->
                    it.id?.let { id ->
                        viewModel.setEvent(
                            SettingsWorkspaceContract.Event.ChangeAvatarWorkspace(id, avatarForm)
                        )
                    }
                    showChooseAvatar.value = false to null
                }
            )
        }
    }
}

/**
 * Thin wrapper over the toolbar. Back pops the root stack. The trash icon calls onDeleteListener,
 * which in SettingsWorkspaceScreen opens the delete confirmation.
 */
@Composable
fun TopSection(
    title: String,
    isLoading: Boolean,
    rootNavController: NavController,
    onDeleteListener: () -> Unit,
) {

    ClassicToolbarComponent(
        title = title,
        isLoading = isLoading,
        icon = vectorIconTrash(
            MaterialTheme.colorScheme.outline
        ),
        onBackListener = {
            rootNavController.popBackStack()
        },
        onIconClick = {
            onDeleteListener()
        }
    )
}

/**
 * Keeps name and description as local editable text and sends a complete ChangeWorkspace event on
 * every edit of either field.
 */
@Composable
fun CenterSection(
    workspace: WorkspaceItemModel?,
    modifier: Modifier,
    viewModel: SettingsWorkspaceViewModel,
    onChangeAvatar: () -> Unit,
) {
    // The medium image URL falls back to an empty string when any link in the chain is null, while
    // the background hex stays nullable.
    val avatar = workspace?.avatar?.images?.medium.orEmpty()
    val colorBackground = workspace?.avatar?.color?.backgroundHex

    // Both remember blocks are keyed on workspace. When a new workspace object arrives, the local
    // text is reinitialised from it and any local edits are replaced.
    var nameWorkspace by remember(workspace) { mutableStateOf(workspace?.name.orEmpty()) }
    var descriptionWorkspace by remember(workspace) { mutableStateOf(workspace?.description.orEmpty()) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card title reads the local nameWorkspace, so it follows typing immediately instead
        // of waiting for the next workspace emission.
        AvatarViewHolderContent(
            title = nameWorkspace,
            hint = stringResource(R.string.text_change_the_avatar),
            colorHex = colorBackground,
            url = avatar,
            onClick = onChangeAvatar
        )
        Spacer(Modifier.height(12.dp))
        InputFieldWithHeaderComponent(
            modifier = Modifier.fillMaxWidth(),
            inputText = nameWorkspace,
            title = stringResource(id = R.string.title_name),
            hint = stringResource(id = R.string.title_name),
            enabled = true,
            onValueChange = {
                nameWorkspace = it
                workspace?.id?.let {
                    // Each keystroke sends one event carrying both fields. Typing "ab" sends two
                    // events, titled "a" and then "ab", each with the current description. Nothing
                    // here debounces them.
                    viewModel.setEvent(
                        SettingsWorkspaceContract.Event.ChangeWorkspace(
                            workspaceId = it,
                            title = nameWorkspace,
                            description = descriptionWorkspace
                        )
                    )
                }
            }
        )
        Spacer(Modifier.height(16.dp))
        InputFieldDescriptionWithHeaderComponent(
            modifier = Modifier.fillMaxWidth(),
            inputText = descriptionWorkspace,
            title = stringResource(R.string.title_desctiption),
            hint = stringResource(R.string.title_desctiption),
            enabled = true,
            onValueChange = {
                descriptionWorkspace = it
                workspace?.id?.let {
                    // Editing the description also resends the current name, so every
                    // ChangeWorkspace event describes the full editable state.
                    viewModel.setEvent(
                        SettingsWorkspaceContract.Event.ChangeWorkspace(
                            workspaceId = it,
                            title = nameWorkspace,
                            description = descriptionWorkspace
                        )
                    )
                }
            }
        )
    }
}
