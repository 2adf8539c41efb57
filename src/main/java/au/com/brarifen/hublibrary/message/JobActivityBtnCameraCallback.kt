/*
 * Defines a suspending invoke operator that returns without doing any work.
 */
package au.com.brarifen.hublibrary.message

class JobActivityBtnCameraCallback {
    suspend operator fun invoke() {
    }
}
