package au.com.brarifen.hubcamera

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import au.com.brarifen.hubcamera.util.Util
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private val c: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun everyPhotoTakenIsKeptUntilSubmitted() = runBlocking {
        val logger: (Exception) -> Unit = { throw it }
        Util.insertPhoto(c, File(c.cacheDir, "1.jpg"), null, logger)
        Util.insertPhoto(c, File(c.cacheDir, "2.jpg"), null, logger)
        assertEquals(listOf("1.jpg", "2.jpg"), Util.getPhotos(c, logger).map { File(it.file).name })

        Util.deletePhotos(c, logger)
        assertEquals(0, Util.getPhotos(c, logger).size)
    }
}
