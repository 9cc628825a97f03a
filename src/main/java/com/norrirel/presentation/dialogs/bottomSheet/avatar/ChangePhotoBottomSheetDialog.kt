/*
 * Bottom sheet for changing a photo: a camera shot or a gallery pick both end as a Bitmap passed
 * to the upload callback, and the delete row calls the delete callback. Callers set both callbacks
 * through uploadListener and deleteListener. onViewCreated wires the three rows to onClick, which
 * picks the action by view id and runs each activity launch through the shared activityLauncher.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.norrirel.R
import com.norrirel.base.BaseDataBottomSheetDialogFragment
import com.norrirel.databinding.BottomSheetChangePhotoBinding
import com.norrirel.utils.BetterActivityResult

class ChangePhotoBottomSheetDialog : BaseDataBottomSheetDialogFragment<BottomSheetChangePhotoBinding>(),
    View.OnClickListener {
    /**
     * Created as a property initializer so the result registration exists from construction,
     * before any click launches an activity.
     */
    protected val activityLauncher: BetterActivityResult<Intent, ActivityResult> =
        BetterActivityResult.registerActivityForResult(this)
    /**
     * Both callbacks default to no-ops, so taps made before a caller sets them do nothing instead
     * of failing.
     */
    private var uploadListener: (Bitmap) -> Unit = {}
    private var deleteListener: () -> Unit = {}
    fun uploadListener(action: (Bitmap) -> Unit) {
        uploadListener = action
    }

    fun deleteListener(action: () -> Unit) {
        deleteListener = action
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.toolBar.tvTitle.text = getString(R.string.text_photo_settings)
        dataBinding.tvToMakePhoto.setOnClickListener(this)
        dataBinding.tvUpload.setOnClickListener(this)
        dataBinding.tvDelete.setOnClickListener(this)
        dataBinding.toolBar.btnClose.setOnClickListener { dismiss() }
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_change_photo
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvToMakePhoto -> {
                // When the camera permission is missing, this tap only asks for it, with request
                // code 0, and opens no camera; a later tap after the grant takes the else branch.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        0
                    )
                } else {
                    activityLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)) { result ->
                        result.data?.extras?.get("data")?.let {
                            uploadListener.invoke(it as Bitmap)
                        }
                    }
                }
            }

            R.id.tvUpload -> {
                activityLauncher.launch(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                ) { result ->
                    result.data?.data?.let {
                        // The picked image URI is decoded into a full-size Bitmap through the
                        // content resolver.
                        val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, it)
                        uploadListener.invoke(bitmap)
                    }
                }
            }

            R.id.tvDelete -> {
                // This row does not dismiss the sheet itself.
                deleteListener.invoke()
            }
        }
    }

    companion object {
        val TAG: String = ChangePhotoBottomSheetDialog::class.java.name
        fun newInstance(): ChangePhotoBottomSheetDialog {
            return ChangePhotoBottomSheetDialog()
        }
    }
}
