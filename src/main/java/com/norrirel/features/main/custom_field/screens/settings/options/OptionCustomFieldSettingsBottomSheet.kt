/*
 * Renders a bottom sheet for editing one option of a custom field: renaming it, picking its colour
 * from the `OptionColorsDefault` entries, or deleting it. The sheet keeps the name and colour in
 * local Compose state, seeded from the given item. Every edit sends an `UpdateOptionCustomField`
 * event to the view model carrying both current values. Delete sends a `DeleteOptionCustomField`
 * event, and the sheet closes only when the view model emits `SuccessDelete`; error effects become
 * toasts. `OptionColorContent` draws one colour row and reports its click back to the sheet.
 */
package com.norrirel.features.main.custom_field.screens.settings.options

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.input.InputTextFieldComponent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconCheck
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.features.main.custom_field.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun OptionCustomFieldSettingsBottomSheet(
    item: OptionFieldItemModel,
    viewModel: OptionCustomFieldSettingsViewModel = hiltViewModel(),
    onDissmisListener: () -> Unit
){
    // Starts from the item's name, with null turned into an empty string. `remember` has no key,
    // so a different `item` passed while the sheet stays composed does not reset this value.
    var  nameOption by remember { mutableStateOf(item.name ?: "") }
    // May hold null. In that case no colour row shows a check mark, and updates fall back to the
    // default colour.
    var colorOption by remember { mutableStateOf(OptionColorsDefault.getOptionColor(item.color)) }

    // Captured here because the effect collector below runs outside composition, where
    // `stringResource` cannot be called, so strings are read through `context.getString`.
    val context = LocalContext.current

    // With a constant key, collection starts once when the sheet enters composition and is
    // cancelled when it leaves; recompositions do not restart it.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach {
            // Only a successful delete closes the sheet. Update results produce no effect here, so
            // the sheet stays open while the user keeps editing.
            when (it) {
                is OptionCustomFieldSettingsContract.Effect.SuccessDelete -> onDissmisListener()
                is OptionCustomFieldSettingsContract.Effect.Error -> {
                    // Maps the error type to a toast message. For example, an `ErrorCode` with
                    // code 404 and message "Not Found" shows the `error_code` text followed by ":
                    // 404 (Not Found)".
                    when (it.error){
                        is ErrorResult.ErrorAuth-> context.showToast(context.getString(R.string.title_access_denied))
                        is ErrorResult.NoInternet -> context.showToast(context.getString(R.string.title_no_internet_connect))
                        is ErrorResult.ErrorCode -> context.showToast(context.getString(R.string.error_code) + ": " + it.error.code + " (" + it.error.message + ")")
                        else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
                    }
                }
            }

        }.collect()
    }

    // Dismissing the sheet only calls the listener. Edits are sent as they happen, so there is
    // nothing left to save on close.
    BaseBottomSheet(
        stringResource(R.string.title_editing_value),
        true,
        onDissmis = {
            onDissmisListener()
        },
        content = {
            Column {
                // Each keystroke updates the local name. An update is sent only when the item has
                // both a workspace id and a field id and the new name is not empty, so typing
                // produces one request per change. Clearing the field sends nothing, leaving the
                // last non-empty name in place.
                InputTextFieldComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 16.dp),
                    enabled = true,
                    hint = stringResource(R.string.title_name),
                    value = nameOption,
                    onValueChange = { nameColorField ->
                        nameOption = nameColorField
                        if (item.fieldId != null && item.workspaceId != null && nameOption.isNotEmpty()){
                            // Sends the current colour along with the name, because the update
                            // event always carries both values.
                            viewModel.setEvent(OptionCustomFieldSettingsContract.Event.UpdateOptionCustomField(
                                workspaceId = item.workspaceId!!,
                                fieldId = item.fieldId!!,
                                optionId = item.id,
                                name = nameOption,
                                color = colorOption?.color ?: OptionColorsDefault.getDefaultColor().color
                            ))
                        }
                    }
                )

                // A label row above the colour list.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        stringResource(R.string.title_color_selection),
                        style = MaterialTheme.typography.labelSmall,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.outline,
                        softWrap = false,
                        maxLines = 1
                    )
                }

                // Lists every `OptionColorsDefault` entry. The selected row is found by comparing
                // each entry with `colorOption`.
                LazyColumn {
                    items(items = OptionColorsDefault.values()) {
                        OptionColorContent(
                            item = it,
                            isSelected = it == colorOption,
                            onClick = { color ->
                                colorOption = color
                                if (item.fieldId != null && item.workspaceId != null && nameOption.isNotEmpty()){
                                    // Uses the same guard as the text field. While the name is
                                    // empty, picking a colour changes only the local selection and
                                    // sends nothing.
                                    viewModel.setEvent(OptionCustomFieldSettingsContract.Event.UpdateOptionCustomField(
                                        workspaceId = item.workspaceId!!,
                                        fieldId = item.fieldId!!,
                                        optionId = item.id,
                                        name = nameOption,
                                        color = colorOption?.color ?: OptionColorsDefault.getDefaultColor().color
                                    ))
                                }
                            }
                        )
                    }
                }

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.surfaceContainer
                )

                // `clickable` comes before `padding`, so the touch area covers the full row width,
                // including the horizontal padding. Deletion needs only the two ids; the name is
                // not checked.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clickable {
                            if (item.fieldId != null && item.workspaceId != null){
                                viewModel.setEvent(OptionCustomFieldSettingsContract.Event.DeleteOptionCustomField(
                                    workspaceId = item.workspaceId!!,
                                    fieldId = item.fieldId!!,
                                    optionId = item.id
                                ))
                            }
                        }
                        .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        modifier = Modifier.size(24.dp),
                        imageVector = vectorIconTrash(MaterialTheme.colorScheme.primary),
                        contentDescription = null,
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    Text(
                        stringResource(R.string.title_delete_field),
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurface,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }
        }
    )
}

/**
 * Draws one selectable colour row and passes its own entry to `onClick`; the parent decides what
 * selection means.
 */
@Composable
fun OptionColorContent(
    item: OptionColorsDefault,
    isSelected: Boolean,
    onClick: (OptionColorsDefault) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable {
                onClick(item)
            }
            .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding is applied before the background, so the drawn circle is 16dp inside a 24dp box.
        // `parseColor` throws `IllegalArgumentException` if `item.color` is not a colour string it
        // recognises.
        Box(modifier = Modifier
            .size(24.dp)
            .padding(4.dp)
            .background(Color(android.graphics.Color.parseColor(item.color)), CircleShape))

        Spacer(modifier = Modifier.width(16.dp))

        // The weight takes up the remaining width, which pushes the check mark to the end of the
        // row.
        Text(
            stringResource(item.text),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colorScheme.onSurface,
            softWrap = false,
            maxLines = 1
        )


        // Only the selected entry shows the check mark. The row's height stays fixed at 40dp
        // either way.
        if (isSelected) {
            Image(
                modifier = Modifier.size(24.dp),
                imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                contentDescription = null
            )
        }
    }
}
