/*
 * Renders the worker's main area for whichever service the view model reports, which is the task
 * manager, CRM or knowledge base, with a toolbar title on top and a body underneath.
 * WorkerRepresentationScreen collects every value from WorkerRepresentationViewModel as Compose
 * state, sends Init once, and passes plain values down to TopSection and CenterSection. The filter
 * bars in the body never change data themselves: they flip local flags that open the sorting or
 * representation dialogs, or they navigate by route string. Applying a dialog sends an event to
 * the view model, and the new choice only reaches the UI when the matching flow emits again.
 * Sentinels carry "nothing selected": -1 for project and document ids, and an empty string for the
 * funnel id.
 */
package com.norrirel.features.main.worker.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.utils.showToast
import com.norrirel.core.compose.components.base.toolbar.MainWorkerToolbarComponent
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconFilter
import com.norrirel.core.compose.icons.vectorIconKanban
import com.norrirel.core.compose.icons.vectorIconList
import com.norrirel.core.compose.icons.vectorIconSortDoubleArrows
import com.norrirel.core.compose.icons.vectorIconSortingUp
import com.norrirel.core.compose.icons.vectorIconTableCalendar
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptyBoards
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptyFunnel
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.features.main.crm_manager.deals.main.DealRepresentationScreen
import com.norrirel.features.main.knowledge_base.document.screens.main.DocumentRepresentationScreen
import com.norrirel.features.main.task_manager.representations.board.screens.main.BoardRepresentationScreen
import com.norrirel.features.main.task_manager.representations.list.main.ListRepresentationScreen
import com.norrirel.features.main.task_manager.representations.week.screens.WeekRepresentationScreen
import com.norrirel.features.main.worker.R
import com.norrirel.features.main.worker.screens.changeRepresentation.ChangeTypeRepresentationDialog
import com.norrirel.features.main.worker.screens.sorting.ChangeSortingDealDialog
import com.norrirel.features.main.worker.screens.sorting.ChangeSortingTaskDialog

/**
 * Root composable of the screen and the only place that talks to the view model. It owns the three
 * dialog flags, turns each flow into state with a fallback value, and is the sole sender of
 * events. The child sections get values and callbacks only, so a new user action must be routed
 * back up here to reach the view model.
 */
