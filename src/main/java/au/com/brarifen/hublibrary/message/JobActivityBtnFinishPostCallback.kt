/*
 * Defines a suspending invoke operator that completes at once with no effect.
 */
package au.com.brarifen.hublibrary.message

class JobActivityBtnFinishPostCallback {
    suspend operator fun invoke() {

    }
}
