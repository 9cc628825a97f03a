/*
 * Converts notifications between three shapes: the network response, a database row that holds
 * body and breadcrumbs as JSON text, and the domain model. mapResponseToEntity serializes the
 * response's body and breadcrumbs with Gson and stamps the row with its page and an archive flag.
 * mapEntityToDomain parses that text back into untyped maps and lists and hands them to the
 * extension functions. mapBodyNotification turns body nodes into a flat list of display items, and
 * mapBreadcrumbsNotification turns breadcrumb maps into breadcrumb models. Both read values
 * through mapDataField and share getAvatarData and mapUserModel for nested avatars and users, with
 * every key taken from the private name_field_* constants.
 */
package com.norrirel.data.mapper.base.notification

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.NotificationItemEntity
import com.norrirel.core.network.models.base.notification.NotificationItemResponse
import com.norrirel.domain.models.base.notification.BodyNotificationModel
import com.norrirel.domain.models.base.notification.BreadcrumbEntityBoardModel
import com.norrirel.domain.models.base.notification.BreadcrumbEntityColumnModel
import com.norrirel.domain.models.base.notification.BreadcrumbEntityLocationsModel
import com.norrirel.domain.models.base.notification.BreadcrumbEntityWorkspaceModel
import com.norrirel.domain.models.base.notification.BreadcrumbItemModel
import com.norrirel.domain.models.base.notification.BreadcrumbLocationEntityModel
import com.norrirel.domain.models.base.notification.BreadcrumbServiceModel
import com.norrirel.domain.models.base.notification.DateTimeNotificationModel
import com.norrirel.domain.models.base.notification.DateTimeRangeNotificationModel
import com.norrirel.domain.models.base.notification.EntityBoardColumnNotificationModel
import com.norrirel.domain.models.base.notification.EntityBoardNotificationModel
import com.norrirel.domain.models.base.notification.EntityProjectNotificationModel
import com.norrirel.domain.models.base.notification.EntityTaskNotificationModel
import com.norrirel.domain.models.base.notification.EntityUserNotificationModel
import com.norrirel.domain.models.base.notification.EntityWorkspaceNotificationModel
import com.norrirel.domain.models.base.notification.InitiatorUserNotificationModel
import com.norrirel.domain.models.base.notification.NodeNotificationItemModel
import com.norrirel.domain.models.base.notification.NotificationItemModel
import com.norrirel.domain.models.base.notification.PriorityNotificationModel
import com.norrirel.domain.models.base.notification.TextNotificationModel
import com.norrirel.domain.models.base.notification.TitleNotificationModel
import com.norrirel.domain.models.base.notification.UserNotificationModel

/**
 * Takes no constructor parameters and holds only constant key names, so one instance can be
 * shared. Because the map and list helpers below are member extensions, callers outside this class
 * can use them only with an instance in scope, for example inside with(mapper).
 */
class NotificationItemMapper() {

    /**
     * These are keys looked up in the maps Gson produces from the stored JSON, and renaming one
     * changes which JSON field is read everywhere it is used. name_field_user also serves as the
     * value that the initiator branch compares its type against.
     */
    private val name_field_id: String = "id"
    private val name_field_text: String = "text"
    private val name_field_nodes: String = "nodes"
    private val name_field_type: String = "type"
    private val name_field_locations: String = "locations"
    private val name_field_project: String = "project"
    private val name_field_board: String = "board"
    private val name_field_column: String = "column"
    private val name_field_title: String = "title"
    private val name_field_dateTime: String = "dateTime"
    private val name_field_hasTime: String = "hasTime"
    private val name_field_entity: String = "entity"
    private val name_field_initiator: String = "initiator"
    private val name_field_user: String = "user"
    private val name_field_email: String = "email"
    private val name_field_lastActivityDate: String = "lastActivityDate"
    private val name_field_timeZone: String = "timeZone"
    private val name_field_name: String = "name"

