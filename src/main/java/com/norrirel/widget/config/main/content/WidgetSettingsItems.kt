/*
 * Provides thin LazyItemScope wrappers that give each font-size and theme option a positional name
 * for its settings sheet. Each forwards its id, the shared selected-value state and the isShow
 * pair unchanged to one option composable. The second theme item is built differently: it
 * constructs a WidgetThemeItem and calls its Content.
 */
package com.norrirel.widget.config.main.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norrirel.widget.config.model.WidgetThemeEnum

// Font sizes in sheet order: normal, small, big.

@Composable
fun LazyItemScope.fontSizeItemOne(id: Int, selectedId: MutableState<Int>, isShow: MutableState<Pair<Boolean, Int?>>) =
    NormalFontSizeOption(id, selectedId, isShow)

@Composable
fun LazyItemScope.fontSizeItemTwo(id: Int, selectedId: MutableState<Int>, isShow: MutableState<Pair<Boolean, Int?>>) =
    SmallFontSizeOption(id, selectedId, isShow)

@Composable
fun LazyItemScope.fontSizeItemThree(id: Int, selectedId: MutableState<Int>, isShow: MutableState<Pair<Boolean, Int?>>) =
    BigFontSizeOption(id, selectedId, isShow)

// Themes in sheet order: as in the app, dark, light.

@Composable
fun LazyItemScope.themeItemOne(
    id: WidgetThemeEnum,
    selectedId: MutableState<WidgetThemeEnum>,
    isShow: MutableState<Pair<Boolean, WidgetThemeEnum?>>
) = AsInAppThemeOption(id, selectedId, isShow)

/**
 * Content is a member of WidgetThemeItem, so with makes that item the receiver, while this
 * LazyItemScope stays reachable as the outer receiver.
 */
@Composable
fun LazyItemScope.themeItemTwo(
    id: WidgetThemeEnum,
    selectedId: MutableState<WidgetThemeEnum>,
    isShow: MutableState<Pair<Boolean, WidgetThemeEnum?>>
) = with(WidgetThemeItem(id, selectedId, isShow)) { Content() }

@Composable
fun LazyItemScope.themeItemThree(
    id: WidgetThemeEnum,
    selectedId: MutableState<WidgetThemeEnum>,
    isShow: MutableState<Pair<Boolean, WidgetThemeEnum?>>
) = LightThemeOption(id, selectedId, isShow)
