/*
 * Declares the search screen's contract: State holds no data, Search carries the raw query text,
 * and Effect has no subclasses.
 */
package com.norrirel.features.choose.avatar.screens.unsplash

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class UnsplashContract() {
    object State : ViewState

    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
    }

    sealed class Effect : ViewSideEffect
}
