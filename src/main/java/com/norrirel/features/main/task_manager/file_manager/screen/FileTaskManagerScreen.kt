/*
 * Shows a task's attached files in a horizontal pager, with a top bar giving the current file's
 * name and creation time and a bottom bar giving its signers and a download button. All data
 * arrives as view-model flows. `files.first` holds the file list, and `fileDetail` pairs the
 * selected file with its assignee entries. The pager and the view model keep each other in step: a
 * settled page sends `SetupFile`, and a new `fileDetail` scrolls the pager to the matching page. A
 * `Finish` effect pops the back stack, and the action sheet can download the current file or send
 * `DetachFile`.
 */
package com.norrirel.features.main.task_manager.file_manager.screen

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.common.utils.downloadFile
import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.common.utils.formatTextFullDate
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconDownload
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.choose.ChooseActionImageItemModel
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.core.compose.ui.base.fileManager.BottomFileManagerSection
import com.norrirel.core.compose.ui.base.fileManager.TopFileManagerSection
import com.norrirel.features.main.task_manager.file_manager.R
import com.norrirel.features.main.task_manager.file_manager.components.CenterContent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * Needs a view model that exposes these flows and accepts `SetupFile` and `DetachFile` events, and
 * a nav controller that knows the signatures route built below.
 */
