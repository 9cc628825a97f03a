/*
 * Draws one organization row for an indexed lazy list. It skips when neither scope nor index
 * changed since the last composition. Otherwise it maps the organization's name, avatar, colour,
 * phones and emails into CompanyItemContent. The click action comes only from the two shared
 * states and is stored in the composer once.
 */
package com.norrirel.features.main.crm_manager.create_deal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.norrirel.core.compose.ui.crm.CompanyItemContent
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

class OrganizationItemContent(
    private val items: List<OrganizationItemModel>,
    private val dataDealDelegate: MutableState<*>,
    private val showChooseOrganizationsDelegate: MutableState<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope, index: Int, composer: Composer, changed: Int
    ) {
        sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")
        // Scope change is recorded in bits 0x6 (0x4 changed, 0x2 same) only if the caller did not
        // already supply them; index uses 0x30 the same way.
        var dirty =
            if ((changed and 0x6) == 0) {
                (if (composer.changed(scope)) 0x4 else 0x2) or changed
            } else changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        // Nothing changed since the last composition: reuse the previous output
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress())
            traceEventStart(
                -1091073711, dirty, -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
            )
        val item = items[index]
        composer.startReplaceGroup(1813507217)
        // A null name shows as an empty title; phones and emails below drop null entries and may
        // end up empty.
        val title = item.name.orEmpty()
        val avatarUrl = item.avatar?.images?.medium.orEmpty()
        val color = item.avatar?.color?.backgroundHex
        val phones = item.phones.mapNotNull { it.phone }
        val emails = item.emails.mapNotNull { it.email }
        composer.startReplaceGroup(1444006507)
        // Created only when this slot has no stored value, so the same action serves every later
        // recomposition.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = OrganizationSelectAction(dataDealDelegate, showChooseOrganizationsDelegate)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        CompanyItemContent(title, color, avatarUrl, phones, emails, onClick, composer, 196608)
        composer.endReplaceGroup()
        // Ends the trace started above; both calls are guarded by the same tracing check.
        if (isTraceInProgress())
            traceEventEnd()
    }

}
