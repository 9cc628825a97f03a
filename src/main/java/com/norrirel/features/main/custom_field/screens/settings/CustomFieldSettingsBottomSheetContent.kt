/*
 * Renders the body of a settings sheet for one custom field: a spinner while loading, otherwise a
 * name input, a project and board availability picker for task_manager fields, one configuration
 * row chosen by field type, and a delete row. The class holds no state of its own. Every mutable
 * value comes from the caller as a State or MutableState holder. Most taps do not change data
 * directly. They write a request into one of the show* holders, carrying a snapshot of the current
 * selection, and they read the chosen project, board, number format, boolean style and options
 * back from the other holders. Name edits are the exception. Each keystroke updates
 * nameCustomField and also sends an UpdateCustomField event to the view model, with a config
 * rebuilt from the current number format or boolean style.
 */
package com.norrirel.features.main.custom_field.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconArrowOne
import com.norrirel.core.compose.icons.vectorIconCheckboxFill
import com.norrirel.core.compose.icons.vectorIconFolder
import com.norrirel.core.compose.icons.vectorIconSettings
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.features.choose.board.model.ChooseBoardShortDataModel
import com.norrirel.features.main.custom_field.R
import com.norrirel.features.main.custom_field.screens.settings.options.OptionColorsDefault

/**
 * Wraps the sheet content as an object called like a composable. Reading a holder's .value inside
 * invoke subscribes this composition to that holder, so a change made elsewhere, such as a newly
 * picked project, triggers recomposition. isLoading and item are plain constructor values, so a
 * changed item or loading flag needs a new instance to show up. workspaceId, optionsCustomField
 * and currencies are read-only State, while the other holders are written by this content.
 */
