/*
 * Renders the workspace picker: a scaffold with a collapsing medium top bar, holding a title, an
 * optional loading spinner and a back arrow, above a two-column grid of workspace cards that ends
 * with a tile for creating a workspace. CenterSection collects the workspace list and the current
 * workspace id from the view model. On first composition it sends one request to load remote
 * workspaces, and it routes every emitted effect to a WorkspaceEffectHandler. Two pieces of local
 * state drive the bottom sheets: a flag for the create sheet, and the workspace whose action sheet
 * is open, which is cleared on dismiss. WorkspaceItem turns a model's tariff, avatar, team count
 * and admin flag into a card's tint, badge and subtitle.
 */
package com.norrirel.features.main.workspaces.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconArrowNarrowLeft
import com.norrirel.core.compose.icons.vectorIconMenudot
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.icons.vectorIconTariffBiz
import com.norrirel.core.compose.icons.vectorIconTariffLite
import com.norrirel.core.compose.icons.vectorIconTariffPro
import com.norrirel.core.compose.icons.vectorIconTariffTrial
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.features.main.workspaces.R
import com.norrirel.features.main.workspaces.create.CreateWorkspaceBottomSheet
import com.norrirel.features.main.workspaces.settings.action.ActionWorkspaceBottomSheet
import kotlinx.coroutines.flow.onEach

@Composable
fun WorkspacesScreen(
    rootNavController: NavController,
    viewModel: WorkspacesViewModel,
) {
    // Read straight from viewState during composition rather than collected as a flow, and passed
    // to the top bar only to toggle its spinner.
    val isLoading = viewModel.viewState.value.isLoading
    val topAppBarState = rememberTopAppBarState()
    // With enterAlways the bar collapses as the content scrolls up and reappears as soon as
    // scrolling reverses. This works only because the Scaffold modifier below attaches its
    // nestedScrollConnection, so the grid's scroll reaches the bar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(state = topAppBarState)

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopSection(
                rootNavController = rootNavController,
                isLoading = isLoading,
                scrollBehavior = scrollBehavior
            )
        }
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding).fillMaxSize()) {
            // innerPadding keeps the grid below the top bar, and the Box gives CenterSection the
            // remaining space.
            CenterSection(rootNavController, viewModel)
        }
    }
}


@Composable
fun TopSection(
    modifier: Modifier = Modifier,
    rootNavController: NavController,
    isLoading: Boolean = false,
    scrollBehavior: TopAppBarScrollBehavior
) {
    MediumTopAppBar(
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.title_workspaces),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The spinner sits just after the title while loading. The 8dp spacer stays either
                // way.
                if (isLoading)
                    CircleLoading(modifier = Modifier.size(16.dp))
            }
        },
        modifier = modifier,
        navigationIcon = {
            val active = remember {
                // The button disables itself on the first tap, so a repeated tap before the screen
                // leaves cannot call popBackStack a second time.
                mutableStateOf(true)
            }
            IconButton(
                enabled = active.value,
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = MaterialTheme.colorScheme.outline
                ),
                content = {
                    Icon(
                        imageVector = vectorIconArrowNarrowLeft(MaterialTheme.colorScheme.outline),
                        contentDescription = "Arrow Narrow Left",
                    )
                },
                onClick = {
                    active.value = false
                    rootNavController.popBackStack()
                }
            )
        },
        colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright,
            scrolledContainerColor = MaterialTheme.colorScheme.surfaceBright
        ),
        scrollBehavior = scrollBehavior
    )
}

