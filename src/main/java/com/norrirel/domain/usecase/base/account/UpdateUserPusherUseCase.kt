package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.pusher.profile.UserInfoPusherModel
import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

// -core-сообщение
class UpdateUserPusherUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {

    /**
     * @param data Данные с сервера, которые влияют на профиль юзера
     */
    suspend fun execute(data: UserInfoPusherModel): Boolean =
        userRepository.updateUser(user = data) // Обновление данных юзера с учетом сообщения с -core-
}
