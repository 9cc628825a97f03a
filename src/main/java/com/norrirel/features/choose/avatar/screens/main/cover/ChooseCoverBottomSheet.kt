/*
 * Shows a bottom sheet for choosing a cover, with a scrollable tab row and a horizontal pager of
 * five cover sources that share one pager state. Tapping a tab scrolls the pager, and swiping the
 * pager moves the selected tab and its indicator. Each page reports its choice through
 * applyListener as a CoverSaveParamsObjectModel. The upload and link pages return a raw value that
 * is wrapped here first. The view model gets its Init event once per instance before any page is
 * used.
 */
package com.norrirel.features.choose.avatar.screens.main.cover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.domain.models.base.avatar.CoverSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.LinkAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeLinkAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeUloadAvatarModel
import com.norrirel.domain.models.base.avatar.UploadAvatarModel
import com.norrirel.features.choose.avatar.R.string
import com.norrirel.features.choose.avatar.screens.gallery.GalleryContent
import com.norrirel.features.choose.avatar.screens.gradients.GradientsContent
import com.norrirel.features.choose.avatar.screens.link.LinkContent
import com.norrirel.features.choose.avatar.screens.main.viewModel.ChooseAvatarContract
import com.norrirel.features.choose.avatar.screens.main.viewModel.ChooseAvatarViewModel
import com.norrirel.features.choose.avatar.screens.unsplash.UnsplashContent
import com.norrirel.features.choose.avatar.screens.upload.UploadContent
import kotlinx.coroutines.launch

/**
 * applyListener can fire several times while the sheet stays open, since nothing here calls
 * dismissListener after a choice. dismissListener runs only from the sheet's own dismiss callback.
 */
@Composable
fun ChooseCoverBottomSheet(
    viewModel: ChooseAvatarViewModel = hiltViewModel(),
    applyListener: (CoverSaveParamsObjectModel) -> Unit,
    dismissListener: () -> Unit
) {
    // Initialize the screen state once per view model instance
    LaunchedEffect(viewModel) {
        viewModel.setEvent(ChooseAvatarContract.Event.Init)
    }

    // A composition-bound scope is needed because scrollToPage suspends and Tab's onClick does
    // not. Any pending scroll is cancelled when the sheet leaves composition.
    val scope = rememberCoroutineScope()

    BaseBottomSheet(
        title = stringResource(id = string.title_change_cover),
        isExpand = true,
        onDissmis = { dismissListener() },
        content = {
            Column {
                // The order of these titles must match the page indices in the when block below: 0
                // gallery, 1 gradients, 2 loading/upload, 3 link, 4 unsplash. Reordering only one
                // side puts the wrong title over the content.
                val list = listOf(
                    stringResource(id = string.title_gallery),
                    stringResource(id = string.title_gradients),
                    stringResource(id = string.title_loading),
                    stringResource(id = string.title_link),
                    stringResource(id = string.title_unsplash)
                )
                // The page count comes from the title list, so it is 5 here. Adding a title adds a
                // page, and that page stays blank unless the when block gains a branch for its
                // index.
                val state = rememberPagerState {
                    list.size
                }


                ScrollableTabRow(
                    selectedTabIndex = state.currentPage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    containerColor = MaterialTheme.colorScheme.surfaceBright,
                    edgePadding = 0.dp,
                    indicator = {
                        if (state.currentPage < it.size) {
                            // The guard skips drawing while the tab position list is shorter than
                            // the current page index requires. For example, if currentPage is 4,
                            // at least five positions must exist before the indicator is drawn.
                            Box(
                                modifier = Modifier
                                .tabIndicatorOffset(it[state.currentPage])
                                .fillMaxWidth()
                                .height(3.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.primary,
                                    shape = RoundedCornerShape(
                                        topStart = 3.dp,
                                        topEnd = 3.dp,
                                        bottomStart = 0.dp,
                                        bottomEnd = 0.dp
                                    )
                                ))
                        }
                    },
                    divider = {

                    }
                ) {
                   // Each tab's index equals its page index, which is why selection is compared
                   // directly with state.currentPage.
                   list.forEachIndexed { index, string ->
                       Tab(
                           selected = state.currentPage == index,
                           onClick = {
                               scope.launch {
                                   // scrollToPage jumps straight to the page without animating.
                                   state.scrollToPage(index)
                               }
                           },
                           text = {
                               Text(
                                   text = string,
                                   style = MaterialTheme.typography.headlineSmall
                               )
                           }
                       )
                   }
                }

                // weight(1f) gives the pager all of the Column's height left after the 48dp tab
                // row.
                HorizontalPager(
                    state = state,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                   // it is the page index supplied by the pager.
                   when(it) {
                       0 -> {
                           GalleryScreen(applyListener = applyListener)
                       }
                       1 -> {
                           GradientsContent(onUpdateObjectCoverListener = applyListener)
                       }
                       // The uploaded file is wrapped as UploadAvatarModel, then
                       // ObjectTypeUloadAvatarModel, then CoverSaveParamsObjectModel, so the
                       // caller gets the same type as from the other pages.
                       2 -> UploadContent { file ->
                           applyListener(CoverSaveParamsObjectModel(ObjectTypeUloadAvatarModel(UploadAvatarModel(file))))
                       }
                       // The entered link is wrapped the same way, through LinkAvatarModel and
                       // ObjectTypeLinkAvatarModel.
                       3 -> LinkContent { link ->
                           applyListener(CoverSaveParamsObjectModel(ObjectTypeLinkAvatarModel(LinkAvatarModel(link))))
                       }
                       4 -> UnsplashContent(onUpdateObjectCoverListener = applyListener)
                   }
                }
            }
        }
    )
}

/**
 * Forwards applyListener unchanged as GalleryContent's onUpdateObjectCoverListener.
 */
@Composable
private fun GalleryScreen(applyListener: (CoverSaveParamsObjectModel) -> Unit) {
    GalleryContent(onUpdateObjectCoverListener = applyListener)
}

