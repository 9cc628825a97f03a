/*
 * Builds OkHttp request bodies for saving avatars and covers. A single image file becomes a
 * multipart part. An upload-type object with an image becomes a multipart form body. Every other
 * object type becomes a JSON body whose objectType string is chosen by the object's model class.
 * Avatar and cover conversion follow the same steps, and only the avatar one adds a color id. Each
 * returns null only when an upload object carries no image.
 */
package com.norrirel.data.utils

import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.CoverSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.ObjectTypeEmojiAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeGalleryAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeGalleryCoverModel
import com.norrirel.domain.models.base.avatar.ObjectTypeGradientCoverModel
import com.norrirel.domain.models.base.avatar.ObjectTypeIconAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeLinkAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeUloadAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeUnsplashCoverModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun buildImageBodyPart(name: String, file: File): MultipartBody.Part {
    val mediaType = "image/*".toMediaTypeOrNull()
    val requestFile = file.asRequestBody(mediaType)
    return MultipartBody.Part.createFormData(name, file.name, requestFile)
}

/**
 * Upload objects are matched first so their file goes out as multipart; every other type,
 * including unrecognised ones, falls through to the JSON branch.
 */
fun convertAvatarFormatRequestBody(avatar: AvatarSaveParamsObjectModel): RequestBody? {
    val photoRequestBody: RequestBody?
    when(val objectAvatar = avatar.objectAvatar){
        is ObjectTypeUloadAvatarModel -> {
            // With no image file there is nothing to send, so the method returns null instead of
            // an empty form.
            val image = objectAvatar.objectId?.image
            if(image != null){
                photoRequestBody =  MultipartBody.Builder()
                    .setType(MultipartBody.FORM).addFormDataPart("objectType", "upload")
                    .addFormDataPart("objectId[image]", "avatar", image.asRequestBody("image/*".toMediaTypeOrNull()))
                    .build()

            }else{
                photoRequestBody = null
            }

        }
        else -> {
            val queryMap = mutableMapOf<String, Any?>()
            val objectColor = avatar.objectColor
            when(objectAvatar){
                is ObjectTypeLinkAvatarModel -> {
                    queryMap["objectType"] = "link"
                    // The link's image is sent nested under objectId as text via toString, so a
                    // null image becomes the string "null".
                    queryMap["objectId"] = mutableMapOf(
                        "image" to objectAvatar.objectId?.image.toString(),
                    )
                }
                is ObjectTypeGalleryAvatarModel -> {
                    queryMap["objectType"] = "gallery_item"
                    queryMap["objectId"] = objectAvatar.objectId
                }
                is ObjectTypeEmojiAvatarModel -> {
                    queryMap["objectType"] = "emoji"
                    queryMap["objectId"] = objectAvatar.objectId
                }
                is ObjectTypeIconAvatarModel -> {
                    queryMap["objectType"] = "icon"
                    queryMap["objectId"] = objectAvatar.objectId
                }
                else -> {
                    // Unrecognised types still produce a JSON body, with both keys given null
                    // values.
                    queryMap["objectType"] = null
                    queryMap["objectId"] = null
                }

            }
            // The color id is added only when both the color and its id are present, whatever the
            // object type.
            val colorId = objectColor?.id
            if(colorId != null){
                queryMap["colorId"] = colorId
            }
            // For example, a link avatar with image x and color id 3 gives
            // {"objectType":"link","objectId":{"image":"x"},"colorId":3}.
            photoRequestBody =  JSONObject(queryMap).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        }
    }

    return photoRequestBody
}

/**
 * Mirrors the avatar conversion for covers: gradient and unsplash types take the place of emoji
 * and icon, the link and upload models are shared with avatars, and no color id is added.
 */
fun convertCoverFormatRequestBody(cover: CoverSaveParamsObjectModel): RequestBody? {
    val photoRequestBody: RequestBody?
    when(val objectCover = cover.objectCover){
        is ObjectTypeUloadAvatarModel -> {
            val image = objectCover.objectId?.image
            if(image != null){
                // Cover uploads use the same form field names, and the filename "avatar", as
                // avatar uploads.
                photoRequestBody =  MultipartBody.Builder()
                    .setType(MultipartBody.FORM).addFormDataPart("objectType", "upload")
                    .addFormDataPart("objectId[image]", "avatar", image.asRequestBody("image/*".toMediaTypeOrNull()))
                    .build()

            }else{
                photoRequestBody = null
            }

        }
        else -> {
            val queryMap = mutableMapOf<String, Any?>()

            when(objectCover){
                is ObjectTypeLinkAvatarModel -> {
                    queryMap["objectType"] = "link"
                    queryMap["objectId"] = mutableMapOf(
                        "image" to objectCover.objectId?.image.toString(),
                    )
                }
                is ObjectTypeGalleryCoverModel -> {
                    queryMap["objectType"] = "gallery_item"
                    queryMap["objectId"] = objectCover.objectId
                }
                is ObjectTypeGradientCoverModel -> {
                    queryMap["objectType"] = "gradient"
                    queryMap["objectId"] = objectCover.objectId
                }
                is ObjectTypeUnsplashCoverModel -> {
                    queryMap["objectType"] = "unsplash"
                    queryMap["objectId"] = objectCover.objectId
                }
                else -> {
                    queryMap["objectType"] = null
                    queryMap["objectId"] = null
                }

            }

            // The cover JSON body carries only objectType and objectId.
            photoRequestBody =  JSONObject(queryMap).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        }
    }

    return photoRequestBody
}
