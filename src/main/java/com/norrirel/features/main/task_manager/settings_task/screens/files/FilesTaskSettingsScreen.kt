/*
 * Shows a task's attachments: a header with an add button and a list/grid toggle, then either an
 * empty-state illustration or the files as rows or three-column tiles. The screen keeps its own UI
 * state and passes one shared selected-file state to rows and tiles. They write a (true, file)
 * pair into it, which makes the screen show a download/delete sheet for that file. Uploads go from
 * a bottom sheet through camera, image-picker or any-type picker launchers into
 * uploadFilesListener, and the camera path first checks or requests the CAMERA permission.
 * Opening, detaching and navigation are passed to the caller's listeners, and the list redraws
 * only from the files pair it receives.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.files

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.norrirel.core.common.utils.downloadFile
import com.norrirel.core.common.utils.findActivity
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconAddImage
import com.norrirel.core.compose.icons.vectorIconAttachment
import com.norrirel.core.compose.icons.vectorIconChevronRight
import com.norrirel.core.compose.icons.vectorIconDownload
import com.norrirel.core.compose.icons.vectorIconListDot
import com.norrirel.core.compose.icons.vectorIconPhoto
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.icons.vectorIconTabGrid
import com.norrirel.core.compose.icons.vectorIconTabList
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptyFiles
import com.norrirel.core.compose.modals.choose.ChooseActionImageItemModel
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.models.taskManager.attachment.SignFileTaskAdvancedModel
import com.norrirel.features.main.task_manager.settings_task.R

/**
 * The first list of the files pair holds the attachments shown here; the second holds sign
 * records, used only for the signature count on PDF rows. accessToken is used for downloads,
 * uploadFilesListener receives captured or picked URIs, detachFileListener receives a file's
 * fileId, and navigateToSignsListener receives fileId then name.
 */
