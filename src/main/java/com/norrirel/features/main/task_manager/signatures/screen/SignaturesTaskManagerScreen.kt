/*
 * Shows who has signed a task file, lets the current user sign it, and lets them add or remove
 * signers through a member picker. View model flows are collected as lifecycle-aware state, and
 * user actions go back to the view model as contract events through setEvent. Error effects from
 * the view model are shown as toasts. A local flag opens the picker; attaching a member sends
 * SendSign, while detaching one looks up that member's signature id and sends DeleteSign. Actions
 * tapped before the file and task ids have arrived are ignored.
 */
package com.norrirel.features.main.task_manager.signatures.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.choose.multi_members.ChooseMultiMembersBottomSheet
import com.norrirel.features.main.task_manager.signatures.R
import com.norrirel.features.main.task_manager.signatures.components.BottomSection
import com.norrirel.features.main.task_manager.signatures.components.CenterContent
import com.norrirel.features.main.task_manager.signatures.components.TopSection

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun SignaturesTaskManagerScreen(
    rootNavController: NavController,
    viewModel: SignaturesTaskManagerViewModel
) {
    val context = LocalContext.current

    // Every value here is null until its flow first emits, so the screen has to render with no
    // signatures and no ids.
    val signatures by viewModel.fetchSignatures.collectAsStateWithLifecycle(null)
    val taskId by viewModel.taskId.collectAsStateWithLifecycle(null)
    val fileId by viewModel.fileId.collectAsStateWithLifecycle(null)
    val projectId by viewModel.projectId.collectAsStateWithLifecycle(null)
    val isPrivate by viewModel.isPrivate.collectAsStateWithLifecycle(null)
    val fileName by viewModel.fileName.collectAsStateWithLifecycle(null)
    val workspaceId by viewModel.workspaceId.collectAsStateWithLifecycle(null)
    // Starting at an empty string rather than null means no signer is matched as the current user
    // until the real id arrives.
    val userId by viewModel.userId.collectAsStateWithLifecycle("")

    // Held with remember, so the picker closes again if the composable is recreated, for example
    // on a configuration change.
    var showChooseUsers by remember { mutableStateOf(false) }

    // The constant key starts collection once when the screen enters composition and cancels it
    // when the screen leaves.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SignaturesTaskManagerContract.Effect.Error -> {
                    when (val error = effect.error) {
                        is ErrorResult.ErrorCode -> {
                            // For an ErrorCode with code 404 and message "Not Found", the toast
                            // reads the error_code string followed by ": 404 (Not Found)".
                            context.showToast(
                                desc = context.getString(R.string.error_code) + ": ${error.code} (${error.message})",
                            )
                        }

                        is ErrorResult.NoInternet -> {
                            context.showToast(desc = context.getString(R.string.title_no_internet_connect))
                        }

                        is ErrorResult.ErrorAuth -> {
                            context.showToast(desc = context.getString(R.string.title_access_denied))
                        }

                        else -> {
                            context.showToast(desc = context.getString(R.string.text_error_something_went_wrong))
                        }
                    }
                }

                // The effect can be null; a null effect is skipped and nothing is shown.
                null -> {

                }
            }
        }.collect()
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .systemBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            TopSection(
                title = stringResource(R.string.text_signed_by),
                subtitle = fileName,
                onBackListener = {
                    rootNavController.popBackStack()
                }
            )
        },
        bottomBar = {
            val isSigned = signatures?.find { it.user?.id != null && it.user?.id == userId }?.isSigned

            BottomSection(
                isSigned = isSigned == true,
                onSignListener = {
                    if (fileId != null && taskId != null && workspaceId != null) {
                        // Signing needs the workspace id as well, whereas SendSign and DeleteSign
                        // below fall back to -1 when it is missing.
                        viewModel.setEvent(
                            SignaturesTaskManagerContract.Event.SignFile(
                                fileId = fileId!!,
                                taskId = taskId!!,
                                workspaceId = workspaceId!!,
                            )
                        )
                    }
                },
                onAddUserListener = {
                    showChooseUsers = true
                }
            )
        }
    ) { paddingValues ->
        CenterContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            list = signatures,
            userId = userId
        )
    }

    if (showChooseUsers) {
        // A project id of zero or less counts as no project, which makes both ownerId and
        // ownerType null below.
        val projectIdNotZero = projectId?.takeIf { it > 0 }
        // This is true only when a positive project id exists and isPrivate is true. It is null
        // when there is no positive id.
        val isPrivateProject = projectIdNotZero?.let { isPrivate == true }

        // With projectId 12 and isPrivate true, ownerId is "12" and ownerType is "project". With
        // projectId 0, or with isPrivate false, both are null.
        val ownerId = if (isPrivateProject != true) {
            null
        } else {
            projectIdNotZero?.toString()
        }

        val ownerType = if (isPrivateProject != true) {
            null
        } else {
            "project"
        }

        // The list is rebuilt only when signatures changes, so users who already have a signature
        // start out selected in the sheet.
        val membersIds = remember(signatures) {
            signatures?.mapNotNull { it.user } ?: emptyList()
        }

        // ownerId and ownerType are passed as the sheet's search and filter text, and the
        // workspace id falls back to -1 when it is unknown.
        ChooseMultiMembersBottomSheet(
            searchText = ownerId,
            filterText = ownerType,
            workspaceId = workspaceId ?: -1,
            selectedMultiMembers = membersIds,
            attachListener = { onSelectUser ->
                if (fileId != null && taskId != null) {
                    // Each attach sends one SendSign for the selected user's id.
                    viewModel.setEvent(
                        SignaturesTaskManagerContract.Event.SendSign(
                            fileId = fileId!!,
                            taskId = taskId!!,
                            workspaceId = workspaceId ?: -1,
                            userId = onSelectUser.id,
                        )
                    )
                }
            },
            detachListener = { onDeselectUser ->
                if (fileId != null && taskId != null) {
                    // The signature is found by matching user id. If no signature matches, or it
                    // has no id, no DeleteSign is sent.
                    signatures?.find { it.user?.id == onDeselectUser.id }?.id?.let { signId ->
                        viewModel.setEvent(
                            SignaturesTaskManagerContract.Event.DeleteSign(
                                fileId = fileId!!,
                                taskId = taskId!!,
                                workspaceId = workspaceId ?: -1,
                                signId = signId,
                            )
                        )
                    }
                }
            },
            dismissListener = {
                showChooseUsers = false
            },
        )
    }

}
