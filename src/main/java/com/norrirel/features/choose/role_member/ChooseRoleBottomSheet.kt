/*
 * Shows a bottom sheet of the roles that the view model returns for a member and highlights the
 * one whose id equals roleId. Each row's picture comes from getIllustrationRole. Tapping a row
 * sends its id and type to the caller, then closes the sheet.
 */
package com.norrirel.features.choose.role_member

import androidx.annotation.DrawableRes
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.ui.base.cell.ChooseDefaultEntityCell

@Composable
fun ChooseRoleBottomSheet(
    roleId: Int,
    memberId: Long?,
    model: ChooseRoleViewModel = hiltViewModel(),
    applyListener: (Int, String) -> Unit,
    dismissListener: () -> Unit,
) {
    // Collection starts from an empty list, so the sheet shows no rows until the role flow first
    // emits.
    val state by model.fetchRoles(memberId).collectAsStateWithLifecycle(initialValue = emptyList())
    ChooseBottomSheet(
        title = stringResource(id = R.string.title_selected_role),
        content = {
            itemsIndexed(state) { _, item ->
                ChooseDefaultEntityCell(
                    title = item.title ?: "",
                    imageRes = getIllustrationRole(item.type),
                    selected = item.id != null && item.id == roleId,
                    clickable = {
                        item.id?.let { id ->
                            // Roles without a type are treated as custom roles
                            applyListener(id, item.type ?: "custom")
                            // The choice is passed to applyListener before the sheet is dismissed.
                            dismissListener()
                        }
                    }
                )
            }
        },
        onDissmis = { dismissListener() },
    )
}

@DrawableRes
fun getIllustrationRole(roleType: String?): Int {
    // Any unlisted or null type, such as "custom", gets the magic wand picture.
    return when(roleType) {
        "admin" -> R.drawable.fire
        "super_admin" -> R.drawable.crown
        "member" -> R.drawable.biceps
        "guest" -> R.drawable.eyes
        else -> R.drawable.magic_wand
    }
}
