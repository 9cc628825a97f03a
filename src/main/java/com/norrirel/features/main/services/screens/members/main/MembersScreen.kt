/*
 * Renders a workspace's member list screen in Jetpack Compose: a header with an invite tile, a
 * sticky search field, and either one of two placeholders or one row per member. MembersScreen
 * reads members, the workspace id and the search flag from MembersViewModel, and sends search and
 * role-change events back through setEvent. Taps inside a member row reach the screen through
 * callbacks. The screen stores each tap as a visibility flag plus payload in a remembered state
 * holder, and that holder decides which bottom sheet is drawn after the list. One-off effects from
 * the view model are collected for as long as the screen stays composed.
 */
package com.norrirel.features.main.services.screens.members.main

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconDocument
import com.norrirel.core.compose.icons.vectorIconMeets
import com.norrirel.core.compose.icons.vectorIconMenudot
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.icons.vectorIconServiceAnalytics
import com.norrirel.core.compose.icons.vectorIconServiceCrm
import com.norrirel.core.compose.icons.vectorIconServiceTasks
import com.norrirel.core.compose.themes.ServiceColors
import com.norrirel.domain.models.base.roles.MemberWithRoleItemModel
import com.norrirel.features.choose.role_member.ChooseRoleBottomSheet
import com.norrirel.features.main.invite.InviteWorkspaceBottomSheet
import com.norrirel.features.main.services.R
import com.norrirel.features.main.services.screens.members.action.ActionMemberBottomSheet
import com.norrirel.features.main.services.screens.members.action.ActionMemberModel
import com.norrirel.features.main.services.screens.members.servicePermission.ServicePermissionBottomSheet

import kotlinx.coroutines.flow.onEach

