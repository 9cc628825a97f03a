/*
 * Draws one attribute row of the task-creation sheet, choosing the layout from the runtime type of
 * the field model. Each branch shows a row, and a click only sets a shared flag so that the caller
 * can open the matching dialog or sheet. Project rows work out a fixed height from their locations
 * and hold a LazyColumn of location items plus an optional add row. Date rows turn second-based
 * timestamps into local dates in the given zone to decide whether years are shown, then join the
 * start and due text.
 */
package com.norrirel.features.main.task_manager.create_task.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.attributes.AssigneesFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.AssigneesFieldModel
import com.norrirel.core.compose.components.attributes.DateFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.PriorityFieldModel
import com.norrirel.core.compose.components.attributes.ProjectFieldModel
import com.norrirel.core.compose.components.attributes.TextFieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.TypeFieldModel
import com.norrirel.core.compose.ui.taskManager.task.formatTextDateCalendar
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.features.main.task_manager.create_task.R
import com.norrirel.features.main.task_manager.settings_task.screens.basic.PriorityDotContent
import com.norrirel.features.main.task_manager.settings_task.screens.basic.TypeIconContent

import java.time.Instant
import java.util.TimeZone

import kotlin.jvm.internal.Ref

@Composable
internal fun CreateTaskBottomSheetFieldContent(
    item: FieldAttributeItemModel,
    showAddLocation: Boolean,
    showChangeAssignees: Ref.ObjectRef<MutableState<Boolean>>,
    showChooseAccessories: MutableState<Pair<Boolean, Long>>,
    showAddProjectAccessories: MutableState<Boolean>,
    timeZone: State<String>,
    is24Hours: State<Boolean>,
    isDaysComeFirst: State<Boolean>,
    showCalendarPeriodDialog: MutableState<Boolean>,
    showTypeDialog: MutableState<Boolean>,
    showPriorityDialog: MutableState<Boolean>,
) {val assignees = item
    // A model that matches none of these branches draws nothing.
    when(assignees){
        is AssigneesFieldModel ->{
            AssigneesFieldAttributeItemContent(hint = stringResource(id = R.string.title_assign), assignees = assignees.assignees){
                // The flag sits inside a Ref.ObjectRef, so the write goes through element to the
                // MutableState that the caller observes.
                showChangeAssignees.element.value = true
            }
        }
        is ProjectFieldModel<*>->{
            // Fixed row heights: 38 for a bare location, 62 with a project, 86 with a project and a column
            val listSizes = assignees.locations.sumOf { location ->
                when(location){
                    is LocationAdvancedItemModel ->{
                        // With a project and a column the row is 2 * 24 + 38 = 86; with only a
                        // project it is 62; without a project it is 38 even if a column is set,
                        // because the column is checked only under a project. Entries that are not
                        // LocationAdvancedItemModel add 0.
                        if(location.project?.second != null) if(location.column?.second != null) (2 * 24 + 38).toInt() else 62 else 38
                    }
                    else -> {0}
                }
            }
            // The height is fixed so the nested LazyColumn gets bounded space. For example, rows
            // of 86 and 38 plus the add row (32) give 156 dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((if(showAddLocation) 32 else 0) + listSizes).dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn {
                    if(!assignees.locations.isNullOrEmpty()){
                        // Only LocationAdvancedItemModel entries are counted, and each item gets
                        // the same filtered list, so the index it matches that list.
                        items(assignees.locations.filterIsInstance<LocationAdvancedItemModel>().size){
                            // CreateTaskBottomSheetItemContent returns a lambda that is called at
                            // once with the item scope and the index.
                            CreateTaskBottomSheetItemContent(assignees.locations.filterIsInstance<LocationAdvancedItemModel>(), showChooseAccessories)(this, it)
                        }
                    }
                    // The add-location row always comes after the location rows.
                    if(showAddLocation) item {
                       AddProjectAccessoriesItem(showAddProjectAccessories)
                    }
                }
            }
        }
        is DateFieldModel ->{
            // Stored values are seconds, so they are multiplied by 1000 to give milliseconds. They
            // are then read in the zone named by timeZone.
            val startDate = assignees.startDateTime?.let { Instant.ofEpochMilli(it.times(1000)).atZone(TimeZone.getTimeZone(timeZone.value).toZoneId()).toLocalDate() }
            val dueDate = assignees.dueDateTime?.let { Instant.ofEpochMilli(it.times(1000)).atZone(TimeZone.getTimeZone(timeZone.value).toZoneId()).toLocalDate() }
            // Years are shown only when both dates exist and fall in different calendar years, for
            // example a start in December and a due date in the following January.
            val yearsDiffer = if(startDate != null && dueDate != null) startDate.year != dueDate.year else false
            val startText = assignees.startDateTime?.let { formatTextDateCalendar(showDate = true, date = it, hasTime = assignees.startHasTime ?: false, isDaysComeFirst = isDaysComeFirst.value, is24Hours = is24Hours.value, timeZone = timeZone.value, isShowYear = yearsDiffer) } ?: ""
            // The " - " separator is added only when a start exists, so a due date on its own
            // shows with no dash.
            val dueText = assignees.dueDateTime?.let { (if(assignees.startDateTime == null) "" else " - ") + formatTextDateCalendar(showDate = true, date = it, hasTime = assignees.dueHasTime ?: false, isDaysComeFirst = isDaysComeFirst.value, is24Hours = is24Hours.value, timeZone = timeZone.value, isShowYear = yearsDiffer) }
            val text = startText + (dueText ?: "")
            TextFieldAttributeItemContent(
                value = text.takeIf { it.replace(" ","").isNotEmpty() },
                placeholder = stringResource(id = R.string.title_choose),
            ){
                showCalendarPeriodDialog.value = true
            }
        }
        is TypeFieldModel ->{
            // Any type string other than call or meet shows the action label.
            TextFieldAttributeItemContent(value = stringResource(
                when(assignees.type){
                    "call" -> R.string.text_call
                    "meet" -> R.string.text_meeting
                    else -> R.string.text_action
                }) , content = { TypeIconContent(item)() }) {
                showTypeDialog.value = true
            }
        }
        is PriorityFieldModel ->{
            // A null priority gives a null value and shows the placeholder, while any value
            // outside 1 to 3 shows as low.
            TextFieldAttributeItemContent(value = assignees.priority?.let {
                stringResource(
                    id = when(assignees.priority){
                        1 -> R.string.text_middle
                        2 -> R.string.text_high
                        3 -> R.string.text_frozen
                        else -> R.string.text_low
                    }
                )
            }, content = {PriorityDotContent(item)()}, placeholder = stringResource(id = R.string.title_choose)){
                showPriorityDialog.value = true
            }
        }
    }
}
