/*
 * Renders one lazy-list item: an add button showing the add-phone title that sets the shared
 * showAddingPhone flag to true when clicked. Each call either skips the group or runs an optional
 * trace, reads the title, fetches or creates the remembered click lambda inside a replace group,
 * then draws ButtonAddContent and closes the trace.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.features.main.crm_manager.contacts.R

internal class CenterSectionAddPhoneItem(
    private val showAddingPhone: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The group is skipped only when the masked flags equal 16 and the composer allows
        // skipping. For example, changed = 16 gives 16 and 17 = 16, so it skips, while changed =
        // 17 gives 17 and the button is drawn.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2044273936,
                    changed,
                    -1,
                    "com.norrirel.features.main.crm_manager.contacts.screens.edit.CenterSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContactManagerScreen.kt:312)"
                )
            }
            val title = stringResource(R.string.title_add_phone, composer, 0)
            // The click action is remembered once for the lifetime of this item
            composer.startReplaceGroup(-111613768)
            var action = composer.rememberedValue()
            // A new lambda is built only when the slot still holds Composer.Empty. It captures the
            // MutableState itself, so later clicks keep writing to that same state object.
            if (action === Composer.Empty) {
                action = {
                    showAddingPhone.value = true
                }
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            ButtonAddContent(
                title,
                0.dp,
                true,
                action as () -> Unit,
                composer, 3456, 2
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
