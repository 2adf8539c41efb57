package au.com.brarifen.hublibrary

// Suspend block that does nothing.
internal class DropboxNoOpAction {
    /**
     * Fits where a suspend action is required but nothing should happen.
     */
    suspend operator fun invoke() { }
}
