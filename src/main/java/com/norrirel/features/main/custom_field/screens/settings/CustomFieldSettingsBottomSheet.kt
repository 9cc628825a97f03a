/*
 * Renders the settings sheet for one custom field and sends its edits to a view model as events.
 * The main composable keeps local mutable states. Several are Pair or Triple holders whose first
 * item says whether a nested sheet is open and whose other items carry that sheet's input. The
 * nested sheets are drawn conditionally from those states after the main sheet. Edits become
 * CustomFieldSettingsContract events only once the workspace id flow has emitted a value. View
 * model effects are collected in a coroutine and handled with the project, board and funnel
 * states. The composables at the end draw option rows and an inline field for adding an option.
 */
package com.norrirel.features.main.custom_field.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.icons.vectorIconArrowOne
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.modals.base.ChooseEntityBottomSheet
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.features.choose.board.ChooseBoardBottomSheet
import com.norrirel.features.choose.board.model.ChooseBoardShortDataModel
import com.norrirel.features.choose.project.ChooseProjectBottomSheet
import com.norrirel.features.main.custom_field.R
import com.norrirel.features.main.custom_field.screens.settings.formatNumber.FormatNumberSettingsBottomSheet
import com.norrirel.features.main.custom_field.screens.settings.options.OptionCustomFieldSettingsBottomSheet
import kotlinx.coroutines.flow.onEach

/**
 * Entry composable for the sheet; item supplies the initial name, type, config, project, board and
 * funnel, and onDissmisListener is called both when the sheet itself is dismissed and from the
 * effect handler.
 */
