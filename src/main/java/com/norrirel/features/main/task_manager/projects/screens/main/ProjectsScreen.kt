/*
 * Renders the projects screen as one lazy list: a sorting header, then optional "available to me"
 * and favorites sections, then a reorderable portfolio tree. ProjectsScreen collects the view
 * model's flows and passes the portfolios to composeTree. composeTree, convertTree and convertNode
 * recurse through them and emit a branch for every non-project item, a leaf for every project, and
 * divider nodes above each level's first entry and below every entry. Those nodes are flattened
 * into keyed cell models, copied into a snapshot list and drawn inside a ReorderContainer. Bottom
 * sheet visibility lives in MutableState pairs of (flag, payload), which row action icons set and
 * sheet callbacks reset.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.gigamole.composeshadowsplus.rsblur.rsBlurShadow
import com.norrirel.compose.components.nodes.tree.Tree
import com.norrirel.compose.components.nodes.tree.TreeScope
import com.norrirel.core.compose.components.base.nodes.node.Branch
import com.norrirel.core.compose.components.base.nodes.node.BranchNode
import com.norrirel.core.compose.components.base.nodes.node.DividerNode
import com.norrirel.core.compose.components.base.nodes.node.Leaf
import com.norrirel.core.compose.components.base.nodes.node.LeafNode
import com.norrirel.core.compose.components.base.nodes.node.Node
import com.norrirel.core.compose.components.dndContainer.common.ReorderContainer
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconDotsVertical
import com.norrirel.core.compose.icons.vectorIconFace
import com.norrirel.core.compose.icons.vectorIconFolder
import com.norrirel.core.compose.icons.vectorIconInbox
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.domain.models.taskManager.portfolio.DividerPortfolioNodeModel
import com.norrirel.domain.models.taskManager.portfolio.PortfolioModel
import com.norrirel.domain.models.taskManager.portfolio.PortfolioNodeModel
import com.norrirel.domain.models.taskManager.portfolio.TypeDirectionEnum
import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel
import com.norrirel.domain.usecase.base.account.CheckSortingTasksByProjectUseCase.SortingTasksByProjectEnum
import com.norrirel.features.main.task_manager.projects.models.DividerProjectCell
import com.norrirel.features.main.task_manager.projects.models.ProjectCell
import com.norrirel.features.main.task_manager.projects.models.ProjectItemCellModel
import com.norrirel.features.main.task_manager.projects.screens.action.ActionPortfolioBottomSheet
import com.norrirel.features.main.task_manager.projects.screens.action.ActionProjectModel
import com.norrirel.features.main.task_manager.projects.screens.create.action.ActionCreatePortfolioBottomSheet
import com.week.core.compose.components.dragAndDrop.reorder.rememberReorderState
import com.norrirel.features.main.task_manager.projects.R
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect

/**
 * Screen entry point. It reads the portfolio, workspace, selected project and expanded-id flows,
 * rebuilds the tree on every recomposition and routes clicks back to the view model as
 * ProjectsContract events.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ProjectsScreen(
    rootNavController: NavController,
    viewModel: ProjectsViewModel,
) {
    // Captured here because the effect handler is created inside a coroutine, where composition
    // locals cannot be read.
    val context = LocalContext.current

    // Null until the flow first emits; rows receive it through rememberUpdatedState so their
    // lambdas see the latest value.
    val workspaceId by viewModel.workspaceId.collectAsStateWithLifecycle(null)

    // Null until the first emission, and while null the list shows only the sorting header.
    val projects by viewModel.fetchPortfolios.collectAsStateWithLifecycle(null)

    // Starts at 0L. Both ContentProject and tree leaves compare their item id against it to pick
    // the highlighted background.
    val projectId by viewModel.projectId.collectAsStateWithLifecycle(0L)

    // Ids of branches that should render expanded; convertNode checks each branch id against this
    // list.
    val expandedListState by viewModel.projectExpandedList.collectAsStateWithLifecycle()

    // Called on every recomposition, so the tree and the flattened cells below always match the
    // latest portfolios and expansion list.
    val treeComposable =
        composeTree(expandedListState = expandedListState, portfolio = projects?.portfolios)

    // Create sheet state as (visible, parent id). ActionIcon sets it to true with the branch id
    // when the plus icon of a folder row is tapped.
    val showActionCreate = remember { mutableStateOf<Pair<Boolean, Long?>>(Pair(first = false, second = null)) }
    // Settings sheet state as (visible, model). The sheet at the bottom is composed only while the
    // flag is true and the model is non-null.
    val showActionSettings = remember { mutableStateOf<Pair<Boolean, ActionProjectModel?>>(Pair(first = false, second = null)) }
    // Section expansion is local to this composition and starts collapsed. Plain remember does not
    // keep it across configuration changes.
    val isExpandedAvailableToMe = remember { mutableStateOf(false) }
    val isExpandedFavorites = remember { mutableStateOf(false) }

    // Its choosingSort field decides which header card is drawn as selected.
    val state = viewModel.viewState.value

    // SideEffect runs after every successful recomposition, so the Init event is sent again each
    // time this screen recomposes, not just once.
    SideEffect {
        viewModel.setEvent(ProjectsContract.Event.Init)
    }

    // The constant key starts collection once, when the screen enters composition, and cancels it
    // when the screen leaves. A new ProjectsEffectHandler is built for every effect and invoked
    // with it.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect
            .onEach { ProjectsEffectHandler(rootNavController, context)(it) }

            .collect()
    }

    // Dividers and project cells share one running key so LazyColumn keys stay unique
    val dataCells = mutableListOf<ProjectItemCellModel>()
    // Positional key. A tree of one project produces a top divider, the leaf and its trailing
    // divider with keys 0, 1 and 2, so a key follows a position rather than a node.
    var cellKey = 0
    // Nodes whose content is neither divider nor portfolio model are skipped and do not advance
    // the key.
    treeComposable.nodes.forEach {
        val content = it.content
        if (content is DividerPortfolioNodeModel) {
            dataCells.add(
                DividerProjectCell(
                    id = cellKey,
                    level = content.getLevel(),
                    placeId = content.getPlaceId(),
                    placeType = content.getPlaceType(),
                    directory = content.getDirectory()
                )
            )
            cellKey++
        } else if (content is PortfolioNodeModel) {
            // Content was just checked to be a PortfolioNodeModel, so the node is treated as
            // Node<PortfolioNodeModel> for ProjectCell.
            @Suppress("UNCHECKED_CAST")
            dataCells.add(
                ProjectCell(
                    id = cellKey,
                    item = it as Node<PortfolioNodeModel>
                )
            )
            cellKey++
        }
    }

    // One reorder state shared by the container and every divider and project row.
    val reorderableState = rememberReorderState<ProjectItemCellModel>()
    val scope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    // remember compares keys with equals, so this snapshot list is rebuilt only when the freshly
    // flattened cells differ from the previous ones. Until then, in-place changes to listCell
    // persist.
    val listCell = remember(dataCells) { dataCells.toMutableStateList() }

    // Fills the safe drawing area and hosts reorderableState around the whole list, header
    // included.
    ReorderContainer(
        state = reorderableState,
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
    ) {

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState
        ) {

            // Always the first item, even before portfolios load. Its two cards send the sort
            // events.
            item {
                HeaderMenuContent(
                    sortingTasksByProject = state.choosingSort,
                    onClickMyTasks = {
                        viewModel.setEvent(ProjectsContract.Event.MyTasksSort)
                    },
                    onClickAllTasks = {
                        viewModel.setEvent(ProjectsContract.Event.AllTasksSort)

                    }
                )
            }

            // Every section after the header waits for the first portfolio emission.
            if (projects != null) {

                // A delegated local cannot be smart-cast, so the non-null assertion repeats the
                // check made on the line above.
                with(projects!!) {
                    if (availableToMe.isNotEmpty()) {
                        // The header is emitted only when the section has entries; the rows follow
                        // it only while its expansion flag is true.
                        stickyHeader {
                            with(AvailableToMeStickyHeader(isExpandedAvailableToMe)) { invoke() }
                        }
                        if (isExpandedAvailableToMe.value) {
                            itemsIndexed(availableToMe) { _, item ->
                                ActionProjectItem(
                                    item = item,
                                    viewModel = viewModel,
                                    projectId = projectId,
                                    showActionSettings = showActionSettings
                                )
                            }
                        }
                    }
                    // Same pattern as the section above, driven by the favorites list and its own
                    // expansion flag.
                    if (favorites.isNotEmpty()) {
                        stickyHeader {
                            with(FavoritesStickyHeader(isExpandedFavorites)) { invoke() }
                        }
                        if (isExpandedFavorites.value) {
                            itemsIndexed(favorites) { _, item ->
                                ActionProjectItem(
                                    item = item,
                                    viewModel = viewModel,
                                    projectId = projectId,
                                    showActionSettings = showActionSettings
                                )
                            }
                        }
                    }
                }

                // Emitted whenever portfolios are loaded, even when the tree is empty, so the
                // create action stays reachable.
                stickyHeader { with(ProjectsStickyHeader(state, showActionCreate)) { invoke() } }

                // A null or empty tree shows the create prompt instead of rows. composeTree also
                // emits no top divider in this case.
                if (projects?.portfolios.isNullOrEmpty()) {
                    item { with(CreateProjectEmptyContent(showActionCreate)) { invoke() } }
                } else {
                    // Rows are built from the snapshot list rather than dataCells, so changes made
                    // to listCell show up without a rebuild.
                    val items = listCell
                    items.forEach { cell ->
                        if (cell is DividerProjectCell) {
                            // Dividers and projects draw their keys from one counter, so
                            // LazyColumn never receives a duplicate key here.
                            item(key = cell.id) {
                                DividerItemContent(
                                    valueItem = cell,
                                    reorderState = reorderableState,
                                    viewModel = viewModel,
                                    workspaceId = rememberUpdatedState(workspaceId)
                                ).Content(this)
                            }
                        } else if (cell is ProjectCell) {
                            item(key = cell.id) {
                                // Besides the cell, it receives the shared mutable cell list,
                                // coroutine scope, list state, both sheet states and updated-state
                                // wrappers of the expansion list and selected id.
                                ProjectItemContent(
                                    valueItem = cell,
                                    reorderState = reorderableState,
                                    viewModel = viewModel,
                                    workspaceId = rememberUpdatedState(workspaceId),
                                    dataCells = items,
                                    scope = scope,
                                    lazyListState = lazyListState,
                                    showActionCreate = showActionCreate,
                                    showActionSettings = showActionSettings,
                                    expandedList = rememberUpdatedState(expandedListState),
                                    currentProjectId = rememberUpdatedState(projectId)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Composed unconditionally and handed the state object itself, unlike the settings sheet,
    // which is composed only while open.
    ActionCreatePortfolioBottomSheet(showActionCreate = showActionCreate)

    // Both parts of the pair are checked, so the non-null assertion inside cannot fail.
    if (showActionSettings.value.first && showActionSettings.value.second != null) {
        // Navigating to settings puts the received value into the project manager route;
        // dismissing resets the pair, which removes the sheet from composition.
        ActionPortfolioBottomSheet(
            item = showActionSettings.value.second!!,
            navigationToSettings = {
                rootNavController.navigate("project_manager_screen_route/$it")
            },
            onDissmisListener = {
                showActionSettings.value = Pair(false, null)
            }
        )
    }
}


/**
 * Builds the portfolio tree. For a non-empty list it first adds an up divider at level 0, anchored
 * to the first top-level item, then lets convertTree emit every item with a down divider after it.
 * For [A project, B folder with child C], the result is: up divider for A, leaf A, down divider
 * for A, branch B containing up divider for C, leaf C and down divider for C, then down divider
 * for B.
 */