@Composable
fun FileTaskManagerScreen(
    rootNavController: NavController,
    viewModel: FileTaskManagerViewModel
) {
    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current

    // `taskId` and `workspaceId` are only read when building the signatures route and the detach
    // event, so they may stay null until then.
    val taskId by viewModel.taskId.collectAsStateWithLifecycle()
    val workspaceId by viewModel.workspaceId.collectAsStateWithLifecycle()

    val fileId by viewModel.fileId.collectAsStateWithLifecycle()
    val files by viewModel.fetchFilesByTaskId.collectAsStateWithLifecycle()
    // Until the flow emits, the device's default zone id is used, so the date in the top bar can
    // be formatted on the first frame.
    val timeZone by viewModel.timeZone.collectAsStateWithLifecycle(TimeZone.getDefault().id)
    val fileDetail by viewModel.fileDetail.collectAsStateWithLifecycle()

    val accessToken by viewModel.accessToken.collectAsStateWithLifecycle("")

    // Controls whether the action sheet is shown. `onMore` sets it to true, and both sheet
    // listeners reset it to false.
    val showAction = remember { mutableStateOf(false) }

    // `pageCount` is a lambda that reads `files` each time, so the pager follows the list as it
    // grows or shrinks.
    val pagerState = rememberPagerState(
        pageCount = { files.first.size }
    )

    // Scroll to the selected file
    LaunchedEffect(fileDetail) {
        // `indexOf` matches by equality, so the selected file must equal a list element; otherwise
        // it gives -1 and nothing scrolls. The current-page check skips a needless animation when
        // the page already shows this file.
        fileDetail?.first?.let { file ->
            val index = files.first.indexOf(element = file)
            if (index > -1 && index < files.first.size) {
                if (pagerState.currentPage != index) {
                    // The scroll runs in the composition scope rather than the effect's own scope,
                    // so a new `fileDetail` restarting the effect does not cancel an animation
                    // already started.
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(page = index)
                    }
                }
            }
        }
    }

    // The constant key starts this collection once while the screen is in composition and keeps
    // recompositions from restarting it.
    LaunchedEffect(key1 = "launch-listen-to-effects", block = {
        viewModel.effect
            .onEach { effect ->
                when (effect) {
                    is FileTaskManagerContract.Effect.Finish -> {
                        rootNavController.popBackStack()
                    }
                }
            }
            .collect()
    })

    // `snapshotFlow` emits the first page and then each change of `currentPage`. `files` is read
    // when a page arrives, so the bounds check uses the list as it is then. For example, settling
    // on page 2 of 5 sends `SetupFile(files[2].fileId)`. The resulting `fileDetail` then matches
    // index 2, so the effect above does not scroll again.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                if (page > -1 && page < files.first.size) {
                    val fileId = files.first[page].fileId
                    // A file without an id cannot be set up, so that page sends no event.
                    fileId ?: return@collect
                    viewModel.setEvent(
                        event = FileTaskManagerContract.Event.SetupFile(
                            fileId = fileId
                        )
                    )
                }
            }
    }

    // The subtitle counts only entries whose `isSigned` is exactly true, so 2 signed of 3 reads as
    // "2 <from> 3" and null counts as unsigned. The row click opens the signatures route and
    // URI-encodes the file name, because it is a path segment.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .systemBarsPadding()
            .navigationBarsPadding(),

        topBar = {
            TopFileManagerSection(
                title = fileDetail?.first?.name ?: "",
                date = fileDetail?.first?.createdAt?.let {
                    // `createdAt` is multiplied by 1000 before formatting, so 1_700 becomes
                    // 1_700_000; the value is thus taken as seconds and passed on as milliseconds.
                    return@let formatTextFullDate(
                        dateTime = it * 1000,
                        timeZone = timeZone,
                        hasTime = true,
                        is24Hours = true
                    )
                } ?: "",
                onBack = rootNavController::popBackStack,
                onMore = {
                    showAction.value = true
                }
            )
        },

        bottomBar = {
            BottomFileManagerSection(
                textDownload = stringResource(id = R.string.text_download),
                textSignedBy = stringResource(id = R.string.text_signed_by),
                textSubtitle = fileDetail?.second?.let {
                    "${it.filter { user -> user.isSigned == true }.size} ${stringResource(id = R.string.text_from)} ${it.size}"
                },
                assignees = fileDetail?.second?.map {
                    // An entry without a user maps to null instead of being dropped. The title
                    // falls back from name to email to an empty string.
                    return@map it.user?.let { user ->
                        return@let MultipleItemModel(
                            id = user.id,
                            title = user.name ?: user.email ?: "",
                            logo = user.logo ?: "",
                        )
                    }
                } ?: emptyList(),

                onRowClick = {
                    rootNavController.navigate(
                        "signatures_file_task_manager_screen_route/${taskId}/${workspaceId}/${fileId}/${Uri.encode(fileDetail?.first?.name)}"
                    )
                },
                onDownloadClick = {
                    fileDetail?.first?.let { file ->
                        if (context.findActivity()
                                ?.let { activity -> downloadFile(
                                    activity = activity,
                                    accessToken = accessToken ?: "",
                                    fileName = file.name ?: "",
                                    link = file.link ?: ""
                                ) } == true
                        ) {
                            // The toast shows only when `downloadFile` returns true. With no
                            // activity found, the `let` gives null and nothing is shown.
                            context.showToast(desc = context.getString(R.string.text_file_download_has_started))
                        }
                    }
                }
            )
        },

        content = { paddingValues ->
            if (files.first.isNotEmpty()) {
                // The pager is only composed when at least one file exists, so `CenterContent`
                // never receives an empty list.
                CenterContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surfaceContainerLow)
                        .padding(paddingValues),
                    accessToken = accessToken ?: "",
                    pagerState = pagerState,
                    files = files.first,
                    scrollToPage = {
                        if (it > -1 && it < files.first.size) {
                            // `animateScrollToPage` suspends and the callback does not, so it is
                            // launched here after the same bounds check as the other scroll paths.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(page = it)
                            }
                        }
                    },
                )
            }
        }
    )

    // Actions
    if (showAction.value) {
        // The ids 0 and 1 are what `applyListener` switches on. Any chosen action also closes the
        // sheet afterwards.
        ChooseBottomSheetDialog(
            values = mutableListOf<ChooseActionImageItemModel<Int>>().apply {
                add(
                    ChooseActionImageItemModel(
                        id = 0,
                        title = stringResource(id = R.string.text_download),
                        image = vectorIconDownload(MaterialTheme.colorScheme.primary),
                        false
                    )
                )
                add(
                    ChooseActionImageItemModel(
                        id = 1,
                        title = stringResource(id = R.string.title_delete),
                        image = vectorIconTrash(MaterialTheme.colorScheme.primary),
                        false
                    )
                )
            },
            title = stringResource(id = R.string.title_select_action),
            applyListener = { pos ->
                when (pos) {
                    // This follows the same download path as the bottom bar, including the toast
                    // shown only on true.
                    0 -> {
                        fileDetail?.first?.let { file ->
                            if (context.findActivity()
                                    ?.let { activity -> downloadFile(
                                        activity = activity,
                                        accessToken = accessToken ?: "",
                                        fileName = file.name ?: "",
                                        link = file.link ?: ""
                                    ) } == true
                            ) {
                                context.showToast(desc = context.getString(R.string.text_file_download_has_started))
                            }
                        }
                    }

                    1 -> {
                        // A detach is sent only when the file, task and workspace ids are all
                        // known; otherwise choosing this action only closes the sheet.
                        fileId?.let { id ->
                            taskId?.let { taskId ->
                                workspaceId?.let { workspaceId ->
                                    // Files left after the current one is detached
                                    val remainingFiles = files.first.toMutableList()
                                    // Kotlin's nullable `equals` lets entries with a null `fileId`
                                    // be compared without throwing.
                                    remainingFiles.removeIf { it.fileId.equals(id) }
                                    val indexOfCurrentPage = pagerState.currentPage
                                    // This picks the file shown after the detach. On page 3 of 5,
                                    // removal leaves 4 files and index 2 is the file that was on
                                    // page 2. On page 0 it stays 0, which is the file that was on
                                    // page 1. With a single file the list becomes empty and the
                                    // result is null.
                                    val indexOfPrevious =
                                        if (indexOfCurrentPage < 1) 0 else indexOfCurrentPage - 1
                                    val documentIdToDetachAfter =
                                        if (indexOfPrevious > -1 && indexOfPrevious < remainingFiles.size) {
                                            remainingFiles[indexOfPrevious].fileId
                                        } else null
                                    // `setupFileId` is null when no file would remain, so the view
                                    // model then has no file to set up next.
                                    viewModel.setEvent(
                                        event = FileTaskManagerContract.Event.DetachFile(
                                            setupFileId = documentIdToDetachAfter,
                                            fileId = id,
                                            taskId = taskId,
                                            workspaceId = workspaceId
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                showAction.value = false
            },
            dismissListener = { showAction.value = false }
        )
    }
}
