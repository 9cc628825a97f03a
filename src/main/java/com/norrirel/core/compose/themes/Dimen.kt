/*
 * Fixed dp sizes for icons, icon padding and top app bar height; being @Composable, they are
 * callable only from composable code.
 */
package com.norrirel.core.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun bigIcon(): Dp = 48.dp

@Composable
fun mediumIcon(): Dp = 36.dp

@Composable
fun smallIcon(): Dp = 24.dp

@Composable
fun paddignIcon(): Dp = 6.dp

@Composable
fun heightTopAppBar() : Dp = 56.dp
