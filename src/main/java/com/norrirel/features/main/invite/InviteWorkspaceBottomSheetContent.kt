/*
 * Builds the body of the workspace invite bottom sheet: a two-item toggle header over a horizontal
 * pager of invite pages, with an Invite button and a Cancel button below. The header and the pager
 * are kept in step in both directions. Tapping a header item animates the pager in the supplied
 * scope. A snapshot flow of the pager's current page writes back the selected tab. The Invite
 * button reads the email list of the selected tab, checks every non-blank address, and only then
 * disables input and sends an Invites event to the view model. InviteWorkspaceContent creates the
 * class and invokes it at once.
 */
package com.norrirel.features.main.invite

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.utils.invalidEmail
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.components.base.toogleMenu.HeaderToogleMenuContent
import com.norrirel.core.compose.components.base.toogleMenu.ToogleMenuItemModel
import com.norrirel.core.compose.icons.vectorIconTariffPro
import com.norrirel.domain.models.base.workspace.TariffType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements a composable function type, so an instance can be passed or called like a composable
 * lambda; every piece of state it uses is supplied by the caller.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class InviteWorkspaceBottomSheetContent(
    private val tariffType: State<TariffType?>,
    private val scope: CoroutineScope,
    private val isEnabled: MutableState<Boolean>,
    private val isDev: State<Boolean>,
    private val result: InviteWorkspaceContract.State,
    private val workspaceId: State<Long>,
    private val invitationCode: State<String?>,
    private val emailsInviteMembers: SnapshotStateList<InviteEmailItemModel>,
    private val viewModel: InviteWorkspaceViewModel,
    private val emailsInviteGuests: SnapshotStateList<InviteEmailItemModel>,
    private val showChooseRole: MutableState<Pair<Boolean, InviteEmailItemModel?>>,
    private val context: Context,
    private val dismissListener: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tab index 0 is members and 1 is guests, matching the menu ids and pager positions;
            // it is written only by the page collector below, never directly by onSelected.
            val selectedTab = remember { mutableIntStateOf(0) }

            // Recomputed on every recomposition from tariffType; a null tariff counts as not
            // business, which locks the guests item and gives one page.
            val isBusiness = tariffType.value == TariffType.WORKSPACE_PREMIUM || tariffType.value == TariffType.WORKSPACE_BUSINESS

            val members = "\uD83D\uDCAA " + stringResource(R.string.title_team_members)
            val guests = "\uD83D\uDC40  " + stringResource(R.string.title_guests)

            // The guests item shows the tariff icon as its imageAccessDenied marker whenever the
            // tariff is neither premium nor business.
            val items = mutableListOf(
                ToogleMenuItemModel(id = 0, title = members),
                ToogleMenuItemModel(
                    id = 1,
                    title = guests,
                    imageAccessDenied = if (isBusiness) null else vectorIconTariffPro()
                )
            )
            // The guests page is only available on premium and business tariffs
            val pagerState = rememberPagerState(pageCount = { if (isBusiness) 2 else 1 })

            HeaderToogleMenuContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = RoundedCornerShape(6.dp)
                    ),
                padding = 2.dp,
                selectedId = selectedTab.intValue,
                weighted = true,
                menus = items,
                onSelected = {
                    scope.launch {
                        // onSelected is a plain callback, so the suspending scroll needs a
                        // coroutine from the passed scope; the selected tab then changes through
                        // the collector, not here.
                        pagerState.animateScrollToPage(it)
                    }
                }
            )

            // Keyed on pagerState, so the collector restarts only if the pager state object
            // changes; swipes and animated scrolls both update currentPage and so move the header
            // selection.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { tabPosition ->
                    selectedTab.intValue = tabPosition
                }
            }

            // weight(1f) gives the pager whatever height is left after the header and the buttons.
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = pagerState
            ) {
                // position is the page index, 0 for members and 1 for guests.
                InviteWorkspacePage(
                    position = it,
                    isEnabled = isEnabled,
                    isDev = isDev,
                    result = result,
                    workspaceId = workspaceId,
                    invitationCode = invitationCode,
                    emailsInviteMembers = emailsInviteMembers,
                    viewModel = viewModel,
                    emailsInviteGuests = emailsInviteGuests,
                    showChooseRole = showChooseRole
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                // Disabled while the state reports loading, so a second tap cannot send the same
                // batch twice.
                ButtonMediumComponent(
                    modifier = Modifier,
                    text = stringResource(R.string.title_invite),
                    textColor = MaterialTheme.colorScheme.onPrimary,
                    backgroundColor = MaterialTheme.colorScheme.primary,
                    isLoading = result.isLoading,
                    enabled = !result.isLoading
                ) {
                    val items = if (selectedTab.intValue == 0) emailsInviteMembers else emailsInviteGuests
                    val list = items.filter { it.email.isNotEmpty() }
                    if (list.isNotEmpty()) {
                        // Holds the entries that fail invalidEmail rather than a count; a single
                        // bad address blocks the whole batch.
                        val countErrors = list.filter { invalidEmail(it.email) }
                        if (countErrors.isEmpty()) {
                            // Input is disabled before the event is sent; nothing in this file
                            // turns it back on.
                            isEnabled.value = false
                            viewModel.setEvent(InviteWorkspaceContract.Event.Invites(workspaceId.value, list))
                        } else {
                            context.showToast(context.getString(R.string.email_entered_incorrectly))
                        }
                    } else {
                        // Reached when every entry is blank or the list is empty, and shows the
                        // same message as an invalid address.
                        context.showToast(context.getString(R.string.email_entered_incorrectly))
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                ButtonSmallComponent(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.text_cancel),
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                ) {
                    // Only notifies the caller; the email lists and role state are left as they
                    // are.
                    dismissListener()
                }
            }
        }
    }

}

/**
 * A new instance is built on every recomposition and invoked at once. Its remembered tab and pager
 * state live in this call's composition, so they are kept across recompositions.
 */
@Composable
internal fun InviteWorkspaceContent(
    tariff: State<TariffType?>,
    scope: CoroutineScope,
    isEnabled: MutableState<Boolean>,
    isDev: State<Boolean>,
    viewState: InviteWorkspaceContract.State,
    workspaceId: State<Long>,
    inviteCode: State<String?>,
    inviteEmailListState: SnapshotStateList<InviteEmailItemModel>,
    model: InviteWorkspaceViewModel,
    inviteGuestListState: SnapshotStateList<InviteEmailItemModel>,
    itemChangeRole: MutableState<Pair<Boolean, InviteEmailItemModel?>>,
    context: Context,
    dismissListener: () -> Unit
) = InviteWorkspaceBottomSheetContent(
    tariff, scope, isEnabled, isDev, viewState, workspaceId, inviteCode, inviteEmailListState, model,
    inviteGuestListState, itemChangeRole, context, dismissListener
)()
