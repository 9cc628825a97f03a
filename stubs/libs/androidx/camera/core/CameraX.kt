// Stand-in for CameraX core (not served by the registry here): the camera selector and the Preview use case, holding what the app sets on them; no camera frames exist here.
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    interface SurfaceProvider

    class Builder {
        fun build(): Preview = Preview()
    }
}
