/*
 * Renders the project's vector icons in one Android Studio preview so they can be compared side by
 * side. The function builds each ImageVector by calling its factory with colors read from
 * MaterialTheme.colorScheme. It collects them into a list and hands that list to a LazyColumn,
 * which draws each entry as a plain Image. No MaterialTheme wraps this function, so the colors
 * come from the scheme that the composition local provides by default.
 */
package com.norrirel.core.compose.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * showBackground paints a background behind the content, so icons tinted with theme colors stay
 * visible in the preview pane.
 */
@Preview(showBackground = true)
@Composable
fun PreviewView_IconsPreview() {
    // colorScheme is read during composition, so this list is built again on each recomposition.
    // Most factories take one tint, but vectorIconNoInternet takes three colors and
    // vectorIconNorrirel takes two, in the order passed here. vectorIconTariffBiz and
    // vectorIconTariffLite are referenced without a call, so they are values rather than
    // functions. The tariff, Yandex and VK entries called with empty parentheses take no color
    // arguments.
    val listIcons = mutableListOf(
        vectorIconAction(MaterialTheme.colorScheme.primary),
        vectorIconAdd(MaterialTheme.colorScheme.primary),
        vectorIconServiceAnalytics(MaterialTheme.colorScheme.primary),
        vectorIconArrowOne(MaterialTheme.colorScheme.primary),
        vectorIconBack(MaterialTheme.colorScheme.primary),
        vectorIconBrowser(MaterialTheme.colorScheme.primary),
        vectorIconCalendar(MaterialTheme.colorScheme.primary),
        vectorIconCall(MaterialTheme.colorScheme.primary),
        vectorIconCheck(MaterialTheme.colorScheme.primary),
        vectorIconChevronRight(MaterialTheme.colorScheme.primary),
        vectorIconClose(MaterialTheme.colorScheme.primary),
        vectorIconDocument(MaterialTheme.colorScheme.primary),
        vectorIconDotsVertical(MaterialTheme.colorScheme.primary),
        vectorIconDoubleArrowsSize(MaterialTheme.colorScheme.primary),
        vectorIconEmail(MaterialTheme.colorScheme.primary),
        vectorIconEyeOff(MaterialTheme.colorScheme.primary),
        vectorIconEyeOn(MaterialTheme.colorScheme.primary),
        vectorIconFace(MaterialTheme.colorScheme.primary),
        vectorIconFavorites(MaterialTheme.colorScheme.primary),
        vectorIconFilter(MaterialTheme.colorScheme.primary),
        vectorIconFolder(MaterialTheme.colorScheme.primary),
        vectorIconGoogle(MaterialTheme.colorScheme.primary),
        vectorIconInbox(MaterialTheme.colorScheme.primary),
        vectorIconLayout(MaterialTheme.colorScheme.primary),
        vectorIconMeet(MaterialTheme.colorScheme.primary),
        vectorIconMeets(MaterialTheme.colorScheme.primary),
        vectorIconMenudot(MaterialTheme.colorScheme.primary),
        vectorIconNoInternet(
            MaterialTheme.colorScheme.surfaceContainerLow,
            MaterialTheme.colorScheme.primary,
            MaterialTheme.colorScheme.error
        ),
        vectorIconPassword(MaterialTheme.colorScheme.primary),
        vectorIconPlusAdd(MaterialTheme.colorScheme.primary),
        vectorIconProject(MaterialTheme.colorScheme.primary),
        vectorIconRotate(MaterialTheme.colorScheme.primary),
        vectorIconSearch(MaterialTheme.colorScheme.primary),
        vectorIconServiceCrm(MaterialTheme.colorScheme.primary),
        vectorIconServiceTasks(MaterialTheme.colorScheme.primary),
        vectorIconSettings(MaterialTheme.colorScheme.primary),
        vectorIconSloy(MaterialTheme.colorScheme.primary),
        vectorIconSortDoubleArrows(MaterialTheme.colorScheme.primary),
        vectorIconTariffBiz,
        vectorIconTariffLite,
        vectorIconTariffPro(),
        vectorIconTariffTrial(),
        vectorIconTaskDoneEmpty(MaterialTheme.colorScheme.primary),
        vectorIconTrash(MaterialTheme.colorScheme.primary),
        vectorIconUser(MaterialTheme.colorScheme.primary),
        vectorIconVoice(MaterialTheme.colorScheme.primary),
        vectorIconWarning(MaterialTheme.colorScheme.primary),
        vectorIconNorrirel(MaterialTheme.colorScheme.onSurface, MaterialTheme.colorScheme.primary),
        vectorIconYandex(),
        vectorIconVk(),
        vectorIconEnvelope(MaterialTheme.colorScheme.primary),
        vectorIconMember(MaterialTheme.colorScheme.primary),
        vectorIconDonePure(MaterialTheme.colorScheme.primary),
        vectorIconPeriscope(MaterialTheme.colorScheme.primary),
        vectorIconTransitionArrow(MaterialTheme.colorScheme.primary),
        vectorIconServiceAnalytics(MaterialTheme.colorScheme.primary),
        vectorIconTaskdone(MaterialTheme.colorScheme.primary),
    )
    // LazyColumn composes items only as they come into view, so a long icon list does not build
    // every Image at once.
    LazyColumn {
        // The index is ignored. Each Image is drawn at its vector's default size because no
        // modifier sets one, and the null contentDescription marks it as decorative for
        // accessibility services.
        itemsIndexed(listIcons) { _, icon ->
            Image(
                imageVector = icon,
                contentDescription = null
            )
        }
    }
}
