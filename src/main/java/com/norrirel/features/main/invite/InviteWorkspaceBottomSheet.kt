/*
 * Renders a bottom sheet for inviting people to a workspace: a shareable invite link that can be
 * switched on, plus editable lists of e-mail rows for members and for guests.
 * InviteWorkspaceBottomSheet reads flows and one-shot effects from InviteWorkspaceViewModel, holds
 * the row lists and role-picker state, and passes them to InviteWorkspaceContent. The lower
 * composables keep no state of their own and report edits through callbacks. Edits come back as
 * whole InviteEmailItemModel copies keyed by id, and the role picker writes its choice into the
 * member list by matching that id.
 */
package com.norrirel.features.main.invite

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.common.constants.Constants
import com.norrirel.utils.copyText
import com.norrirel.utils.invalidEmail
import com.norrirel.core.common.utils.shareText
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.input.InputTextFieldComponent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.core.compose.icons.vectorIconClose
import com.norrirel.core.compose.icons.vectorIconCopy
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.features.choose.role_member.ChooseRoleBottomSheet
import com.norrirel.features.choose.role_member.getIllustrationRole
import kotlinx.coroutines.flow.onEach

/**
 * Entry composable for the sheet. It owns the state shared by the content and the role picker, and
 * it calls dismissListener both when the sheet is dismissed and from handleInviteEffect.
 */
@Composable
fun InviteWorkspaceBottomSheet(
    model: InviteWorkspaceViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    val viewState = model.viewState.value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Until each flow emits, the initial values are used: no tariff, workspace id -1, no invite
    // code and non-dev. Collection pauses while the lifecycle is below STARTED.
    val tariff = model.tariffId.collectAsStateWithLifecycle(null)
    val workspaceId = model.workspaceId.collectAsStateWithLifecycle(-1L)
    val inviteCode = model.invitationCode.collectAsStateWithLifecycle(null)
    val isDev = model.isDev.collectAsStateWithLifecycle(false)

    // A MutableState handed both to handleInviteEffect and to the content, where every input and
    // button reads it as its enabled flag.
    val isEnabled = remember { mutableStateOf(true) }
    // first: whether the role picker is shown, second: the item whose role is being changed
    val itemChangeRole = remember { mutableStateOf<Pair<Boolean, InviteEmailItemModel?>>(Pair(false, null)) }
    // Each list starts with one empty row with id 0. LazyColumn keys rows by id, so ids must stay
    // unique within a list; a duplicate key makes the list throw.
    val inviteEmailListState = remember { mutableStateListOf(InviteEmailItemModel(0, "", 3, "member")) }
    val inviteGuestListState = remember { mutableStateListOf(InviteEmailItemModel(0, "", 4, "guest")) }

    // The constant key starts this collector once when the sheet enters composition, and it is
    // cancelled when the sheet leaves. The context and listener it captures are the ones from that
    // first composition. collect {} only drives the onEach side effect.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        model.effect
            .onEach { effect ->
                handleInviteEffect(
                    isEnabled = isEnabled,
                    dismissListener = dismissListener,
                    context = context,
                    effect = effect
                )
            }
            .collect { }
    }

    BaseBottomSheet(
        title = stringResource(id = R.string.title_invite_workspace),
        isExpand = true,
        onDissmis = dismissListener,
        content = {
            InviteWorkspaceContent(
                tariff = tariff,
                scope = scope,
                isEnabled = isEnabled,
                isDev = isDev,
                viewState = viewState,
                workspaceId = workspaceId,
                inviteCode = inviteCode,
                inviteEmailListState = inviteEmailListState,
                model = model,
                inviteGuestListState = inviteGuestListState,
                itemChangeRole = itemChangeRole,
                context = context,
                dismissListener = dismissListener
            )
        },
    )

    // The picker shows only when the flag is true and an item is set. Dismissing resets both
    // fields, which hides the picker.
    if (itemChangeRole.value.first){
        // The member's current roleId preselects the picker, and the workspace id is passed as
        // memberId.
        itemChangeRole.value.second?.let{ item ->
            ChooseRoleBottomSheet(
                roleId = item.roleId,
                memberId = workspaceId.value,
                applyListener = { roleId, roleType ->
                    inviteEmailListState.replaceAll {
                        // Only the row with the same id is replaced. The guest list is never
                        // touched here, so role changes apply to members only.
                        if (it.id == item.id) {
                            item.copy(
                                roleId = roleId,
                                roleType = roleType
                            )
                        } else {
                            it
                        }
                    }
                },
                dismissListener = {
                    itemChangeRole.value = Pair(false, null)
                }
            )
        }
    }
}