internal class CustomFieldSettingsBottomSheetContent(
    private val isLoading: Boolean,
    private val item: CustomFieldAdvancedModel,
    private val workspaceId: State<Long?>,
    private val viewModel: CustomFieldSettingsViewModel,
    private val nameCustomField: MutableState<String>,
    private val isSwitchConfigBoolean: MutableState<Boolean?>,
    private val formatNumberConfig: MutableState<Pair<String?, Int?>?>,
    private val project: MutableState<ProjectItemModel?>,
    private val showChooseProject: MutableState<Pair<Boolean, Long?>>,
    private val board: MutableState<ChooseBoardShortDataModel>,
    private val showChooseBoard: MutableState<Triple<Boolean, Long?, ChooseBoardShortDataModel?>>,
    private val showBooleanChooseConfig: MutableState<Pair<Boolean, Boolean?>>,
    private val optionsCustomField: State<List<OptionFieldItemModel>?>,
    private val showOptionCustomFieldSettings: MutableState<Pair<Boolean, OptionFieldItemModel?>>,
    private val showNumberChooseConfig: MutableState<Triple<Boolean, String?, Int?>>,
    private val currencies: State<List<CurrencyItemModel>>,
    private val showConfirmationAction: MutableState<Boolean>
) {

    /**
     * As an operator, invoke lets a caller write instance() inside a composable scope. It must run
     * during composition because it calls stringResource and MaterialTheme.
     */
    @Composable
    operator fun invoke() {
        // While loading, none of the field's content is drawn: only a fixed 100dp-high box with a
        // centered spinner.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircleLoading(
                    modifier = Modifier.size(26.dp),
                )
            }
        } else {
            // The inner column pads the name input and availability pickers by 16dp. The rows
            // after it apply their own padding after clickable, so their touch area and ripple
            // span the full width.
            Column {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                ) {
                    // The input shows nameCustomField as its text, so the local holder is updated
                    // on every change even when no event can be sent.
                    InputFieldWithHeaderComponent(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = true,
                        inputText = nameCustomField.value,
                        title = stringResource(id = R.string.title_name),
                        hint = stringResource(id = R.string.title_name_field),
                        onValueChange = {
                            nameCustomField.value = it
                            workspaceId.value?.let { workspaceId ->
                                val config = when (item.type) {
                                    // Worked examples. A format of ("currency", 5) yields
                                    // {type=currency, currency=5}. A null format yields
                                    // {type=number, number=0}. A format of (null, 3) yields
                                    // {type=number, number=3}. The second value is stored under
                                    // whatever key the first value names.
                                    TypeCustomFieldEnum.number -> {
                                        // The format type is stored under "type", its value under the format key
                                        HashMap<String, Any>()
                                            .apply {
                                                // The same fallback "number" is used for both the
                                                // "type" value and the key below, so the two always
                                                // agree.
                                                put(
                                                    "type",
                                                    formatNumberConfig.value?.first ?: "number"
                                                )
                                                put(
                                                    formatNumberConfig.value?.first ?: "number",
                                                    formatNumberConfig.value?.second ?: 0
                                                )
                                            }
                                    }

                                    // A boolean field sends "switch" only when the flag is exactly
                                    // true. Both false and null send "checkbox", which matches the
                                    // label shown in the boolean row further down.
                                    TypeCustomFieldEnum.boolean -> {
                                        hashMapOf<String, Any>(
                                            "type" to if (isSwitchConfigBoolean.value == true) {
                                                "switch"
                                            } else {
                                                "checkbox"
                                            }
                                        )
                                    }

                                    else -> null
                                }

                                // The event is sent only when workspaceId holds a value. While it
                                // is null the edit stays in nameCustomField only. A blank input
                                // sends name = null, and type is the enum constant's name, or null
                                // when item.type is null. Fields of any other type send config =
                                // null. An event goes out on every keystroke.
                                viewModel.setEvent(
                                    CustomFieldSettingsContract.Event.UpdateCustomField(
                                        workspaceId,
                                        fieldId = item.id,
                                        config = config,
                                        name = it.ifEmpty { null },
                                        type = item.type?.name
                                    )
                                )
                            }
                        }
                    )

                    // The availability block appears only when service equals the exact string
                    // "task_manager". Other services skip straight to the type-specific rows.
                    if (item.service == "task_manager") {
                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.title_field_availability),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // In this modifier chain the background is painted with the shape, clip
                        // comes before clickable so the ripple stays inside the rounded corners,
                        // and the padding comes last so it is part of the tappable area.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                                    shape = MaterialTheme.shapes.medium
                                )
                                .clip(MaterialTheme.shapes.medium)
                                .clickable {
                                    // This requests the project picker with the currently chosen
                                    // project's id, or null when no project is set. The chosen
                                    // project is expected back through the project holder.
                                    showChooseProject.value = Pair(true, project.value?.id)
                                }
                                .padding(start = 12.dp, end = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // A null project or an id below 1 counts as "all projects". For
                            // example, id 0 shows the folder icon here and the all-projects label
                            // below, while id 12 shows the project's avatar and name.
                            if ((project.value?.id ?: 0L) < 1L) {
                                Image(
                                    imageVector = vectorIconFolder(color = MaterialTheme.colorScheme.outline),
                                    modifier = Modifier.size(20.dp),
                                    contentDescription = null
                                )
                            } else {
                                // The avatar gets an empty path when the project has no medium
                                // image. The project name is passed as hint, and 12dp is the
                                // loading indicator size passed in.
                                AppAsyncImage(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .background(
                                            color = project.value?.avatar?.color?.backgroundHex
                                                ?.let {
                                                    // backgroundHex must be a string that
                                                    // android.graphics.Color.parseColor accepts, for
                                                    // example "#RRGGBB". When there is no hex value, the
                                                    // surfaceContainerLow color is used instead.
                                                    Color(android.graphics.Color.parseColor(it))
                                                }
                                                ?: MaterialTheme.colorScheme.surfaceContainerLow,
                                            shape = RoundedCornerShape(6.dp)
                                        ),
                                    path = project.value?.avatar?.images?.medium.orEmpty(),
                                    hint = project.value?.name.orEmpty(),
                                    sizeLoading = 12.dp
                                )
                            }

                            Spacer(modifier = Modifier.width(8.dp))

                            // The text takes the remaining width through weight(1f), which keeps
                            // the arrow pinned to the right edge. Long names are cut to one line
                            // with an ellipsis.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = if ((project.value?.id ?: 0L) < 1L) {
                                    stringResource(id = R.string.text_all_projects)
                                } else {
                                    project.value?.name.orEmpty()
                                },
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            // The arrow is rotated 270 degrees for the picker rows, while the
                            // boolean and number rows below rotate the same icon 180 degrees.
                            Image(
                                modifier = Modifier
                                    .size(20.dp)
                                    .rotate(270f),
                                imageVector = vectorIconArrowOne(color = MaterialTheme.colorScheme.outline),
                                contentDescription = null
                            )
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        // The board picker is shown only once a real project is chosen. The test,
                        // id > 0, is the exact complement of the "all projects" test above, so
                        // exactly one state is shown.
                        if ((project.value?.id ?: 0L) > 0L) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .background(
                                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                                        shape = MaterialTheme.shapes.medium
                                    )
                                    .clip(MaterialTheme.shapes.medium)
                                    .clickable {
                                        // The request carries the project id and the current
                                        // board, so the picker is opened with the present
                                        // selection.
                                        showChooseBoard.value = Triple(true,
                                            project.value?.id,
                                            board.value
                                        )
                                    }
                                    .padding(start = 12.dp, end = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    modifier = Modifier
                                        .weight(1f),
                                    text = if (board.value.id < 1L) {
                                        stringResource(id = R.string.text_all_boards)
                                    } else {
                                        board.value.name
                                    },
                                    color = MaterialTheme.colorScheme.onSurface,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium
                                )

                                Spacer(modifier = Modifier.width(8.dp))

                                Image(
                                    modifier = Modifier
                                        .size(20.dp)
                                        .rotate(270f),
                                    imageVector = vectorIconArrowOne(color = MaterialTheme.colorScheme.outline),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Only boolean, select, multiselect and number fields get a configuration row.
                // Every other type, and a null type, adds nothing here, so the delete row follows
                // directly after the spacer.
                when (item.type) {
                    TypeCustomFieldEnum.boolean -> {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clickable {
                                    // This opens the boolean style chooser with the current flag.
                                    // A null flag is passed as false, the same default as the
                                    // "checkbox" config and label.
                                    showBooleanChooseConfig.value =
                                        Pair(true, isSwitchConfigBoolean.value == true)
                                }
                                .padding(start = 16.dp, end = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Image(
                                modifier = Modifier.size(24.dp),
                                imageVector = vectorIconCheckboxFill(MaterialTheme.colorScheme.primary),
                                contentDescription = null
                            )

                            Spacer(modifier = Modifier.width(12.dp))

                            Text(
                                text = stringResource(id = R.string.title_type),
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            // The label follows the same rule as the sent config: "switch" only
                            // for true, otherwise "checkbox".
                            Text(
                                text = stringResource(
                                    id = if (isSwitchConfigBoolean.value == true) {
                                        R.string.title_switch
                                    } else {
                                        R.string.title_checkbox
                                    }
                                ),
                                color = MaterialTheme.colorScheme.outline,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            Spacer(modifier = Modifier.width(12.dp))

                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .rotate(180f),
                                imageVector = vectorIconArrowOne(MaterialTheme.colorScheme.outline),
                                contentDescription = null
                            )
                        }
                    }

                    // Select and multiselect share one options editor. The list is read from
                    // optionsCustomField, and a null list is shown as empty.
                    TypeCustomFieldEnum.multiselect,
                    TypeCustomFieldEnum.select -> {
                        // Tapping an option requests its settings with that option. Creating one
                        // sends CreateOptionCustomField with the typed name and a random default
                        // color, but only when workspaceId is set. Otherwise the request is
                        // dropped silently. Inside these lambdas the parameter named item shadows
                        // the field's item, but fieldId still reads the outer item's id.
                        OptionsCustomFieldContent(
                            options = optionsCustomField.value ?: emptyList(),
                            showOptionCustomFieldListener = { item ->
                                showOptionCustomFieldSettings.value = Pair(true, item)
                            },
                            onCreateOptionListener = {
                                workspaceId.value?.let { workspaceId ->
                                    viewModel.setEvent(
                                        CustomFieldSettingsContract.Event.CreateOptionCustomField(
                                            fieldId = item.id,
                                            name = it,
                                            color = OptionColorsDefault.getRandomColor().color,
                                            workspaceId = workspaceId
                                        )
                                    )
                                }
                            }
                        )
                    }

                    TypeCustomFieldEnum.number -> {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clickable {
                                    // This copies the current format pair into the chooser
                                    // request. With no format set, both values are null.
                                    showNumberChooseConfig.value = Triple(
                                        true,
                                        formatNumberConfig.value?.first,
                                        formatNumberConfig.value?.second
                                    )
                                }
                                .padding(start = 16.dp, end = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Image(
                                modifier = Modifier.size(24.dp),
                                imageVector = vectorIconSettings(MaterialTheme.colorScheme.primary),
                                contentDescription = null
                            )

                            Spacer(modifier = Modifier.width(12.dp))

                            Text(
                                text = stringResource(id = R.string.title_format),
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            // The currency is matched by comparing its id with the format's second
                            // value. For ("currency", 7) it finds the currency whose id is 7. If
                            // none matches, the label below is empty. The lookup also runs for
                            // non-currency formats, where its result is unused.
                            val currency =
                                currencies.value.find { it.id == formatNumberConfig.value?.second }

                            // Label mapping: a null format shows nothing, "currency" shows the
                            // matched currency name, "percent" shows the interest string, and any
                            // other value, including "number", shows the no-format string. Only
                            // "number" is drawn in the muted outline color. Everything else,
                            // including null, uses onSurface.
                            Text(
                                text = when (formatNumberConfig.value?.first) {
                                    null -> {
                                        ""
                                    }

                                    "currency" -> {
                                        currency?.name.orEmpty()
                                    }

                                    "percent" -> {
                                        stringResource(id = R.string.title_interest)
                                    }

                                    else -> {
                                        stringResource(id = R.string.title_without_form)
                                    }
                                },
                                color = if (formatNumberConfig.value?.first == "number") {
                                    MaterialTheme.colorScheme.outline
                                } else {
                                    MaterialTheme.colorScheme.onSurface
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            Spacer(modifier = Modifier.width(12.dp))

                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .rotate(180f),
                                imageVector = vectorIconArrowOne(MaterialTheme.colorScheme.outline),
                                contentDescription = null
                            )
                        }
                    }

                    else -> {}
                }

                // Tapping delete only raises showConfirmationAction. No delete event is sent from
                // here, so any removal depends on whatever handles that confirmation.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clickable {
                            showConfirmationAction.value = true
                        }
                        .padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        modifier = Modifier.size(24.dp),
                        imageVector = vectorIconTrash(MaterialTheme.colorScheme.primary),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    Text(
                        text = stringResource(id = R.string.title_delete_field),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
