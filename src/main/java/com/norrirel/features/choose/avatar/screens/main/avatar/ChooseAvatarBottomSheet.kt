/*
 * Shows a bottom sheet where the user picks an avatar and hands the final choice back when the
 * sheet closes. The incoming model is turned into an AvatarSaveParamsObjectModel held in one
 * MutableState. The preview reads that state, while the reset link and the four pager pages write
 * to it. Dismissing the sheet passes the current value to dismissListener. The tab row and the
 * pager share one PagerState, so tapping a tab scrolls the pager and swiping moves the selected
 * tab and indicator.
 */
package com.norrirel.features.choose.avatar.screens.main.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.image.AppAvatarImage
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.LinkAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeEmojiAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeGalleryAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeIconAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeLinkAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeUloadAvatarModel
import com.norrirel.domain.models.base.avatar.UploadAvatarModel
import com.norrirel.features.choose.avatar.R
import com.norrirel.features.choose.avatar.screens.emojis.EmojisContent
import com.norrirel.features.choose.avatar.screens.icons.IconsAndColorsContent
import com.norrirel.features.choose.avatar.screens.link.LinkContent
import com.norrirel.features.choose.avatar.screens.main.viewModel.ChooseAvatarContract
import com.norrirel.features.choose.avatar.screens.main.viewModel.ChooseAvatarViewModel
import com.norrirel.features.choose.avatar.screens.upload.UploadContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composes the avatar picker sheet. The title parameter is only the text hint for the preview
 * image; the sheet header comes from a string resource. dismissListener receives whatever
 * avatarData holds at dismissal, which can have a null avatar and a null colour after a reset.
 */
@Composable
internal fun ChooseAvatarBottomSheet(
    title: String,
    model: AvatarObjectBaseModel?,
    viewModel: ChooseAvatarViewModel = hiltViewModel(),
    dismissListener: (AvatarSaveParamsObjectModel) -> Unit
) {
    // Keyed on the view model instance, so Init is sent once when the sheet enters composition or
    // the view model changes, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.setEvent(ChooseAvatarContract.Event.Init)
    }
    val scope = rememberCoroutineScope()
    // Keyed on model, so a new model rebuilds the state and discards picks not yet dismissed. An
    // existing "upload" avatar becomes a link avatar holding its medium image URL, not an upload
    // model. An objectType matching none of the four strings yields a null avatar, but the colour
    // is still kept.
    val avatarData = remember(model) {
        mutableStateOf(
            AvatarSaveParamsObjectModel(
                objectAvatar = if (model == null) null else when (model.objectType) {
                    "upload" -> ObjectTypeLinkAvatarModel(
                        objectId = LinkAvatarModel(image = model.images?.medium)
                    )

                    "icon" -> ObjectTypeIconAvatarModel(
                        objectId = model.objectId,
                        objectURL = model.images?.medium
                    )

                    "emoji" -> ObjectTypeEmojiAvatarModel(
                        objectId = model.objectId,
                        objectURL = model.images?.medium
                    )

                    "gallery_item" -> ObjectTypeGalleryAvatarModel(
                        objectId = model.objectId,
                        objectURL = model.images?.medium
                    )

                    else -> null
                },
                objectColor = model?.color
            )
        )
    }
    val sheetTitle = stringResource(R.string.title_change_avatar)
    // The dismiss callback reads avatarData.value when it runs, so it reports the latest pick
    // rather than the value at first composition.
    BaseBottomSheet(
        title = sheetTitle,
        isExpand = true,
        onDissmis = {
            dismissListener(avatarData.value)
        }
    ) {
        // parseColor throws IllegalArgumentException on a hex string it cannot parse. A null
        // colour falls back to surfaceContainerLow in the preview background.
        val color = avatarData.value.objectColor?.let {
            Color(android.graphics.Color.parseColor(it.backgroundHex))
        }
        // Each avatar type stores its picture differently: a URL for emoji, icon and gallery,
        // image for a link, and the file's absolutePath for an upload. Any missing value or other
        // type collapses to "", so AppAvatarImage always gets a non-null path.
        val imageUrl = when (val objectAvatar = avatarData.value.objectAvatar) {
            is ObjectTypeEmojiAvatarModel -> objectAvatar.objectURL
            is ObjectTypeIconAvatarModel -> objectAvatar.objectURL
            is ObjectTypeGalleryAvatarModel -> objectAvatar.objectURL
            is ObjectTypeLinkAvatarModel -> objectAvatar.objectId?.image
            is ObjectTypeUloadAvatarModel -> objectAvatar.objectId?.image?.absolutePath
            else -> null
        } ?: ""
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Background and border use the same extraLarge shape as the clip, so the fill,
                // outline and image corners line up. The background is applied before the clip and
                // keeps its own shape.
                AppAvatarImage(
                    modifier = Modifier
                        .size(80.dp)
                        .background(
                            color ?: MaterialTheme.colorScheme.surfaceContainerLow,
                            MaterialTheme.shapes.extraLarge
                        )
                        .border(
                            width = 1.dp,
                            Color.White.copy(0.1f),
                            MaterialTheme.shapes.extraLarge
                        )
                        .clip(MaterialTheme.shapes.extraLarge),
                    path = imageUrl,
                    hint = title,
                    textStyle = MaterialTheme.typography.headlineSmall,
                    textColor = MaterialTheme.colorScheme.onSurface
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                val resetText = stringResource(R.string.text_reset)
                Text(
                    text = resetText,
                    modifier = Modifier
                        .clip(shape = MaterialTheme.shapes.small)
                        .clickable {
                            // Clears both the avatar and the colour. A dismissal right after this
                            // passes a model with both fields null to dismissListener.
                            avatarData.value =
                                AvatarSaveParamsObjectModel(objectAvatar = null, objectColor = null)
                        }
                        .padding(4.dp),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // The order here must match the page indices in ChooseAvatarPage: 0 icons and colours,
            // 1 emoji, 2 upload, 3 link. Reordering one without the other puts the wrong content
            // under a tab.
            val tabTitles = listOf(
                stringResource(R.string.title_colors_and_icons),
                stringResource(R.string.title_emoji),
                stringResource(R.string.title_loading),
                stringResource(R.string.title_link)
            )
            // The page count is read from the titles, giving 4, so adding a title adds a page that
            // ChooseAvatarPage must also handle.
            val pagerState = rememberPagerState(pageCount = { tabTitles.size })
            // selectedTabIndex follows pagerState.currentPage, which keeps the highlighted tab in
            // step with swipes.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                containerColor = MaterialTheme.colorScheme.surfaceBright,
                edgePadding = 0.dp,
                indicator = { ChooseAvatarTabIndicator(pagerState, it) },
                divider = ChooseAvatarBottomSheetSingletons.divider,
                tabs = { ChooseAvatarTabs(tabTitles, pagerState, scope) }
            )
            // weight(1f) inside the Column lets the pager take the height left after the preview,
            // the reset row and the 48 dp tab row.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                ChooseAvatarPage(avatarData, page)
            }
        }
    }
}

