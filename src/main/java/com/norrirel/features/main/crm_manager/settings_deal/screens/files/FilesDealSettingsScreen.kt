/*
 * Shows a deal's attached files as a list or a three-column grid, lets the user add files from the
 * camera, an image picker or an any-type picker, and lets them download or detach a chosen file.
 * Files arrive as a pair: the first list holds the file items, and the second holds sign records
 * that are matched to each file by fileId. Uploads, detaching, opening and navigation to
 * signatures go out through the listener callbacks, while downloads are started here through
 * downloadFile. Local state holds the list/grid choice, which bottom sheet is open and the pending
 * camera Uri, and that Uri must be stored before the camera is launched.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.files

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.norrirel.core.common.utils.downloadFile
import com.norrirel.core.common.utils.findActivity
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconAddImage
import com.norrirel.core.compose.icons.vectorIconAttachment
import com.norrirel.core.compose.icons.vectorIconDownload
import com.norrirel.core.compose.icons.vectorIconPhoto
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.icons.vectorIconTabGrid
import com.norrirel.core.compose.icons.vectorIconTabList
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.choose.ChooseActionImageItemModel
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.core.compose.ui.base.files.EmptyFilesContent
import com.norrirel.core.compose.ui.base.files.FileItemGridContent
import com.norrirel.core.compose.ui.base.files.FileItemListContent
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.features.main.crm_manager.settings_deal.R
import com.norrirel.features.main.task_manager.settings_task.screens.files.ComposeFileProvider

/**
 * The accessToken is handed to every item composable for previews and to downloadFile. The pair's
 * first list drives the header, the empty state and the rows. The second list is only read in list
 * view, to build a per-file signature summary.
 */
