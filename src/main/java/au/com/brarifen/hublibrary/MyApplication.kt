package au.com.brarifen.hublibrary

import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.work.Configuration
import au.com.brarifen.hublibrary.receiver.ConnectionStateMonitor
import au.com.brarifen.hublibrary.receiver.InternetReceiver

/**
 * Implementing CameraXConfig.Provider lets CameraX take its configuration from this class.
 */
class MyApplication : Application(), CameraXConfig.Provider, Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Network changes reach the socket through InternetReceiver (reconnect or disconnect).
        ConnectionStateMonitor(this) { InternetReceiver.connectionChanged(this) }
    }

    // WorkManager initialises itself on first use from this configuration (the socket, S3, HTTP
    // and MQ-over-HTTP workers).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()


    override fun getCameraXConfig(): CameraXConfig {
        // Selects the Camera2 backend with its default settings.
        return Camera2Config.defaultConfig()
    }
}
