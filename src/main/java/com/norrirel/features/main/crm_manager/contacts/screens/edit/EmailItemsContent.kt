/*
 * Renders one row of a lazy email list as a confirmation text field that can edit or delete the
 * entry. Each call computes dirty flags, then either skips or casts items[index] to
 * EmailItemModel. It keeps the typed text in remembered state, derives an error flag, and passes
 * the field two remembered callbacks. Edits go through CenterSectionEmailChanged, which updates
 * the local state and sends ChangeEmail; deletes go through CenterSectionEmailDeleted, which sends
 * DeleteEmail.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.norrirel.core.common.utils.invalidEmail
import com.norrirel.core.compose.components.base.input.ConfirmationTextFieldComponent
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.features.main.crm_manager.contacts.R

class EmailItemsContent(
    private val items: List<Any?>,
    private val viewModel: ContactManagerViewModel,
    private val contact: ContactItemModel
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma")
        // Dirty flags for the scope and index parameters
        var dirty = changed
        // If the caller has not settled the scope bits, the scope is compared: 4 means it changed
        // and 2 means it did not. For example, changed = 0 with an unchanged scope gives dirty =
        // 2.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index is handled the same way, with 32 for changed and 16 for unchanged, so an
        // unchanged scope and index give 2 or 16 = 18.
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // With dirty = 18, the mask gives 18 and 147 = 18, which is not 146, so the body runs.
        if (dirty and 147 != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // The `as` cast throws if the element at this index is not an EmailItemModel.
            val emailItemModel = this.items[index] as EmailItemModel
            composer.startReplaceGroup(832686016)
            composer.startReplaceGroup(-111686674)
            var rememberedEmail = composer.rememberedValue()
            // The state is created only once per item, seeded from the model's email or "" when
            // that is null. Later changes to the model therefore do not reset what was typed.
            if (rememberedEmail === Composer.Empty) {
                rememberedEmail = mutableStateOf(emailItemModel.email ?: "")
                composer.updateRememberedValue(rememberedEmail)
            }
            val email = rememberedEmail as MutableState<String>
            composer.endReplaceGroup()
            val title = stringResource(R.string.title_email, composer, 0)
            // An empty field is not flagged as an invalid address
            val error = invalidEmail(email.value) && !email.value.isNullOrEmpty()
            val value = email.value
            composer.startReplaceGroup(-111678274)
            val changeInputs = composer.changedInstance(viewModel) or
                composer.changedInstance(contact) or
                composer.changedInstance(emailItemModel)
            var onValueChange = composer.rememberedValue()
            // The callback is rebuilt whenever the view model, contact or item instance changes,
            // so its events carry the current ids.
            if (changeInputs || onValueChange === Composer.Empty) {
                onValueChange = CenterSectionEmailChanged(
                    email,
                    this.viewModel,
                    this.contact,
                    emailItemModel
                )
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-111671955)
            val deleteInputs = composer.changedInstance(viewModel) or
                composer.changedInstance(contact) or
                composer.changedInstance(emailItemModel)
            var onDelete = composer.rememberedValue()
            // The delete callback follows the same rebuild rule as the edit callback, so it
            // targets the current contact and item.
            if (deleteInputs || onDelete === Composer.Empty) {
                onDelete = CenterSectionEmailDeleted(
                    this.viewModel,
                    this.contact,
                    emailItemModel
                )
                composer.updateRememberedValue(onDelete)
            }
            composer.endReplaceGroup()
            ConfirmationTextFieldComponent(
                title,
                value,
                error,
                false,
                onValueChange as (String) -> Unit,
                onDelete as () -> Unit,
                composer,
                0,
                8
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
