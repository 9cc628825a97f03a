/*
 * Lets the user choose an avatar from a gallery grid, the system gallery, the camera app, or a
 * camera preview view handed to the list's adapters, and sends the result to the activity-scoped
 * AvatarsViewModel. On each resume it checks the camera permission, plus storage on one API level;
 * once granted, it binds the preview and fires LoadImagesFromGallery. The loaded list comes back
 * through imagesFromGallery and goes to RecyclerViewManager. Every image source then takes the
 * same path: decode to a Bitmap, cropBox, convertBitmapFile, wrap in AvatarSaveParamsObjectModel,
 * and send a SetAvatar event.
 */
package com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.features

import com.norrirel.base.BaseFragment
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.ListenableFuture
import com.norrirel.R
import com.norrirel.core.common.utils.file.convertBitmapFile
import com.norrirel.databinding.EfFragmentImagePickerBinding
import com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.features.recyclers.RecyclerViewManager
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.ObjectTypeUloadAvatarModel
import com.norrirel.domain.models.base.avatar.UploadAvatarModel
import com.norrirel.domain.usecase.base.avatar.ImageGalleryModel
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarContract
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarsViewModel
import com.norrirel.utils.BetterActivityResult
import com.norrirel.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects into this fragment, with BaseFragment named as the superclass the Hilt_ base class
 * stands in for.
 */