@Composable
fun WorkerRepresentationScreen(
    rootNavController: NavController, viewModel: WorkerRepresentationViewModel
) {
    val state = viewModel.viewState.value
    // Captured during composition because a CompositionLocal can't be read inside the
    // non-composable onApply callback, where the toast message is built.
    val context = LocalContext.current

    // With Unit as the key, Init is sent once each time this composable enters composition, not on
    // every recomposition. If the screen leaves composition and comes back, it is sent again.
    LaunchedEffect(Unit) {
        viewModel.setEvent(WorkerRepresentationContract.Event.Init)
    }

    // These flags use remember, not rememberSaveable, so an open dialog is lost whenever the
    // composition is recreated.
    var showChangeTypeDialog by remember {
        mutableStateOf(false)
    }
    var showSortingTaskDialog by remember {
        mutableStateOf(false)
    }
    var showSortingDealDialog by remember {
        mutableStateOf(false)
    }
    // Each fallback passed to collectAsStateWithLifecycle is shown until the flow first emits, and
    // collection pauses while the lifecycle is below STARTED. The sections below test these
    // sentinels directly: a project needs projectId > 0, a document needs documentId >= 1, and a
    // funnel needs a non-empty funnelId.
    val typeService by viewModel.typeService.collectAsStateWithLifecycle(null)
    val representationType by viewModel.representationType.collectAsStateWithLifecycle(null)
    val isMyTask by viewModel.isMyTask.collectAsStateWithLifecycle(false)
    val projectId by viewModel.projectId.collectAsStateWithLifecycle(-1L)
    val projectName by viewModel.projectName.collectAsStateWithLifecycle("")
    val projectAvatar by viewModel.projectAvatar.collectAsStateWithLifecycle(null)
    // Before funnelId is passed on, orEmpty turns a null into "", so both sections treat null and
    // empty alike as "no funnel selected".
    val funnelId by viewModel.funnelId.collectAsStateWithLifecycle("")
    val funnelName by viewModel.funnelName.collectAsStateWithLifecycle("")
    val funnelAvatar by viewModel.funnelAvatar.collectAsStateWithLifecycle(null)
    val documentId by viewModel.documentId.collectAsStateWithLifecycle(-1L)
    val documentName by viewModel.documentName.collectAsStateWithLifecycle("")
    val documentAvatar by viewModel.documentAvatar.collectAsStateWithLifecycle(null)
    val isActiveFilteringTask by viewModel.isActiveFilteringTask.collectAsStateWithLifecycle(
        false
    )
    val isActiveFilteringDeal by viewModel.isActiveFilteringDeal.collectAsStateWithLifecycle(
        false
    )
    // Until the first emission both sort orders read as `default`, so no sort dot is drawn in
    // either filter bar.
    val sortingDeal by viewModel.sortingDeal.collectAsStateWithLifecycle(
        SortingDealEnum.`default`
    )
    val sortingTask by viewModel.sortingTask.collectAsStateWithLifecycle(
        SortingTaskEnum.`default`
    )

    // Window-inset padding modifiers consume the insets they apply, so each later one in the chain
    // adds only the part the earlier ones did not already cover. The Scaffold's content padding
    // then keeps the body below the toolbar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .systemBarsPadding()
            .navigationBarsPadding(), topBar = {
            TopSection(
                rootNavController = rootNavController,
                typeService = typeService,
                isMyTask = isMyTask,
                projectId = projectId,
                projectName = projectName,
                projectAvatar = projectAvatar,
                funnelId = funnelId.orEmpty(),
                funnelName = funnelName.orEmpty(),
                funnelAvatar = funnelAvatar,
                documentId = documentId,
                documentName = documentName,
                documentAvatar = documentAvatar
            )
        }) { paddingValues ->
        CenterSection(
            rootNavController = rootNavController,
            modifier = Modifier.padding(paddingValues),
            typeService = typeService,
            documentId = documentId,
            funnelId = funnelId.orEmpty(),
            isActiveFilteringTask = isActiveFilteringTask,
            isActiveFilteringDeal = isActiveFilteringDeal,
            sortingDeal = sortingDeal,
            sortingTask = sortingTask,
            representationType = representationType
                ?: TaskManagerTypeRepresentationEnum.week,
            showSortingDealDialog = {
                showSortingDealDialog = !showSortingDealDialog
            },
            showSortingTaskDialog = {
                showSortingTaskDialog = !showSortingTaskDialog
            },
            showChangeTypeRepresentationListener = {
                showChangeTypeDialog = !showChangeTypeDialog
            },
        )
    }
    // The dialog falls back to week exactly as CenterSection does for a null type, so before the
    // flow emits it preselects the representation that is actually on screen. With projectId -1
    // (nothing loaded or no project), canBoard is false and the board option is passed in as
    // inactive.
    if (showChangeTypeDialog) {
        val type = representationType ?: TaskManagerTypeRepresentationEnum.week
        val canBoard = projectId > 0
        ChangeTypeRepresentationDialog(
            representationType = type,
            isActiveBoard = canBoard,
            onDismissListener = {
                showChangeTypeDialog = false
            },
            onApplyListener = {
                // The board representation needs a selected project
                if (it == TaskManagerTypeRepresentationEnum.board && projectId < 1) {
                    // For a whole number, projectId < 1 is the same test as the negation of
                    // canBoard. With projectId 0 or -1, picking board only shows the toast;
                    // showChangeTypeDialog stays true, so the dialog stays open for another
                    // choice.
                    val message = context.getString(R.string.text_first_go_to_project)
                    showToast(context, message)
                } else {
                    // The event is sent before the flag is cleared. The new type is not stored
                    // locally: it only shows up when viewModel.representationType emits it, which
                    // in turn switches the body and the filter bar title.
                    viewModel.setEvent(
                        WorkerRepresentationContract.Event.ChangeTypeRepresentation(
                            it
                        )
                    )
                    showChangeTypeDialog = false
                }
            },
        )
    }
    // The dialog opens on the currently collected task sort order. Applying sends
    // ChangeSortingTask and closes the dialog, and the new order comes back through sortingTask.
    // Dismissing closes it without sending anything.
    if (showSortingTaskDialog) {
        ChangeSortingTaskDialog(
            sorting = sortingTask,
            onDismissListener = {
                showSortingTaskDialog = false
            },
            onApplyListener = {
                viewModel.setEvent(WorkerRepresentationContract.Event.ChangeSortingTask(it))
                showSortingTaskDialog = false
            },
        )
    }
    // Same flow as the task sorting dialog, but for deals: apply sends ChangeSortingDeal, and the
    // new value returns through sortingDeal.
    if (showSortingDealDialog) {
        ChangeSortingDealDialog(
            sorting = sortingDeal,
            onDismissListener = {
                showSortingDealDialog = false
            },
            onApplyListener = {
                viewModel.setEvent(WorkerRepresentationContract.Event.ChangeSortingDeal(it))
                showSortingDealDialog = false
            },
        )
    }
}

