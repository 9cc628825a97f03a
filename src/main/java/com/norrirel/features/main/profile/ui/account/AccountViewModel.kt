/*
 * Backs the account profile screen by turning seven use-case flows into StateFlows that stay
 * active while collected and for five seconds after the last collector leaves, each showing a
 * fallback value until its source emits. Screen events arrive through handleEvents. Profile edits
 * are written into one MutableStateFlow, which a collector started in init debounces before
 * calling the update use case. Avatar uploads and time zone changes run immediately. Failures from
 * the update and upload requests reach the screen as an Error effect through setEffect.
 */
package com.norrirel.features.main.profile.ui.account

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.usecase.base.account.GetFlowAboutUserUseCase
import com.norrirel.domain.usecase.base.account.GetFlowAvatarUserUseCase
import com.norrirel.domain.usecase.base.account.GetFlowEmailUserUseCase
import com.norrirel.domain.usecase.base.account.GetFlowFirstNameUserUseCase
import com.norrirel.domain.usecase.base.account.GetFlowLanguageUserUseCase
import com.norrirel.domain.usecase.base.account.GetFlowLastNameUserUseCase
import com.norrirel.domain.usecase.base.account.UpdateDataUserUseCase
import com.norrirel.domain.usecase.base.account.UploadAvatarProfileUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTimeZoneSettingsUseCase
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AccountViewModel @Inject constructor(
	private val getFlowFirstUserUseCase: GetFlowFirstNameUserUseCase,
	private val getFlowLastNameUserUseCase: GetFlowLastNameUserUseCase,
	private val getFlowAboutUserUseCase: GetFlowAboutUserUseCase,
	private val getFlowAvatarUserUseCase: GetFlowAvatarUserUseCase,
	private val getFlowTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,
	private val getFlowLanguageUserUseCase: GetFlowLanguageUserUseCase,
	private val getFlowEmailUserUseCase: GetFlowEmailUserUseCase,
	private val updateDataUserUseCase: UpdateDataUserUseCase,
	private val uploadAvatarProfileUseCase: UploadAvatarProfileUseCase,
	private val setStorageTimeZoneSettingsUseCase: SetStorageTimeZoneSettingsUseCase
) : BaseViewModel<AccountContract.Event, AccountContract.State, AccountContract.Effect>() {

	/**
	 * An empty string is shown until the first emission, and the 5000 ms window keeps the upstream
	 * running across short gaps in collection.
	 */
	val firstNameUser = getFlowFirstUserUseCase.execute()
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

	val lastNameUser = getFlowLastNameUserUseCase.execute()
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

	/**
	 * Null means no avatar value has been emitted yet, so collectors must handle it.
	 */
	val avatarUser: StateFlow<AvatarObjectBaseModel?> = getFlowAvatarUserUseCase.execute()
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

	val aboutUser = getFlowAboutUserUseCase.execute()
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

	/**
	 * Falls back to the device's default zone id until the stored setting is emitted.
	 */
	val timeZone = getFlowTimeZoneSettingsUseCase.execute()
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TimeZone.getDefault().id)

	val language = getFlowLanguageUserUseCase.execute()
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "ru")

	val emailUser = getFlowEmailUserUseCase.execute()
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

	/**
	 * Holds only the most recent edit; the initial null is skipped by the collector in init.
	 */
	private val changeDataUser = MutableStateFlow<UpdateDataUserUseCase.Params?>(null)

	init {
		// Profile edits are debounced so that rapid changes send a single update request
		viewModelScope.launch {
			// Edits at 0 ms and 400 ms produce one request at about 1400 ms that carries the
			// second edit. collectLatest cancels a request still running when a newer value passes
			// the debounce.
			changeDataUser.debounce(1000)
				.collectLatest { params ->
					params?.let {
						executeRequest(
							request = updateDataUserUseCase(it),
							successHandle = { success -> success },
							setError = { result ->
								setEffect { AccountContract.Effect.Error(result) }
							}
						)
					}
				}
		}
	}

	override fun setInitialState(): AccountContract.State = AccountContract.State(false)

	override fun handleEvents(event: AccountContract.Event) {
		// Any other event type matches no branch and is ignored.
		if (event is AccountContract.Event.UpdateDataProfile) {
			changeDataUser.value = UpdateDataUserUseCase.Params.create(
				event.firstName,
				event.lastName,
				event.about,
				event.language
			)
		} else if (event is AccountContract.Event.UploadAvatarProfile) {
			// Uploads are not debounced, so each event starts its own request.
			executeRequest(
				request = uploadAvatarProfileUseCase(event.data),
				successHandle = { success -> success },
				setError = { error ->
					setEffect { AccountContract.Effect.Error(error) }
				}
			)
		} else if (event is AccountContract.Event.ChangeTimeZone) {
			// Runs in viewModelScope, so it is cancelled if the ViewModel is cleared, and its
			// failures are not turned into an Error effect.
			viewModelScope.launch {
				setStorageTimeZoneSettingsUseCase.execute(event.timeZone)
			}
		}
	}
}
