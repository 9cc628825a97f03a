// Stand-in for CameraX lifecycle (not served by the registry here): keeps which use cases are bound to which lifecycle and drops them when it is destroyed; with no camera, nothing is captured.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = LinkedHashMap<LifecycleOwner, MutableList<UseCase>>()

    fun bindToLifecycle(owner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val list = bound.getOrPut(owner) {
            owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_DESTROY) bound.remove(source)
            })
            mutableListOf()
        }
        list += useCases
    }

    fun unbindAll() {
        bound.values.forEach { it.clear() }
    }

    companion object {
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