/**
 * Builds the toolbar title for the active service and hands it to MainWorkerToolbarComponent,
 * together with three navigation callbacks. If typeService is null, which it is until the first
 * emission, or is any other service, the title slot is an empty composable.
 */
@Composable
fun TopSection(
    rootNavController: NavController,
    typeService: ServiceTypeEnum?,
    isMyTask: Boolean,
    projectId: Long,
    projectName: String,
    projectAvatar: AvatarObjectBaseModel?,
    funnelId: String,
    funnelName: String,
    funnelAvatar: AvatarObjectBaseModel?,
    documentId: Long,
    documentName: String,
    documentAvatar: AvatarObjectBaseModel?,
) {
    // A composable lambda passed as a slot: it is not run here but wherever the toolbar places
    // contentRepresentation. Every branch shows a single line that ends in an ellipsis when it is
    // too long.
    val titleContent: @Composable () -> Unit = {
        when (typeService) {
            ServiceTypeEnum.taskManager -> {
                // "My tasks" wins over a selected project: with isMyTask true and projectId 5, the
                // project avatar and name are not shown.
                if (isMyTask) {
                    Text(
                        text = stringResource(R.string.text_my_tasks),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                } else if (projectId > 0) {
                    // toColorInt goes through Color.parseColor, which throws
                    // IllegalArgumentException on a string it can't parse. A missing avatar, color
                    // or hex skips parsing and uses surfaceContainerLow instead.
                    val colorRow = projectAvatar?.color?.backgroundHex?.let {
                        Color(it.toColorInt())
                    } ?: MaterialTheme.colorScheme.surfaceContainerLow
                    // A missing medium image reaches AppAsyncImage as an empty path, and the
                    // project name goes in as its hint. background and border take the shape
                    // themselves, so the clip that follows only trims the image drawn inside the
                    // 16dp square.
                    val imageRow = projectAvatar?.images?.medium
                    AppAsyncImage(
                        modifier = Modifier
                            .size(16.dp)
                            .background(
                                color = colorRow,
                                shape = MaterialTheme.shapes.small
                            )
                            .border(
                                width = 1.dp,
                                color = Color.White.copy(alpha = 0.1f),
                                shape = MaterialTheme.shapes.small
                            )
                            .clip(MaterialTheme.shapes.small),
                        sizeLoading = 8.dp,
                        path = imageRow.orEmpty(),
                        hint = projectName,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = projectName,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                } else {
                    // Reached when isMyTask is false and projectId is 0 or lower, which includes
                    // the -1 fallback before the flow emits.
                    Text(
                        text = stringResource(R.string.text_all_tasks),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }

            ServiceTypeEnum.crm -> {
                // An empty funnelId, including a null that orEmpty turned into "" upstream, shows
                // the "not selected" text in place of an avatar and name.
                if (funnelId.isEmpty()) {
                    Text(
                        text = stringResource(R.string.text_not_selected),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                } else {
                    // Same avatar rules as the project branch: a hex that can't be parsed throws,
                    // a missing one falls back to surfaceContainerLow, and a missing image becomes
                    // an empty path.
                    val colorRow = funnelAvatar?.color?.backgroundHex?.let {
                        Color(it.toColorInt())
                    } ?: MaterialTheme.colorScheme.surfaceContainerLow
                    val imageRow = funnelAvatar?.images?.medium
                    AppAsyncImage(
                        modifier = Modifier
                            .size(16.dp)
                            .background(
                                color = colorRow,
                                shape = MaterialTheme.shapes.small
                            )
                            .border(
                                width = 1.dp,
                                color = Color.White.copy(alpha = 0.1f),
                                shape = MaterialTheme.shapes.small
                            )
                            .clip(MaterialTheme.shapes.small),
                        sizeLoading = 8.dp,
                        path = imageRow.orEmpty(),
                        hint = funnelName,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = funnelName,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }

            ServiceTypeEnum.knowledgeBase -> {
                // Any id below 1, such as the -1 fallback, counts as no document.
                if (documentId < 1) {
                    Text(
                        text = stringResource(R.string.text_not_selected),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                } else {
                    // A selected document with an empty name is shown as the text_untitled string,
                    // and that same value is used as the image hint.
                    val name = documentName.ifEmpty { stringResource(R.string.text_untitled) }
                    val colorRow = documentAvatar?.color?.backgroundHex?.let {
                        Color(it.toColorInt())
                    } ?: MaterialTheme.colorScheme.surfaceContainerLow
                    val imageRow = documentAvatar?.images?.medium
                    AppAsyncImage(
                        modifier = Modifier
                            .size(16.dp)
                            .background(
                                color = colorRow,
                                shape = MaterialTheme.shapes.small
                            )
                            .border(
                                width = 1.dp,
                                color = Color.White.copy(alpha = 0.1f),
                                shape = MaterialTheme.shapes.small
                            )
                            .clip(MaterialTheme.shapes.small),
                        sizeLoading = 8.dp,
                        path = imageRow.orEmpty(),
                        hint = name,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = name,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }

            else -> {}
        }
    }
    // Keying remember on rootNavController keeps the same lambda instance across recompositions,
    // so the toolbar is not handed a new listener each time. Each route string has to match a
    // destination registered in the navigation graph, because NavController.navigate throws
    // IllegalArgumentException for an unknown route.
    val onNavigateToServices = remember(rootNavController) {
        { rootNavController.navigate("services_screen_route") }
    }
    val onNavigateToSearch = remember(rootNavController) {
        { rootNavController.navigate("global_search_screen_route") }
    }
    val onNavigateToNotification = remember(rootNavController) {
        { rootNavController.navigate("notification_screen_route") }
    }

    MainWorkerToolbarComponent(
        contentRepresentation = titleContent,
        onServiceClickListener = onNavigateToServices,
        onSearchClickListener = onNavigateToSearch,
        onNotificationClickListener = onNavigateToNotification
    )
}

/**
 * Picks the body for the active service. The three callbacks only flip dialog flags owned by
 * WorkerRepresentationScreen, and a null or unhandled typeService renders nothing. modifier
 * carries the Scaffold's content padding and is applied to the outermost container of each branch.
 */
@Composable
fun CenterSection(
    rootNavController: NavController,
    modifier: Modifier,
    typeService: ServiceTypeEnum?,
    documentId: Long,
    funnelId: String,
    isActiveFilteringTask: Boolean,
    isActiveFilteringDeal: Boolean,
    sortingDeal: SortingDealEnum,
    sortingTask: SortingTaskEnum,
    representationType: TaskManagerTypeRepresentationEnum,
    showChangeTypeRepresentationListener: () -> Unit,
    showSortingTaskDialog: () -> Unit,
    showSortingDealDialog: () -> Unit,
) {
    when (typeService) {
        ServiceTypeEnum.knowledgeBase -> {
            // The content is centered inside the padded Box. documentId only decides whether
            // DocumentRepresentationScreen is shown at all, since that screen is given no
            // arguments.
            Box(
                modifier = modifier, contentAlignment = Alignment.Center
            ) {
                if (documentId < 1) {
                    // Empty state: a 100dp illustration tinted from the theme, with a 10dp gap
                    // above the "still empty" label.
                    Column {
                        Image(
                            modifier = Modifier.size(100.dp),
                            imageVector = vectorIllustrationEmptyBoards(
                                MaterialTheme.colorScheme.surfaceBright,
                                MaterialTheme.colorScheme.onSurface
                            ),
                            contentDescription = null
                        )
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = stringResource(R.string.text_its_still_empty),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                } else {
                    DocumentRepresentationScreen()
                }
            }
        }

        // The filter bar comes first in the Column, so it stays above whichever representation is
        // chosen below it.
        ServiceTypeEnum.taskManager -> {
            Column(
                modifier = modifier
            ) {
                // Sort and representation clicks go up to the parent, which opens the dialogs. The
                // filter click navigates directly, and its lambda is remembered on the controller
                // for the same reason as in TopSection.
                FilterAreaTaskManagerComponent(
                    isActiveFiltering = isActiveFilteringTask,
                    sortingTask = sortingTask,
                    type = representationType,
                    showSortListener = {
                        showSortingTaskDialog.invoke()
                    },
                    changeRepresentationListener = {
                        showChangeTypeRepresentationListener.invoke()
                    },
                    showFilterListener = remember(rootNavController) {
                        { rootNavController.navigate("filter_task_screen_route") }
                    })
                // board and list each get their own screen. Every other value, including the week
                // fallback used for a null type, shows the week view, which matches the title and
                // icon chosen in FilterAreaTaskManagerComponent.
                when (representationType) {
                    TaskManagerTypeRepresentationEnum.board -> BoardRepresentationScreen(
                        rootNavController
                    )

                    TaskManagerTypeRepresentationEnum.list -> ListRepresentationScreen(
                        rootNavController
                    )

                    else -> {
                        WeekRepresentationScreen(rootNavController)
                    }
                }
            }
        }

        // Unlike the knowledge base branch, this Box adds fillMaxSize, so Center alignment places
        // the empty state in the middle of the whole padded area. A second, smaller line under the
        // label asks the user to select a funnel.
        ServiceTypeEnum.crm -> {
            if (funnelId.isEmpty()) {
                Box(
                    modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center
                ) {
                    Column {
                        Image(
                            imageVector = vectorIllustrationEmptyFunnel(
                                MaterialTheme.colorScheme.surfaceBright,
                                MaterialTheme.colorScheme.onSurface
                            ),
                            modifier = Modifier.size(100.dp),
                            contentDescription = null
                        )
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = stringResource(R.string.text_its_still_empty),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.labelMedium
                        )
                        Spacer(Modifier.height(2.dp))
                        Text(
                            text = stringResource(R.string.text_select_funnel),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            } else {
                // Reached only when a funnel id is present. The deal filter bar sits above
                // DealRepresentationScreen, which receives just the controller, not the funnel id.
                Column(
                    modifier = modifier
                ) {
                    FilterAreaCrmComponent(
                        isActiveFiltering = isActiveFilteringDeal,
                        sortingDeal = sortingDeal,
                        showSortListener = {
                            showSortingDealDialog.invoke()
                        },
                        showFilterListener = remember(rootNavController) {
                            { rootNavController.navigate("filter_deal_screen_route") }
                        })
                    DealRepresentationScreen(rootNavController)
                }
            }
        }

        else -> {}
    }
}

/**
 * A 40dp bar with three controls: a square sort button, a wide button that opens the
 * representation dialog, and a square filter button. The type fixes the wide button's title and
 * icon, with week as the fallback for anything other than board or list. The two square buttons
 * share a style: the icon turns primary and a dot appears when the matching setting is not at its
 * default.
 */
@Composable
fun FilterAreaTaskManagerComponent(
    isActiveFiltering: Boolean,
    sortingTask: SortingTaskEnum,
    type: TaskManagerTypeRepresentationEnum,
    showSortListener: () -> Unit,
    changeRepresentationListener: () -> Unit,
    showFilterListener: () -> Unit
) {
    // The title and the icon below use the same three-way mapping, so a new representation value
    // needs a branch in both, or it shows as week.
    val title = stringResource(
        when (type) {
            TaskManagerTypeRepresentationEnum.board -> R.string.title_boards
            TaskManagerTypeRepresentationEnum.list -> R.string.title_list
            else -> R.string.title_week
        }
    )
    val resIcon = when (type) {
        TaskManagerTypeRepresentationEnum.board -> {
            vectorIconKanban(MaterialTheme.colorScheme.outline)
        }

        TaskManagerTypeRepresentationEnum.list -> {
            vectorIconList(MaterialTheme.colorScheme.outline)
        }

        else -> {
            vectorIconTableCalendar(MaterialTheme.colorScheme.outline)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Sorting counts as active for any order other than `default`. In that case the icon is
        // tinted primary and a dot is added. The icon shape itself does not change here, unlike in
        // the CRM bar.
        val isSort = sortingTask != SortingTaskEnum.`default`
        val isColor =
            if (isSort) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
        // clip comes before clickable, so the ripple stays inside the rounded shape. padding comes
        // after clickable, so the whole 40dp square is tappable while the content sits in the
        // inner 28dp.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = MaterialTheme.shapes.medium
                )
                .clickable(onClick = showSortListener)
                .padding(6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                imageVector = vectorIconSortDoubleArrows(isColor),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center)
            )
            // RoundedCornerShape(50) means 50 percent corners, which turns the 6dp square into a
            // circle. Aligned TopEnd inside the 28dp padded area, the dot sits 6dp in from the top
            // and right edges of the button.
            if (isSort) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(
                            MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(50)
                        )
                        .align(Alignment.TopEnd)
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the middle button whatever width is left over. On a 360dp wide bar,
        // that is 360 - 32 of side padding - 40 - 8 - 8 - 40 = 232dp.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(40.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = MaterialTheme.shapes.medium
                )
                .clickable(onClick = changeRepresentationListener),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                imageVector = resIcon, contentDescription = null, modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Built like the sort button, but driven by isActiveFiltering: a primary tint and a corner
        // dot while a task filter is applied.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = MaterialTheme.shapes.medium
                )
                .clickable(onClick = showFilterListener)
                .padding(6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                imageVector = vectorIconFilter(
                    if (isActiveFiltering) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center)
            )
            if (isActiveFiltering) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(
                            MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(50)
                        )
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * The CRM counterpart of the task bar has two controls: a square sort button and a wide filter
 * button with a text label. There is no representation switcher. A non-default deal sort swaps the
 * icon for the sorting-up icon in primary, as well as adding the dot.
 */
@Composable
fun FilterAreaCrmComponent(
    isActiveFiltering: Boolean,
    sortingDeal: SortingDealEnum,
    showSortListener: () -> Unit,
    showFilterListener: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both the icon and the dot depend on isSort, so a deal sort other than `default` changes
        // the shape, the tint and the badge together.
        val isSort = sortingDeal != SortingDealEnum.`default`
        val resIcon = if (isSort) {
            vectorIconSortingUp(MaterialTheme.colorScheme.primary)
        } else {
            vectorIconSortDoubleArrows(
                MaterialTheme.colorScheme.outline
            )
        }
        // Same modifier order as the task bar: the ripple is clipped to the shape, and the 6dp
        // padding lies inside the clickable area.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow, shape = MaterialTheme.shapes.medium
                )
                .clickable(onClick = showSortListener)
                .padding(6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                imageVector = resIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center)
            )
            if (isSort) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(
                            MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(50)
                        )
                        .align(Alignment.TopEnd)
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The whole weighted Row is a single click target, so tapping either the icon or the label
        // opens the deal filter.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(40.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow, shape = MaterialTheme.shapes.medium
                )
                .clickable(onClick = showFilterListener),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // This inner Box has no click handler of its own. Its 40dp size and 6dp padding copy
            // the square buttons, so the filter dot lands in the same spot as in the task bar.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .padding(6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    imageVector = vectorIconFilter(
                        if (isActiveFiltering) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.Center)
                )
                if (isActiveFiltering) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(50)
                            )
                            .align(Alignment.TopEnd)
                    )
                }
            }
            // Both the label text and its color switch on isActiveFiltering. An active filter
            // shows "filter has been applied" in onSurfaceVariant; otherwise the bar shows "apply
            // filter" in outline.
            Text(
                text = stringResource(
                    if (isActiveFiltering) R.string.title_filter_has_been_applied else R.string.title_apply_filter
                ),
                color = if (isActiveFiltering) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.outline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

@Preview
@Composable
fun Preview_WeekRepresentationScreen() {
}
