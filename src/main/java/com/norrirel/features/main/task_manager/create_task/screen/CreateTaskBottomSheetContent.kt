/*
 * Builds the body of the create-task bottom sheet as a ColumnScope lambda: a title field, a row
 * for each task attribute marked visible, quick-add chips for the hidden ones, and a create button
 * next to a voice-input button. The caller owns all the state and passes it in. The sheet reads
 * title and dataTask to draw itself, writes title as the user types, and sets the show* flags to
 * true to ask the caller to open pickers and dialogs. Submitting sends a CreateTask event to the
 * view model, carrying dataTask with the current title. The voice button starts an intent through
 * the supplied launcher, so that launcher's callback gets the result.
 */
package com.norrirel.features.main.task_manager.create_task.screen

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.attributes.AssigneesFieldModel
import com.norrirel.core.compose.components.attributes.DateFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemContent
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.components.attributes.PriorityFieldModel
import com.norrirel.core.compose.components.attributes.ProjectFieldModel
import com.norrirel.core.compose.components.attributes.TypeFieldModel
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.icons.vectorIconAction
import com.norrirel.core.compose.icons.vectorIconCalendar
import com.norrirel.core.compose.icons.vectorIconFolder
import com.norrirel.core.compose.icons.vectorIconUser
import com.norrirel.core.compose.icons.vectorIconVoice
import com.norrirel.core.compose.icons.vectorIconWarning
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.features.main.crm_manager.create_deal.AttributeItemContent
import com.norrirel.features.main.crm_manager.create_deal.getVoiceIntent
import com.norrirel.features.main.task_manager.create_task.R
import kotlin.jvm.internal.Ref

/**
 * Returns the composable lambda rather than drawing it, so the caller can place it inside its own
 * sheet. The visible*Attribute flags passed as Ref.BooleanRef are plain fields, not snapshot
 * state, so Compose does not track reads of element. A change to them appears only when something
 * else recomposes this content. showChangeAssignees is also wrapped in a Ref, and its chip writes
 * through element to the MutableState it currently holds.
 */
