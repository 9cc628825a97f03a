/*
 * Binds each of fourteen selectable color themes to a numeric id and four Android resource ids, so
 * choosing one constant yields a matching accent color, activity theme, bottom-sheet theme and
 * dialog theme together. The entries differ only in their number. Ids run 1 to 14 in declaration
 * order, so for every constant the id equals its ordinal plus one. Because the id is set
 * explicitly, it stays fixed even if the entries are reordered, while the ordinal would change.
 */
package com.norrirel.presentation.core

import com.norrirel.R

enum class ColorThemeStyle(
    val id: Int,
    val code: Int,
    val style: Int,
    val bottomSheetStyle: Int,
    val dialogStyle: Int
) {
    COLOR_1(
        1,
        R.color.color1_theme,
        R.style.Color1Theme,
        R.style.ThemeColor1BottomSheetDialog,
        R.style.ThemeColor1AppStyleDialog
    ),
    COLOR_2(
        2,
        R.color.color2_theme,
        R.style.Color2Theme,
        R.style.ThemeColor2BottomSheetDialog,
        R.style.ThemeColor2AppStyleDialog
    ),
    COLOR_3(
        3,
        R.color.color3_theme,
        R.style.Color3Theme,
        R.style.ThemeColor3BottomSheetDialog,
        R.style.ThemeColor3AppStyleDialog
    ),
    COLOR_4(
        4,
        R.color.color4_theme,
        R.style.Color4Theme,
        R.style.ThemeColor4BottomSheetDialog,
        R.style.ThemeColor4AppStyleDialog
    ),
    COLOR_5(
        5,
        R.color.color5_theme,
        R.style.Color5Theme,
        R.style.ThemeColor5BottomSheetDialog,
        R.style.ThemeColor5AppStyleDialog
    ),
    COLOR_6(
        6,
        R.color.color6_theme,
        R.style.Color6Theme,
        R.style.ThemeColor6BottomSheetDialog,
        R.style.ThemeColor6AppStyleDialog
    ),
    COLOR_7(
        7,
        R.color.color7_theme,
        R.style.Color7Theme,
        R.style.ThemeColor7BottomSheetDialog,
        R.style.ThemeColor7AppStyleDialog
    ),
    COLOR_8(
        8,
        R.color.color8_theme,
        R.style.Color8Theme,
        R.style.ThemeColor8BottomSheetDialog,
        R.style.ThemeColor8AppStyleDialog
    ),
    COLOR_9(
        9,
        R.color.color9_theme,
        R.style.Color9Theme,
        R.style.ThemeColor9BottomSheetDialog,
        R.style.ThemeColor9AppStyleDialog
    ),
    COLOR_10(
        10,
        R.color.color10_theme,
        R.style.Color10Theme,
        R.style.ThemeColor10BottomSheetDialog,
        R.style.ThemeColor10AppStyleDialog
    ),
    COLOR_11(
        11,
        R.color.color11_theme,
        R.style.Color11Theme,
        R.style.ThemeColor11BottomSheetDialog,
        R.style.ThemeColor11AppStyleDialog
    ),
    COLOR_12(
        12,
        R.color.color12_theme,
        R.style.Color12Theme,
        R.style.ThemeColor12BottomSheetDialog,
        R.style.ThemeColor12AppStyleDialog
    ),
    COLOR_13(
        13,
        R.color.color13_theme,
        R.style.Color13Theme,
        R.style.ThemeColor13BottomSheetDialog,
        R.style.ThemeColor13AppStyleDialog
    ),
    COLOR_14(
        14,
        R.color.color14_theme,
        R.style.Color14Theme,
        R.style.ThemeColor14BottomSheetDialog,
        R.style.ThemeColor14AppStyleDialog
    )
}
