/*
 * Acts as a pass-through screen. It stores a temporary flag asking for the redesigned messaging
 * fragment. If it is the root of its task, it starts RedesignFragmentActivity in a new task and
 * closes. Otherwise it simply closes, leaving the task's earlier activities in front.
 */
package au.com.brarifen.hublibrary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import kotlinx.coroutines.runBlocking

class RedesignMessageListActivity : Activity() {

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.blank)

        // runBlocking holds the main thread until the flag is stored, so the flag is written
        // before either the launch or the finish below happens.
        runBlocking {
            AsyncUtil.setTemporaryPair(
                this@RedesignMessageListActivity,
                "KEY_GOTO_REDESIGN_MESSAGING_FRAGMENT",
                true
            )
        }

        if (isTaskRoot) {
            val intent = Intent(this@RedesignMessageListActivity, RedesignFragmentActivity::class.java).apply {
                // FLAG_ACTIVITY_TASK_ON_HOME puts the new task on top of the home screen, so
                // pressing back from it returns home rather than to a previous app.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            }
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }
}
