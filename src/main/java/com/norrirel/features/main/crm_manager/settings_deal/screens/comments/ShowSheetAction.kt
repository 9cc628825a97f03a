/*
 * Shows the scaffold's bottom sheet as a suspend function value that takes a coroutine scope.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
private class ShowSheetAction(private val scaffoldState: BottomSheetScaffoldState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Checking visibility first means a sheet that is already visible gets no show call.
        if (!scaffoldState.bottomSheetState.isVisible) {
            scaffoldState.bottomSheetState.show()
        }
    }
}