@Composable
fun FilesTaskSettingsScreen(
    accessToken: String,
    files: Pair<List<FileTaskItemModel>, List<SignFileTaskAdvancedModel>>,
    uploadFilesListener: (List<Uri>) -> Unit,
    detachFileListener: (String) -> Unit,
    openFileListener: (FileTaskItemModel) -> Unit,
    navigateToSignsListener: (String, String) -> Unit,
) {
    // The context is used for the permission check, toasts, string lookups and finding the
    // activity that downloads need.
    val context = LocalContext.current

    // State
    var isListMode by remember { mutableStateOf(true) }
    // Set true by the header's add button and set false after any upload choice or a dismiss; the
    // upload sheet is composed only while it is true.
    var showUploadSheet by remember { mutableStateOf(false) }
    // Held as a MutableState object, not only as a delegated var, so the same instance can be
    // handed to rows and tiles. The action sheet appears only while first is true and second is
    // non-null.
    val selectedFileActionState = remember { mutableStateOf<Pair<Boolean, FileTaskItemModel?>>(Pair(false, null)) }
    var selectedFileAction by selectedFileActionState
    // TakePicture reports only a success flag, so the URI the photo was written to is kept here
    // between the launch and the result callback.
    var pendingCameraUri by remember { mutableStateOf<Uri?>(null) }

    // Camera Launcher
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { success ->
        if (success && pendingCameraUri != null) {
            // Only a successful capture uploads, and it uploads exactly the one remembered URI; a
            // cancelled capture uploads nothing.
            uploadFilesListener(listOf(pendingCameraUri!!))
        }
    }

    // Gallery Launcher
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        uploadFilesListener(uris)
    }

    // Camera Permission Launcher
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // This callback runs only after a permission request, which happens when CAMERA was
            // not already granted. On a grant it repeats the direct camera path from the upload
            // sheet: it gets a target URI from ComposeFileProvider, remembers it, then launches
            // the camera.
            val uri = ComposeFileProvider.getImageUri(context)
            // The URI is stored before the launch so that the TakePicture callback can read it.
            pendingCameraUri = uri
            cameraLauncher.launch(uri)
        } else {
            // On denial the user sees a toast and no upload happens.
            showToast(context, context.getString(R.string.title_access_denied))
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(start = 10.dp, top = 14.dp, end = 10.dp)
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth().height(32.dp).padding(start = 6.dp, end = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header title depends only on whether the attachment list is empty, not on how
            // many files it holds.
            Text(
                text = stringResource(
                    if (files.first.isEmpty()) R.string.title_no_attached_files else R.string.title_attached_files
                ),
                color = MaterialTheme.colorScheme.outline,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelMedium
            )

            // The weighted spacer pushes the add button and the toggle to the end of the row.
            Spacer(modifier = Modifier.weight(1F))

            // A 6dp padding on a 32dp box leaves a 20dp icon inside a larger touch target.
            Image(
                imageVector = vectorIconPlusAdd(MaterialTheme.colorScheme.outline),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable {
                        showUploadSheet = true
                    }
                    .padding(3.dp + 3.dp)
            )

            // View Mode Toggle
            if (files.first.isNotEmpty()) {
                // The toggle is hidden while there are no files. isListMode is not reset, so the
                // last chosen mode returns once files appear.
                Spacer(modifier = Modifier.width(8.dp))
                Row(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainer,
                            shape = MaterialTheme.shapes.medium
                        )
                        .padding(3.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The highlighted background is drawn only behind the icon of the active mode:
                    // list here, grid on the next icon.
                    Image(
                        imageVector = vectorIconTabList(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(26.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .then(
                                if (isListMode) Modifier.background(
                                    color = MaterialTheme.colorScheme.surfaceContainerLowest,
                                    shape = RoundedCornerShape(6.dp)
                                ) else Modifier
                            )
                            .clickable {
                                isListMode = true
                            }
                            .padding(5.dp)
                    )

                    Image(
                        imageVector = vectorIconTabGrid(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(26.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .then(
                                if (!isListMode) Modifier.background(
                                    color = MaterialTheme.colorScheme.surfaceContainerLowest,
                                    shape = RoundedCornerShape(6.dp)
                                ) else Modifier
                            )
                            .clickable {
                                isListMode = false
                            }
                            .padding(5.dp)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(14.dp))

        // Content
        if (files.first.isEmpty()) {
            // Empty state, shown instead of any list when the first list of the pair is empty.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    imageVector = vectorIllustrationEmptyFiles(),
                    contentDescription = null,
                    modifier = Modifier.width(188.dp).height(100.dp)
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.text_empty_files),
                    color = MaterialTheme.colorScheme.outline,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        } else {
            if (isListMode) {
                LazyColumn {
                    // Each file's id string is its item key. Lazy layouts reject duplicate keys,
                    // so ids must be unique within the list. Each row also gets the whole pair
                    // because it counts signatures across both lists.
                    items(files.first, key = { it.id.toString() }) { file ->
                        FileTaskRow(
                            file = file,
                            files = files,
                            accessToken = accessToken,
                            openFileListener = openFileListener,
                            navigateToSignsListener = navigateToSignsListener,
                            selectedFileAction = selectedFileActionState
                        )
                    }
                }
            } else {
                // Three fixed columns, so tile width follows screen width.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Tiles get the same keys as rows but receive only their file and the shared
                    // selection state.
                    items(files.first, key = { it.id.toString() }) { file ->
                        FileTaskTile(
                            file = file,
                            accessToken = accessToken,
                            openFileListener = openFileListener,
                            selectedFileAction = selectedFileActionState
                        )
                    }
                }
            }
        }
    }

    // Upload Sheet
    if (showUploadSheet) {
        // The ids 0, 1 and 2 are what applyListener switches on below, so this list and those
        // branches must stay in step.
        val items = mutableListOf(
            ChooseActionImageItemModel(
                id = 0,
                title = stringResource(R.string.text_take_photo),
                image = vectorIconPhoto(MaterialTheme.colorScheme.primary),
                selected = false
            ),
            ChooseActionImageItemModel(
                id = 1,
                title = stringResource(R.string.text_upload_gallery),
                image = vectorIconAddImage(MaterialTheme.colorScheme.primary),
                selected = false
            ),
            ChooseActionImageItemModel(
                id = 2,
                title = stringResource(R.string.text_attached),
                image = vectorIconAttachment(MaterialTheme.colorScheme.primary),
                selected = false
            )
        )

        // After any chosen action, showUploadSheet is set false, so the sheet closes whether or
        // not a launcher starts.
        ChooseBottomSheetDialog(
            title = stringResource(R.string.title_select_action),
            showEmptyItem = false,
            values = items,
            applyListener = { action ->
                when (action) {
                    0 -> {
                        // If CAMERA is already granted, the camera launches at once. Otherwise the
                        // permission request runs, and its callback carries on the capture.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            val uri = ComposeFileProvider.getImageUri(context)
                            pendingCameraUri = uri
                            cameraLauncher.launch(uri)
                        } else {
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                    1 -> {
                        galleryLauncher.launch("image/*")
                    }
                    2 -> {
                        galleryLauncher.launch("*/*")
                    }
                }
                showUploadSheet = false
            },
            dismissListener = { showUploadSheet = false }
        )
    }

    // File Action Sheet
    if (selectedFileAction.first && selectedFileAction.second != null) {
        // The surrounding check guarantees second is non-null here.
        val selectedFile = selectedFileAction.second!!
        // Id 0 means download and id 1 means delete; they match the branches in applyListener.
        val items = mutableListOf(
            ChooseActionImageItemModel(
                id = 0,
                title = stringResource(R.string.text_download),
                image = vectorIconDownload(MaterialTheme.colorScheme.primary),
                selected = false
            ),
            ChooseActionImageItemModel(
                id = 1,
                title = stringResource(R.string.title_delete),
                image = vectorIconTrash(MaterialTheme.colorScheme.primary),
                selected = false
            )
        )

        ChooseBottomSheetDialog(
            title = stringResource(R.string.title_select_action),
            showEmptyItem = false,
            values = items,
            applyListener = { action ->
                when (action) {
                    0 -> {
                        // Without a link nothing is downloaded, but the sheet still closes because
                        // the selection is reset after the when.
                        val link = selectedFile.link
                        if (link != null) {
                            // findActivity can return null; in that case the download is skipped
                            // silently.
                            context.findActivity()?.let {
                                // A missing file name is passed as an empty string.
                                val result = downloadFile(
                                    activity = it,
                                    accessToken = accessToken,
                                    fileName = selectedFile.name ?: "",
                                    link = link
                                )
                                // The toast appears only when downloadFile returns true; a false
                                // result shows no message.
                                if (result) {
                                    showToast(context, context.getString(R.string.text_file_download_has_started))
                                }
                            }
                        }
                    }
                    1 -> {
                        // Detach is requested only when fileId is non-null. The row disappears
                        // only once the caller supplies a new files pair.
                        selectedFile.fileId?.let { detachFileListener(it) }
                    }
                }
                selectedFileAction = Pair(false, null)
            },
            dismissListener = { selectedFileAction = Pair(false, null) }
        )
    }
}

/**
 * Draws one list row: thumbnail, name, size and extension, plus a signature badge with a chevron
 * when signedCount is above zero, and a menu icon that selects the file for the action sheet.
 * Tapping the row opens the file through openFileListener.
 */
@Composable
private fun FileTaskRow(
    file: FileTaskItemModel,
    files: Pair<List<FileTaskItemModel>, List<SignFileTaskAdvancedModel>>,
    accessToken: String,
    openFileListener: (FileTaskItemModel) -> Unit,
    navigateToSignsListener: (String, String) -> Unit,
    selectedFileAction: MutableState<Pair<Boolean, FileTaskItemModel?>>
) {
    val context = LocalContext.current
    // The extension is the text after the last dot, upper-cased. "report.final.pdf" gives "PDF", a
    // name with no dot such as "notes" gives "NOTES", and a null name gives "".
    val extension = file.name?.split(".")?.lastOrNull()?.uppercase() ?: ""

    // For example, take files "a.docx", "b.DOCX" and "c.xls" with two sign records. A PDF row
    // counts 2. A DOC row counts 1, because endsWith("docx") is case-sensitive and matches only
    // "a.docx". An XLS row counts 0, and for any other extension the count is the total number of
    // files.
    val signedCount = when (extension) {
        "PDF" -> files.second.size
        "DOC", "DOCX", "TXT" -> files.first.filter { it.name?.endsWith("docx") == true }.size
        "XLS", "XLSX" -> files.first.filter { it.name?.endsWith("xlsx") == true }.size
        else -> files.first.size
    }

    // The row comes from files.first, so for the else branch above signedCount is at least 1 and
    // the badge always shows.
    val isSigned = signedCount > 0

    // In a LazyColumn, fillMaxSize fills only the width. The 56dp height applies inside the 6dp
    // vertical padding, so the row is 68dp tall.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .clickable { openFileListener(file) }
            .background(
                color = MaterialTheme.colorScheme.surfaceContainer,
                shape = MaterialTheme.shapes.medium
            )
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail is loaded by Glide from file.link with default image options.
        GlideImage(
            imageModel = { file.link },
            imageOptions = ImageOptions(),
            modifier = Modifier.size(44.dp)
        )

        Column(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 10.dp)
        ) {
            // The name may wrap to two lines before it is cut off with an ellipsis.
            Text(
                text = file.name ?: "",
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelLarge
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The size string is shown as the model gives it, and null shows as empty.
                Text(
                    text = file.size ?: "",
                    color = MaterialTheme.colorScheme.outline,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall
                )

                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = "•",
                    color = MaterialTheme.colorScheme.outline,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall
                )
                Spacer(modifier = Modifier.width(5.dp))

                Text(
                    text = extension,
                    color = MaterialTheme.colorScheme.outline,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // The count badge and the chevron appear together, only when isSigned.
        if (isSigned) {
            Box(
                modifier = Modifier
                    .size(width = 22.dp, height = 17.dp)
                    .border(
                        width = 1.5.dp,
                        color = MaterialTheme.colorScheme.primary,
                        shape = RoundedCornerShape(50)
                    )
                    .clickable {
                        // Tapping the badge navigates only for PDF files; other types get a toast.
                        if (extension == "PDF") {
                            navigateToSignsListener(file.fileId ?: "", file.name ?: "")
                        } else {
                            showToast(context, context.getString(R.string.text_coming_soon))
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = signedCount.toString(),
                    color = MaterialTheme.colorScheme.primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // 19dp - 12dp + 20dp / 2 gives 17dp.
            Spacer(modifier = Modifier.width(19.dp - 12.dp + 20.dp / 2))
            // Unlike the badge, the chevron navigates for every extension, passing empty strings
            // for a missing fileId or name.
            Image(
                imageVector = vectorIconChevronRight(MaterialTheme.colorScheme.outline),
                contentDescription = null,
                modifier = Modifier
                    .size(25.dp)
                    .clickable { navigateToSignsListener(file.fileId ?: "", file.name ?: "") }
            )
        }

        // The menu icon writes (true, file) into the shared state, which opens the download/delete
        // sheet in FilesTaskSettingsScreen.
        Image(
            imageVector = vectorIconListDot(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .size(25.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable { selectedFileAction.value = Pair(true, file) }
        )
    }
}

/**
 * A grid tile that shows only a menu icon; tapping it selects the file for the parent's action
 * sheet.
 */
@Composable
private fun FileTaskTile(
    file: FileTaskItemModel,
    accessToken: String,
    openFileListener: (FileTaskItemModel) -> Unit,
    selectedFileAction: MutableState<Pair<Boolean, FileTaskItemModel?>>
) {
    Image(
        imageVector = vectorIconListDot(MaterialTheme.colorScheme.outline),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 5.dp, vertical = 5.dp)
            .size(20.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                // This is the same selection write as the row's menu icon, so both modes open the
                // same sheet.
                selectedFileAction.value = Pair(true, file)
            }
    )
}
