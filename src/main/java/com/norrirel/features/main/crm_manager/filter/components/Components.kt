/*
 * Compose building blocks for a deal filter screen: a section header, a chip cell, a chip row and
 * a bottom sheet for picking several values. FilteringCell picks which chips to show, with
 * selected ones first and at most six real items plus an optional show-all chip, and hands them to
 * FlowRowFiltering, which maps each filter model subtype to a chip kind. Chip taps pass the model
 * to onSelectClickListener, while taps on the row itself or on the show-all chip call
 * onClickListener. The bottom sheet shows the selected values as header chips and the candidates
 * as a list filtered by a search query it holds in remembered state.
 */
package com.norrirel.features.main.crm_manager.filter.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.chips.DefaultChipComponent
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.components.chips.UserChipComponent
import com.norrirel.core.compose.modals.base.ChooseMultiEntityBottomSheet
import com.norrirel.core.compose.ui.member.MemberItemContent
import com.norrirel.domain.models.crm.filter.BaseFilterDealModel
import com.norrirel.domain.models.crm.filter.DealFilteringExecutorModel
import com.norrirel.domain.models.crm.filter.DealFilteringLatestUpdatedModel
import com.norrirel.domain.models.crm.filter.DealFilteringShowAllModel
import com.norrirel.domain.models.crm.filter.DealFilteringStatusModel
import com.norrirel.domain.models.crm.filter.DealFilteringTagModel
import com.norrirel.domain.models.crm.filter.LatestUpdatedFilterDealEnum
import com.norrirel.domain.models.crm.filter.StatusFilterDealEnum
import com.norrirel.features.main.crm_manager.filter.R

/**
 * Draws a fixed-height header row for a filter section; the count and the clear action are each
 * optional and independent of one another.
 */
@Composable
fun TitleBlockAttribute(
    title: String,
    count: Int,
    showClear: Boolean,
    onClearListener: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 24.dp)
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes this inner row take all width left over, which pushes the clear action
        // to the right edge.
        Row(
            modifier = Modifier.weight(weight = 1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            // A count of zero or less hides both the number and its spacer, so the title sits
            // alone.
            if (count > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = count.toString(),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.outline
                )
            }
        }
        if (showClear) {
            // The clip comes before clickable so the ripple follows the medium shape; padding
            // comes after clickable, so the padded area also reacts to taps.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable {
                        onClearListener()
                    }
                    .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.text_clear),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/**
 * Builds the chip list for one filter section, shows an optional header with the selected count,
 * and forwards all clicks unchanged to FlowRowFiltering or the header.
 */
@Composable
fun FilteringCell(
    title: String? = null,
    showClear: Boolean = false,
    items: List<BaseFilterDealModel>,
    onClickListener: () -> Unit,
    onSelectClickListener: (BaseFilterDealModel) -> Unit,
    onClearListener: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selected items first, then unselected ones up to six chips in total
        val itemsSelected = items.filter { it.getIsSelected() }
        // Example: ten items with two selected gives both selected chips plus the first four
        // unselected in list order, six in total, and then a show-all chip because six is less
        // than ten.
        val dataList = mutableListOf<BaseFilterDealModel>()
        dataList.addAll(itemsSelected)

        // With six or more selected items no unselected ones are added, and the selected list is
        // not cut, so eight selected items give eight chips.
        if (dataList.size < 6) {
            val itemsUnselected = items.filter { !it.getIsSelected() }
            // mFooterSize is the number of free places left out of six, here between one and six.
            val mFooterSize = 6 - dataList.size
            val listFooter = mutableListOf<BaseFilterDealModel>()
            listFooter.addAll(itemsUnselected)
            val resultFooter = if (listFooter.size > mFooterSize) {
                // Takes the first mFooterSize unselected items in their original order; shorter
                // lists are used whole.
                listFooter.subList(0, mFooterSize)
            } else {
                listFooter
            }
            dataList.addAll(resultFooter)
        }

        // The show-all chip is added only when some items are hidden; a section with five or fewer
        // items gets none.
        if (dataList.size < items.size) {
            dataList.add(DealFilteringShowAllModel)
        }

        // The header is drawn only when a title is given; its count covers every selected item,
        // including any that the chip list would otherwise hide.
        title?.let {
            TitleBlockAttribute(
                title = title,
                count = itemsSelected.size,
                showClear = showClear,
                onClearListener = onClearListener
            )
        }
        FlowRowFiltering(
            values = dataList,
            onClickListener = onClickListener,
            onSelectClickListener = onSelectClickListener
        )
    }
}

/**
 * Lays out chips that wrap onto new lines; the whole row is clickable and calls onClickListener.
 */
