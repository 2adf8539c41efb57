package au.com.brarifen.hublibrary

// does nothing
private suspend fun HubActivity.resizePhoto() {
}
