/*
 * Composable screen that lists the signatures on a deal file and lets the current user sign it or
 * change who must sign. It collects the view model's flows as lifecycle-aware state and shows
 * error effects as toasts. User actions go back to the view model as contract events. The bottom
 * bar hides the sign button once the user has signed. A member picker sheet, opened by a local
 * flag, sends SendSign when a member is selected and DeleteSign when one is deselected.
 */
package com.norrirel.features.main.crm_manager.signatures.screen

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
import com.norrirel.features.main.crm_manager.signatures.R
import com.norrirel.features.main.crm_manager.signatures.components.BottomSection
import com.norrirel.features.main.crm_manager.signatures.components.CenterContent
import com.norrirel.features.main.crm_manager.signatures.components.TopSection
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
internal fun SignaturesDealManagerScreen(
    rootNavController: NavController,
    viewModel: SignaturesDealManagerViewModel
) {
    val context = LocalContext.current
    // Each flow reads as null until the view model emits, so every handler below must guard
    // against ids that have not loaded yet.
    val signatures by viewModel.fetchSignatures.collectAsStateWithLifecycle(null)
    val dealId by viewModel.dealId.collectAsStateWithLifecycle(null)
    val fileId by viewModel.fileId.collectAsStateWithLifecycle(null)
    val funnelId by viewModel.funnelId.collectAsStateWithLifecycle(null)
    val isPrivate by viewModel.isPrivate.collectAsStateWithLifecycle(null)
    val fileName by viewModel.fileName.collectAsStateWithLifecycle(null)
    val workspaceId by viewModel.workspaceId.collectAsStateWithLifecycle(null)
    // userId starts as an empty string rather than null, so it can be passed to CenterContent and
    // compared in the bottom bar without a null check.
    val userId by viewModel.userId.collectAsStateWithLifecycle("")
    // Plain remember keeps the picker flag across recompositions only, so a configuration change
    // closes the sheet.
    var showChooseUsers by remember {
        mutableStateOf(false)
    }

    // The constant key starts this effect once when the screen enters composition and cancels it
    // when the screen leaves. collect() suspends for that whole time, so every later effect is
    // shown.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SignaturesDealManagerContract.Effect.Error -> {
                    val error = effect.error
                    when (error) {
                        is ErrorResult.ErrorCode -> {
                            // The toast reads as the error_code text followed by ": <code>
                            // (<message>)".
                            context.showToast(
                                context.getString(R.string.error_code) + ": ${error.code} (${error.message})"
                            )
                        }

                        is ErrorResult.NoInternet -> {
                            context.showToast(context.getString(R.string.title_no_internet_connect))
                        }

                        is ErrorResult.ErrorAuth -> {
                            context.showToast(
                                context.getString(R.string.title_access_denied)
                            )
                        }

                        else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
                    }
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
            // Signed state of the first signature that belongs to the current user
            val isSigned = signatures?.find {
                // A signature with a null user or null user id never matches. If nothing matches,
                // isSigned is false and the sign button stays visible.
                it.user?.id?.let { id ->
                    id == userId
                } == true
            }?.isSigned == true
            BottomSection(
                hideSignButton = isSigned,
                onSignListener = onClickSendSignDocument@{
                    // If the file, deal or workspace id is still null, the tap is silently dropped
                    // and no event is sent.
                    val mFileId = fileId ?: return@onClickSendSignDocument
                    val mDealId = dealId ?: return@onClickSendSignDocument
                    val mWorkspaceId = workspaceId ?: return@onClickSendSignDocument
                    viewModel.setEvent(
                        SignaturesDealManagerContract.Event.SignFile(
                            fileId = mFileId,
                            dealId = mDealId,
                            workspaceId = mWorkspaceId
                        )
                    )
                },
                onAddUserListener = {
                    showChooseUsers = true
                }
            )
        },
    ) { paddingValues ->
        CenterContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            signs = signatures,
            userId = userId
        )
    }

    // The sheet is composed only while the flag is true. Its dismissListener resets the flag to
    // remove it.
    if (showChooseUsers) {
        // Members are limited to the funnel only for private funnels
        val isWithAllRespondible = funnelId?.let { id ->
            id > 0 && (isPrivate == true)
        } ?: false
        // This is recomputed whenever signatures changes, so the sheet preselects the current
        // signers. Signatures with a null user are left out.
        val selectedMembers by remember(signatures) {
            mutableStateOf(
                signatures?.map {
                    it.user
                }?.filterNotNull() ?: emptyList()
            )
        }
        // With funnelId 12 and isPrivate true, searchText is "12" and filterText is "funnel". With
        // funnelId 0, or when isPrivate is not true, both are null and no funnel limit is passed.
        ChooseMultiMembersBottomSheet(
            searchText = funnelId?.takeIf { isWithAllRespondible }?.toString(),
            filterText = "funnel".takeIf { isWithAllRespondible },
            workspaceId = workspaceId ?: -1L,
            selectedMultiMembers = selectedMembers,
            attachListener = onMemberSelected@{ member ->
                val mFileId = fileId ?: return@onMemberSelected
                // Unlike the sign handler, a missing workspace id does not stop the event here; it
                // falls back to -1.
                val mDealId = dealId ?: return@onMemberSelected
                viewModel.setEvent(
                    SignaturesDealManagerContract.Event.SendSign(
                        fileId = mFileId,
                        dealId = mDealId,
                        workspaceId = workspaceId ?: -1L,
                        userId = member.id
                    )
                )
            },
            detachListener = onMemberRemoved@{ member ->
                val mFileId = fileId ?: return@onMemberRemoved
                val mDealId = dealId ?: return@onMemberRemoved
                // The deselected member is matched to its signature by user id. If no signature
                // matches, no event is sent.
                signatures?.find {
                    it.user?.id == member.id
                }?.let {
                    // DeleteSign is keyed by the signature's own id, not the member's id. A
                    // signature with a null id is skipped.
                    val publicId = it.id ?: return@onMemberRemoved
                    viewModel.setEvent(
                        SignaturesDealManagerContract.Event.DeleteSign(
                            fileId = mFileId,
                            dealId = mDealId,
                            workspaceId = workspaceId ?: -1L,
                            signId = publicId
                        )
                    )
                }
            },
            dismissListener = {
                showChooseUsers = false
            }
        )
    }
}
