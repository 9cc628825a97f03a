/*
 * Offers three ways to supply an image and hands the result to a single callback set through
 * uploadListener. Taking a photo first checks camera permission and, once it is granted, launches
 * the camera through BetterActivityResult; picking from the gallery loads the chosen image as a
 * bitmap and rejects large ones. Both send a string resource prefix followed by the Base64 text
 * from encodeBitmapBase64. The link option opens ImportLinkBottomSheetDialog and passes its link
 * to the same callback with no prefix.
 */
package com.norrirel.presentation.dialogs.bottomSheet.importLink

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.norrirel.R
import com.norrirel.base.BaseDataBottomSheetDialogFragment
import com.norrirel.databinding.BottomSheetImportImageBinding
import com.norrirel.utils.BetterActivityResult
import com.norrirel.utils.encodeBitmapBase64
import com.norrirel.utils.showToast

class ImportImageBottomSheetDialog : BaseDataBottomSheetDialogFragment<BottomSheetImportImageBinding>(),
    View.OnClickListener
{

    // Created as a field initializer when the fragment is constructed; each launch passes its own
    // lambda to handle the result.
    protected val activityLauncher: BetterActivityResult<Intent, ActivityResult> =
        BetterActivityResult.registerActivityForResult(this)
    private var uploadListener: (context: String) -> Unit = { }
    fun uploadListener(action: (context: String) -> Unit) {
        uploadListener = action
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataBinding().tvToMakePhoto.setOnClickListener(this)
        getDataBinding().tvUpload.setOnClickListener(this)
        getDataBinding().tvLink.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        val res = resources
        val layoutParam = (view?.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val d5 = res.getDimensionPixelSize(R.dimen.default_size_5dp)
        layoutParam.setMargins(
            d5,
            res.getDimensionPixelSize(R.dimen.inverse_10dp),
            d5,
            d5,
        )
        (view?.parent as View).layoutParams = layoutParam
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvToMakePhoto -> {
                // Without permission this only requests camera and external storage access with
                // request code 0, and this handler does not open the camera afterwards, so the
                // user has to tap again.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat
                        .requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            0
                        )
                } else {
                    activityLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)) { activityResult ->
                        activityResult?.data?.extras?.get("data")?.let {
                            val bitmap = it as Bitmap
                            uploadListener(getString(R.string.text_application_context_image) + bitmap.encodeBitmapBase64())
                        }
                    }
                }
            }
            R.id.tvUpload -> {
                activityLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                    // A cancelled pick leaves data null, and nothing is sent.
                    it.data?.data?.let { uri ->
                        MediaStore.Images.Media.getBitmap(context?.contentResolver, uri).also { bitmap ->
                            // Images of 24 MiB or more are rejected
                            if (bitmap.byteCount < 25165824){
                                uploadListener(getString(R.string.text_application_context_image) + bitmap.encodeBitmapBase64())
                            }
                            else{
                                requireContext().showToast(getString(R.string.file_to_big_download))
                            }
                        }
                    }
                }
            }
            R.id.tvLink -> {
                // TAG_IS_UNVISIBLE_TEXT hides the name field, so only the link is entered.
                ImportLinkBottomSheetDialog.newInstance(
                    bundleOf(
                        ImportLinkBottomSheetDialog.TAG_TITLE_IMPORT_LINK to getString(R.string.text_inserting_image),
                        ImportLinkBottomSheetDialog.TAG_IS_UNVISIBLE_TEXT to true
                    )
                ).apply {
                    // Here dismiss resolves to the apply receiver, the link dialog, so the link
                    // sheet closes while this sheet stays open; only the second argument, the
                    // link, reaches uploadListener.
                    applyListener { first, second ->
                        uploadListener(second)
                        dismiss()
                    }
                }.show(parentFragmentManager, ImportLinkBottomSheetDialog.TAG)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_import_image
    }

    companion object {
        val TAG: String = ImportImageBottomSheetDialog::class.java.name
        fun newInstance() = ImportImageBottomSheetDialog()
    }
}
