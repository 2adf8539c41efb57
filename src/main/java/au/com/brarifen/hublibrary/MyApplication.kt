package au.com.brarifen.hublibrary

import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

/**
 * Implementing CameraXConfig.Provider lets CameraX take its configuration from this class.
 */
class MyApplication : Application(), CameraXConfig.Provider {

    override fun onCreate() {
        super.onCreate()
    }


    override fun getCameraXConfig(): CameraXConfig {
        // Selects the Camera2 backend with its default settings.
        return Camera2Config.defaultConfig()
    }
}
