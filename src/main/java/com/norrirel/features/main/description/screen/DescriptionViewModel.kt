/*
 * Backs the description screen: the saved-state keys "text" and "url" are mirrored into
 * descriptionText and descriptionUrl by forever-observers, with the text URL-decoded and parsed as
 * HTML. An Init event runs getEncryptedTokenUseCase and folds its results into State, setting
 * isLoading when it starts and then either a token or an error. themeStyle shares the theme
 * settings flow while the UI collects it. Observers registered in init are removed in onCleared,
 * so those two steps must stay paired.
 */
package com.norrirel.features.main.description.screen

import dagger.hilt.android.lifecycle.HiltViewModel
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.authorization.GetEncryptedTokenUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DescriptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getEncryptedTokenUseCase: GetEncryptedTokenUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase
) : BaseViewModel<DescriptionContract.Event, DescriptionContract.State, DescriptionContract.Effect>() {

    /**
     * Set only by the observers in init; null when the saved-state value is absent or null.
     */
    val descriptionUrl = MutableStateFlow<String?>(null)
    val descriptionText = MutableStateFlow<Spanned?>(null)

    private val textData = savedStateHandle.getLiveData<String?>("text")
    private val urlData = savedStateHandle.getLiveData<String?>("url")
    private lateinit var textObserver: Observer<String?>
    private lateinit var urlObserver: Observer<String?>

    /**
     * Starts as "default" and keeps the upstream alive for 5 seconds after the last collector
     * leaves, so a brief UI recreation does not restart it.
     */
    val themeStyle: StateFlow<String> = getFlowThemeStyleSettingsUseCase.execute().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        "default"
    )

    override fun setInitialState(): DescriptionContract.State =
        DescriptionContract.State(isLoading = false, token = null)

    override fun handleEvents(event: DescriptionContract.Event) {
        when(event){
            DescriptionContract.Event.Init -> {
                executeRequest(getEncryptedTokenUseCase(Unit))
            }
        }
    }

    /**
     * A thrown exception ends the flow and becomes ErrorAnother; when the throwable has no
     * message, the stored text is the literal "null".
     */
    private fun executeRequest(request: Flow<BaseResult<String>>): Job =
        request
            .onStart { setState { copy(isLoading = true) } }
            .catch { throwable ->
                setState { copy(isLoading = false, error = ErrorResult.ErrorAnother(message = throwable.message.toString())) }
            }
            .onEach { result ->
                when (result) {
                    is BaseResult.Success -> {
                        // A success that carries null data is still reported as an error, with the
                        // message "result = null".
                        if (result.data == null) {
                            setState {
                                copy(
                                    isLoading = false,
                                    token = null,
                                    error = ErrorResult.ErrorAnother(message = "result = ${result.data}")
                                )
                            }
                        } else {
                            setState { copy(isLoading = false, token = result.data, error = null) }
                        }
                    }
                    is BaseResult.Error -> {
                        setState { copy(isLoading = false, token = null, error = result.error) }
                    }
                }
            }.launchIn(viewModelScope)

    init {
        // Stray '%' signs not followed by two hex digits are escaped so URL decoding does not fail
        textObserver = Observer<String?> {
            // Newlines become <br> after decoding because HTML parsing would otherwise collapse
            // them; URLDecoder also turns '+' into a space, so "a+b%" renders as "a b%".
            descriptionText.value = if (it != null) HtmlCompat.fromHtml(URLDecoder.decode(it.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25"), StandardCharsets.UTF_8.toString()).replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_COMPACT) else null
        }
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it; if the key already holds a value, that value is delivered at once.
        textData.observeForever(textObserver)


        urlObserver = Observer<String?> {
            descriptionUrl.value = it
        }
        urlData.observeForever(urlObserver)
    }

    /**
     * Both observer fields are always assigned in init, so the lateinit reads here cannot throw.
     */
    override fun onCleared() {
        textData.removeObserver(textObserver)
        urlData.removeObserver(urlObserver)
        super.onCleared()
    }
}