@Composable
fun CustomFieldSettingsBottomSheet(
    item: CustomFieldAdvancedModel,
    viewModel: CustomFieldSettingsViewModel = hiltViewModel(),
    onDissmisListener: () -> Unit,
) {
    val context = LocalContext.current

    // Loading flag is read from the view state during composition and only forwarded to the
    // content builder.
    val loading = viewModel.viewState.value.isLoading

    // The state object is kept alongside the delegated variable because the content builder
    // receives the MutableState itself, while the confirmation sheet below reads and resets it
    // through deleteDialog.
    val deleteDialogState = remember { mutableStateOf(false) }
    var deleteDialog by deleteDialogState

    // Only the first flag is read; it opens the checkbox or switch chooser for boolean fields, and
    // every close path resets both items to false.
    val types = remember {
        mutableStateOf(Pair<Boolean, Boolean?>(first = false, second = false))
    }

    // Holds open flag, number format and currency id for the format sheet; the sheet is drawn only
    // when the flag is true and the format is non-null.
    val showFormatNumber = remember {
        mutableStateOf(Triple<Boolean, String?, Int?>(first = false, second = null, third = null))
    }

    val currencies =
        viewModel.fetchCurrencies.collectAsStateWithLifecycle(initialValue = emptyList())

    val showOptionCustomField = remember {
        mutableStateOf(Pair<Boolean, OptionFieldItemModel?>(first = false, second = null))
    }

    // Kept as mutable state so the effect handler and the chooser flows can replace the project
    // shown for this field.
    val project = remember {
        mutableStateOf(item.project)
    }

    // A field without a board starts with id 0 and an empty name rather than null, so the board
    // state is never null.
    val board = remember {
        mutableStateOf(
            ChooseBoardShortDataModel(
                id = item.board?.id ?: 0L,
                name = item.board?.name ?: ""
            )
        )
    }

    val funnel = remember {
        mutableStateOf(
            item.funnel
        )
    }

    // The second item is the project id preselected in the project chooser; null means none.
    val showChooseProject = remember {
        mutableStateOf(Pair<Boolean, Long?>(first = false, second = null))
    }

    // The second item is passed on as the board chooser's boardId and the third as its current
    // selection; the chooser is drawn only when both are non-null.
    val showChooseBoard = remember {
        mutableStateOf(
            Triple<Boolean, Long?, ChooseBoardShortDataModel?>(
                first = false,
                second = null,
                third = null
            )
        )
    }

    // The second item must be non-null for the funnel chooser to appear; picking a funnel only
    // replaces the local funnel state and sends no event.
    val showChooseFunnel = remember {
        mutableStateOf(Pair<Boolean, FunnelItemModel?>(first = false, second = null))
    }

    val funnels = viewModel.fetchFunnels.collectAsStateWithLifecycle(initialValue = emptyList())

    // Resolves a header from the field type; text and any type not listed, null included, fall
    // through to the text title.
    val title = stringResource(
        when (item.type) {
            TypeCustomFieldEnum.boolean -> R.string.title_logical_value
            TypeCustomFieldEnum.datetime -> R.string.title_date_and_time
            TypeCustomFieldEnum.select -> R.string.title_select
            TypeCustomFieldEnum.multiselect -> R.string.title_multiselect
            TypeCustomFieldEnum.member -> R.string.title_users
            TypeCustomFieldEnum.link -> R.string.title_link
            TypeCustomFieldEnum.approval -> R.string.title_approval
            TypeCustomFieldEnum.contact -> R.string.title_contact
            TypeCustomFieldEnum.organization -> R.string.title_company
            TypeCustomFieldEnum.number -> R.string.title_number
            else -> R.string.title_text
        }
    )

    // A null or empty stored name is replaced by the type title, so updates below send that title
    // as the name unless the user has cleared it.
    val name = remember {
        mutableStateOf(
            if (item.name.isNullOrEmpty()) title else (item.name ?: "")
        )
    }

    // SideEffect runs after every successful composition, so Init with this field id is dispatched
    // again on each recomposition, not only the first.
    SideEffect {
        viewModel.setEvent(CustomFieldSettingsContract.Event.Init(fieldId = item.id))
    }

    // Stays null until the workspace id flow emits; every event dispatch below is wrapped in let
    // on this value, so actions taken before then only close their sheet.
    val ownerId = viewModel.workspaceId.collectAsStateWithLifecycle(initialValue = null)

    val opetionsCustomField =
        viewModel.fetchOptionsCustomField.collectAsStateWithLifecycle(initialValue = emptyList())

    // For boolean fields this is true only when config["type"] prints as switch; a missing config
    // or key prints as null and gives false, and for any other type the state is null, so neither
    // control is checked.
    val switch = remember {
        mutableStateOf(
            if (item.type == TypeCustomFieldEnum.boolean) item.config?.get("type").toString() == "switch"
            else null
        )
    }

    // For number fields the pair is the config type printed as a string and the currency id,
    // defaulting to 0 when config["currency"] is missing or not a Number; a missing type becomes
    // the text null here.
    val numberType = remember {
        mutableStateOf<Pair<String?, Int?>?>(
            if (item.type == TypeCustomFieldEnum.number) Pair(
                item.config?.get("type").toString(),
                (item.config?.get("currency") as? Number)?.toInt() ?: 0
            )
            else null
        )
    }

    // The constant key starts the collection once while this composable stays in the composition
    // and cancels it when it leaves; the empty collect only drives onEach.
    LaunchedEffect("launch-listen-to-effects"){
        // A handler is built for each effect with the dismiss callback, context and the project,
        // board and funnel states, and is then invoked with that effect.
        viewModel.effect.onEach { effect ->
            CustomFieldEffectHandler(
                onDismissListener = onDissmisListener,
                context = context,
                projectState = project,
                boardState = board,
                funnelState = funnel
            )(effect)
        }.collect {}
    }

    BaseBottomSheet(
        title = title,
        isExpand = true,
        onDissmis = { onDissmisListener() }
    ) {
        // The builder gets the same mutable state objects the nested sheets below read, and the
        // returned composable is invoked at once inside the sheet body.
        CustomFieldSettingsBottomSheetContent(
            isLoading = loading,
            item = item,
            workspaceId = ownerId,
            viewModel = viewModel,
            nameCustomField = name,
            isSwitchConfigBoolean = switch,
            formatNumberConfig = numberType,
            project = project,
            showChooseProject = showChooseProject,
            board = board,
            showChooseBoard = showChooseBoard,
            showBooleanChooseConfig = types,
            optionsCustomField = opetionsCustomField,
            showOptionCustomFieldSettings = showOptionCustomField,
            showNumberChooseConfig = showFormatNumber,
            currencies = currencies,
            showConfirmationAction = deleteDialogState
        )()
    }

    // The flag is cleared before the delete event is sent, so the dialog closes even when no
    // workspace id is known yet.
    if (deleteDialog){
        ConfirmActionBottomSheet(
            titleHeader = stringResource(id = R.string.title_deleting_field),
            description = AnnotatedString(stringResource(id = R.string.text_are_you_sure_that_to_delete_field)),
            titleApply = stringResource(id = R.string.text_yes_delete),
            titleAlternative = stringResource(id = R.string.text_cancel),
            onApplyListener = {
                deleteDialog = false
                ownerId.value?.let {
                    viewModel.setEvent(CustomFieldSettingsContract.Event.DeleteCustomField(
                        workspaceId = it,
                        fieldId = item.id
                    ))
                }
            },
            onDissmisListener = {
                deleteDialog = false
            }
        )
    }

    // Выбор проекта у поля

    if (showChooseProject.value.first){
        // Uses -1 as the workspace id while the real one is unknown; apply and dismiss both reset
        // the holder to closed with no preselection.
        ChooseProjectBottomSheet(
            selectedProjectId = showChooseProject.value.second,
            workspaceId = ownerId.value ?: -1L,
            dismissListener = { showChooseProject.value = Pair(first = false, second = null) },
            applyListener = { data ->
                ownerId.value?.let {
                    // The chosen project is not written into the local project state here; the
                    // event carries the workspace, field id and chosen data.
                    viewModel.setEvent(CustomFieldSettingsContract.Event.UpdateEntityProjectField(
                        workspaceId = it,
                        fieldId = item.id,
                        item = data
                    ))
                }

                showChooseProject.value = Pair(first = false, second = null)
            }
        )
    }

    // Выбор доски у поля

    if (showChooseBoard.value.first && showChooseBoard.value.second != null && showChooseBoard.value.third != null){
        // The outer condition already checks both items; the let calls re-read them as non-null
        // values for the calls inside.
        showChooseBoard.value.third?.let { boardShort ->
            showChooseBoard.value.second?.let { boardFieldId ->
                ChooseBoardBottomSheet(
                    selectedBoard = boardShort,
                    workspaceId = ownerId.value ?: -1L,
                    boardId = boardFieldId,
                    dismissListener = {
                        showChooseBoard.value =
                            Triple(first = false, second = null, third = null)
                    },
                    applyListener = { boardInfo ->
                        ownerId.value?.let {
                            // The boardFieldId value goes out as projectId in the event, the same
                            // value that was given to the chooser as boardId.
                            viewModel.setEvent(
                                CustomFieldSettingsContract.Event.UpdateEntityBoardField(
                                    projectId = boardFieldId,
                                    fieldId = item.id,
                                    workspaceId = it,
                                    item = boardInfo
                                )
                            )
                        }

                        showChooseBoard.value =
                            Triple(first = false, second = null, third = null)
                    }
                )
            }
        }
    }

    // Clicking a row sets the local funnel and closes the chooser, while typing in the search box
    // sends SearchFunnels so the view model can refresh the funnel list.
    if (showChooseFunnel.value.first && showChooseFunnel.value.second != null) {
        ChooseEntityBottomSheet(
            title = stringResource(id = R.string.title_selected_funnel),
            content = {
                itemsIndexed(funnels.value) { _, funnelItem ->
                    Text(
                        text = funnelItem.name ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                funnel.value = funnelItem
                                showChooseFunnel.value = Pair(first = false, second = null)
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                }
            },
            onSearch = {
                viewModel.setEvent(CustomFieldSettingsContract.Event.SearchFunnels(it))
            },
            onDissmis = { showChooseFunnel.value = Pair(first = false, second = null) }
        )
    }

    // Offers two rows, checkbox and switch; each updates the local flag first, closes the chooser
    // and then sends an update whose config holds only the chosen style under type.
    if (types.value.first){
        ChooseBottomSheet(
            title = stringResource(id = R.string.title_select_action),
            content = {
                item {
                    // Checkbox view of the logical field
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickable {
                                // Setting the flag before the event gives immediate feedback in
                                // the content, whatever the view model later does with the update.
                                switch.value = false
                                types.value = Pair(first = false, second = false)
                                ownerId.value?.let {
                                    viewModel.setEvent(
                                        CustomFieldSettingsContract.Event.UpdateCustomField(
                                            workspaceId = it,
                                            name = name.value.ifEmpty { null },
                                            type = item.type?.name,
                                            fieldId = item.id,
                                            config = hashMapOf<String, Any>("type" to "checkbox")
                                        )
                                    )
                                }
                            }
                            .padding(start = 16.dp, end = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onCheckedChange is null so only the surrounding row handles the click;
                        // the box shows checked exactly when the flag is false.
                        Checkbox(checked = switch.value == false, onCheckedChange = null)
                    }
                }

                item {
                    // Switch view of the logical field
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickable {
                                // Same sequence as the checkbox row, with true in the flag and
                                // switch in the config.
                                switch.value = true
                                types.value = Pair(first = false, second = false)
                                ownerId.value?.let {
                                    viewModel.setEvent(
                                        CustomFieldSettingsContract.Event.UpdateCustomField(
                                            workspaceId = it,
                                            name = name.value.ifEmpty { null },
                                            type = item.type?.name,
                                            fieldId = item.id,
                                            config = hashMapOf<String, Any>("type" to "switch")
                                        )
                                    )
                                }
                            }
                            .padding(start = 16.dp, end = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Checked only when the flag is exactly true; a null flag leaves both
                        // controls unchecked.
                        Switch(checked = switch.value == true, onCheckedChange = null)
                    }
                }
            },
            onDissmis = {
                types.value = Pair(first = false, second = false)
            }
        )
    }

    // The format sheet shows the stored format and currency, lists the collected currencies, and
    // on apply stores the pair locally before building the config.
    if (showFormatNumber.value.first){
        showFormatNumber.value.second?.let {
            FormatNumberSettingsBottomSheet(
                type = it,
                currency = showFormatNumber.value.third,
                currencies = currencies.value,
                onDissmisListener = {
                    showFormatNumber.value = Triple(first = false, second = null, third = null)
                },
                onApplyListener = { format, currencyId ->
                    numberType.value = Pair(format, currencyId)

                    ownerId.value?.let { projectId ->
                        // The chosen format is stored under "type" and also used as the key of its value
                        val config = HashMap<String, Any>()
                        // A null format falls back to number for the type entry only.
                        config["type"] = numberType.value?.first ?: "number"
                        // The chosen format name is used as a key for the currency id, defaulting
                        // to 0. Example: format currency with id 3 gives type currency and
                        // currency 3, which the init code reads back from config["currency"]. A
                        // null format gives the key null.
                        config[numberType.value?.first.toString()] = numberType.value?.second ?: 0

                        viewModel.setEvent(
                            CustomFieldSettingsContract.Event.UpdateCustomField(
                                workspaceId = projectId,
                                name = name.value.ifEmpty { null },
                                type = item.type?.name,
                                fieldId = item.id,
                                config = config
                            )
                        )
                    }

                    showFormatNumber.value = Triple(first = false, second = null, third = null)
                }
            )
        }
    }

    // Opens the option settings sheet for the option stored in the holder; a null option draws
    // nothing even when the flag is set.
    if (showOptionCustomField.value.first){
        showOptionCustomField.value.second?.let {
            OptionCustomFieldSettingsBottomSheet(
                item = it,
                onDissmisListener = {
                    showOptionCustomField.value = Pair(first = false, second = null)
                }
            )
        }
    }
}

/**
 * Lists the options of a select field followed by a row for typing a new option, and draws a
 * divider after the list.
 */
@Composable
fun OptionsCustomFieldContent(
    options: List<OptionFieldItemModel>,
    showOptionCustomFieldListener: (OptionFieldItemModel) -> Unit,
    onCreateOptionListener: (String) -> Unit
){
    // The draft title lives only here; it is sent on Done and is not cleared by this composable
    // afterwards.
    val title = remember {
        mutableStateOf("")
    }

    LazyColumn(
        content = {
            // Options
            if (options.isNotEmpty()){
                // Each row forwards its option to showOptionCustomFieldListener; an empty list
                // shows only the add row.
                items(options){ option ->
                    OptionCustomFieldItemContent(
                        item = option,
                        showOptionCustomFieldListener = { showOptionCustomFieldListener(it) }
                    )
                }
            }

            // Add option

            item {
                // On Done the current draft title is passed to onCreateOptionListener as it is,
                // even when empty.
                AddOptionCustomFieldContent(
                    modifier = Modifier,
                    title = title.value,
                    hint = stringResource(id = R.string.text_write_the_title),
                    onChangeTitleListener = {
                        title.value = it
                    },
                    onSuccessListener = { onCreateOptionListener(title.value) }
                )
            }
        }
    )

    // The divider is emitted after the LazyColumn inside padding, so its place depends on the
    // caller's layout.
    Box(
        Modifier
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        contentAlignment = Alignment.TopStart
    ){
        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.surfaceContainer
        )
    }
}

