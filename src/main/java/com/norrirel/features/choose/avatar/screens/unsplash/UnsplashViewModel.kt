/*
 * Turns search text into a stream of paged Unsplash items: Search events write the query into a
 * state flow, and the paging flow waits for a second of quiet before asking the use case for that
 * query's pages. A newer query cancels the page stream of the older one.
 */
package com.norrirel.features.choose.avatar.screens.unsplash

import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.avatar.UnsplashItemModel
import com.norrirel.domain.usecase.base.account.GetPagingUnsplashAvatarUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class UnsplashViewModel @Inject constructor(
    val getPagingUnsplashAvatarUseCase: GetPagingUnsplashAvatarUseCase,
) : BaseViewModel<UnsplashContract.Event, UnsplashContract.State, UnsplashContract.Effect>() {

    /**
     * StateFlow skips a value equal to the current one, so repeating the same search starts no new
     * request.
     */
    val queryParams = MutableStateFlow("")

    /**
     * Typing letters 200 ms apart sends one request, 1000 ms after the last letter.
     */
    @OptIn(FlowPreview::class)
    val fetchUnsplashPaging: Flow<PagingData<UnsplashItemModel>> = queryParams.debounce(1000L).transformLatest { query ->
        emitAll(
            collectPagingRequest(
                getPagingUnsplashAvatarUseCase.execute(query).catch {
                    // Errors are swallowed; the paging flow just completes.
                }
            )
        )
    }

    override fun setInitialState(): UnsplashContract.State = UnsplashContract.State

    override fun handleEvents(event: UnsplashContract.Event) {
        when (event) {
            is UnsplashContract.Event.Search -> queryParams.value = event.query
        }
    }
}
