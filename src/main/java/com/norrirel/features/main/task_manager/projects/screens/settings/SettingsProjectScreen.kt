/*
 * Compose screen for editing one project's settings: a toolbar with a delete icon, an avatar
 * picker, and name and description fields. Project data comes from the view model's
 * fetchProjectDetails flow and feeds both the toolbar title and the editable section. User actions
 * go back to the view model as SettingsProjectContract events through setEvent. The view model's
 * effect flow drives navigation or toasts. Two local state holders control the delete confirmation
 * sheet and the avatar chooser sheet, which are composed after the Scaffold.
 */
package com.norrirel.features.main.task_manager.projects.screens.settings

import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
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
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.features.choose.avatar.screens.main.avatar.ChooseAvatarBottomSheet
import com.norrirel.features.main.task_manager.projects.R
import kotlinx.coroutines.flow.onEach

/**
 * Hosts the Scaffold, the effect listener and both bottom sheets; rootNavController is used for
 * back, error routes and leaving after deletion.
 */
@Composable
fun SettingsProjectScreen(
    rootNavController: NavController,
    viewModel: SettingsProjectViewModel,
) {

    val context = LocalContext.current

    val isLoading = viewModel.viewState.value.isLoading

    // Its nestedScrollConnection is attached to the Scaffold modifier below, so nested scroll
    // events inside the content reach this behavior.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

    // Collection follows the lifecycle. The value is null until details arrive; while null, the
    // title is empty and CenterSection is not composed at all.
    val fetchProjectDetails = viewModel.fetchProjectDetails.collectAsStateWithLifecycle()

    // States for bottom sheets
    val showConfirmationAction = remember { mutableStateOf(false) }
    // The Pair holds the visibility flag and the project captured when the avatar was tapped. The
    // chooser appears only when the flag is true and the model is non-null.
    val showChooseAvatar = remember { mutableStateOf<Pair<Boolean, ProjectItemModel?>>(Pair(false, null)) }

    // The constant key launches this once when the screen enters composition, so recompositions do
    // not restart it; leaving composition cancels the collection.
    LaunchedEffect("launch-listen-to-effects") {
        // All handling happens in onEach; the empty collect only keeps the flow running.
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SettingsProjectContract.Effect.SuccessDelete -> {
                    // A confirmed deletion closes the settings screen, since the project no longer
                    // exists.
                    rootNavController.popBackStack()
                }

                is SettingsProjectContract.Effect.Error -> {
                    when (val error = effect.error) {
                        is ErrorResult.ErrorCode -> {
                            // The code and message are joined after the localized label, for
                            // example "<label>: 500 (Server error)".
                            showToast(
                                context,
                                context.getString(R.string.error_code) + ": " + error.code + " (${error.message})"
                            )
                        }

                        is ErrorResult.ErrorAuth -> {
                            // Auth failures navigate away instead of showing a toast.
                            rootNavController.navigate("access_denied_screen_route")
                        }

                        is ErrorResult.NoInternet -> {
                            // Connectivity failures open the connection status route.
                            rootNavController.navigate("status_connect_screen_route")
                        }

                        else -> {
                            // Any other ErrorResult type falls back to the generic message.
                            showToast(
                                context,
                                context.getString(R.string.text_error_something_went_wrong)
                            )
                        }
                    }
                }
            }
        }.collect { }
    }

    // Keyboard, navigation-bar and system-bar insets are applied so the fields stay visible while
    // typing.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopSection(
                title = fetchProjectDetails.value?.name.orEmpty(),
                isLoading = isLoading,
                rootNavController = rootNavController,
                onDeleteListener = {
                    showConfirmationAction.value = true
                }
            )
        },
        content = { padding ->
            fetchProjectDetails.value?.let {
                // Here `it` is the non-null model from this composition, and the avatar callback
                // hands that same instance to the chooser.
                CenterSection(
                    projectItemModel = it,
                    modifier = Modifier.padding(
                        padding
                    ),
                    viewModel = viewModel,
                    onChangeAvatar = {
                        // Pass both showing flag and the entity to edit
                        showChooseAvatar.value = Pair(true, it)
                    }
                )
            }
        }
    )

    // This is composed after the Scaffold, so the sheet sits above the screen while
    // showConfirmationAction is true.
    if (showConfirmationAction.value) {
        val pm = fetchProjectDetails.value
        val projectName = pm?.name.orEmpty()
        // The project name is inserted into the confirmation text; it becomes an empty string if
        // details are missing.
        val text = stringResource(R.string.text_are_you_sure_that_to_delete, projectName)

        // Builds the styling that annotates the project name within the description text.
        val descriptionAnnotated = getDescriptionConfirmAction(
            name = projectName,
            description = text
        )

        ConfirmActionBottomSheet(
            titleHeader = stringResource(R.string.title_delete_project),
            description = AnnotatedString(text, descriptionAnnotated),
            titleApply = stringResource(R.string.text_yes_delete),
            titleAlternative = stringResource(R.string.text_cancel),
            onApplyListener = {
                showConfirmationAction.value = false
                fetchProjectDetails.value?.let {
                    // The sheet is hidden first. Deletion is requested only if details are still
                    // present, and success returns as the SuccessDelete effect handled above.
                    viewModel.setEvent(
                        SettingsProjectContract.Event.DeleteProject(
                            projectId = it.id
                        )
                    )
                }
            },
            onDissmisListener = { showConfirmationAction.value = false }
        )
    }

    if (showChooseAvatar.value.first) {
        showChooseAvatar.value.second?.let {
            // On dismiss, the avatar event is sent only when the project has a workspaceId. The
            // state is then reset to (false, null) in every case, so a project without a workspace
            // just closes the sheet.
            ChooseAvatarBottomSheet(
                title = (it.name ?: ""),
                model = it.avatar,
                dismissListener = { avatar ->
                    it.workspaceId?.let { workspaceId ->
                        viewModel.setEvent(
                            SettingsProjectContract.Event.ChangeAvatarProject(
                                projectId = it.id,
                                workspaceId = workspaceId,
                                avatar = avatar
                            )
                        )
                    }
                    showChooseAvatar.value = Pair(false, null)
                },
            )
        }
    }
}

