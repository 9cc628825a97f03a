/*
 * Renders the deal settings screen as a three-tab header above a horizontal pager whose pages are
 * drawn by DealSettingsPage. An instance holds the state handles given by its creator and is
 * called as a composable with the surrounding padding. Nothing is drawn until the deal detail
 * state holds a value. A tab tap launches a coroutine that calls scrollToSelectedPage on the
 * pager. A snapshotFlow on the pager's settled page then writes back the highlighted tab, so the
 * pager position decides which tab is selected. The states, flags and toggles are passed to
 * DealSettingsPage for whichever page it draws.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.toogleMenu.HeaderToogleMenuContent
import com.norrirel.core.compose.components.base.toogleMenu.ToogleMenuItemModel
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.features.main.crm_manager.settings_deal.R
import kotlinx.coroutines.launch
import kotlin.Pair
import kotlin.Triple
import kotlin.jvm.internal.Ref

/**
 * The read-only State parameters carry data for the pages to show, and the MutableState parameters
 * are toggles that pages can flip; the Ref.ObjectRef parameters are mutable holders shared by
 * reference with every page, so a page sees whatever element they currently hold.
 */
class DealSettingsScaffoldContent(
    private val dealDetailedState: State<DealDetailedAdvancedItemModel?>,
    private val commentsState: State<List<CommentDealAdvancedUIModel>>,
    private val filesState: State<Pair<List<FileDealItemModel>, List<SignFileDealAdvancedModel>>>,
    private val userId: State<String>,
    private val rootNavController: NavController,
    private val viewModel: DealSettingsViewModel,
    private val workspaceId: State<Long>,
    private val dealId: State<String>,
    private val accessToken: State<String?>,
    private val entityId: Ref.ObjectRef<String?>,
    private val entityType: Ref.ObjectRef<String?>,
    private val context: Context,
    private val isDaysComeFirst: State<Boolean>,
    private val is24Hours: State<Boolean>,
    private val isStartWeekSunday: State<Boolean>,
    private val fetchMembers: State<List<MemberModel>>,
    private val currencies: State<List<CurrencyItemModel>>,
    private val customFields: State<List<CustomFieldAdvancedModel>>,
    private val fetchCustomFieldsDeal: State<List<HashMap<String, Any?>?>?>,
    private val subTasks: State<List<SubTaskItemModel>>,
    private val fetchTags: State<List<TagItemModel>>,
    private val timeZone: State<String?>,
    private val descriptionUrl: State<String>,
    private val showChangeAssignees: MutableState<Pair<Boolean, List<MemberModel>>>,
    private val showChangeTags: Ref.ObjectRef<MutableState<Pair<Boolean, List<TagItemModel>>>?>,
    private val showEditorFieldAttribute: MutableState<Pair<Boolean, CustomFieldAdvancedModel?>>,
    private val showAppendFieldAttribute: MutableState<Boolean>,
    private val showCustomFieldEditorMembers: MutableState<Triple<Boolean, String?, List<MemberModel>>>,
    private val showCustomFieldEditorApproval: MutableState<Triple<Boolean, String?, List<MemberModel>>>,
    private val showChooseAccessories: MutableState<Boolean>,
) {

    // Declared as operator invoke so an instance can be called like a composable function, as in
    // content(padding).
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // While the deal detail is null the screen renders nothing; once it is set, this non-null
        // snapshot goes to the pages together with the State itself.
        dealDetailedState.value?.let { dealDetail ->
            val coroutineScope = rememberCoroutineScope()

            // The selected index starts at 0, the deal tab, and survives recomposition; the
            // pager's settled page feeds it, and it does not move the pager.
            val tabSelected = remember{ mutableIntStateOf(0) }

            // The list is rebuilt on every recomposition, so titles and counts follow the current
            // comment and file states; the ids 0, 1 and 2 match both list positions and pager page
            // numbers, which lets selectedId be compared with the settled page.
            val tabs = buildList {
                add(
                    ToogleMenuItemModel(
                        id = 0,
                        title = stringResource(R.string.title_deal),
                        weight = 1f
                    )
                )
                // The comments count is the current list size, for example 5 loaded comments show
                // 5; the weight of 1.5 against 1 for the other two tabs gives this tab the larger
                // share when the header is weighted.
                add(
                    ToogleMenuItemModel(
                        id =  1,
                        title = stringResource(R.string.title_comments),
                        weight = 1.5f,
                        count =  commentsState.value.size
                    )
                )
                // Only the first list of the pair, the plain files, is counted; with 3 files and 2
                // signed files the tab shows 3.
                add(
                    ToogleMenuItemModel(
                        id =  2,
                        title = stringResource(R.string.title_files),
                        weight = 1f,
                        count =  filesState.value.first.size
                    )
                )
            }

            // The page count lambda reads tabs.size, which is 3 here, so each tab has one page.
            val pagerState = rememberPagerState(pageCount = { tabs.size })

            // Keeps the highlighted tab in sync with the pager position
            LaunchedEffect(pagerState) {
                // settledPage changes only after a swipe or scroll animation comes to rest, so the
                // highlight jumps once to the final page and does not step through the pages
                // passed on the way.
                snapshotFlow { pagerState.settledPage }
                    .collect { page ->
                        tabSelected.intValue = page
                    }
            }

            // The column fills the area inside the given padding: a fixed spacer and a 40 dp
            // header first, then the pager takes the remaining height through weight(1f).
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Fixed 11 dp gap between the top of the padded area and the tab header.
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier.height(11.dp)
                )

                // The background is applied after the horizontal padding, so the rounded surface
                // is inset 16 dp from both screen edges while keeping the full 40 dp height.
                HeaderToogleMenuContent(
                    modifier = Modifier
                        .then(
                            other = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .padding(horizontal = 16.dp)
                        )
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainerLow,
                            shape = MaterialTheme.shapes.medium
                        ),
                    padding = 4.dp,
                    selectedId = tabSelected.intValue,
                    weighted = true,
                    menus = tabs,
                    onSelected = { index ->
                        coroutineScope.launch {
                            // Runs in the remembered coroutine scope, which is cancelled when this
                            // content leaves composition; the highlighted tab is not set here but
                            // follows the pager once it settles on the requested page.
                            scrollToSelectedPage(
                                pagerState = pagerState,
                                page = index
                            )
                        }
                    },
                )


                // The pager takes all width and the height left under the header; for each page
                // number 0 to 2 DealSettingsPage receives the same full set of states and toggles
                // and picks what to draw from the page value.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) { page ->

                    DealSettingsPage(
                        page = page,
                        userLoad = userId,
                        rootNavController = rootNavController,
                        dealDetail = dealDetail,
                        dealDetailedState = dealDetailedState,
                        viewModel =  viewModel,
                        worksSpaceId = workspaceId,
                        dealId = dealId,
                        accessToken = accessToken,
                        entityId = entityId,
                        entityType = entityType,
                        context = context,
                        isDaysComeFirst = isDaysComeFirst,
                        is24Hours = is24Hours,
                        isStartWeekSunday = isStartWeekSunday,
                        fetchMembers = fetchMembers,
                        currencies = currencies,
                        customFields = customFields,
                        fetchCustomFields =  fetchCustomFieldsDeal,
                        subTasks = subTasks,
                        fetchTags = fetchTags,
                        timeZone = timeZone,
                        descriptionUrl = descriptionUrl,
                        showChangeAssignees = showChangeAssignees,
                        showChangeTags = showChangeTags,
                        showEditorFieldAttribute = showEditorFieldAttribute,
                        showAppendFieldAttribute = showAppendFieldAttribute,
                        showCustomFieldEditorMembers = showCustomFieldEditorMembers,
                        showCustomFieldEditorApproval = showCustomFieldEditorApproval,
                        showChooseAccessories = showChooseAccessories,
                        commentState = commentsState,
                        filesState = filesState
                    )
                }
            }
        }
    }
}