/**
 * Draws one option as a tinted label followed by an arrow, and the whole row reports the option
 * when clicked.
 */
@Composable
fun OptionCustomFieldItemContent(
    item: OptionFieldItemModel,
    showOptionCustomFieldListener: (OptionFieldItemModel) -> Unit
){
    // Fixed at 40 dp high, with the padding applied after clickable so the click area spans the
    // full width.
    Row(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { showOptionCustomFieldListener(item) }
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // android.graphics.Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on text it cannot parse; a null color falls back to the theme
        // primary.
        val themeColor = item.color?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: MaterialTheme.colorScheme.primary
        // The label background is the same color at 25 percent alpha, so the text in full color
        // stays readable on it.
        Box(
            Modifier
                .background(themeColor.copy(alpha = 0.25f), RoundedCornerShape(6.dp))
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ){
            // Limited to one line with an ellipsis, and a null name shows as empty text.
            Text(
                text = item.name ?: "",
                color = themeColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // The weighted spacer takes the leftover width and pushes the arrow to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // The arrow icon is rotated by 180 degrees and marked decorative with a null content
        // description.
        Image(
            imageVector = vectorIconArrowOne(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .rotate(180f)
        )
    }

}

/**
 * Text field for a new option name, drawn as a plus icon and a hint when empty and as a tinted
 * rounded row once text is entered.
 */
@Composable
fun AddOptionCustomFieldContent(
    modifier: Modifier,
    title: String,
    hint: String,
    onChangeTitleListener: (String) -> Unit,
    onSuccessListener: () -> Unit
){
    // State is hoisted: the field shows title and reports each edit through onChangeTitleListener,
    // so it never changes its own text.
    BasicTextField(
        value = title,
        onValueChange = onChangeTitleListener,
        modifier = modifier,
        textStyle = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onSurface
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { onSuccessListener() }),
        singleLine = false,
        cursorBrush = Brush.verticalGradient(
            colors = listOf(
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.primary
            )
        ),
        decorationBox = { innerTextField ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(
                        start = 12.dp,
                        end = 16.dp
                    )
                    .background(
                        color = if (title.isNotEmpty()) MaterialTheme.colorScheme.surfaceContainerLow else Color.Transparent,
                        shape = MaterialTheme.shapes.medium
                    ),
                verticalAlignment = Alignment.CenterVertically
            ){
                // Spacers and the icon give a fixed 40 dp lead before the text starts.
                Spacer(
                    Modifier
                        .width(4.dp)
                )
                // The plus icon is decorative and takes no clicks, so adding happens only through
                // the keyboard Done action.
                Image(
                    imageVector = vectorIconPlusAdd(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                // Keeps a 12 dp gap between the plus icon and the text area.
                Spacer(
                    Modifier
                        .width(12.dp)
                )
                // The weighted box fills the remaining width so the hint and the typed text share
                // the same top-start position.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The hint is drawn under the inner field only while title is empty, so it
                    // vanishes with the first character.
                    if (title.isEmpty()){
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // innerTextField must be called for the editable text and cursor to appear;
                    // the decoration only wraps it.
                    innerTextField()
                }
            }
        }
    )
}
