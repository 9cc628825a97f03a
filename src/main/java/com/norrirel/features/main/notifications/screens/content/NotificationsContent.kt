/*
 * Shows a paged list of notifications for one notification type. It has error, empty and load-more
 * states, and it opens one of three bottom sheets when an item asks for actions, entity info or
 * locations. Paging items come from the view model's flow. The time zone, 24-hour and day-first
 * settings are collected as state and read by the date-formatting lambdas handed to each item.
 * Three pieces of local state each pair a visibility flag with the data their sheet needs: item
 * callbacks fill them, and the sheets' dismiss or apply callbacks reset them. Type changes and
 * sheet choices go back to the view model as events, and its Finish effect pops the root
 * navigation stack.
 */
package com.norrirel.features.main.notifications.screens.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.norrirel.core.common.utils.formatDateCreatedAt
import com.norrirel.core.common.utils.formatTextFullDate
import com.norrirel.core.compose.components.base.error.PagingErrorLoadContent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.domain.models.base.notification.BreadcrumbLocationEntityModel
import com.norrirel.domain.models.base.notification.NotificationTypeEnum
import com.norrirel.features.main.notifications.R
import com.norrirel.features.main.notifications.components.NotificationItemContent
import com.norrirel.features.main.notifications.screens.content.action.ActionNotificationBottomSheet
import com.norrirel.features.main.notifications.screens.content.action.ActionNotificationParams
import com.norrirel.features.main.notifications.screens.content.info.InfoEntityBottomSheet
import com.norrirel.features.main.notifications.screens.content.info.InfoEntityParams
import com.norrirel.features.main.notifications.screens.content.locations.InfoLocationsBottomSheet
import java.util.TimeZone
import kotlinx.coroutines.flow.onEach