/**
 * Lays out the link section and the member e-mail rows. It keeps no state; every change is handed
 * to the caller's callbacks.
 */
@Composable
fun InviteMembersContent(
    isEnabled: Boolean,
    isDev: Boolean,
    linkForInvitationLoading: Boolean,
    workspaceId: Long,
    inviteCode: String?,
    emailsInviteMembers: List<InviteEmailItemModel>,
    onAddListener: () -> Unit,
    onChooseRoleListener: (InviteEmailItemModel) -> Unit,
    onDeleteListener: (Int) -> Unit,
    onValueChange: (InviteEmailItemModel) -> Unit,
    onCheckedLinkChange: (Boolean, String?) -> Unit
) {
    // Despite its name, this is true when the invite code is non-null and non-empty. It sets the
    // switch position and, through isBlank, whether the link block is shown.
    val isEmptyInviteCode = !inviteCode.isNullOrEmpty()
    val isBlank = !isEmptyInviteCode
    val context = LocalContext.current

    // The workspace id and code are placed into the URL as they are. For example, workspaceId 42
    // and code abc give
    // "/?ws-id=42&invite-code=abc&lang=ru-RU&utm_source=sharelink&utm_medium=users&utm_campaign=42"
    // after the base URL. With a null code the text would contain "null", but it is only shown
    // when the code is non-empty.
    val linkForInvitationWithTG = "${Constants.getStorageAppUrl(isDev)}/?ws-id=${workspaceId}&invite-code=${inviteCode}&lang=ru-RU&utm_source=sharelink&utm_medium=users&utm_campaign=$workspaceId"

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier.height(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            Text(
                text = stringResource(id = R.string.title_the_link_for_the_invitation),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
                maxLines = 1
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The switch does not hold its own state; its position follows inviteCode. A toggle
            // only reports the requested value along with the current code, so it visibly flips
            // only once the caller supplies or clears a code.
            SwitchButton(
                checked = isEmptyInviteCode,
                enabled = isEnabled,
                padding = 2.dp,
                width = 26.dp,
                height = 16.dp,
                onCheckedChange = { checked ->
                    onCheckedLinkChange(checked, inviteCode)
                }
            )

            // The spinner is added to the same 16dp row, next to the switch.
            if (linkForInvitationLoading) {
                Spacer(modifier = Modifier.width(8.dp))
                CircleLoading(modifier = Modifier.size(16.dp))
            }
        }

        // Equivalent to checking that the invite code is non-empty, so the link and the share
        // button appear and disappear together with the switch position.
        if (!isBlank) {
            Spacer(modifier = Modifier.height(8.dp))

            LinkForInvitationContent(
                context = context,
                isEnabled = isEnabled,
                textLink = linkForInvitationWithTG
            )

            Spacer(modifier = Modifier.height(8.dp))

            ButtonMediumComponent(
                isLoading = false,
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                text = stringResource(id = R.string.title_share_a_link),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    shareText(context, linkForInvitationWithTG)
                }
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.title_invitation_by_mail),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium,
            maxLines = 1
        )

        Spacer(modifier = Modifier.height(8.dp))

        LazyColumn {
            // Rows are keyed by item id, so Compose keeps each text field's state tied to its item
            // when rows are added or deleted.
            items(emailsInviteMembers.size, key = { emailsInviteMembers[it].id }) {
                val item = emailsInviteMembers[it]
                InputFieldInviteEmail(
                    isEnabled = isEnabled,
                    isDeleteButton = emailsInviteMembers.size > 1,
                    item = item,
                    onChooseRoleListener = onChooseRoleListener,
                    onDeleteListener = onDeleteListener,
                    onValueChange = { email -> onValueChange(item.copy(email = email)) }
                )
            }

            // The add row always comes after the e-mail rows, inside the same lazy list.
            item {
                AddFieldInviteEmail(
                    isEnabled = isEnabled,
                    onAddListener = onAddListener
                )
            }
        }
    }
}

/**
 * Same layout as the member section but without the link block. Guests get no role choice.
 */