@Composable
fun FilesDealSettingsScreen(
    accessToken: String,
    files: Pair<List<FileDealItemModel>, List<SignFileDealAdvancedModel>>,
    uploadFilesListener: (List<Uri>) -> Unit,
    detachFileListener: (fileId: String) -> Unit,
    openFileListener: (FileDealItemModel) -> Unit,
    navigateToSignsListener: (fileId: String, fileName: String) -> Unit
) {
    // Used for the camera permission check, for creating the photo Uri, for toasts, and for
    // finding the hosting activity when a download starts.
    val context: Context = LocalContext.current

    // Starts in list view. The toggle that changes it is only drawn when there are files, but the
    // chosen mode is kept while the list is empty.
    var isListView by remember { mutableStateOf(true) }
    var showUploadDialog by remember { mutableStateOf(false) }
    // The flag and the selected file travel together, and the action sheet only appears when the
    // flag is true and the file is non-null.
    var showActionFileBottomSheet by remember { mutableStateOf<Pair<Boolean, FileDealItemModel?>>(Pair(false, null)) }
    // The TakePicture contract writes the image into the Uri it was launched with and returns only
    // a Boolean, so that Uri is kept here for the result callback.
    var photoUri by remember { mutableStateOf<Uri?>(null) }

    val takePictureLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // A successful capture is uploaded as a one-element list. If the capture was cancelled
            // or photoUri is null, nothing is sent.
            photoUri?.let { uploadFilesListener(listOf(it)) }
        }
    }

    // One launcher serves both the image-only and the any-type picker. Whatever list comes back,
    // including an empty one after a cancel, is passed to uploadFilesListener unchanged.
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetMultipleContents()) { uriList ->
        uploadFilesListener(uriList)
    }

    // Лаунчер запроса разрешения
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Разрешение получено → запускаем камеру
            val imageUri = ComposeFileProvider.getImageUri(context)
            // This repeats the direct camera path in the upload sheet. The Uri is stored before
            // launch so the TakePicture callback can find it.
            photoUri = imageUri
            takePictureLauncher.launch(imageUri)
        } else {
            // If permission is denied, only a toast is shown, and no capture or upload follows.
            showToast(
                context,
                context.getString(R.string.title_access_denied)
            )
        }
    }


    // Padding is applied at the start, top and end only, so the lazy content can run to the bottom
    // edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 10.dp,
                top = 14.dp,
                end = 10.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(
                    start = 6.dp,
                    end = 6.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header text switches between the "no attached files" and "attached files"
            // strings, depending only on whether the file list is empty.
            Text(
                text =
                if (files.first.isEmpty()) stringResource(R.string.title_no_attached_files)
                else stringResource(R.string.title_attached_files),
                color = MaterialTheme.colorScheme.outline,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.weight(1f))
            // The plus icon is always shown, even with no files. It only opens the upload action
            // sheet.
            Image(
                modifier = Modifier
                    .size(32.dp)
                    .clip(shape = MaterialTheme.shapes.medium)
                    .clickable {
                        showUploadDialog = true
                    }
                    .padding(
                        all = 6.dp
                    ),
                imageVector = vectorIconPlusAdd(
                    color = MaterialTheme.colorScheme.outline
                ),
                contentDescription = null
            )
            // The list/grid switch is hidden while there are no files, because the empty state is
            // the same in both modes.
            if (files.first.isNotEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                Row(modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainer,
                        shape = MaterialTheme.shapes.medium
                    )
                    .padding(
                        all = 3.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The list and grid icons get opposite background rules, so exactly one of
                    // them is highlighted at any time, matching isListView.
                    Image(
                        modifier = Modifier
                            .size(26.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .then(
                                if(isListView) {
                                    Modifier.background(
                                        color = MaterialTheme.colorScheme.surfaceContainerLowest,
                                        shape = RoundedCornerShape(6.dp)
                                    )
                                } else {
                                    Modifier
                                }
                            )
                            .clickable {
                                // Setting this state recomposes the body below to switch between
                                // the LazyColumn and the LazyVerticalGrid.
                                isListView = true
                            }
                            .padding(
                                all = 5.dp
                            ),
                        imageVector = vectorIconTabList(
                            color = MaterialTheme.colorScheme.outline
                        ),
                        contentDescription = null
                    )
                    Image(
                        modifier = Modifier
                            .size(26.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .then(
                                if(isListView) {
                                    Modifier
                                } else {
                                    Modifier.background(
                                        color = MaterialTheme.colorScheme.surfaceContainerLowest,
                                        shape = RoundedCornerShape(6.dp)
                                    )
                                }
                            )
                            .clickable {
                                isListView = false
                            }
                            .padding(
                                all = 5.dp
                            ),
                        imageVector = vectorIconTabGrid(
                            color = MaterialTheme.colorScheme.outline
                        ),
                        contentDescription = null
                    )
                }
            }
        }
        // Gap between the header row and the file content.
        Spacer(modifier = Modifier.height(14.dp))

        // With no files, a placeholder is shown instead of either layout, whatever isListView
        // holds.
        if (files.first.isEmpty()) {
            EmptyFilesContent(
                text = stringResource(R.string.text_empty_files)
            )
        } else {
            if (isListView) {
                LazyColumn {
                    // Rows are keyed by the string form of item.id. Lazy list keys must be unique,
                    // so two files with the same id cannot appear together.
                    items(
                        files.first,
                        key = { item -> item.id.toString() }
                    ) { file ->
                        val signs = files.second.filter { it.fileId == file.fileId }
                        // The summary is null when no sign record shares this file's fileId.
                        // Otherwise it reads "<signed> X <from> Y". For example, with three
                        // matching records of which two have isSigned true, it gives "<signed> 2
                        // <from> 3".
                        val signersInfo = if (signs.isEmpty()) {
                            null
                        } else {
                            val signedTitle = stringResource(R.string.text_signed)
                            // Only an explicit true counts, so a record whose isSigned is false or
                            // null is counted as unsigned.
                            val signed = signs.count { it.isSigned == true }
                            "$signedTitle $signed ${stringResource(R.string.text_from)} ${signs.size}"
                        }

                        // Untitled files fall back to a string resource for display. The navigate
                        // callback does nothing when fileId is null, and it passes an empty name
                        // when name is null.
                        FileItemListContent(
                            name = file.name ?: stringResource(R.string.text_untitled),
                            previewUrl = file.link,
                            signs = signersInfo,
                            accessToken = accessToken,
                            showActionListener = {
                                showActionFileBottomSheet = Pair(true, file)
                            },
                            openFileListener = {
                                openFileListener(file)
                            },
                            navigateToSignsListener = {
                                file.fileId?.let { fileId ->
                                    navigateToSignsListener(fileId, file.name ?: "")
                                }
                            }
                        )
                    }
                }
            } else {
                // The grid uses three fixed columns, and its cells get no signature summary or
                // navigation callback, so the sign info is only reachable from list view.
                LazyVerticalGrid(
                    modifier = Modifier.padding(
                        start = 6.dp,
                        end = 6.dp
                    ),
                    columns = GridCells.Fixed(3),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Uses the same id-based key as the list view, so keys stay consistent when
                    // the user switches modes.
                    items(
                        files.first,
                        key = { item -> item.id.toString() }
                    ) {item ->
                        FileItemGridContent(
                            name = item.name ?: stringResource(R.string.text_untitled),
                            previewUrl = item.link,
                            accessToken = accessToken,
                            showActionListener = {
                                showActionFileBottomSheet = Pair(true, item)
                            },
                            openFileListener = {
                                openFileListener(item)
                            }
                        )
                    }
                }
            }
        }
    }

    // Item ids 0, 1 and 2 map to camera, image picker and any-file picker in the applyListener
    // below. The sheet closes after any choice as well as on dismiss.
    if (showUploadDialog) {
        ChooseBottomSheetDialog(
            title = stringResource(R.string.title_select_action),
            showEmptyItem = false,
            values = mutableListOf(
                ChooseActionImageItemModel(0, stringResource(R.string.text_take_photo), vectorIconPhoto(MaterialTheme.colorScheme.primary), false),
                ChooseActionImageItemModel(1, stringResource(R.string.text_upload_gallery), vectorIconAddImage(MaterialTheme.colorScheme.primary), false),
                ChooseActionImageItemModel(2, stringResource(R.string.text_attached), vectorIconAttachment(MaterialTheme.colorScheme.primary), false),
            ),
            applyListener = { id ->
                when (id) {
                    // With camera permission already granted, capture starts at once. Otherwise
                    // the permission is requested, and the permission callback repeats the same
                    // Uri-then-launch steps.
                    0 -> {
                        // Checked on every tap, because permission can be revoked between uses.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            val imageUri = ComposeFileProvider.getImageUri(context)
                            photoUri = imageUri
                            takePictureLauncher.launch(imageUri)
                        } else {
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                    1 -> galleryLauncher.launch("image/*")
                    2 -> galleryLauncher.launch("*/*")
                }
                showUploadDialog = false
            },
            dismissListener = { showUploadDialog = false }
        )
    }

    // The flag is checked first, and the let below also requires a file, so a true flag with a
    // null file shows nothing.
    if (showActionFileBottomSheet.first) {
        showActionFileBottomSheet.second?.let { fileItemListener ->
            ChooseBottomSheetDialog(
                title = stringResource(R.string.title_select_action),
                showEmptyItem = false,
                values = mutableListOf(
                    ChooseActionImageItemModel(0, stringResource(R.string.text_download), vectorIconDownload(MaterialTheme.colorScheme.primary), false),
                    ChooseActionImageItemModel(1, stringResource(R.string.title_delete), vectorIconTrash(MaterialTheme.colorScheme.primary), false),
                ),
                applyListener = { id ->
                    when(id) {
                        // The "download started" toast is shown before the attempt and again when
                        // downloadFile returns true. No download happens if the file has no link
                        // or no activity can be found from the context. A null name is passed as
                        // an empty string.
                        0 -> {
                            showToast(context, context.getString(R.string.text_file_download_has_started))
                            fileItemListener.link?.let { link ->
                                context.findActivity()?.let { activity ->
                                    if(downloadFile(activity, accessToken, fileItemListener.name ?: "", link)) {
                                        showToast(context, context.getString(R.string.text_file_download_has_started))
                                    }
                                }
                            }
                        }
                        // Detaching sends the file's fileId, not its id, and does nothing when
                        // fileId is null. In every case the sheet state is then reset to (false,
                        // null).
                        1 -> {
                            fileItemListener.fileId?.let { fileId ->
                                detachFileListener(fileId)
                            }
                        }
                    }
                    showActionFileBottomSheet = Pair(false, null)
                },
                dismissListener = {
                    showActionFileBottomSheet = Pair(false, null)
                }
            )
        }
    }
}