@Composable
fun TopSection(
    title: String,
    isLoading: Boolean,
    rootNavController: NavController,
    onDeleteListener: () -> Unit
) {
    // The fixed settings label becomes the subtitle, with the project name as the main title.
    val textTitle = stringResource(R.string.title_basic_settings)

    val iconDelete = vectorIconTrash(color = MaterialTheme.colorScheme.outline)

    // Tapping the trash icon only raises the confirmation flag through onDeleteListener; deletion
    // itself waits for the sheet.
    ClassicToolbarComponent(
        title = title,
        isLoading = isLoading,
        subtitle = textTitle,
        icon = iconDelete,
        onIconClick = onDeleteListener,
        onBackListener = {
            rootNavController.popBackStack()
        }
    )
}

/**
 * Holds the local editable copies of name and description and pushes every change to the view
 * model immediately.
 */
@Composable
fun CenterSection(
    projectItemModel: ProjectItemModel?,
    modifier: Modifier,
    viewModel: SettingsProjectViewModel,
    onChangeAvatar: () -> Unit
) {

    // Keyed on projectItemModel, so text typed locally survives recomposition, but both fields
    // reset to the model's values whenever a different model instance arrives.
    val nameString = remember(projectItemModel) { mutableStateOf(projectItemModel?.name.orEmpty()) }
    val descString = remember(projectItemModel) { mutableStateOf(projectItemModel?.description.orEmpty()) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 4.dp
            )
    ) {
        val textChangeAvatar = stringResource(R.string.text_change_the_avatar)
        // The color stays null when the avatar or its color is missing and is passed through as
        // null.
        val color = projectItemModel?.avatar?.color?.backgroundHex
        val imagePath = projectItemModel?.avatar?.images?.medium.orEmpty()

        AvatarViewHolderContent(
            title = nameString.value,
            hint = textChangeAvatar,
            colorHex = color,
            url = imagePath,
            onClick = onChangeAvatar,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Each keystroke sends ChangeProject carrying both fields. For example, typing "A" with
        // description "x" sends title "A" and description "x".
        InputFieldWithHeaderComponent(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            inputText = nameString.value,
            hint = stringResource(R.string.title_name),
            title = stringResource(R.string.title_name),
            onValueChange = {
                nameString.value = it
                projectItemModel?.let { pm ->
                    viewModel.setEvent(
                        SettingsProjectContract.Event.ChangeProject(
                            projectId = pm.id,
                            title = nameString.value,
                            description = descString.value
                        )
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This mirrors the name field: a description edit also resends the current name, so the
        // two values are never sent separately.
        InputFieldDescriptionWithHeaderComponent(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            inputText = descString.value,
            hint = stringResource(R.string.title_desctiption),
            title = stringResource(R.string.title_desctiption),
            onValueChange = {
                descString.value = it
                projectItemModel?.let { pm ->
                    viewModel.setEvent(
                        SettingsProjectContract.Event.ChangeProject(
                            projectId = pm.id,
                            title = nameString.value,
                            description = descString.value
                        )
                    )
                }
            }
        )
    }

}