@Composable
fun CenterSection(
    rootNavController: NavController,
    viewModel: WorkspacesViewModel
) {
    val context = LocalContext.current
    // Starting from an empty list, the grid shows only the create tile until the flow first emits.
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val workspaces =
        viewModel.fetchWorkspaces.collectAsStateWithLifecycle(initialValue = emptyList())
    // A null initial value means no card is treated as current until the flow emits.
    val currentWorkspaceId = viewModel.workspaceId.collectAsStateWithLifecycle(initialValue = null)

    // The Unit key sends the remote fetch once each time CenterSection enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.setEvent(WorkspacesContract.Event.GetRemoteWorkspaces)
    }

    // The constant key keeps a single collection of the effect flow alive while this composable is
    // composed. A new handler is built for each effect with the navController and context captured
    // at first composition. The empty collect only drives onEach.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect
            .onEach { effect -> WorkspaceEffectHandler(rootNavController, context).handle(effect) }
            .collect {}
    }

    val scrollState = rememberLazyGridState()
    val showCreateWorkspaceSheet = remember { mutableStateOf(false) }
    // Null means the action sheet is closed. Otherwise it holds the workspace whose sheet is
    // shown.
    val showSettingsWorkspace = remember { mutableStateOf<WorkspaceItemModel?>(null) }

    // Every card and the create tile share this 115dp height and medium-shape clip. Because
    // clickable is appended after the clip, the create tile's ripple stays inside the rounded
    // corners.
    val modifierItem = Modifier
        .height(115.dp)
        .clip(MaterialTheme.shapes.medium)

    // With two fixed columns, N workspaces put the create tile at index N. For example, with 3
    // workspaces the cards fill row one and the first cell of row two, and the tile takes the
    // second cell of row two.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
        state = scrollState,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each cell receives its index together with the whole list, the current-id state and the
        // sheet state, not only its own item.
        itemsIndexed(workspaces.value) { index, item ->
            WorkspaceGridItem(
                index = index,
                items = workspaces.value,
                modifierItem = modifierItem,
                viewModel = viewModel,
                workspaceId = currentWorkspaceId,
                showSettingsWorkspace = showSettingsWorkspace
            )
        }

        item {
            CreateWorkspace(modifier = modifierItem.clickable {
                showCreateWorkspaceSheet.value = true
            })
        }
    }

    // The sheet's callback resets the flag, which removes the sheet from composition.
    if (showCreateWorkspaceSheet.value)
        CreateWorkspaceBottomSheet {
            showCreateWorkspaceSheet.value = false
        }

    // navigationToServices pops this screen, showSettingsListener opens the workspace manager
    // route, and dismissing clears the selected workspace so this block stops composing the sheet.
    showSettingsWorkspace.value?.let {
        ActionWorkspaceBottomSheet(
            workspace = it,
            navigationToServices = {
                rootNavController.popBackStack()
            },
            showSettingsListener = {
                rootNavController.navigate("workspace_manager_screen_route/${it}")
            },
            dismissListener = {
                showSettingsWorkspace.value = null
            }
        )
    }
}