    /**
     * The avatar keys describe a nested path read by getAvatarData: avatar.images.medium for the
     * image link and avatar.color.backgroundHex for the background colour.
     */
    private val name_field_avatar: String = "avatar"
    private val name_field_images: String = "images"
    private val name_field_color: String = "color"

    private val name_field_backgroundHex: String = "backgroundHex"
    private val name_field_medium: String = "medium"
    private val name_field_service: String = "service"
    private val name_field_priority: String = "priority"

    /**
     * Маппинг DTO обьекта в entity модель базы данных.
     *
     * @param type Категория к который относится данное уведомление.
     * @param page Номер страницы к которой относится дто обьект, который будем преобразовывать.
     * @param model Dto обьект, который будем преобразовывать.
     * @return Преобразованная сущность
     */
    fun mapResponseToEntity(
        type: String,
        page: Int,
        model: NotificationItemResponse
    ): NotificationItemEntity {
        // A new Gson with default settings is built on each call. body and breadcrumbs are stored
        // as JSON text so that mapEntityToDomain can parse them back into untyped maps, and the
        // keys in that JSON must match the name_field_* constants read there.
        val gson = GsonBuilder().create()
        // is_read is true only when the response says true, so null reads as unread. is_archive
        // comes from the category argument, not from the response, so the same notification
        // fetched under "archive" and under another category gives rows that differ in this flag.
        // A null response type is stored as an empty string.
        return NotificationItemEntity(
            id = model.id,
            type = model.type ?: "",
            body = gson.toJson(model.body),
            breadcrumbs = gson.toJson(model.breadcrumbs),
            created_at = model.createdAt,
            is_read = model.isRead == true,
            is_archive = type == "archive",
            workspace_id = model.workspaceId,
            page = page
        )
    }


    /**
     * Маппинг entity обьекта в domain модель
     *
     * @param model Entity обьект, который будем преобразовывать.
     * @return Преобразованная сущность
     */
    fun mapEntityToDomain(model: NotificationItemEntity): NotificationItemModel {

        // The TypeToken keeps the generic type for Gson at run time. Parsing into Any makes Gson
        // produce maps for JSON objects, lists for arrays and Double for numbers, which is why the
        // readers below ask for Double and convert: an id written as 42 comes back as 42.0 and
        // becomes 42L.
        val typeMapBody = object : TypeToken<Map<String, Any>?>() {}.type
        // An empty body gives an empty map, which maps to a body with empty text and no items. An
        // absent body, stored as the JSON literal null, parses to null and gives the default body.
        val mapBody: Map<String, Any>? = if (model.body.isNullOrEmpty().not()) {
            // fromJson throws on text it cannot parse, and nothing here catches it, so a corrupt
            // row fails the whole mapping.
            val gson = GsonBuilder().create()
            gson.fromJson(model.body, typeMapBody)
        } else {
            emptyMap()
        }

        val typeListBreadcrumbs = object : TypeToken<List<Map<String, Any>?>?>() {}.type
        // Parsing works as it does for the body: each breadcrumb becomes a map whose numbers are
        // Double.
        val mapBreadcrumbs: List<Map<String, Any>?> = if (model.breadcrumbs.isNullOrEmpty().not()) {
            val gson = GsonBuilder().create()
            // Absent breadcrumbs are stored as the JSON literal null, which parses to null.
            gson.fromJson(model.breadcrumbs, typeListBreadcrumbs) ?: emptyList()
        } else {
            // An empty string yields one empty map. That map has no type key, so
            // mapBreadcrumbsNotification adds nothing for it and the result equals an empty list.
            listOf<Map<String, Any>?>(emptyMap())
        }

        // id, createdAt, type, the read and archive flags and the workspace id pass through
        // unchanged; only body and breadcrumbs are rebuilt from JSON.
        return NotificationItemModel(
            id = model.id,
            body = mapBody.mapBodyNotification(),
            breadcrumbs = mapBreadcrumbs.mapBreadcrumbsNotification(),
            createdAt = model.created_at,
            type = model.type,
            isRead = model.is_read,
            isArchive = model.is_archive,
            workspaceId = model.workspace_id
        )
    }

