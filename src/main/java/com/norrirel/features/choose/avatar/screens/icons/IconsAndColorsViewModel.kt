/*
 * Supplies the avatar picker with three lists (colors, icons and main galleries), each read from
 * its own use case and exposed as a StateFlow that screens collect. All three share the view
 * model's scope and sharing policy, and each shows an empty list until its upstream first emits.
 * The contract state is one fixed value, and the only event, Init, triggers no work.
 */
package com.norrirel.features.choose.avatar.screens.icons

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.models.base.avatar.MainGalleriesModel
import com.norrirel.domain.usecase.base.account.GetColorsAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetIconsAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetMainGalleriesAvatarUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class IconsAndColorsViewModel @Inject constructor(
    val getColorsAvatarUseCase: GetColorsAvatarUseCase,
    val getIconsAvatarUseCase: GetIconsAvatarUseCase,
    val getMainGalleriesAvatarUseCase: GetMainGalleriesAvatarUseCase
) : BaseViewModel<IconsAndColorsContract.Event, IconsAndColorsContract.State, IconsAndColorsContract.Effect>() {

    /**
     * Upstream collection starts with the first collector and continues 5000 ms after the last one
     * leaves, so a brief gap such as a configuration change does not restart the use case.
     */
    val fetchColors: StateFlow<List<ColorAvatarModel>> = getColorsAvatarUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * This use case's flow can emit null, and orEmpty maps that to an empty list so collectors
     * always get a non-null list.
     */
    val fetchIcons: StateFlow<List<IconAvatarsModel>> = getIconsAvatarUseCase.execute().map { it.orEmpty() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    val fetchMainGalleriesAvatar: StateFlow<List<MainGalleriesModel>> = getMainGalleriesAvatarUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    override fun setInitialState(): IconsAndColorsContract.State = IconsAndColorsContract.State

    override fun handleEvents(event: IconsAndColorsContract.Event) {
        when (event) {
            is IconsAndColorsContract.Event.Init -> {}
        }
    }
}