@Composable
fun WorkspaceItem(
    isSelected: Boolean,
    modifier: Modifier,
    item: WorkspaceItemModel,
    showSettingsWorkspace: (WorkspaceItemModel) -> Unit,
) {

    // A null tariff, or one outside the four listed cases, yields neither a tint nor a badge icon.
    val tariffCode = item.tariffId

    val tariffBackgroundColor: Color? = tariffCode?.let {
        when (it) {
            TariffType.WORKSPACE_TRIAL -> Color(0xFF24D431)
            TariffType.WORKSPACE_LITE -> Color(0xFF53CBFF)
            TariffType.WORKSPACE_BUSINESS -> Color(0xFFFFD940)
            TariffType.WORKSPACE_PREMIUM -> Color(0xFFA354FF)
            else -> null
        }
    }

    // The tint applies only to unselected cards with a known tariff. The gradient runs diagonally
    // from the top-left corner, since Offset.Infinite resolves to the far bounds. It starts at the
    // full tariff color, fades to 15% alpha at 40% of the way, and is transparent from 70% on. The
    // whole brush is drawn at 16% alpha.
    val addModifier = if (isSelected.not() && tariffBackgroundColor != null) Modifier.background(
        brush = Brush.linearGradient(
            colorStops = arrayOf(
                0.0f to tariffBackgroundColor,
                0.4f to tariffBackgroundColor.copy(alpha = 0.15f),
                0.7f to Color.Transparent,
                1.0f to Color.Transparent
            ),
            start = Offset.Zero,
            end = Offset.Infinite
        ),
        alpha = 0.16f,
        shape = MaterialTheme.shapes.medium
    )
    else Modifier

    // A missing hex falls back to surfaceContainerLow. A present but unparseable hex makes
    // parseColor throw IllegalArgumentException.
    val avatarBg = item.avatar?.color?.backgroundHex
        ?.let { Color(android.graphics.Color.parseColor(it)) }
        ?: MaterialTheme.colorScheme.surfaceContainerLow

    // The background and border are drawn in the medium shape before the clip, so the avatar image
    // inside is clipped to the same rounded square.
    val avatarModifier =
        Modifier
            .size(36.dp)
            .background(avatarBg, MaterialTheme.shapes.medium)
            .border(
                width = 1.dp,
                color = Color(0xFFFFFFFF).copy(alpha = 0.1f),
                shape = MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)

    // Without a medium image, the path is an empty string. The workspace name goes along as the
    // image hint.
    val imageUrl = item.avatar?.images?.medium ?: ""

    val icon = tariffCode?.let {
        when (it) {
            TariffType.WORKSPACE_TRIAL -> vectorIconTariffTrial()
            TariffType.WORKSPACE_LITE -> vectorIconTariffLite
            TariffType.WORKSPACE_BUSINESS -> vectorIconTariffBiz
            TariffType.WORKSPACE_PREMIUM -> vectorIconTariffPro()
            else -> null
        }
    }
    // A null team count is treated as 1. The count is passed both as the quantity that picks the
    // plural form and as its format argument, so a count of 5 selects the plural form for 5 and
    // inserts 5.
    val countTeam = item.countTeam ?: 1
    // Only an explicit true appends the bullet and the admin label. False and null both show the
    // member count alone.
    val title = if (item.meIsAdmin == true)
        "${pluralStringResource(R.plurals.memberCount, countTeam, countTeam)} • ${
            stringResource(
                R.string.text_admin
            )
        }"
    else pluralStringResource(R.plurals.memberCount, countTeam, countTeam)

    // Selected cards use fixed text colors instead of the theme's colors.
    val colorText = if (isSelected)
        Color(0xFF2C2F3A)
    else MaterialTheme.colorScheme.onSurface
    val colorTitle = if (isSelected)
        Color(0xFF202430)
    else MaterialTheme.colorScheme.outline
    Box(
        modifier = modifier,
    ) {
        // The tint is applied after fillMaxSize and before padding, so it covers the whole card
        // while the content sits 6dp inside.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(addModifier)
                .padding(6.dp)
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Spacer(modifier = Modifier.width(6.dp))
                Box(modifier = Modifier.padding(top = 6.dp)) {
                    AppAsyncImage(
                        modifier = avatarModifier,
                        path = imageUrl,
                        hint = item.name
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))
                icon?.let {
                    Image(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .wrapContentWidth()
                            .height(20.dp),
                        imageVector = it,
                        contentDescription = null,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // Clipping before clickable keeps the ripple in the small shape. Padding after
                // clickable keeps the full 36dp touch target while the icon draws in the inner
                // 24dp.
                Image(
                    imageVector = vectorIconMenudot(
                        MaterialTheme.colorScheme.outline
                    ),
                    contentDescription = "Settings",
                    modifier = Modifier
                        .size(36.dp)
                        .clip(MaterialTheme.shapes.small)
                        .clickable {
                            // Reports this card's model to the caller, which decides which sheet,
                            // if any, to show.
                            showSettingsWorkspace.invoke(item)
                        }
                        .padding(6.dp)
                )
            }
            Spacer(modifier = Modifier.height(21.dp))
            Column(Modifier.padding(start = 6.dp, end = 6.dp)) {
                // A null name renders as empty text, kept to one line with an ellipsis.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorText,
                    text = item.name ?: "",
                    style = MaterialTheme.typography.labelLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorTitle,
                    text = title,
                    style = MaterialTheme.typography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false
                )
            }
        }

    }
}

@Composable
fun CreateWorkspace(modifier: Modifier) {
    // Size, clipping and the click action all come from the caller's modifier. This composable
    // only centers the plus icon and its label.
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            imageVector = vectorIconPlusAdd(
                MaterialTheme.colorScheme.outline
            ),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.text_new_workspace),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview
fun Preview_WorkspacesScreen() {
}
