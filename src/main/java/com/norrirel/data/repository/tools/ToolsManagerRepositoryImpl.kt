/*
 * Manages tool files: downloading into a public Documents "Tasktool" folder, uploading attachments
 * as multipart form data, and reading audio amplitudes. Network calls go through the data
 * provider, and each reply is converted by mapperResult and cast to the repository's result type.
 */
package com.norrirel.data.repository.tools

import android.os.Environment

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.network.dataproviders.tools.ToolsDataProviders
import com.norrirel.domain.models.base.workspace.FileItemModel
import com.norrirel.domain.repository.tools.ToolsManagerRepository

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import linc.com.amplituda.Amplituda

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class ToolsManagerRepositoryImpl @Inject constructor(
    val toolsDataProviders: ToolsDataProviders,
    val amplituda: Amplituda
) : ToolsManagerRepository {
    @Suppress("UNCHECKED_CAST")
    override suspend fun downloadFile(name: String, link: String, isDevApp: Boolean): BaseResult<String> {
        // When external storage is not mounted, the download stops with an Error before any
        // directory is touched.
        if (!isSDCardPresent()) {
            return BaseResult.Error(
                ErrorResult.Exception(
                    Exception("Fatal error")
                )
            )
        }

        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val folderPath = directory.toString() + "/Tasktool/"
        val file = File(folderPath + name)

        val folder = File(folderPath)

        // Rejects names that resolve outside the folder; for example, "../a.txt" resolves to
        // Documents/a.txt, which lacks the Tasktool prefix, so the result is Error.
        if (!isInsideFolder(folder, file)) {
            return BaseResult.Error(
                ErrorResult.Exception(
                    Exception("Fatal error")
                )
            )
        }

        var patch = file.absolutePath
        if (!folder.exists() && !folder.isDirectory) {
            folder.mkdir()
        }
        // An existing file counts as already downloaded, so its path is returned without a
        // request.
        if (file.exists())
            return BaseResult.Success(patch)
        patch = file.toString()
        val apiBaseUrl = (if (isDevApp) "https://apidev.tasktool.example" else "https://api.tasktool.example").plus("/")
        return toolsDataProviders.downloadFile(link.replace(apiBaseUrl, "").toString()).mapperResult({ body ->
                // Writes the response to the file; a missing body or a failed write yields null
                body?.let {
                    try {
                        it.byteStream().use { input ->
                            FileOutputStream(file).use { output ->
                                input.copyTo(output, 4096)
                                output.flush()
                            }
                        }
                        patch
                    } catch (e: IOException) {
                        // Removes the partly written file; otherwise the exists check above would
                        // return it as complete on the next call.
                        file.delete()
                        null
                    }
                }
            }) as BaseResult<String>
    }

    fun isSDCardPresent(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    private fun isInsideFolder(folder: File, file: File): Boolean {
        return try {
            // Appending the separator stops a sibling such as "Tasktool2" from passing the prefix
            // test, and the folder itself does not match. A canonicalization failure counts as
            // outside.
            file.canonicalPath.startsWith(folder.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }


    @Suppress("UNCHECKED_CAST")
    override suspend fun uploadFileAttach(workspaceId: Long, file: File): BaseResult<FileItemModel> {
        // The content type is guessed from the file extension; an unknown extension gives a null
        // media type, so the part is sent without one.
        val req = file.asRequestBody(URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData(
            "file",
            file.name,
            req
        )
        return toolsDataProviders.uploadFileAttach(workspaceId, body).mapperResult({
                // A response with no file maps to null.
                it.file?.let {
                    FileItemModel(
                        id = it.id,
                        link = it.link,
                        preview = it.preview,
                        name = it.name,
                        service = it.service
                    )
                }
            }) as BaseResult<FileItemModel>
    }

    override suspend fun getAmplituted(path: String): BaseResult<List<Int>> {
        return withContext(Dispatchers.IO) {
            // The blocking get runs on the IO dispatcher; decoding errors yield an Error result.
            var error: Exception? = null
            // get blocks until decoding ends, and the callback records any failure. Either a
            // recorded error or a null result becomes Error, with a generic exception when nothing
            // was recorded.
            val result = amplituda.processAudio(path).get { e -> error = e }
            val err = error
            if (err != null || result == null) {
                BaseResult.Error(ErrorResult.Exception(err ?: Exception("Fatal error")))
            } else {
                BaseResult.Success(result.amplitudesAsList())
            }
        }
    }
}
