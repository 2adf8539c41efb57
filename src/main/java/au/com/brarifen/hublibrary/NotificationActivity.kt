/*
 * Screen launched from a notification. It acts only when it is the root of its task, and then
 * starts either the redesign activity or the main screen, depending on a stored view setting.
 */
package au.com.brarifen.hublibrary

import android.content.Intent
import android.os.Bundle
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity

class NotificationActivity : HubActivity() {

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.blank)
        // If other activities already sit below it in the task, it finishes at once and that
        // existing screen shows again.
        if (isTaskRoot) {
            if (ConfigSQL.is2020View(this)) {
                val i = Intent(this, RedesignFragmentActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                startActivity(i)
            } else {
                showMainScreen()
            }
        } else {
            finish()
        }
    }

    override val titleResource: Int get() {
        return -2
    }
}
