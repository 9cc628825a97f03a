/*
 * Turns the gallery avatar stream from GetGalleryAvatarUseCase into a StateFlow for the UI, so the
 * list lives outside the constant contract State and loading starts when the screen collects.
 */
package com.norrirel.features.choose.avatar.screens.gallery

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.avatar.GalleriesAvatarsModel
import com.norrirel.domain.usecase.base.account.GetGalleryAvatarUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class GalleryViewModel @Inject constructor(
    val getGalleryAvatarUseCase: GetGalleryAvatarUseCase
) : BaseViewModel<GalleryContract.Event, GalleryContract.State, GalleryContract.Effect>() {

    override fun setInitialState() = GalleryContract.State


    /**
     * orEmpty replaces a null emission with an empty list, so collectors never see null; sharing
     * stops five seconds after the last subscriber and the initial value is empty.
     */
    val fetchGalleries: StateFlow<List<GalleriesAvatarsModel>> = getGalleryAvatarUseCase.execute().map { it.orEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList<GalleriesAvatarsModel>()
        )


    /**
     * Init does nothing here, so sending it neither loads nor refreshes galleries.
     */
    override fun handleEvents(event: GalleryContract.Event) {
        when(event) {
            is GalleryContract.Event.Init -> {

            }
        }
    }

}
