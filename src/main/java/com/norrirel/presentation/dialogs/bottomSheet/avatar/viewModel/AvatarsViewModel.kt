/*
 * Backs the avatar picker: screen events update a shared selection and an Unsplash search query,
 * while separate fetch methods expose avatar catalogs as flows. The selection lives in
 * avatarSelected. handleEvents either replaces it whole or swaps only the image, so a colour
 * chosen earlier survives an icon change. Catalog methods merge use-case flows with combine and
 * share them through stateIn, holding null until every source has emitted. The Unsplash feed
 * follows unsplashQuery, so each Search event restarts its paging stream.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.domain.models.base.avatar.EmojiGroupsItemModel
import com.norrirel.domain.models.base.avatar.GalleriesAvatarsModel
import com.norrirel.domain.models.base.avatar.GradientsAvatarsModel
import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.models.base.avatar.MainGalleriesModel
import com.norrirel.domain.models.base.avatar.UnsplashItemModel
import com.norrirel.domain.usecase.base.account.GetColorsAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetEmojisAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetGalleryAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetGradientsAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetIconsAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetMainGalleriesAvatarUseCase
import com.norrirel.domain.usecase.base.account.GetPagingUnsplashAvatarUseCase
import com.norrirel.domain.usecase.base.avatar.ImageGalleryModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AvatarsViewModel @Inject constructor(
    private val getEmojisAvatarUseCase: GetEmojisAvatarUseCase,
    private val getGalleryAvatarUseCase: GetGalleryAvatarUseCase,
    private val getGradientsAvatarUseCase: GetGradientsAvatarUseCase,
    private val getColorsAvatarUseCase: GetColorsAvatarUseCase,
    private val getIconsAvatarUseCase: GetIconsAvatarUseCase,
    private val getMainGalleriesAvatarUseCase: GetMainGalleriesAvatarUseCase,
    private val getUnsplashAvatarUseCase: GetPagingUnsplashAvatarUseCase
) : MviDeplecatedViewModel<AvatarContract.Event, AvatarContract.State, AvatarContract.Effect>() {
    /**
     * The screen begins in Init before any event is handled.
     */
    override fun setInitialState(): AvatarContract.State = AvatarContract.State.Init

    // Хранит выбранный объект аватара
    // Хранит ссылку на картинку и цвет, также их можно задать в любое время
    val avatarSelected = MutableStateFlow<AvatarSaveParamsObjectModel?>(null)

    // Хранит текст поиска Unsplash
    private val unsplashQuery = MutableStateFlow("")

    /**
     * Each event runs in its own coroutine on viewModelScope, so the work is cancelled when the
     * view model is cleared.
     */
    override fun handleEvents(event: AvatarContract.Event) {
        viewModelScope.launch {
            when (event) {
                is AvatarContract.Event.Init -> Unit

                is AvatarContract.Event.SetIconAvatar -> {
                    avatarSelected.value = AvatarSaveParamsObjectModel(
                        objectAvatar = event.objectImage, objectColor = avatarSelected.value?.objectColor
                    )
                }

                is AvatarContract.Event.GetAvatars -> {

                }

                is AvatarContract.Event.SetAvatar -> {
                    avatarSelected.value = event.data
                }

                is AvatarContract.Event.Search -> {
                    // MutableStateFlow ignores a value equal to the current one, so repeating the
                    // same query does not restart the Unsplash stream.
                    unsplashQuery.value = event.query
                }

                is AvatarContract.Event.LoadImagesFromGallery -> {
                    // todo Логика получения картинок из галлереи
                }
            }
        }
    }

    /**
     * Each call builds a new StateFlow that holds null until both sources emit, then turns null
     * lists into empty lists. It keeps running for 5000 ms after the last collector leaves.
     */
    fun fetchGalleryAndGradientsAvatar() =
        combine(getGradientsAvatarUseCase.execute(), getGalleryAvatarUseCase.execute()) { gradients, galleries ->
            Pair(gradients.orEmpty(), galleries.orEmpty())
        }.stateIn(
            scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = null
        )

    fun fetchEmojisAvatar() = getEmojisAvatarUseCase.execute().stateIn(
        scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = null
    )

    /**
     * Unlike the gallery pair, nulls from these three sources are passed on as they are.
     */
    fun fetchColorsAndIconsAvatar() = combine(
        getColorsAvatarUseCase.execute(),
        getIconsAvatarUseCase.execute(),
        getMainGalleriesAvatarUseCase.execute()
    ) { colors, icons, mainGalleries ->
        Triple(colors, icons, mainGalleries)
    }.stateIn(
        scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = null
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetchUnsplashAvatar(): Flow<PagingData<UnsplashItemModel>> {
        // transformLatest cancels the paging load for the previous query as soon as a new one
        // arrives. The initial empty query starts a load on the first collection.
        return unsplashQuery.transformLatest { query ->
            val flow = getUnsplashAvatarUseCase.execute(query).catch { }

            // An error in the use-case flow is swallowed by catch, so that query simply stops
            // emitting and the outer flow waits for the next query instead of failing.
            emitAll(collectPagingRequest(flow))
        }
    }

    var imagesFromGallery = MutableStateFlow<List<ImageGalleryModel>?>(null)

    /**
     * Wraps imagesFromGallery in a shared StateFlow that starts at null and follows every value
     * later written to it.
     */
    fun fetchImagesFromGallery(): StateFlow<List<ImageGalleryModel>?> {
        return imagesFromGallery.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
    }
}
