package com.norrirel.core.database.models.crm.signs

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to an empty string; user_id is required and never null.
 */
@Entity(tableName = "signs_file_deal")
data class SignsDealItemEntity(

	/**
	 * id записи
	 */
	@PrimaryKey var id:String = "",

	/**
	 * id файла в БД
	 */
	var file_id: String?,

	/**
	 * id сделки
	 */
	var deal_id: String?,


	/**
	 * id привязанного сотрудника
	 */
	var user_id: String,

	/**
	 * подписан ли файл
	 */
	var is_signed: Boolean?

)