@Composable
fun composeTree(
    expandedListState: List<Long>,
    portfolio: List<PortfolioNodeModel>?
): Tree<PortfolioModel> {
    return Tree<PortfolioModel>(portfolio) {
        if (!portfolio.isNullOrEmpty()) {
            val model = portfolio[0]
            DividerNode(
                content = DividerPortfolioNodeModel(
                    placeId = model.id,
                    placeType = model.type,
                    directory = TypeDirectionEnum.up,
                    level = 0
                )
            )
        }
        convertTree(this, expandedListState, portfolio ?: emptyList())
    }
}

/**
 * Two equal-width cards that select task sorting. The card matching the current sort value gets
 * surfaceDim, and the other gets surfaceContainerLow.
 */
@Composable
internal fun HeaderMenuContent(
    sortingTasksByProject: SortingTasksByProjectEnum,
    onClickMyTasks: () -> Unit,
    onClickAllTasks: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(height = 16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both cards take weight 1f, so each gets half of the row width left after the 8dp
            // spacer.
            Column(
                modifier = Modifier
                    .height(84.dp)
                    .weight(1f)
                    .clip(MaterialTheme.shapes.extraLarge)
                    .clickable { onClickMyTasks() }
                    .background(
                        color = if (sortingTasksByProject == SortingTasksByProjectEnum.MyTasks) MaterialTheme.colorScheme.surfaceDim else MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.extraLarge
                    )
                    .padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    imageVector = vectorIconFace(color = MaterialTheme.colorScheme.onSurfaceVariant),
                    contentDescription = null,
                    modifier = Modifier.size(size = 24.dp)
                )
                Spacer(modifier = Modifier.height(height = 8.dp))
                Text(
                    text = stringResource(id = R.string.text_my_tasks),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            Spacer(modifier = Modifier.width(width = 8.dp))

            Column(
                modifier = Modifier
                    .height(84.dp)
                    .weight(1f)
                    .clip(MaterialTheme.shapes.extraLarge)
                    .clickable { onClickAllTasks() }
                    .background(
                        color = if (sortingTasksByProject == SortingTasksByProjectEnum.AllTasks) MaterialTheme.colorScheme.surfaceDim else MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.extraLarge
                    )
                    .padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    imageVector = vectorIconInbox(color = MaterialTheme.colorScheme.onSurfaceVariant),
                    contentDescription = null,
                    modifier = Modifier.size(size = 24.dp)
                )
                Spacer(modifier = Modifier.height(height = 8.dp))
                Text(
                    text = stringResource(id = R.string.text_all_tasks),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
        Spacer(modifier = Modifier.height(height = 16.dp))
    }
}

/**
 * Flat row used by the available-to-me and favorites sections. Tapping the row reports the item
 * id; tapping the trailing menu icon reports the whole item.
 */
@Composable
internal fun ContentProject(
    id: Long?,
    item: ProjectShortItemModel,
    showActionSettings: (ProjectShortItemModel) -> Unit,
    clickableItem: (Long) -> Unit
) {
    Column(
        modifier = Modifier
            .height(height = 48.dp)
            .padding(start = 12.dp, end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null id never highlights. With id 5, only the item whose id is 5 gets surfaceDim.
        val color = if (id == null) {
            Color.Transparent
        } else {
            if (item.id == id) {
                MaterialTheme.colorScheme.surfaceDim
            } else {
                Color.Transparent
            }
        }
        // The background is drawn before clip, and clickable comes after it, so the press ripple
        // stays inside the rounded shape. The vertical padding leaves 40dp of the 48dp column for
        // the row.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 4.dp, bottom = 4.dp)
                .background(
                    color = color,
                    shape = MaterialTheme.shapes.medium
                )
                .clip(MaterialTheme.shapes.medium)
                .clickable { clickableItem(item.id) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = 1f)
                    .clip(MaterialTheme.shapes.medium),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.width(width = 4.dp))

                // parseColor throws IllegalArgumentException on a string it cannot parse. A
                // missing avatar color falls back to surfaceContainerLow.
                val withAlphaFromHex = item.avatar?.color?.backgroundHex?.let { Color(AndroidColor.parseColor(it)) }
                    ?: MaterialTheme.colorScheme.surfaceContainerLow
                AppAsyncImage(
                    modifier = Modifier
                        .size(32.dp)
                        .background(color = withAlphaFromHex, shape = MaterialTheme.shapes.medium)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFFFFFFF).copy(alpha = 0.1f),
                            shape = MaterialTheme.shapes.medium
                        )
                        .clip(MaterialTheme.shapes.medium),
                    path = item.avatar?.images?.medium ?: "",
                    hint = item.name
                )

                Spacer(modifier = Modifier.width(width = 16.dp))

                Text(
                    text = item.name ?: stringResource(id = R.string.text_untitled),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(modifier = Modifier.width(width = 12.dp))
            // A separate click target, so opening the menu does not also select the project.
            Image(
                imageVector = vectorIconDotsVertical(color = MaterialTheme.colorScheme.outline),
                contentDescription = null,
                modifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .clickable { showActionSettings(item) }
                    .size(size = 28.dp)
                    .padding(4.dp)
            )
        }

        // Starts 72dp in, so the divider begins after the avatar column rather than at the row
        // edge.
        HorizontalDivider(
            modifier = Modifier.padding(
                start = 72.dp,
                end = 4.dp
            ),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    }
}

/**
 * Renders one tree row, either branch or leaf. The isExpanded parameter is separate from
 * node.isExpanded: when true, it removes indentation, adds a blurred shadow and hides the action
 * icons.
 */
@Composable
internal fun ContentTreeProject(
    modifier: Modifier,
    id: Long?,
    isExpanded: Boolean,
    isSelected: Boolean,
    node: Node<PortfolioNodeModel>,
    showActionCreate: MutableState<Pair<Boolean, Long?>>,
    showActionSettings: MutableState<Pair<Boolean, ActionProjectModel?>>,
    onExpandedClick: (isExpanded: Boolean, id: Long) -> Unit,
    clickableNode: (Long) -> Unit
) {
    // Indentation is 24dp per level plus 10dp: a level-2 row gets 58dp of start padding, while an
    // isExpanded row always gets 10dp.
    val padding = if (isExpanded) 0 else node.level * 24
    var modifierNode = modifier
        .fillMaxWidth()
        .height(36.dp)
        .padding(start = (padding + 10).dp, end = 12.dp)
    if (isExpanded) {
        modifierNode = modifierNode
            .rsBlurShadow(
                radius = 8.dp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
                shape = MaterialTheme.shapes.extraLarge,
                0.dp,
                DpOffset(0.dp, 0.dp),
                true,
                false
            )
    }

    // Precedence is isSelected first, then a leaf whose id matches the current project, then the
    // default surfaceBright for every other row and every branch.
    val backgroundColor = if (isSelected) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
    } else {
        if(node is LeafNode) {
            if (node.content.id == id) {
                MaterialTheme.colorScheme.surfaceDim
            } else {
                MaterialTheme.colorScheme.surfaceBright
            }
        } else {
            MaterialTheme.colorScheme.surfaceBright
        }
    }
    Row(
        modifier = modifierNode
            .background(
                color = backgroundColor,
                shape = MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                // Branches report their current node.isExpanded together with their id so the
                // caller can toggle it. Leaves report only their id. A null id makes the tap do
                // nothing.
                if (node is BranchNode) {
                    node.content.id?.let { onExpandedClick(node.isExpanded, it) }
                } else {
                    node.content.id?.let { clickableNode(it) }
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(weight = 1f)
                .clip(MaterialTheme.shapes.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(Modifier.width(4.dp))

            // Branches show a folder icon and a 24dp avatar together on a surface-colored chip;
            // leaves show a single 32dp avatar.
            if(node is BranchNode) {
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
                        .padding(4.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        imageVector = vectorIconFolder(color = MaterialTheme.colorScheme.outline),
                        contentDescription = "Icon folder",
                        modifier = Modifier
                            .size(24.dp)
                    )
                    // Same color parsing and fallback as the leaf avatar below, so the same
                    // exception applies on a malformed value.
                    val withAlphaFromHex = node.content.avatar?.color?.backgroundHex?.let { Color(AndroidColor.parseColor(it)) }
                        ?: MaterialTheme.colorScheme.surfaceContainerLow
                    AppAsyncImage(
                        modifier = Modifier
                            .size(24.dp)
                            .background(color = withAlphaFromHex, shape = MaterialTheme.shapes.medium)
                            .border(
                                width = 1.dp,
                                color = Color(0xFFFFFFFF).copy(alpha = 0.1f),
                                shape = MaterialTheme.shapes.medium
                            )
                            .clip(MaterialTheme.shapes.medium),
                        path = node.content.avatar?.images?.medium ?: "",
                        hint = node.content.title,
                        sizeLoading = 12.dp
                    )
                }
            } else {
                val withAlphaFromHex = node.content.avatar?.color?.backgroundHex?.let { Color(AndroidColor.parseColor(it)) }
                    ?: MaterialTheme.colorScheme.surfaceContainerLow
                AppAsyncImage(
                    modifier = Modifier
                        .size(32.dp)
                        .background(color = withAlphaFromHex, shape = MaterialTheme.shapes.medium)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFFFFFFF).copy(alpha = 0.1f),
                            shape = MaterialTheme.shapes.medium
                        )
                        .clip(MaterialTheme.shapes.medium),
                    path = node.content.avatar?.images?.medium ?: "",
                    hint = node.content.title
                )
            }

            Spacer(Modifier.width(16.dp))

            Text(
                text = node.content.title ?: stringResource(id = R.string.text_untitled),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Action icons appear only when the isExpanded parameter is false.
        if (!isExpanded) {

            Spacer(modifier = Modifier.width(width = 12.dp))

            ActionIcon(
                node = node,
                showActionCreate = showActionCreate,
                showActionSettings = showActionSettings
            )
        }
    }
}

/**
 * Branches get a plus icon, which opens the create sheet with the branch id as parent, and a menu
 * icon. Leaves get only the menu icon. The menu builds an ActionProjectModel and uses -1L when the
 * node id is null.
 */
@Composable
private fun ActionIcon(
    node: Node<PortfolioNodeModel>,
    showActionCreate: MutableState<Pair<Boolean, Long?>>,
    showActionSettings: MutableState<Pair<Boolean, ActionProjectModel?>>
) {
    if (node is BranchNode) {
        Image(
            imageVector = vectorIconPlusAdd(color = MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .clip(shape = MaterialTheme.shapes.medium)
                .clickable { showActionCreate.value = Pair(true, node.content.id) }
                .size(size = 28.dp)
                .padding(4.dp)
        )
        Image(
            imageVector = vectorIconDotsVertical(color = MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .clip(shape = MaterialTheme.shapes.medium)
                .clickable {
                    showActionSettings.value = Pair(
                        true, ActionProjectModel(
                            id = node.content.id ?: -1L,
                            name = node.content.title ?: "",
                            type = node.content.type ?: ""
                        )
                    )
                }
                .size(size = 28.dp)
                .padding(4.dp)
        )
    } else {
        Image(
            imageVector = vectorIconDotsVertical(color = MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .clip(shape = MaterialTheme.shapes.medium)
                .clickable {
                    showActionSettings.value = Pair(
                        true, ActionProjectModel(
                            id = node.content.id ?: -1L,
                            name = node.content.title ?: "",
                            type = node.content.type ?: ""
                        )
                    )
                }
                .size(size = 28.dp)
                .padding(4.dp)
        )
    }
}

/**
 * Emits each item and then, at the current scope depth, a down divider anchored to that item.
 * Dividers therefore follow every entry, while the matching up divider comes only before a level's
 * first entry.
 */
@Composable
private fun convertTree(scope: TreeScope, expandedListState: List<Long>, model: List<PortfolioNodeModel>?) {
    model?.forEach { item ->
        convertNode(scope = scope, expandedListState = expandedListState, item = item)
        scope.DividerNode(
            content = DividerPortfolioNodeModel(
                placeId = item.id,
                placeType = item.type,
                directory = TypeDirectionEnum.down,
                level = scope.depth
            )
        )
    }
}

/**
 * Only a type equal to "project" becomes a leaf. Every other type becomes a branch, including
 * null, because Kotlin's nullable String.equals returns false for null against a non-null string.
 */
@Composable
private fun convertNode(
    scope: TreeScope,
    expandedListState: List<Long>,
    item: PortfolioNodeModel,
) {
    if (item.type.equals("project")) {
        scope.Leaf(content = item)
    } else {

        scope.Branch(
            isExpanded = expandedListState.toMutableSet().contains(item.id),
            content = item
        ) {
            // Anchored to the first child at this scope's depth, so each non-empty folder has a
            // slot above its first entry, like the top-level divider in composeTree.
            if (!(item.children.isNullOrEmpty())) {
                item.children?.get(0)?.let {
                    DividerNode(
                        content = DividerPortfolioNodeModel(
                            placeId = it.id,
                            placeType = it.type,
                            directory = TypeDirectionEnum.up,
                            level = this.depth
                        )
                    )
                }
            }
            // Recurses with the branch's own scope, so nested dividers take their level from that
            // scope's depth.
            convertTree(
                scope = this@Branch,
                expandedListState = expandedListState,
                model = item.children
            )
        }
    }
}

/**
 * Adapts a ProjectShortItemModel to ContentProject. The menu opens the settings sheet with type
 * fixed to "project", and a tap sends ProjectSelected with the item id.
 */
@Composable
private fun ActionProjectItem(
    item: ProjectShortItemModel,
    viewModel: ProjectsViewModel,
    projectId: Long?,
    showActionSettings: MutableState<Pair<Boolean, ActionProjectModel?>>
) {
    ContentProject(
        id = projectId,
        item = item,
        showActionSettings = {
            showActionSettings.value = Pair(true, ActionProjectModel(id = it.id, name = it.name ?: "", type = "project"))
        },
        clickableItem = { viewModel.setEvent(ProjectsContract.Event.ProjectSelected(it)) }
    )
}
