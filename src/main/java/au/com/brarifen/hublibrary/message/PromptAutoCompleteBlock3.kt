package au.com.brarifen.hublibrary.message

// Intentionally does nothing.
internal suspend fun promptAutoCompleteBlock3() {
}
