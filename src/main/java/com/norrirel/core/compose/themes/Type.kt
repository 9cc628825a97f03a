/*
 * Defines the Material 3 Typography that NorrirelAppTheme passes to MaterialTheme. It overrides 13
 * roles, and each one uses the shared fonts family and PlatformTextStyle(false), which turns off
 * Android's extra font padding. As a result, lineHeight alone sets each line's vertical space.
 * displayLarge and displayMedium are not set, so they keep the library defaults and do not use
 * fonts. Sizes step down by role (title 22/16/14sp, body and label 16/14/12sp), and weight
 * separates the groups: headline and body are Normal, title is SemiBold and label is Medium.
 */
package com.norrirel.core.compose.themes

import androidx.compose.material3.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * displaySmall (30sp) is smaller than headlineLarge (32sp) and is set solid: its 30sp line height
 * equals its font size, while headlineLarge gets 38sp. bodyMedium pairs 14sp text with a 16sp
 * line, tighter than bodyLarge's 16sp text on 24sp. Label roles match the body font sizes but use
 * shorter lines, for example labelLarge at 16/20sp against bodyLarge at 16/24sp.
 */
val typography = Typography(
    displaySmall = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fonts,
        lineHeight = 30.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    headlineLarge = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts,
        lineHeight = 38.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    headlineMedium = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts,
        lineHeight = 34.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    headlineSmall = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts,
        lineHeight = 30.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    titleLarge = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fonts,
        lineHeight = 28.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    titleMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fonts,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    titleSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fonts,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts,
        lineHeight = 16.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts,
        lineHeight = 16.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    labelLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fonts,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    labelMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fonts,
        lineHeight = 16.sp,
        platformStyle = PlatformTextStyle(false)
    ),
    labelSmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fonts,
        lineHeight = 16.sp,
        platformStyle = PlatformTextStyle(false)
    )

)
