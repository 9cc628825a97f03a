/*
 * Renders one page of a two-page horizontal invite pager. Page 0 shows member invites and page 1
 * shows guest invites. The caller passes in the state holders, and the page callbacks edit the
 * shared email lists in place. Choosing a role or toggling the invitation link only writes to
 * showChooseRole or sends an event to the view model. The top-level function wraps the arguments
 * in the content class and renders the requested position.
 */
package com.norrirel.features.main.invite

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.Pair

/**
 * Keeps state holders rather than plain values, so each .value read happens inside Content during
 * composition.
 */
class InviteWorkspaceHorizontalPagerContent(
    private val isEnabled: MutableState<Boolean>,
    private val isDev: State<Boolean>,
    private val result: InviteWorkspaceContract.State,
    private val workspaceId: State<Long>,
    private val invitationCode: State<String?>,
    private val emailsInviteMembers: SnapshotStateList<InviteEmailItemModel>,
    private val viewModel: InviteWorkspaceViewModel,
    private val emailsInviteGuests: SnapshotStateList<InviteEmailItemModel>,
    private val showChooseRole: MutableState<Pair<Boolean, InviteEmailItemModel?>>
) {
    @Composable
    fun PagerScope.Content(page: Int) {
        // Any page other than 0 or 1 matches no branch and renders nothing.
        when (page) {
            0 -> {
                // New member rows get roleId 3 and "member". Picking a role only sets
                // showChooseRole to (true, item), and nothing here resets it. Toggling the link
                // sends InvitationLink with the current workspace id, the flag and the text.
                InviteMembersContent(
                    isEnabled = isEnabled.value,
                    isDev = isDev.value,
                    linkForInvitationLoading = result.isLoadingInvitationLink,
                    workspaceId = workspaceId.value,
                    inviteCode = invitationCode.value,
                    emailsInviteMembers = emailsInviteMembers,
                    onAddListener = {
                        // Next id is one past the largest existing id, starting at 1
                        val emailInviteItemModel =
                            InviteEmailItemModel(
                                id = (emailsInviteMembers.maxOfOrNull { it.id } ?: 0) + 1,
                                email = "",
                                roleId = 3,
                                roleType = "member"
                            )
                        emailsInviteMembers.add(emailInviteItemModel)
                    },
                    onChooseRoleListener = { item ->
                        showChooseRole.value = Pair(true, item)
                    },
                    onDeleteListener = { id ->
                        emailsInviteMembers.removeIf { it.id == id }
                    },
                    onValueChange = { item ->
                        emailsInviteMembers.replaceAll {
                            // The row whose id matches the edited copy is swapped for it, and all
                            // other rows are kept. For example, editing id 2 in [1, 2, 3] replaces
                            // only the middle row. Ids stay unique while rows are only added
                            // through onAddListener.
                            if (it.id == item.id) return@replaceAll item
                            it
                        }
                    },
                    onCheckedLinkChange = { enabled, text ->
                        viewModel.setEvent(
                            InviteWorkspaceContract.Event.InvitationLink(
                                workspaceId.value,
                                enabled,
                                text
                            )
                        )
                    }
                )
            }

            1 -> {
                // Guest rows get roleId 4 and "guest", with no role chooser or link toggle. Guest
                // ids are counted apart from member ids, so both lists can contain id 1.
                InviteGuestsContent(
                    isEnabled = isEnabled.value,
                    emailsInviteGuests = emailsInviteGuests,
                    onAddListener = {
                        // Next id is one past the largest existing id, starting at 1
                        val emailInviteItemModel =
                            InviteEmailItemModel(
                                id = (emailsInviteGuests.maxOfOrNull { it.id } ?: 0) + 1,
                                email = "",
                                roleId = 4,
                                roleType = "guest"
                            )
                        emailsInviteGuests.add(emailInviteItemModel)
                    },
                    onDeleteListener = { id ->
                        emailsInviteGuests.removeIf { it.id == id }
                    },
                    onValueChange = { item ->
                        emailsInviteGuests.replaceAll {
                            // The same id-matched replacement as on the member page, applied to
                            // the guest list.
                            if (it.id == item.id) return@replaceAll item
                            it
                        }
                    }
                )
            }
        }
    }
}

/**
 * Builds a new content wrapper on every composition. It then calls Content in the receiver
 * PagerScope through with, and position selects the page.
 */
@Composable
internal fun PagerScope.InviteWorkspacePage(
    position: Int,
    isEnabled: MutableState<Boolean>,
    isDev: State<Boolean>,
    result: InviteWorkspaceContract.State,
    workspaceId: State<Long>,
    invitationCode: State<String?>,
    emailsInviteMembers: SnapshotStateList<InviteEmailItemModel>,
    viewModel: InviteWorkspaceViewModel,
    emailsInviteGuests: SnapshotStateList<InviteEmailItemModel>,
    showChooseRole: MutableState<Pair<Boolean, InviteEmailItemModel?>>
) = with(
    InviteWorkspaceHorizontalPagerContent(
        isEnabled, isDev, result, workspaceId, invitationCode, emailsInviteMembers, viewModel,
        emailsInviteGuests, showChooseRole
    )
) { Content(position) }