@Composable
fun InviteGuestsContent(
    isEnabled: Boolean,
    emailsInviteGuests: List<InviteEmailItemModel>,
    onAddListener: () -> Unit,
    onDeleteListener: (Int) -> Unit,
    onValueChange: (InviteEmailItemModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.title_invitation_by_mail),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium,
            maxLines = 1
        )

        Spacer(modifier = Modifier.height(8.dp))

        LazyColumn(
            modifier = Modifier
        ) {
            items(emailsInviteGuests.size, key = { emailsInviteGuests[it].id }) {
                val item = emailsInviteGuests[it]
                // The empty role callback makes the role tile a no-op for guest rows, because
                // InputFieldInviteEmail still attaches a click handler unless the item id is 4.
                InputFieldInviteEmail(
                    isEnabled = isEnabled,
                    isDeleteButton = emailsInviteGuests.size > 1,
                    item = item,
                    onChooseRoleListener = {},
                    onDeleteListener = onDeleteListener,
                    onValueChange = { email -> onValueChange(item.copy(email = email)) }
                )
            }

            item {
                AddFieldInviteEmail(
                    isEnabled = isEnabled,
                    onAddListener = onAddListener
                )
            }
        }
    }
}

/**
 * A one-line field that shows the link; tapping anywhere on it passes the link text to
 * context.copyText.
 */
@Composable
fun LinkForInvitationContent(
    context: Context,
    isEnabled: Boolean,
    textLink: String
) {
    val shapeMedium = MaterialTheme.shapes.medium
    // The background is drawn first, then clip bounds the click ripple to the same shape. Padding
    // comes after clickable, so the padded edges are tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(
                color = MaterialTheme.colorScheme.surfaceContainerLow,
                shape = shapeMedium
            )
            .clip(shapeMedium)
            .clickable(
                enabled = isEnabled
            ) { context.copyText(textLink) }
            .padding(start = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With weight(1f) the text takes the width left after the icon, and ellipsis truncation
        // keeps the copy icon visible for long links.
        Text(
            modifier = Modifier.weight(1f),
            text = textLink,
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(modifier = Modifier.width(8.dp))

        Image(
            modifier = Modifier.size(20.dp),
            imageVector = vectorIconCopy(tint = MaterialTheme.colorScheme.outline),
            contentDescription = null
        )
    }
}

/**
 * One e-mail row: the text field, a role tile showing the role illustration, and an optional
 * delete icon. Text edits are reported as raw strings; the callers wrap them into item copies.
 */
@Composable
fun InputFieldInviteEmail(
    isEnabled: Boolean,
    isDeleteButton: Boolean,
    item: InviteEmailItemModel,
    onChooseRoleListener: (InviteEmailItemModel) -> Unit,
    onDeleteListener: (Int) -> Unit,
    onValueChange: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // An empty field is never marked as an error, so a fresh row does not show red before the
        // user types.
        val isError = invalidEmail(item.email) && !item.email.isNullOrEmpty()

        InputTextFieldComponent(
            modifier = Modifier.weight(1f),
            hint = stringResource(id = R.string.title_enter_your_email),
            value = item.email,
            isError = isError,
            enabled = isEnabled,
            onValueChange = onValueChange
        )

        Spacer(modifier = Modifier.width(8.dp))

        val shapeMedium = MaterialTheme.shapes.medium
        // The decision uses the row's id, not its roleId. A row whose id is 4 gets no click
        // handler; every other row reports itself to onChooseRoleListener.
        val modifierButton = if (item.id == 4) {
            Modifier
        } else {
            Modifier.clickable { onChooseRoleListener(item) }
        }
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = shapeMedium
                )
                .clip(shapeMedium)
                .then(modifierButton),
            contentAlignment = Alignment.Center
        ) {
            Image(
                modifier = Modifier.size(30.dp),
                painter = painterResource(id = getIllustrationRole(item.roleType)),
                contentDescription = null
            )
        }

        // Delete reports the item's id, not its position, so the caller removes the row by
        // matching id.
        if (isDeleteButton) {
            Spacer(modifier = Modifier.width(8.dp))

            Image(
                modifier = Modifier
                    .size(20.dp)
                    .clickable { onDeleteListener(item.id) },
                imageVector = vectorIconClose(color = MaterialTheme.colorScheme.outline),
                contentDescription = null
            )
        }
    }
}

/**
 * A tappable "add e-mail" row that only calls onAddListener; the caller has to add the new item
 * with a unique id.
 */
@Composable
fun AddFieldInviteEmail(
    isEnabled: Boolean,
    onAddListener: () -> Unit
) {
    // clip comes before clickable so the ripple follows the rounded shape. When isEnabled is
    // false, taps are ignored but the row is still drawn.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable(
                enabled = isEnabled,
                onClick = onAddListener
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            modifier = Modifier.size(20.dp),
            imageVector = vectorIconPlusAdd(color = MaterialTheme.colorScheme.outline),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(id = R.string.title_add_email),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelMedium,
            maxLines = 1
        )
    }
}
