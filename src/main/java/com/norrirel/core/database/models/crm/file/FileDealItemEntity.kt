package com.norrirel.core.database.models.crm.file

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Identifier, link and created_at fields have no defaults and must always be passed, even as null;
 * name, mime_type, preview and service default to empty strings.
 */
@Entity(tableName = "files_deal")
data class FileDealItemEntity(
        /**
         * id записи
         */
        @PrimaryKey(autoGenerate = true) var id: Long?,

        /**
         * id файла в БД
         */
        var file_id: String?,

        /**
         * id сделки
         */
        var deal_id: String?,

        /**
         * id workspace
         */
        var workspace_id: Long?,

        /**
         * Ссылка на файл
         */
        var link: String?,

        /**
         * название
         */
        var name: String? = "",

        /**
         * mimetype
         */
        var mime_type: String? = "",

        /**
         * ссылка на превью файла
         */
        var preview: String? = "",

        /**
         * дата создания
         */
        var created_at: Long?,

        /**
         * название сервиса
         */
        var service: String? = ""

)