    /**
     * Returns the value under nameField only when it is an instance of T, otherwise null, so a
     * missing key, a null value and a value of another type all give null. Generic arguments are
     * erased, so a request such as List<Map<String, Any>> checks only that the value is a List,
     * not what its elements are. The function must be inline with a reified T so the is check can
     * see T at run time.
     */
    inline fun <reified T> Map<String, Any>.mapDataField(nameField: String): T? {
        return if (this.containsKey(nameField)) {
            val value = this[nameField]
            if (value is T) value else null
        } else {
            null
        }
    }

    /**
     * Walks the parsed breadcrumbs in order and appends zero or one model per entry, keeping input
     * order. Null entries, entries with an unknown type, and entity entries with an unknown or
     * missing entity add nothing.
     */
    fun List<Map<String, Any>?>.mapBreadcrumbsNotification(): List<BreadcrumbItemModel> {
        val listResultMap = mutableListOf<BreadcrumbItemModel>()

        this.forEach { breadcrumbs ->
            breadcrumbs?.let {
                // Unlike mapDataField, this reads the type and text with a plain cast, so the JSON
                // must hold a string under each of these keys that is present. A missing key gives
                // an empty string, and an empty type matches no branch below.
                val type = if (breadcrumbs.containsKey(name_field_type)) {
                    breadcrumbs[name_field_type] as String
                } else {
                    ""
                }
                // This top-level text is used only as the text of the project, board and column
                // models built in the task_locations branch.
                val text = if (breadcrumbs.containsKey(name_field_text)) {
                    breadcrumbs[name_field_text] as String
                } else {
                    ""
                }

                when (type) {
                    "service" -> {
                        // A service breadcrumb is always added; its name is an empty string when
                        // the key is missing.
                        val service = if (breadcrumbs.containsKey(name_field_service)){
                            breadcrumbs[name_field_service] as String
                        } else {
                            ""
                        }

                        listResultMap.add(
                            BreadcrumbServiceModel(
                                service = service
                            )
                        )
                    }
                    "task_locations" -> {
                        // A missing or non-list locations value leaves listLocations empty, but
                        // one BreadcrumbEntityLocationsModel is still added after the loop.
                        val locations = breadcrumbs.mapDataField<List<Map<String, Any>>>(name_field_locations)
                        val listLocations: MutableList<BreadcrumbLocationEntityModel> = mutableListOf()

                        locations?.let { listLocation ->
                            listLocation.forEach { location ->
                                val projectMap = if (location.containsKey(name_field_project)) {
                                    // Each location may carry any of project, board and column. A
                                    // missing key gives null for that part, and a present value
                                    // must be a JSON object because it is cast directly to a map.
                                    location[name_field_project] as Map<String, Any>
                                } else {
                                    null
                                }
                                val projectNotification = if (projectMap != null) {
                                    // Ids arrive as Double and are truncated to Long, with -1 when
                                    // absent or not a number. color and logo are the first and
                                    // second halves of getAvatarData, which is evaluated twice on
                                    // the same map and gives the same pair both times.
                                    EntityProjectNotificationModel(
                                        text = text,
                                        id = projectMap.mapDataField<Double>(name_field_id)?.toLong() ?: -1,
                                        title = projectMap.mapDataField<String>(name_field_title) ?: "",
                                        logo = projectMap.getAvatarData().second,
                                        color = projectMap.getAvatarData().first
                                    )

                                } else {
                                    null
                                }

                                val boardMap = if (location.containsKey(name_field_board)) {
                                    location[name_field_board] as Map<String, Any>
                                } else {
                                    null
                                }
                                // Board and column follow the project pattern without avatar data:
                                // the id defaults to -1 and the title to an empty string.
                                val boardNotification = if (boardMap != null) {
                                    EntityBoardNotificationModel(
                                        text = text,
                                        id = boardMap.mapDataField<Double>(name_field_id)?.toLong() ?: -1,
                                        title = boardMap.mapDataField<String>(name_field_title) ?: ""
                                    )
                                } else {
                                    null
                                }

                                val columnMap = if (location.containsKey(name_field_column)) {
                                    location[name_field_column] as Map<String, Any>
                                } else {
                                    null
                                }
                                val columnNotification = if (columnMap != null) {
                                    EntityBoardColumnNotificationModel(
                                        text = text,
                                        id = columnMap.mapDataField<Double>(name_field_id)?.toLong() ?: -1,
                                        title = columnMap.mapDataField<String>(name_field_title) ?: ""
                                    )

                                } else {
                                    null
                                }

                                // Every location adds one entry, even when project, board and
                                // column are all null.
                                listLocations.add(
                                    BreadcrumbLocationEntityModel(
                                        project = projectNotification,
                                        board = boardNotification,
                                        column = columnNotification
                                    )
                                )
                            }
                        }

                        listResultMap.add(
                            BreadcrumbEntityLocationsModel(
                                locations = listLocations
                            )
                        )
                    }
                    "entity" -> {
                        // Only the three entity types below are mapped. For example, an entity
                        // {type: "board", id: 7.0, title: "Sprint"} gives
                        // BreadcrumbEntityBoardModel(7, "Sprint"), while type "task" adds nothing.
                        breadcrumbs.mapDataField<Map<String, Any>>(name_field_entity)?.let { entity ->
                            val entityType = entity.mapDataField<String>(name_field_type) ?: ""
                            // -1L marks a missing or non-numeric id.
                            val entityId = entity.mapDataField<Double>(name_field_id)?.toLong() ?: -1L
                            val entityTitle = entity.mapDataField<String>(name_field_title) ?: ""

                            when (entityType) {
                                "workspace" -> {
                                    // Only the workspace breadcrumb carries avatar data; board and
                                    // column breadcrumbs keep just the id and title.
                                    val avatar = entity.getAvatarData()
                                    listResultMap.add(
                                        BreadcrumbEntityWorkspaceModel(
                                            id = entityId,
                                            title = entityTitle,
                                            logo = avatar.second,
                                            color = avatar.first
                                        )
                                    )

                                }
                                "board" -> {
                                    listResultMap.add(
                                        BreadcrumbEntityBoardModel(
                                            id = entityId,
                                            title = entityTitle
                                        )
                                    )
                                }
                                "board_column" -> {
                                    listResultMap.add(
                                        BreadcrumbEntityColumnModel(
                                            id = entityId,
                                            title = entityTitle
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        return listResultMap
    }


    /**
     * Null, which is what Gson returns for the literal null, gives the default body. Otherwise the
     * top-level text is kept, and each node in nodes is turned into zero or more items appended to
     * one flat list in node order. Nodes without a string type, or with a type not listed below,
     * are skipped.
     */
    fun Map<String, Any>?.mapBodyNotification(): BodyNotificationModel {
        if (this != null) {
            val text = this.mapDataField<String>(name_field_text) ?: ""
            val bodyItems: MutableList<NodeNotificationItemModel> = mutableListOf()

            // A missing nodes value gives a body with its text and an empty item list.
            this.mapDataField<List<Map<String, Any>>>(name_field_nodes)?.let { listNodes ->

                listNodes.forEach { noteItem ->

                    noteItem.mapDataField<String>(name_field_type)?.let { type ->
                        when (type) {
                            "text" -> {
                                val textField = noteItem.mapDataField<String>(name_field_text) ?: ""
                                // The text is split on each single space and every piece becomes
                                // its own item, so "Task moved" gives two items, "Task" and
                                // "moved". An empty text still yields one empty item, and two
                                // spaces in a row yield an empty piece between them.
                                val texts = textField.split(" ")
                                texts.forEach { text ->
                                    bodyItems.add(
                                        TextNotificationModel(text)
                                    )
                                }

                            }
                            "title" -> {
                                // Titles are split the same way as text nodes, with one
                                // TitleNotificationModel per piece.
                                val textField = noteItem.mapDataField<String>(name_field_text) ?: ""
                                val texts = textField.split(" ")
                                texts.forEach { title ->
                                    bodyItems.add(
                                        TitleNotificationModel(title)
                                    )
                                }
                            }
                            "entity" -> {
                                // The node's own text is passed to the board, column, project and
                                // workspace models; the user and task models use the entity title
                                // instead.
                                val textField = noteItem.mapDataField<String>(name_field_text) ?: ""
                                val entity =
                                    noteItem.mapDataField<Map<String, Any>>(name_field_entity)

                                entity?.let {
                                    val entityType = entity.mapDataField<String>(name_field_type) ?: ""
                                    val entityTitle =
                                        entity.mapDataField<String>(name_field_title) ?: ""

                                    // Entity types other than the six handled here add no item.
                                    when (entityType) {
                                        "user" -> {
                                            // mapUserModel looks for a user object nested inside
                                            // the entity itself, so the user model is null when
                                            // the entity has none. The item is still added with
                                            // the title.
                                            bodyItems.add(
                                                EntityUserNotificationModel(entityTitle, entity.mapUserModel()
                                                )
                                            )
                                        }
                                        "board_column" -> {
                                            // A missing id becomes -1.0 before truncation, so the
                                            // result is -1; an id of 12.0 becomes 12.
                                            val idColumn =
                                                (entity.mapDataField<Double>(name_field_id)
                                                    ?: -1.0).toLong()
                                            bodyItems.add(
                                                EntityBoardColumnNotificationModel(
                                                    textField,
                                                    idColumn,
                                                    entityTitle
                                                )
                                            )
                                        }
                                        "board" -> {
                                            val idBoard =
                                                (entity.mapDataField<Double>(name_field_id)
                                                    ?: -1.0).toLong()
                                            bodyItems.add(
                                                EntityBoardNotificationModel(
                                                    textField,
                                                    idBoard,
                                                    entityTitle
                                                )
                                            )
                                        }
                                        "project" -> {
                                            val idProject =
                                                (entity.mapDataField<Double>(name_field_id)
                                                    ?: -1.0).toLong()
                                            // color is the avatar's background hex or null, and
                                            // logo is the medium image link or an empty string.
                                            val avatar = entity.getAvatarData()
                                            bodyItems.add(
                                                EntityProjectNotificationModel(
                                                    text = textField,
                                                    id = idProject,
                                                    title = entityTitle,
                                                    logo = avatar.second,
                                                    color = avatar.first
                                                )
                                            )
                                        }
                                        "workspace" -> {
                                            val idWorkspace =
                                                (entity.mapDataField<Double>(name_field_id)
                                                    ?: -1.0).toLong()
                                            val avatar = entity.getAvatarData()
                                            bodyItems.add(
                                                EntityWorkspaceNotificationModel(
                                                    text = textField,
                                                    id = idWorkspace,
                                                    title = entityTitle,
                                                    logo = avatar.second,
                                                    color = avatar.first
                                                )
                                            )
                                        }
                                        "task" -> {
                                            val idTask = (entity.mapDataField<Double>(name_field_id)
                                                ?: -1.0).toLong()

                                            // A task title is split into words like a text node,
                                            // and every word becomes a separate item carrying the
                                            // same task id. For example, "Fix login bug" with id 5
                                            // gives three items, each with id 5.
                                            val texts = entityTitle.split(" ")
                                            texts.forEach { title ->
                                                bodyItems.add(
                                                    EntityTaskNotificationModel(
                                                        id = idTask,
                                                        title = title
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            "datetime" -> {
                                // The date sits in a nested object whose key is also dateTime;
                                // without that object the node adds nothing.
                                val dateMap = noteItem.mapDataField<Map<String, Any>>(name_field_dateTime)

                                if (dateMap != null) {
                                    // The timestamp is truncated from Double to Long and is 0 when
                                    // missing; hasTime defaults to false.
                                    val date = dateMap.mapDataField<Double>(name_field_dateTime)?.toLong() ?: 0L
                                    val hasTime = dateMap.mapDataField<Boolean>(name_field_hasTime) ?: false
                                    bodyItems.add(
                                        DateTimeNotificationModel(date, hasTime)
                                    )
                                }
                            }
                            "datetime_range" -> {
                                // The range is kept as the node's raw text, and no dates are
                                // parsed from it.
                                val textField = noteItem.mapDataField<String>(name_field_text) ?: ""
                                bodyItems.add(
                                    DateTimeRangeNotificationModel(textField)
                                )
                            }
                            "initiator" -> {
                                // Only an initiator whose type equals the value of name_field_user
                                // adds an item; any other or missing initiator is skipped. The
                                // user model comes from a user object nested in the initiator and
                                // may be null.
                                val initiator = (noteItem.mapDataField<Map<String, Any>>(name_field_initiator))
                                val initiatorType = initiator?.mapDataField<String>(name_field_type) ?: ""
                                val initiatorName = initiator?.mapDataField<String>(name_field_name) ?: ""

                                if (initiatorType == name_field_user) {
                                    bodyItems.add(
                                        InitiatorUserNotificationModel(initiatorName, initiator?.mapUserModel()))
                                }
                            }
                            "task_priority" -> {
                                val textField = noteItem.mapDataField<String>(name_field_text) ?: ""
                                // The priority is truncated to Int, so 2.0 gives 2, and it is 0
                                // when missing or not a number.
                                val priority =
                                    (noteItem.mapDataField<Double>(name_field_priority)
                                        ?: 0.0).toInt()

                                bodyItems.add(
                                    PriorityNotificationModel(textField, priority)
                                )
                            }
                        }
                    }

                }
            }

            // bodyItems holds the items in node order, and each split node contributes one item
            // per piece.
            return BodyNotificationModel(text, bodyItems)

        } else {
            return BodyNotificationModel()
        }
    }

    /**
     * Возвращает пару: цвет фона аватара (или null) и ссылку на изображение аватара (или пустую строку).
     */
    fun Map<String, Any>.getAvatarData(): Pair<String?, String> {
        // Both results start at their defaults and stay there when any level of avatar, images or
        // color is missing.
        var backgroundHex: String? = null
        var urlImage: String = ""

        val avatar = this.mapDataField<Map<String, Any>>(name_field_avatar)
        if (avatar != null) {
            val images = avatar.mapDataField<Map<String, Any>>(name_field_images)
            if (images != null) {
                urlImage = images.mapDataField<String>(name_field_medium) ?: ""
            }

            // The colour lookup runs even when images is missing, so a colour can be returned
            // without an image link.
            val color = avatar.mapDataField<Map<String, Any>>(name_field_color)

            if (color != null) {
                backgroundHex =
                    color.mapDataField<String>(name_field_backgroundHex)
            }
        }

        return Pair(backgroundHex, urlImage)
    }

    fun Map<String, Any>.mapUserModel(): UserNotificationModel? {
        // Reads the nested user object of this map; the result is null when that object is missing
        // or is not a map.
        val user = this.mapDataField<Map<String, Any>>(name_field_user)

        if (user != null) {
            // The user id is read as a string, so an id stored as a JSON number would come back as
            // Double and give an empty string.
            val id = user.mapDataField<String>(name_field_id) ?: ""
            val email = user.mapDataField<String>(name_field_email) ?: ""
            val name = user.mapDataField<String>(name_field_name) ?: ""
            // lastActivityDate is truncated from Double to Long and defaults to 0.
            val lastActivityDate = user.mapDataField<Double>(name_field_lastActivityDate)?.toLong() ?: 0L
            val timeZone = user.mapDataField<String>(name_field_timeZone) ?: ""
            // Only the image link of the user's avatar is kept; its background colour is dropped.
            val urlAvatar = user.getAvatarData().second

            return UserNotificationModel(
                id = id,
                name = name,
                email = email,
                lastActivityDate = lastActivityDate,
                timeZone = timeZone,
                logo = urlAvatar
            )
        } else {
            return null
        }
    }
}