internal fun CreateTaskBottomSheetContent(
    focusRequester: FocusRequester,
    visibleAssigneesAttribute: Ref.BooleanRef,
    visibleProjectAttribute: Boolean,
    visibleDateAttribute: Ref.BooleanRef,
    visibleTypeAttribute: Ref.BooleanRef,
    visiblePriorityAttribute: Ref.BooleanRef,
    title: MutableState<String>,
    dataTask: MutableState<CreateTaskUseCase.CreateTaskParamsModel>,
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
    result: CreateTaskContract.State,
    viewModel: CreateTaskViewModel,
    workspaceId: Long,
    launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    context: Context
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .background(
                color = MaterialTheme.colorScheme.surfaceBright,
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            )
    ) {
        // navigationBarsPadding keeps the fields and buttons above the system navigation bar,
        // while the rounded background of the outer Box still reaches the bottom edge.
        Column(
            modifier = Modifier.navigationBarsPadding()
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // Both gradient stops are the same primary colour, so the cursor is drawn as a
                // solid primary-coloured bar.
                val brush =
                    Brush.verticalGradient(listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary))
                // Typing writes straight into the caller's title state, and the create button's
                // enabled check reads that same state. The focusRequester is attached here so the
                // caller can focus the field. The same requester and title are also handed to
                // TitleDecorationBox, which draws the field's surroundings. Input is capped at 5
                // visible lines, and each sentence starts with a capital letter.
                BasicTextField(
                    value = title.value,
                    onValueChange = {
                        title.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = MaterialTheme.typography.titleLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                    ),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    maxLines = 5,
                    cursorBrush = brush,
                    decorationBox = TitleDecorationBox(
                        focusRequester = focusRequester,
                        title = title
                    )
                )

                Spacer(Modifier.height(8.dp))

                // The list is rebuilt on every composition from the current flags and dataTask.
                // Entries keep a fixed order and fixed ids: assignees 0, project 1, date 2, type
                // 3, priority 4. Only visible attributes are added. For example, if only date and
                // priority are visible, the list holds two entries, with ids 2 and 4.
                val attributes = mutableListOf<FieldAttributeItemModel>()
                if (visibleAssigneesAttribute.element) {
                    attributes.add(
                        AssigneesFieldModel(
                            id = 0,
                            title = stringResource(R.string.title_executors),
                            assignees = dataTask.value.assignees?.map {
                                // Each assignee's label falls back from name to email to an empty
                                // string, and a missing logo becomes an empty string. When
                                // assignees is null, the field gets an empty list instead.
                                MultipleItemModel(
                                    id = it.id,
                                    title = it.name ?: it.email ?: "",
                                    logo = it.logo ?: ""
                                )
                            } ?: emptyList(),
                            isEnabledEditField = false
                        )
                    )
                }

                // Unlike the other four flags, project visibility is a plain Boolean parameter, so
                // it takes effect whenever this lambda is built with a new value.
                if (visibleProjectAttribute) {
                    attributes.add(
                        ProjectFieldModel(
                            id = 1,
                            title = stringResource(R.string.title_project),
                            locations = dataTask.value.locations,
                            isEnabledEditField = false
                        )
                    )
                }

                // All four date values are copied from dataTask as they are, including the flags
                // that say whether the start and due values carry a time part.
                if (visibleDateAttribute.element) {
                    attributes.add(
                        DateFieldModel(
                            id = 2,
                            title = stringResource(R.string.title_date_and_time),
                            startDateTime = dataTask.value.startDateTime,
                            startHasTime = dataTask.value.startHasTime,
                            dueDateTime = dataTask.value.dueDateTime,
                            dueHasTime = dataTask.value.dueHasTime,
                            isEnabledEditField = false
                        )
                    )
                }

                if (visibleTypeAttribute.element) {
                    // A null type is shown as the name "action".
                    attributes.add(
                        TypeFieldModel(
                            id = 3,
                            title = stringResource(R.string.title_type),
                            type = dataTask.value.type?.name ?: "action",
                            isEnabledEditField = false
                        )
                    )
                }

                if (visiblePriorityAttribute.element) {
                    attributes.add(
                        PriorityFieldModel(
                            id = 4,
                            title = stringResource(R.string.text_priority),
                            priority = dataTask.value.priority,
                            isEnabledEditField = false
                        )
                    )
                }

                // The row's own onClick does nothing. Taps are handled inside
                // CreateTaskBottomSheetFieldContent, which gets the item plus every dialog flag
                // and the time-format settings it needs to draw and edit that attribute.
                attributes.forEach { item ->
                    FieldAttributeItemContent(
                        title = item.fieldTitle,
                        false,
                        content = { CreateTaskBottomSheetFieldContent(
                            item = item,
                            showAddLocation = showAddLocation,
                            showChangeAssignees = showChangeAssignees,
                            showChooseAccessories = showChooseAccessories,
                            showAddProjectAccessories = showAddProjectAccessories,
                            timeZone = timeZone,
                            is24Hours = is24Hours,
                            isDaysComeFirst = isDaysComeFirst,
                            showCalendarPeriodDialog = showCalendarPeriodDialog,
                            showTypeDialog = showTypeDialog,
                            showPriorityDialog = showPriorityDialog
                        ) },
                        onClick = {}
                    )
                }

                // Quick-add chips for the attributes that are not shown yet
                if (!visibleAssigneesAttribute.element || !visibleProjectAttribute || !visibleDateAttribute.element || !visibleTypeAttribute.element || !visiblePriorityAttribute.element) {
                    // This block appears only when at least one attribute is hidden. Each chip
                    // only sets a flag to true to open a picker or dialog. Nothing in this
                    // function changes the visible*Attribute flags, so making the attribute row
                    // appear is left to the code that handles those flags.
                    Spacer(Modifier.height(8.dp))

                    // The remembered scroll state keeps the chip row's horizontal position across
                    // recompositions. The row is fixed at 32dp high and scrolls when its chips are
                    // wider than the sheet.
                    val scroll = rememberScrollState()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(32.dp)
                            .horizontalScroll(scroll),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The assignees chip writes through the Ref to whichever MutableState it
                        // holds at click time, not to one captured when the sheet was built.
                        if (!visibleAssigneesAttribute.element) {
                            AttributeItemContent(
                                imageVector = vectorIconUser(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.title_executors),
                                onClickListener = {
                                    showChangeAssignees.element.value = true
                                }
                            )
                        }
                        // The project chip opens the project picker through
                        // showAddProjectAccessories, not the showAddLocation value that the field
                        // rows receive.
                        if (!visibleProjectAttribute) {
                            AttributeItemContent(
                                imageVector = vectorIconFolder(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.title_project),
                                onClickListener = {
                                    showAddProjectAccessories.value = true
                                }
                            )
                        }
                        // Tapping the date chip opens the same calendar period dialog that the
                        // date row uses once it is visible.
                        if (!visibleDateAttribute.element) {
                            AttributeItemContent(
                                imageVector = vectorIconCalendar(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.title_date_and_time),
                                onClickListener = {
                                    showCalendarPeriodDialog.value = true
                                }
                            )
                        }
                        if (!visibleTypeAttribute.element) {
                            AttributeItemContent(
                                imageVector = vectorIconAction(MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.title_type),
                                onClickListener = {
                                    showTypeDialog.value = true
                                }
                            )
                        }
                        if (!visiblePriorityAttribute.element) {
                            AttributeItemContent(
                                imageVector = vectorIconWarning(color = MaterialTheme.colorScheme.outline),
                                title = stringResource(R.string.text_priority),
                                onClickListener = {
                                    showPriorityDialog.value = true
                                }
                            )
                        }
                    }
                }

                Spacer(Modifier.height(8.dp))
                // The create button takes all the width left over after the spacer and the fixed
                // 40dp voice button.
                Row {
                    ButtonMediumComponent(
                        isLoading = result.isLoading,
                        text = stringResource(R.string.text_create_task),
                        enabled = title.value.isNotEmpty() && !result.isLoading,
                        modifier = Modifier.weight(1f),
                        backgroundColor = MaterialTheme.colorScheme.primary,
                        textColor = MaterialTheme.colorScheme.onPrimary,
                        onClick = remember(viewModel, workspaceId) {
                            {
                                // The onClick lambda is remembered only per viewModel and
                                // workspaceId. It still reads title.value and dataTask.value when
                                // it runs, so each click sends the latest values. copy replaces
                                // the title in the task data with the text field's contents,
                                // because typing updates only the separate title state. The button
                                // is disabled while result.isLoading is true and while the title
                                // is empty. That blocks a second submit during a request. A title
                                // of only spaces still counts as non-empty.
                                viewModel.setEvent(
                                    CreateTaskContract.Event.CreateTask(
                                        workspaceId = workspaceId,
                                        data = dataTask.value.copy(
                                            title = title.value
                                        )
                                    )
                                )
                            }
                        }
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // clip comes before clickable so the touch ripple stays inside the rounded
                    // shape. A 40dp box with 10dp padding leaves exactly 20dp for the icon. The
                    // click handler is remembered per launcher and context. It starts the intent
                    // from getVoiceIntent, and that launcher's registered callback receives the
                    // outcome.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(shape = MaterialTheme.shapes.medium)
                            .background(
                                color = MaterialTheme.colorScheme.surfaceContainerLow,
                                shape = MaterialTheme.shapes.medium
                            )
                            .clickable(
                                onClick = remember(launcher, context) {
                                    { launcher.launch(context.getVoiceIntent()) }
                                }
                            )
                            .padding(10.dp)
                    ) {
                        // contentDescription is null, so accessibility services get no label for
                        // this button.
                        Image(
                            modifier = Modifier.size(20.dp),
                            imageVector = vectorIconVoice(MaterialTheme.colorScheme.outline),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