@Composable
private fun ChooseAvatarTabIndicator(pagerState: PagerState, tabPositions: List<TabPosition>) {
    // Guards the index into tabPositions. If currentPage is not below the number of positions, no
    // indicator is drawn instead of the lookup throwing.
    if (pagerState.currentPage < tabPositions.size) {
        Box(
            modifier = Modifier
                .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                .fillMaxWidth()
                .height(3.dp)
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp)
                )
        )
    }
}

@Composable
private fun ChooseAvatarTabs(tabTitles: List<String>, pagerState: PagerState, scope: CoroutineScope) {
    // Each tab click launches scrollToPage in the sheet's remembered scope. This jumps straight to
    // the page without animation, and the indicator then follows currentPage.
    tabTitles.forEachIndexed { index, title ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = { scope.launch { pagerState.scrollToPage(index) } },
            text = { Text(text = title, style = MaterialTheme.typography.headlineSmall) }
        )
    }
}

/**
 * Pages in the order of the tab titles: colours and icons, emoji, upload, link. Each choice
 * replaces the avatar in avatarData.
 */
@Composable
private fun ChooseAvatarPage(avatarData: MutableState<AvatarSaveParamsObjectModel>, page: Int) {
    // Pages 0 and 1 replace the whole model with what their content returns, so their result also
    // decides the colour. Pages 2 and 3 copy the current model and swap only objectAvatar. For
    // example, a red background followed by a link keeps red. Page numbers outside 0..3 render
    // nothing.
    when (page) {
        0 -> IconsAndColorsContent(avatar = avatarData.value) { avatarData.value = it }
        1 -> EmojisContent { avatarData.value = it }
        2 -> UploadContent { file ->
            avatarData.value = avatarData.value.copy(objectAvatar = ObjectTypeUloadAvatarModel(UploadAvatarModel(file)))
        }
        3 -> LinkContent { link ->
            avatarData.value = avatarData.value.copy(objectAvatar = ObjectTypeLinkAvatarModel(LinkAvatarModel(link)))
        }
    }
}