/**
 * The stickyHeader call below is what requires the ExperimentalFoundationApi opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MembersScreen(
    rootNavController: NavController,
    viewModel: MembersViewModel,
) {

    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // list does not update in the background. A null value means nothing has been loaded yet, and
    // nothing is then drawn below the search field.
    val membersState = viewModel.fetchMembers.collectAsStateWithLifecycle()
    val workspaceIdState = viewModel.workspaceId.collectAsStateWithLifecycle()

    // Holds the text currently in the field, which is not necessarily the query the view model
    // last searched with, because searches are only sent on the keyboard action.
    val searchQuery = remember { mutableStateOf("") }

    // Read once per composition, so the isSearch checks in the sticky header and in the list
    // branches below use the same snapshot.
    val state = viewModel.viewState.value

    val state_inviteWorkspace = remember { mutableStateOf(false) }

    // In each of these holders, the first element is the sheet's visibility flag and the rest is
    // its payload. Closing a sheet resets the whole tuple so that no stale member id carries over
    // to the next opening.
    val state_actionMember = remember { mutableStateOf<Pair<Boolean, ActionMemberModel?>>(Pair(false, null)) }
    // Holds the flag, the member id and that member's current role id.
    val state_changeRole = remember { mutableStateOf<Triple<Boolean, String?, Int?>>(Triple(false, null, null)) }
    // Holds the flag, the member id and the member's role type.
    val state_servicePermission = remember { mutableStateOf<Triple<Boolean, String?, String?>>(Triple(false, null, null)) }


    // The constant key keeps this effect from restarting on recomposition. It is cancelled only
    // when MembersScreen leaves the composition. onEach with an empty collect does the same as
    // collecting with the handler.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            handleMembersEffect(effect, context, rootNavController)
        }.collect {}
    }


    LazyColumn(modifier = Modifier.fillMaxSize()) {

        item {
            HeaderMenuContent(
                onClick = { state_inviteWorkspace.value = true }
            )
        }


        // The opaque surface background stops member rows that scroll under the pinned search
        // field from showing through it.
        stickyHeader {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 16.dp),
            ) {
                // Typing only updates the local text. A SearchMember event is sent only when the
                // keyboard's Search action fires.
                OutlinedTextField(
                    value = searchQuery.value,
                    onValueChange = { searchQuery.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    placeholder = {
                        Text(text = stringResource(R.string.field_hint_search_member))
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            viewModel.setEvent(MembersContract.Event.SearchMember(query = searchQuery.value))
                        }
                    )
                )
                // The banner shows searchQuery.value, the live field text. If the user edits the
                // field after a search, it shows the edited text rather than the submitted query.
                AnimatedVisibility(
                    visible = state.isSearch
                ) {
                    Column {
                        Text(
                            text = stringResource(id = com.norrirel.core.compose.R.string.title_search_empty),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelSmall,
                            textAlign = TextAlign.Start,
                            modifier = Modifier
                                .padding(top = 6.dp, end = 6.dp)
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = searchQuery.value,
                                style = MaterialTheme.typography.labelLarge.copy(fontSize = 18.sp),
                                color = MaterialTheme.colorScheme.onSurface,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(vertical = 6.dp)
                            )
                            Icon(
                                painter = painterResource(id = com.norrirel.core.compose.R.drawable.ic_close),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier
                                    .size(24.dp)
                                    .clip(MaterialTheme.shapes.small)
                                    .clickable {
                                        // The view model is told to search with an empty query,
                                        // and then the field is cleared, so the results and the
                                        // text stay consistent.
                                        viewModel.setEvent(MembersContract.Event.SearchMember(query = ""))
                                        searchQuery.value = ""
                                    }
                            )
                        }
                    }
                }
            }
        }


        membersState.value?.let { members ->
            when {
                // This branch comes first, so an empty search result shows the search-specific
                // message instead of the invite placeholder below.
                state.isSearch && members.isEmpty() -> {
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(id = com.norrirel.core.compose.R.string.empty_title_search),
                                style = MaterialTheme.typography.labelLarge,
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                            Text(
                                text = stringResource(id = com.norrirel.core.compose.R.string.empty_description_search),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.outline,
                            )
                        }
                    }
                }
                // Zero or one member shows the invite placeholder instead of a list. This includes
                // a search that returns exactly one member, because the branch above only catches
                // an empty result.
                members.size < 2 -> {
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .height(274.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = stringResource(id = R.string.title_empty),
                                style = MaterialTheme.typography.labelLarge,
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                            Text(
                                text = stringResource(id = R.string.description_empty_member),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.outline,
                            )
                            // Opens the same invite sheet as the header tile, through the same
                            // flag.
                            Button(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .height(32.dp),
                                onClick = {
                                    state_inviteWorkspace.value = true
                                }
                            ) {
                                Text(text = stringResource(id = R.string.title_invite_workspace))
                            }
                        }
                    }
                }
                else -> {
                    // The index is ignored and no key is given, so rows are identified by position
                    // in the list.
                    itemsIndexed(members) { _, memberItem ->
                        MemberItemContent(
                            model = memberItem,
                            onMenuClick = { memberId, memberName ->
                                state_actionMember.value = Pair(true, ActionMemberModel(memberId, memberName))
                            },
                            onRoleClick = { roleId ->
                                state_changeRole.value = Triple(true, memberItem.id, roleId)
                            },
                            onServiceClick = { memberId, roleType ->
                                state_servicePermission.value = Triple(true, memberId, roleType)
                            }
                        )
                    }
                }
            }
        }
    }


    // The sheets are composed after the LazyColumn as its siblings. Each one stays composed only
    // while its flag is true, and its dismiss callback is what clears that flag.
    if (state_inviteWorkspace.value) {
        InviteWorkspaceBottomSheet(
            dismissListener = { state_inviteWorkspace.value = false }
        )
    }

    // The !! below depends on the null check in this condition. A true flag with no model draws
    // nothing.
    if (state_actionMember.value.first && state_actionMember.value.second != null) {
        ActionMemberBottomSheet(
            item = state_actionMember.value.second!!,
            onDissmissListener = { state_actionMember.value = Pair(false, null) }
        )
    }
    // The sheet opens only when a role id was stored. Row taps without a roleId never set this
    // state.
    if (state_changeRole.value.first && state_changeRole.value.third != null) {
        ChooseRoleBottomSheet(
            roleId = state_changeRole.value.third!!,
            memberId = workspaceIdState.value,
            applyListener = { roleId, roleType ->
                viewModel.setEvent(MembersContract.Event.ChangeRole(
                    workspaceId = workspaceIdState.value,
                    memberId = state_changeRole.value.second ?: "",
                    roleId = roleId
                ))
            },
            dismissListener = { state_changeRole.value = Triple(false, null, null) },
        )
    }

    // The memberId can be null when it comes from the row (see onServiceClick). This check keeps
    // the sheet closed in that case, while roleType is passed through even when it is null.
    if (state_servicePermission.value.first && state_servicePermission.value.second != null) {
        ServicePermissionBottomSheet(
            memberId = state_servicePermission.value.second!!,
            roleType = state_servicePermission.value.third,
            onDissmissListener = { state_servicePermission.value = Triple(false, null, null) },
        )
    }

}


/**
 * Draws the invite tile on the left half of a row, with an empty block of the same size on the
 * right, and calls onClick when the tile is tapped.
 */
@Composable
internal fun HeaderMenuContent(
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shared by the invite tile and the empty placeholder next to it
            val itemModifier = Modifier
                .height(84.dp)
                .weight(1f)
                .clip(MaterialTheme.shapes.extraLarge)
            Column(
                modifier = itemModifier
                    .clickable { onClick() }
                    .background(
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.07f),
                        shape = MaterialTheme.shapes.extraLarge
                    )
                    .padding(16.dp)
            ) {
                Image(
                    imageVector = vectorIconPlusAdd(MaterialTheme.colorScheme.primary),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.title_invite),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The Spacer uses the same weighted modifier as the tile, so the tile keeps half the
            // width. For example, on a 360dp screen, 360 − 32 padding − 8 gap = 320, which gives
            // each block 160dp.
            Spacer(modifier = itemModifier)
        }

        Spacer(modifier = Modifier.height(16.dp))

    }
}


