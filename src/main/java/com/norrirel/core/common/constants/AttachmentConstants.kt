/*
 * Groups string keys and integer codes for attachments, cloud storage services and attach-file
 * results. As const val they are inlined at each use site, so changing a value needs callers
 * rebuilt.
 */
package com.norrirel.core.common.constants

object AttachmentConstants {

    const val KEY_ID_ATTACHMENT = "ID_ATTACHMENT"
    const val KEY_SERVICE_ATTACHMENT = "SERVICE_ATTACHMENT"
    const val KEY_NAME_ATTACHMENT = "NAME_ATTACHMENT"
    const val KEY_LINK_ATTACHMENT = "LINK_ATTACHMENT"


    const val KEY_FRAGMENT_STATE_SEEKBAR = "FRAGMENT_STATE_SEEKBAR"
    const val KEY_FRAGMENT_STATE_ACTION = "FRAGMENT_STATE_ACTION"
    const val KEY_FRAGMENT_STATE_AUDIO_WAVE = "FRAGMENT_STATE_AUDIO_WAVE"
    const val KEY_FRAGMENT_STATE_FULLSCREEN = "FRAGMENT_STATE_FULLSCREEN"
    /**
     * The value ends in ATTACHED, not ATTACHMENT, so match on the string and not on the constant
     * name.
     */
    const val KEY_FRAGMENT_STATE_ATTACHMENT = "FRAGMENT_STATE_ATTACHED"


    const val DROPBOX_APP_ID = "YOUR_DROPBOX_APP_ID"
    const val ONEDRIVE_APP_ID = "YOUR_ONEDRIVE_APP_ID"

    const val KEY_NAME = "NAME"
    const val KEY_TYPE = "TYPE"
    const val KEY_SIZE = "SIZE"

    /**
     * Android application package names of the two cloud storage apps.
     */
    const val KEY_APP_NAME_DROPBOX = "com.dropbox.android"
    const val KEY_APP_NAME_ONE_DRIVE = "com.microsoft.skydrive"

    /**
     * Upper-case service keys, which differ from the mixed-case names below, so comparisons must
     * use the matching set.
     */
    const val KEY_DROPBOX = "DROPBOX"
    const val KEY_ONE_DRIVE = "ONE_DRIVE"
    const val KEY_GOOGLE_DRIVE = "GOOGLE_DRIVE"

    //key cloakrooms
    const val KEY_LINK = "LINK"
    const val KEY_LOWER_DROPBOX = "Dropbox"
    const val KEY_LOWER_GOOGLE = "GoogleDrive"
    const val KEY_LOWER_ONEDRIVE = "OneDrive"

    const val KEY_SERVICE = "SERVICE"
    const val KEY_MESSAGE = "MESSAGE"
    const val KEY_IS_SUCCESS = "IS_SUCCESS"

    /**
     * The request code 202 and the three error codes 1001 to 1003 are all distinct, so one value
     * can be told apart from another.
     */
    const val ATTACH_FILE_REQUEST_CODE = 202
    const val ATTACH_FILE_ERROR_CODE_NO_ATTACHMENT_APPLICATION = 1001
    const val ATTACH_FILE_ERROR_CODE_FAILED = 1002
    const val ATTACH_FILE_ERROR_CODE_CANCELLED = 1003
}