@AndroidEntryPoint(BaseFragment::class)
class ImagePickerFragment :
    Hilt_ImagePickerFragment<EfFragmentImagePickerBinding>() {

    companion object {
        fun newInstance(): ImagePickerFragment {
            return ImagePickerFragment()
        }

        /**
         * Camera is always required. On API level 29, write-storage access is also required
         * for allPermissionsGranted to pass.
         */
        private val REQUIRED_PERMISSIONS = mutableListOf(Manifest.permission.CAMERA).apply {
            // The companion builds this list once, so the SDK check runs once per process;
            // toTypedArray gives the Array form that both the launcher and allPermissionsGranted
            // use.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }

    /**
     * This view model is scoped to the host activity, so SetAvatar events sent here reach the same
     * instance other screens of that activity use.
     */
    private val avatarsViewModel: AvatarsViewModel by activityViewModels()
    /**
     * Only setupUI assigns this; setImageAdapter and onConfigurationChanged throw if either runs
     * before onViewCreated.
     */
    private lateinit var recyclerViewManager: RecyclerViewManager

    override fun getLayoutRes() = R.layout.ef_fragment_image_picker

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a permission granted in system settings takes effect when
        // the user comes back, without a new request.
        requestWriteExternalPermission()
    }

    private lateinit var cameraExecutor: ExecutorService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This executor is created once per fragment instance and shut down in onDestroyView.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI must run first, because items from the observer go straight to
        // recyclerViewManager.
        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        val recyclerView = dataBinding.recyclerView
        recyclerViewManager = createRecyclerViewManager(recyclerView)
    }

    private fun setupObserver() {
        // Collection runs only while the view is at least STARTED and is cancelled with the view
        // lifecycle; a null list means loading failed and shows a toast instead.
        avatarsViewModel.imagesFromGallery.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach { list ->
            if (list == null) showToast(context = requireContext(), desc = getString(R.string.error_load_list))
            else setImageAdapter(list)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Created on first use in createRecyclerViewManager, and then reused, so startCamera always
     * feeds the same PreviewView that the adapters received.
     */
    private val cameraView: PreviewView by lazy {
        PreviewView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Registered while the fragment is being constructed; each launch passes its own result
     * callback, so the gallery and capture flows share one registration.
     */
    protected val activityLauncher: BetterActivityResult<Intent, ActivityResult> =
            BetterActivityResult.registerActivityForResult(this)

    /**
     * The current orientation is read here; later changes arrive through onConfigurationChanged.
     */
    private fun createRecyclerViewManager(recyclerView: RecyclerView): RecyclerViewManager {
        return RecyclerViewManager(
            recyclerView = recyclerView,
            orientation = resources.configuration.orientation
        ).apply {
            // selectImage turns a gallery item's MediaStore id into a content URI (id 42 becomes
            // EXTERNAL_CONTENT_URI with /42 appended) and decodes it; a failed decode returns null
            // and nothing is sent.
            setupAdapters(
                cameraView = cameraView,
                selectImage = { imageModel ->
                    val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageModel.id)
                    getCapturedImage(selectedPhotoUri = imageUri)?.let { capture ->
                        val convertedBitmap = requireActivity().convertBitmapFile(
                            cropBox(image = capture)
                        )
                        // All four sources build the same model, with the converted file as the
                        // object and no colour.
                        val saveAvatarParamsObjectModel = AvatarSaveParamsObjectModel(
                            ObjectTypeUloadAvatarModel(objectId = UploadAvatarModel(image = convertedBitmap)),
                            objectColor = null
                        )
                        avatarsViewModel.setEvent(AvatarContract.Event.SetAvatar(data = saveAvatarParamsObjectModel))
                    }
                },
                openCamera = {
                    startCamera()
                },
                openCameraActivity = {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // This branch only asks for the permissions, using request code 0; the
                        // capture intent starts only on a later tap, once the camera permission is
                        // granted.
                        ActivityCompat.requestPermissions(
                            requireActivity(), arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            ), 0
                        )
                    } else {
                        // Without an output URI, the camera app returns only a small thumbnail
                        // Bitmap in the "data" extra; a cancelled capture or a missing extra sends
                        // nothing.
                        activityLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)) { result ->
                            if (result.resultCode === RESULT_OK) {
                                val thumbnailBitmap: Bitmap? =
                                    result.data?.extras?.get("data") as Bitmap?

                                thumbnailBitmap?.let { capture ->
                                    requireActivity().convertBitmapFile(
                                        cropBox(image = capture)
                                    ).let { convertedBitmap ->
                                        val saveAvatarParamsObjectModel =
                                            AvatarSaveParamsObjectModel(
                                                ObjectTypeUloadAvatarModel(
                                                    objectId = UploadAvatarModel(
                                                        image = convertedBitmap
                                                    )
                                                ),
                                                objectColor = null
                                            )
                                        avatarsViewModel.setEvent(
                                            AvatarContract.Event.SetAvatar(
                                                data = saveAvatarParamsObjectModel
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                },
                openGallery = {
                    activityLauncher.launch(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                    ) { result ->
                        if (result.resultCode === RESULT_OK) {
                            // ACTION_PICK returns the chosen image's content URI as the intent
                            // data; if it is null, nothing happens.
                            val imageData: Uri? = result.data?.data

                            imageData?.let { selectedPhotoUri ->
                                getCapturedImage(selectedPhotoUri = selectedPhotoUri)
                                    ?.let { capture ->
                                        val convertedBitmap = requireActivity().convertBitmapFile(
                                            cropBox(image = capture)
                                        )
                                        val saveAvatarParamsObjectModel =
                                            AvatarSaveParamsObjectModel(
                                                ObjectTypeUloadAvatarModel(
                                                    objectId = UploadAvatarModel(
                                                        image = convertedBitmap
                                                    )
                                                ),
                                                objectColor = null
                                            )
                                        avatarsViewModel.setEvent(
                                            AvatarContract.Event.SetAvatar(
                                                data = saveAvatarParamsObjectModel
                                            )
                                        )
                                    }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Below API 28 this uses the older MediaStore.getBitmap; from API 28 it uses ImageDecoder. Any
     * exception, such as an unreadable URI or missing read access, is logged and turned into null,
     * which every caller skips.
     */
    private fun getCapturedImage(selectedPhotoUri: Uri): Bitmap? {
        return try { when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                MediaStore.Images.Media.getBitmap(
                    requireContext().contentResolver,
                    selectedPhotoUri
                )
            }
            else -> {
                val source = ImageDecoder.createSource(
                    requireContext().contentResolver,
                    selectedPhotoUri
                )
                ImageDecoder.decodeBitmap(source)
            }
        }
        } catch (e: Exception) {
            Log.e("ImagePickerFragment", "Image decode failed", e)
            null
        }
    }


    /**
     * Takes the largest centred square. Landscape 400x300: x = 200 - 150 = 50, y = 0, side 300. A
     * square image is returned whole from offset 0.
     */
    private fun cropBox(image: Bitmap): Bitmap {
        if (image.width >= image.height) {
            return Bitmap.createBitmap(
                image,
                image.width / 2 - image.height / 2,
                0,
                image.height,
                image.height
            )
        } else {
            // Portrait 300x500: x = 0, y = 250 - 150 = 100, side 300, which cuts 100 rows from the
            // top and 100 from the bottom.
            return Bitmap.createBitmap(
                image,
                0,
                image.height / 2 - image.width / 2,
                image.width,
                image.width
            )
        }
    }

    /**
     * This can run on every resume and from the adapter's openCamera callback, so it must tolerate
     * repeated calls.
     */
    private fun startCamera() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread once the provider future completes, so get() here
        // returns without blocking.
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(cameraView.surfaceProvider)

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // unbindAll clears any earlier binding, so repeated calls never stack a second
                // Preview use case.
                cameraProvider.unbindAll()

                // The binding follows the fragment's own lifecycle rather than the view's. A
                // failure such as no back camera is only logged.
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                )
            } catch (exc: Exception) {
                Log.e("ImagePickerFragment", "Camera binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun setImageAdapter(images: List<ImageGalleryModel>) {
        recyclerViewManager.setImageAdapter(images)
    }

    /**
     * This runs only if the host activity handles configuration changes itself; otherwise the view
     * is recreated, and createRecyclerViewManager reads the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        recyclerViewManager.changeOrientation(newConfig.orientation) // Вызываем метод из RecyclerViewManager
    }

    /**
     * Registered during construction, which AndroidX requires before the fragment is created.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var permissionGranted = true
            // Only entries for REQUIRED_PERMISSIONS count, and one denial is enough to fail; an
            // empty result map leaves permissionGranted true.
            permissions.entries.forEach {
                if (it.key in REQUIRED_PERMISSIONS && !it.value) {
                    permissionGranted = false
                }
            }
            // Does the same work as the granted branch of requestWriteExternalPermission.
            if (permissionGranted) {
                startCamera()
                Log.d("sdfgvdfgdfg3434", "activityResultLauncher")
                avatarsViewModel.setEvent(AvatarContract.Event.LoadImagesFromGallery)
            } else {
                showToast(
                    context = requireContext(),
                    desc = getString(R.string.error_permission_denied)
                )
            }
        }

    /**
     * Starts the camera and gallery load if everything is granted; otherwise asks once per
     * fragment instance, and the launcher callback does the same work once granted.
     */
    private fun requestWriteExternalPermission() {
        // If the permissions are granted, every resume rebinds the preview and reloads the gallery
        // list.
        if (allPermissionsGranted()) {
            Log.d("sdfgvdfgdfg3434", "requestWriteExternalPermission")
            startCamera()
            avatarsViewModel.setEvent(AvatarContract.Event.LoadImagesFromGallery)
        } else if (!permissionsRequested) {
            // The flag is set before launching, so the resume that follows the system dialog does
            // not ask again; after a denial, only a new fragment instance asks again.
            permissionsRequested = true
            requestPermissions()
        }
    }

    /**
     * This flag lives in the fragment instance only and is not saved in the Bundle, so it resets
     * when the fragment is recreated.
     */
    private var permissionsRequested = false

    private fun requestPermissions() {
        activityResultLauncher.launch(REQUIRED_PERMISSIONS)
    }

    /**
     * Every entry must be granted. One denial sends the flow back to the permission request,
     * which is launched only once.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens this app's details screen in system settings, identified by a package: URI built from
     * the activity's package name.
     */
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        )
        // NEW_TASK lets the settings screen start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // shutdown lets queued tasks finish but accepts no new ones.
        cameraExecutor.shutdown()
    }


}