/**
 * Draws one member row: avatar, display name with an optional email, a menu button, a role chip
 * and a chip of service icons. Each tap is reported through its callback, and the screen decides
 * what to open.
 */
@Composable
internal fun MemberItemContent(
    model: MemberWithRoleItemModel,
    onMenuClick: (memberId: String, memberName: String) -> Unit,
    onRoleClick: (roleId: Int) -> Unit,
    onServiceClick: (memberId: String?, roleType: String?) -> Unit,
) {

    // The fixed 94dp height shares out the space in the column below: 10 + 8 + 32 chip + 12 + 1
    // divider = 63dp is fixed, which leaves 31dp for the weighted name row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(94.dp)
            .padding(
               start = 16.dp,
                end = 10.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        val avaName = if (!model.name.isNullOrEmpty()) (model.name ?: "") else (model.email ?: "")
        AppAsyncImage(
            modifier = Modifier
                .size(32.dp)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = CircleShape
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFFFFFFFF).copy(alpha = 0.1f),
                    shape = CircleShape
                )
                .clip(CircleShape),
            path = model.logo ?: "",
            hint = avaName
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f)
        ) {

            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier
                    .weight(1f, fill = true),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column(
                    modifier = Modifier
                        .weight(1f, fill = true)
                ) {
                    Text(
                        text = avaName,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The email is shown on a second line only when the name is the title. When
                    // the email has already replaced the name above, it is not repeated here.
                    if (!model.name.isNullOrEmpty() && !model.email.isNullOrEmpty()) {
                        Text(
                            text = model.email ?: "",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.outline,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }

                Image(
                    imageVector = vectorIconMenudot(MaterialTheme.colorScheme.outline),
                    contentDescription = "Settings",
                    modifier = Modifier
                        .size(36.dp)
                        .clip(MaterialTheme.shapes.small)
                        .clickable {
                            // When id is null, the tap does nothing, so the action sheet is never
                            // opened without a member id.
                            model.id?.let { id ->
                                onMenuClick(id, avaName)
                            }
                        }
                        .padding(6.dp)
                )

            }

            Spacer(modifier = Modifier.height(8.dp))

            // Shared chip background for the role and the services buttons
            val chipModifier = Modifier
                .height(32.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = RoundedCornerShape(6.dp)
                )
                .clip(RoundedCornerShape(6.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = chipModifier
                        .clickable {
                            // When the role id is null, the tap is ignored. The chip still shows
                            // roleName, or empty text if that is null.
                            model.roleId?.let { roleId ->
                                onRoleClick(roleId)
                            }
                        }
                        .padding(start = 8.dp, end = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = model.roleName ?: "",
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.outline,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                Row(
                    modifier = chipModifier
                        .clickable {
                            // The id and roleType are passed even when they are null. The screen
                            // filters out a null id before opening the permission sheet.
                            onServiceClick(model.id, model.roleType)
                        }
                        .padding(start = 8.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // These service flags are nullable, so only an explicit true shows an icon.
                    // Null and false both hide it. A member with no services gets an empty but
                    // still tappable chip.
                    if (model.taskManager == true) {
                        Image(
                            imageVector = vectorIconServiceTasks(ServiceColors.colorServiceTask),
                            contentDescription = "Task service",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    if (model.knowledgeBase == true) {
                        Image(
                            imageVector = vectorIconDocument(ServiceColors.colorServiceKnowledgeBase),
                            contentDescription = "KnowledgeBase service",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    if (model.crm == true) {
                        Image(
                            imageVector = vectorIconServiceCrm(ServiceColors.colorServiceCrm),
                            contentDescription = "Crm service",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    // Kotlin's nullable String equals returns false for a null roleType, so the
                    // users icon is shown whenever users is true and roleType is not exactly
                    // "guest". The match is case-sensitive.
                    if (model.users == true && !model.roleType.equals("guest")) {
                        Image(
                            imageVector = vectorIconMeets(ServiceColors.colorServiceUsers),
                            contentDescription = "Users service",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    if (model.analytics == true) {
                        Image(
                            imageVector = vectorIconServiceAnalytics(ServiceColors.colorServiceAnalitics),
                            contentDescription = "Analitics service",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // The end padding shortens the divider on the right.
            HorizontalDivider(
                modifier = Modifier
                    .padding(end = 6.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.surfaceContainerHigh
            )

        }

    }

}
