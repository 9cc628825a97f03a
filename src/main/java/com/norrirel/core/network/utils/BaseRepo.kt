/*
 * Wraps Retrofit calls in a uniform BaseResult. safeApiCall runs the supplied request on the IO
 * dispatcher, turns a non-null body (or an empty 204) into Success and every other outcome into an
 * Error variant. getMessageByCode supplies the Russian text attached to code-based errors. Nothing
 * is stored between calls.
 */
package com.norrirel.core.network.utils

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseRepo {

    /**
     * Errors are returned inside the BaseResult, so the exception types handled below do not reach
     * the caller.
     */
    suspend fun <T> safeApiCall(apiToBeCalled: suspend () -> Response<T>): BaseResult<T> {
        // Switching to Dispatchers.IO lets callers invoke this from the main thread without
        // blocking it while the request runs.
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<T> = apiToBeCalled()
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response may still have no body, so success alone is not enough
                    // to build Success(body).
                    if (body != null) {
                        BaseResult.Success(body)
                    } else if (response.code() == 204) {
                        @Suppress("UNCHECKED_CAST")
                        BaseResult.Success(Unit) as BaseResult<T>
                    } else {
                        // A successful code with a null body lands here, e.g. 200 yields
                        // ErrorCode(200, "Неизвестная ошибка"), since 200 is not in the message
                        // table.
                        BaseResult.Error(ErrorResult.ErrorCode(response.code(), getMessageByCode(response.code())))
                    }
                } else if (response.code() == 401) {
                    // 401 gets its own ErrorAuth variant instead of a code and message.
                    BaseResult.Error(ErrorResult.ErrorAuth())
                } else {
                    BaseResult.Error(ErrorResult.ErrorCode(response.code(), getMessageByCode(response.code())))
                }
            } catch (e: HttpException) {
                // The code is read from the exception and mapped through the same table as a
                // non-successful response.
                BaseResult.Error(ErrorResult.ErrorCode(e.code(), getMessageByCode(e.code())))
            } catch (e: IOException) {
                // Every IOException, including read or connect timeouts, is reported as
                // NoInternet.
                BaseResult.Error(ErrorResult.NoInternet())
            } catch (e: Exception) {
                BaseResult.Error(ErrorResult.Exception(e))
            }
        }
    }

    /**
     * Codes not listed, including all 2xx and 3xx codes, fall through to the generic message.
     */
    fun getMessageByCode(code: Int): String {
        return when (code) {
            400 -> "Неправильный, некорректный запрос"
            401 -> "Не авторизован"
            402 -> "Необходима оплата"
            403 -> "Доступ запрещен"
            404 -> "Не найдено"
            405 -> "Метод не поддерживается"
            406 -> "Неприемлемо"
            407 -> "Необходима аутентификация прокси"
            408 -> "Истекло время ожидания"
            409 -> "Конфликт"
            410 -> "Удален"
            411 -> "Необходима длина"
            412 -> "Условие ложно"
            413 -> "Полезная нагрузка слишком велика"
            414 -> "URI слишком длинный"
            415 -> "Неподдерживаемый тип данных"
            416 -> "Диапазон не достижим"
            417 -> "Ожидание не удалось"
            418 -> "Я — чайник"
            419 -> "Обычно ошибка проверки CSRF"
            422 -> "Необрабатываемый экземпляр"
            423 -> "Заблокировано"
            424 -> "Невыполненная зависимость"
            425 -> "Слишком рано"
            426 -> "Необходимо обновление"
            428 -> "Необходимо предусловие"
            429 -> "Слишком много запросов"
            431 -> "Поля заголовка запроса слишком большие"
            449 -> "Повторить с"
            451 -> "Недоступно по юридическим причинам"
            499 -> "Клиент закрыл соединение"
            500 -> "Внутренняя ошибка сервера"
            501 -> "Не реализовано"
            502 -> "Плохой, ошибочный шлюз"
            503 -> "Сервис недоступен"
            504 -> "Шлюз не отвечает"
            505 -> "Версия HTTP не поддерживается"
            506 -> "Вариант тоже проводит согласование"
            508 -> "Обнаружено бесконечное перенаправление"
            509 -> "Исчерпана пропускная ширина канала"
            510 -> "Не расширено"
            511 -> "Требуется сетевая аутентификация"
            520 -> "H\u0435известная ошибка"
            521 -> "Веб-сервер не работает"
            522 -> "Соединение не отвечает"
            523 -> "Источник недоступен"
            524 -> "Время ожидания истекло"
            525 -> "Квитирование SSL не удалось"
            526 -> "Недействительный сертификат SSL"
            else -> "Неизвестная ошибка"
        }
    }
}
