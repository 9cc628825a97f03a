/*
 * Builds a no-argument callback that copies a link field's link to the clipboard through the
 * context.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import android.content.Context
import com.norrirel.utils.copyText
import com.norrirel.core.compose.components.attributes.CustomFieldLinkModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

internal class CopyCustomFieldLink(
    private val context: Context,
    private val item: FieldAttributeItemModel,
) : () -> Unit {
    override fun invoke() {
        val link = (item as CustomFieldLinkModel).link

        // A null link copies an empty string; the copy is never skipped.
        context.copyText(link ?: "")
    }
}
