package com.norrirel.features.choose.avatar.screens.icons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norrirel.features.choose.avatar.R
import com.norrirel.features.choose.avatar.components.TitleStickyHeaderContent

// Sticky header of the icons section
internal var iconsStickyHeader: @Composable LazyItemScope.() -> Unit = {
    TitleStickyHeaderContent(
        stringResource(R.string.title_icons)
    )
}