@Composable
internal fun NotificationsContent(
    rootNavController: NavController,
    type: NotificationTypeEnum,
    viewModel: NotificationsViewModel,
    onLoading: (Boolean) -> Unit
) {
    // The action sheet is drawn only when this flag is true and its params are also non-null, so
    // both halves are set together and cleared together.
    var showActionNotificationSettings by remember {
        mutableStateOf<Pair<Boolean, ActionNotificationParams?>>(Pair(false, null))
    }
    var showActionInfoEntity by remember {
        mutableStateOf<Pair<Boolean, InfoEntityParams?>>(Pair(false, null))
    }
    // Holds visibility, the workspace id of the item that opened the sheet, and that item's
    // locations. The workspace id is kept here because the sheet's apply callback only returns a
    // project id.
    var showActionLocationsEntity by remember {
        mutableStateOf<Triple<Boolean, Long?, List<BreadcrumbLocationEntityModel>?>>(
            Triple(
                false,
                null,
                null
            )
        )
    }

    val dataPagingItems = viewModel.fetchNotificationsPaging.collectAsLazyPagingItems()

    // These initial values apply until the flows emit: the device's default time zone id, a
    // 24-hour clock and day-first ordering.
    val timeZone by viewModel.timeZone.collectAsStateWithLifecycle(TimeZone.getDefault().id)
    val is24Hours by viewModel.is24Hours.collectAsStateWithLifecycle(true)
    val daysComeFirst by viewModel.isDaysComeFirst.collectAsStateWithLifecycle(true)
    val context = LocalContext.current

    // Only the refresh load is counted, so appending further pages never drives the caller's
    // loading indicator; appends get their own spinner at the end of the list.
    val isLoading = dataPagingItems.loadState.refresh is LoadState.Loading

    // Keyed on isLoading, so the callback fires once each time the value flips rather than on
    // every recomposition.
    LaunchedEffect(isLoading) {
        onLoading(isLoading)
    }

    // Sends SetupType again whenever type changes, so the view model is told which type this list
    // is for.
    LaunchedEffect(key1 = type) {
        viewModel.setEvent(NotificationsContract.Event.SetupType(type))
    }

    // The constant key starts the collection once for as long as this composable stays in
    // composition, and leaving composition cancels it.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is NotificationsContract.Effect.Finish -> rootNavController.popBackStack()
            }
        }.collect {}
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // An error in either refresh or append replaces the whole list with the error view. Its
        // button calls refresh, which reloads from the first page rather than retrying only the
        // failed append.
        if (dataPagingItems.loadState.refresh is LoadState.Error || dataPagingItems.loadState.append is LoadState.Error) {
            PagingErrorLoadContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(start = 16.dp, end = 16.dp),
                title = stringResource(R.string.text_error_something_went_wrong),
                btnTitle = stringResource(R.string.text_refresh),
                onClick = {
                    dataPagingItems.refresh()
                }
            )
        } else if (dataPagingItems.itemCount > 0) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                if (dataPagingItems.itemCount > 0) {
                    // Reading an item by index from the paging items also lets the pager know
                    // which position is on screen, so scrolling near the end can start the next
                    // page load.
                    items(dataPagingItems.itemCount) { index ->
                        val item = dataPagingItems[index]
                        // An index with no loaded item yet yields null, and that row draws
                        // nothing.
                        if (item != null) {
                            // Item timestamps are multiplied by 1000 before formatting, so they
                            // are read as seconds and passed on in milliseconds; for example, 90
                            // becomes 90000. The item's callbacks open one of the three sheets by
                            // setting its state, navigate to task settings with a route built from
                            // the workspace and project ids, or send SetupTypeService and then pop
                            // the root stack.
                            NotificationItemContent(
                                context,
                                item,
                                getFormatDateCreatedAt = { timestamp, textMinAgo, textNow ->
                                    formatDateCreatedAt(
                                        dateMillisecond = timestamp * 1000,
                                        isDaysComeFirst = daysComeFirst,
                                        timeZone = timeZone,
                                        textMinAgo = textMinAgo,
                                        textNow = textNow
                                    )
                                },
                                getFormatFullDate = { timestamp, customCreatedAt ->
                                    formatTextFullDate(
                                        dateTime = timestamp * 1000,
                                        timeZone = timeZone,
                                        hasTime = customCreatedAt,
                                        is24Hours = is24Hours
                                    )
                                },
                                onActionListener = { checkboxesMenuIds, disableMenuIds, moveToMenuIds ->
                                    showActionNotificationSettings =
                                        Pair(
                                            true,
                                            ActionNotificationParams(
                                                checkboxesMenuIds,
                                                disableMenuIds,
                                                moveToMenuIds
                                            )
                                        )
                                },
                                showActionInfoEntity = { iconRes, iconColor, entityName, checkboxColor, entityIcon ->
                                    showActionInfoEntity = Pair(
                                        true,
                                        InfoEntityParams(
                                            iconRes,
                                            iconColor.orEmpty(),
                                            entityName,
                                            checkboxColor,
                                            entityIcon.orEmpty()
                                        )
                                    )
                                },
                                showActionLocation = { locations ->
                                    showActionLocationsEntity = Triple(
                                        true,
                                        item.workspaceId,
                                        locations
                                    )
                                },
                                showTaskSettingsListener = { workspaceId, projectId ->
                                    rootNavController.navigate("settings_task_screen_route/$workspaceId/$projectId")
                                },
                                goToTypeServiceListener = { serviceType ->
                                    viewModel.setEvent(
                                        NotificationsContract.Event.SetupTypeService(serviceType)
                                    )
                                    rootNavController.popBackStack()
                                }
                            )
                        }
                    }
                }

                // Adds a spinner row at the end of the list only while the next page is being
                // appended.
                if (dataPagingItems.loadState.append is LoadState.Loading) {
                    item { LoadingItem() }
                }
            }
        } else if (dataPagingItems.loadState.refresh is LoadState.NotLoading) {
            // Reached only when there are no items and refresh is NotLoading. During the first
            // load the box stays blank, and the caller shows progress through onLoading instead.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.text_no_notifications),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }

    // The flag and the params are both checked, so a true flag with null params shows nothing.
    if (showActionNotificationSettings.first) {
        showActionNotificationSettings.second?.let {
            ActionNotificationBottomSheet(
                actionParams = it,
                onDismissRequest = {
                    showActionNotificationSettings = Pair(false, null)
                }
            )
        }
    }

    // Built from the values the item passed, with a null icon colour or entity icon replaced by an
    // empty string.
    if (showActionInfoEntity.first) {
        showActionInfoEntity.second?.let {
            InfoEntityBottomSheet(
                params = it,
                dismissListener = {
                    showActionInfoEntity = Pair(false, null)
                }
            )
        }
    }

    // On apply, ProjectSelected is sent only when the stored workspace id is non-null. Both apply
    // and dismiss then reset the triple, which closes the sheet.
    if (showActionLocationsEntity.first) {
        showActionLocationsEntity.third?.let {
            InfoLocationsBottomSheet(
                locations = it,
                onApplyListener = { projectId ->
                    showActionLocationsEntity.second?.let { workspaceId ->
                        viewModel.setEvent(
                            NotificationsContract.Event.ProjectSelected(
                                projectId = projectId,
                                workspaceId = workspaceId
                            )
                        )
                    }

                    showActionLocationsEntity = Triple(false, null, null)
                },
                onDismissListener = {
                    showActionLocationsEntity = Triple(false, null, null)
                }
            )
        }
    }

}

/**
 * A full-width, padded, centred spinner used as the trailing row while a page is appended.
 */
@Composable
private fun LoadingItem() {
    Box(modifier = Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        CircleLoading()
    }
}