@Composable
fun FlowRowFiltering(
    values: List<BaseFilterDealModel>,
    onClickListener: () -> Unit,
    onSelectClickListener: (BaseFilterDealModel) -> Unit
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                onClickListener()
            }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
    ) {
        // Chosen by model type; a model that matches none of the branches adds no chip.
        values.forEach { item ->
            when (item) {
                is DealFilteringExecutorModel -> {
                    // The chip label falls back to the email when the name is null or empty.
                    UserChipComponent(
                        id = item.id,
                        name = if (item.name.isNullOrEmpty()) item.email else item.name,
                        logo = item.logo,
                        isSelected = item.isSelected,
                        onClickListener = {
                            onSelectClickListener(item)
                        }
                    )
                }

                is DealFilteringStatusModel -> {
                    // This when is used as an expression, so each enum constant needs a branch; a
                    // new status value will not compile until it is mapped to a string.
                    val title = when (item.status) {
                        StatusFilterDealEnum.all -> R.string.text_all_deals
                        StatusFilterDealEnum.won -> R.string.text_won_deals
                        StatusFilterDealEnum.lost -> R.string.text_lost_deals
                        StatusFilterDealEnum.active -> R.string.text_active_deals
                        StatusFilterDealEnum.archived -> R.string.text_archive_deals
                    }
                    DefaultChipComponent(
                        text = stringResource(title),
                        isSelected = item.isSelected,
                        onClickListener = {
                            onSelectClickListener(item)
                        }
                    )
                }

                is DealFilteringLatestUpdatedModel -> {
                    // The all value reuses the same all-deals text as the status filter.
                    val title = when (item.latestUpdated) {
                        LatestUpdatedFilterDealEnum.all -> R.string.text_all_deals
                        LatestUpdatedFilterDealEnum.today -> R.string.title_today
                        LatestUpdatedFilterDealEnum.yesterday -> R.string.text_yesterday
                        LatestUpdatedFilterDealEnum.lastWeek -> R.string.text_last_week
                    }
                    DefaultChipComponent(
                        text = stringResource(title),
                        isSelected = item.isSelected,
                        onClickListener = {
                            onSelectClickListener(item)
                        }
                    )
                }

                is DealFilteringTagModel -> {
                    // A null tag color gives a transparent chip; a non-null color string goes
                    // through parseColor, which throws IllegalArgumentException for a format it
                    // does not know.
                    TagChipComponent(
                        title = item.tag.title.orEmpty(),
                        color = item.tag.color?.let { color ->
                            Color(android.graphics.Color.parseColor(color))
                        } ?: Color.Transparent,
                        isSelected = item.isSelected,
                        onClick = {
                            onSelectClickListener(item)
                        }
                    )
                }

                is DealFilteringShowAllModel -> {
                    // The show-all chip is never shown as selected, and tapping it does the same
                    // as tapping the row.
                    DefaultChipComponent(
                        text = stringResource(R.string.text_show_all),
                        isSelected = false,
                        onClickListener = {
                            onClickListener()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows a sheet with the selected values as removable chips on top and a searchable list below;
 * every tap in either part passes the tapped model to onSelectClickListener, and dismissal is
 * forwarded.
 */
@Composable
fun showBottomSheetChooseMultiValues(
    title: String,
    selectedItems: List<BaseFilterDealModel>,
    items: List<BaseFilterDealModel>,
    onSelectClickListener: (BaseFilterDealModel) -> Unit,
    onDissmisListener: () -> Unit
) {
    // Remembered so the header keeps its scroll position across recompositions.
    val vertScrollState = rememberScrollState()
    // The search text lives here: onSearch writes it and listContent reads it, so typing
    // recomposes the filtered list.
    val query = remember { mutableStateOf("") }
    val topContent = @Composable {
        // The header grows with its chips up to 300dp and then scrolls; requiredSizeIn comes
        // before verticalScroll so the scroll works inside that cap.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .requiredSizeIn(maxHeight = 300.dp)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .verticalScroll(vertScrollState),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
        ) {
            // Only executor and tag models draw header chips; other model types are skipped.
            selectedItems.forEach { item ->
                when (item) {
                    is DealFilteringExecutorModel -> {
                        UserChipComponent(
                            id = item.id,
                            name = if (item.name.isNullOrEmpty()) item.email else item.name,
                            logo = item.logo,
                            isSelected = item.isSelected,
                            onClickListener = {
                                onSelectClickListener(item)
                            }
                        )
                    }

                    is DealFilteringTagModel -> {
                        TagChipComponent(
                            title = item.tag.title.orEmpty(),
                            color = item.tag.color?.let { color ->
                                Color(android.graphics.Color.parseColor(color))
                            } ?: Color.Transparent,
                            isSelected = item.isSelected,
                            onClick = {
                                onSelectClickListener(item)
                            }
                        )
                    }
                }
            }
        }
    }

    val listContent = @Composable {
        // Case-insensitive substring match on the executor name (not the email) or on the tag
        // title; for example, the query an keeps both Anna and Joanna. Models of any other type
        // always pass.
        val list = items.filter { item ->
            when (item) {
                is DealFilteringExecutorModel -> item.name.lowercase()
                    .contains(query.value.lowercase())

                is DealFilteringTagModel -> item.tag.title.orEmpty().lowercase()
                    .contains(query.value.lowercase())

                else -> true
            }
        }

        LazyColumn {
            // The list is rebuilt on each recomposition and rows are addressed by index, without
            // keys.
            items(list.size) {
                // Models other than executors and tags pass the filter but draw no row.
                when (val item = list[it]) {
                    is DealFilteringExecutorModel -> {
                        MemberItemContent(
                            title = item.name,
                            email = item.email,
                            url = item.logo,
                            onClick = {
                                onSelectClickListener(item)
                            }
                        )
                    }

                    is DealFilteringTagModel -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 4.dp,
                                    end = 0.dp,
                                    bottom = 4.dp
                                ), contentAlignment = Alignment.TopStart
                        ) {
                            // List tag chips are always drawn unselected, whatever item.isSelected
                            // holds, unlike the header chips.
                            TagChipComponent(
                                title = item.tag.title.orEmpty(),
                                color = item.tag.color?.let { color ->
                                    Color(android.graphics.Color.parseColor(color))
                                } ?: Color.Transparent,
                                isSelected = false,
                                onClick = {
                                    onSelectClickListener(item)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    // The sheet supplies the search input and the dismissal; each search value replaces the query
    // in full.
    ChooseMultiEntityBottomSheet(
        title = title,
        headerRowContent = topContent,
        content = listContent,
        onSearch = { query.value = it },
        onDissmis = {
            onDissmisListener()
        },
    )
}
