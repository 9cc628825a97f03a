/*
 * Shows a deal's attached files in a horizontal pager. The top bar shows the current file's name
 * and creation date, and the bottom bar summarizes its signers. The page count comes from the
 * first component of `files`. Each page change sends `SetupFile` so the view model loads that
 * file's detail, and each new detail scrolls the pager to that file's index, so the two effects
 * keep page and detail in step. An action sheet offers download and detach, where detach first
 * picks the file to show next. A `Finish` effect pops the back stack.
 */
package com.norrirel.features.main.crm_manager.file_manager.screen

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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import android.net.Uri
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
import com.norrirel.features.main.crm_manager.file_manager.R
import com.norrirel.features.main.crm_manager.file_manager.components.CenterContent

import java.util.TimeZone

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun FileDealManagerScreen(
    rootNavController: NavController,
    viewModel: FileDealManagerViewModel
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val dealId by viewModel.dealId.collectAsStateWithLifecycle()
    val workspaceId by viewModel.workspaceId.collectAsStateWithLifecycle()
    val fileId by viewModel.fileId.collectAsStateWithLifecycle()
    val files by viewModel.fetchFilesByDealId.collectAsStateWithLifecycle()
    // Until the flow emits, the device's default zone id is used, so dates still format on the
    // first frame.
    val timeZone by viewModel.timeZone.collectAsStateWithLifecycle(initialValue = TimeZone.getDefault().id)
    val fileDetail by viewModel.fileDetail.collectAsStateWithLifecycle()
    // Starts empty until the flow emits. The same token is handed to the pager content and to
    // every `downloadFile` call.
    val accessToken by viewModel.accessToken.collectAsStateWithLifecycle(initialValue = "")
    // Controls whether the action sheet is composed at all. `onMore` sets it, and any sheet choice
    // or dismissal clears it.
    var showAction by remember { mutableStateOf(false) }

    // The lambda reads `files.first.size` whenever the pager asks for its count, so the page count
    // follows list changes without recreating the state.
    val pagerState = rememberPagerState { files.first.size }
    LaunchedEffect(key1 = fileDetail) {
        // Finds the detail's file in the list by equality. The index is -1 when there is no detail
        // or the file isn't in the list, and the bounds check below then skips scrolling.
        val index = fileDetail?.first?.let { files.first.indexOf(it) } ?: -1
        if (index > -1 && index < files.first.size) {
            // Only scrolls when the pager is on a different page, so a detail loaded for the
            // current page causes no animation.
            if (pagerState.currentPage != index) {
                // Launched in the composition's scope, not the effect's own, so a later
                // `fileDetail` change that restarts this effect does not cancel an animation
                // already running.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        }
    }

    // The constant key starts this collection once while the screen is composed and never restarts
    // it on recomposition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { state ->
            when (state) {
                is FileDealManagerContract.Effect.Finish -> {
                    rootNavController.popBackStack()
                }
            }
        }.collect()
    }

    LaunchedEffect(key1 = pagerState) {
        // `snapshotFlow` emits the current page at once and then on each distinct change, so the
        // first visible file also gets a `SetupFile` on entry.
        snapshotFlow { pagerState.currentPage }
            .collect {
                // Guards against a page index outside the list, for example after the list
                // shrinks.
                if (it > -1 && it < files.first.size) {
                    // Null entries and entries without a `fileId` send no event.
                    files.first[it]?.fileId?.let { id ->
                        viewModel.setEvent(FileDealManagerContract.Event.SetupFile(id))
                    }
                }
            }
    }

    // An empty title is shown while no detail is loaded.
    val name = fileDetail?.first?.name ?: ""
    // `createdAt` is multiplied by 1000 before formatting, which treats it as seconds, e.g.
    // 1700000000 becomes 1700000000000. A null from the formatter or a missing timestamp leaves
    // the date empty.
    val date = fileDetail?.first?.createdAt?.let {
        formatTextFullDate(it * 1000, timeZone, true, true) ?: ""
    } ?: ""

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .systemBarsPadding()
            .navigationBarsPadding(),
        content = { innerPadding ->
            CenterContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.surfaceContainerLow)
                    .padding(innerPadding),
                accessToken = accessToken,
                pagerState = pagerState,
                files = files.first,
                scrollToPage = { index ->
                    if (index > -1 && index < files.first.size) {
                        // As with the detail effect, the scroll runs in the remembered scope.
                        // Out-of-range indices from the content are ignored by the check above.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                }
            )
        },
        topBar = {
            TopFileManagerSection(
                title = name,
                date = date,
                onBack = { rootNavController.popBackStack() },
                onMore = {
                    showAction = true
                }
            )
        },
        bottomBar = {
            val signs = fileDetail?.second?.map {
                // A signature without a user maps to null rather than being dropped. The display
                // name falls back from name to email to an empty string.
                it.user?.let { user ->
                    MultipleItemModel(
                        user.id,
                        user.name ?: user.email ?: "",
                        user.logo ?: ""
                    )
                }
            } ?: emptyList()
            val signedBy = fileDetail?.second?.let {
                "${it.count { item -> item.isSigned == true }} ${stringResource(R.string.text_from)} ${it.size}"
            }
            BottomFileManagerSection(
                textDownload = stringResource(R.string.text_download),
                textSignedBy = stringResource(R.string.text_signed_by),
                textSubtitle = signedBy,
                assignees = signs,
                onRowClick = {
                    rootNavController.navigate(
                        route = "signatures_file_deal_manager_screen_route" +
                                "/${dealId}" +
                                "/${workspaceId}" +
                                "/${fileId}" +
                                "/${Uri.encode(fileDetail?.first?.name)}"
                    )
                },
                onDownloadClick = {
                    fileDetail?.first?.let {
                        // Nothing happens if no activity is found. The toast appears only when
                        // `downloadFile` returns true.
                        context.findActivity()?.let { activity ->
                            val result = downloadFile(
                                activity = activity,
                                accessToken = accessToken,
                                fileName = it.name ?: "",
                                link = it.link ?: ""
                            )
                            if (result) {
                                showToast(
                                    context,
                                    context.getString(R.string.text_file_download_has_started)
                                )
                            }
                        }
                    }
                }
            )
        }
    )

    if (showAction) {
        // The keys 0 and 1 are what `applyListener` switches on, so changing them requires
        // changing the `when` branches too.
        val items = mutableListOf(
            ChooseActionImageItemModel(
                0,
                stringResource(R.string.text_download),
                vectorIconDownload(color = MaterialTheme.colorScheme.primary),
                false
            ),
            ChooseActionImageItemModel(
                1,
                stringResource(R.string.title_delete),
                vectorIconTrash(color = MaterialTheme.colorScheme.primary),
                false
            )
        )

        ChooseBottomSheetDialog(
            title = stringResource(R.string.title_select_action),
            values = items,
            applyListener = { key ->
                when (key) {
                    // Same download path as the bottom bar's download button.
                    0 -> {
                        fileDetail?.first?.let {
                            context.findActivity()?.let { activity ->
                                val result = downloadFile(
                                    activity = activity,
                                    accessToken = accessToken,
                                    fileName = it.name ?: "",
                                    link = it.link ?: ""
                                )
                                if (result) {
                                    showToast(context, context.getString(R.string.text_file_download_has_started))
                                }
                            }
                        }
                    }

                    // Detaching needs all three ids. If any is null, no event is sent, though the
                    // sheet still closes.
                    1 -> {
                        fileId?.let { fileId ->
                            dealId?.let { dealId ->
                                workspaceId?.let { workspaceId ->
                                    val cloneFiles = files.first.toMutableList()
                                    // Removes every entry with this id from a copy, so the pager's
                                    // list is not changed here.
                                    cloneFiles.removeIf { it?.fileId == fileId }
                                    // File to show after detaching: the one on the previous page, if any
                                    val newPage = if (pagerState.currentPage < 1) 0 else pagerState.currentPage - 1
                                    // Example: on page 3 of 5, `newPage` is 2, and `cloneFiles[2]`
                                    // is the original page 2 because the removed item came after
                                    // it. On page 0, `newPage` is 0, which picks the file that was
                                    // on page 1. If the list held only this file, `cloneFiles` is
                                    // empty and `file` is null.
                                    val file = if (newPage > -1 && newPage < cloneFiles.size) {
                                        cloneFiles[newPage]?.fileId
                                    } else {
                                        null
                                    }
                                    // Sends the file to show next (possibly null) along with the
                                    // file to remove and its deal and workspace.
                                    viewModel.setEvent(FileDealManagerContract.Event.DetachFile(file, fileId, dealId, workspaceId))
                                }
                            }
                        }
                    }
                }
                showAction = false
            },
            dismissListener = { showAction = false }
        )
    }
}
