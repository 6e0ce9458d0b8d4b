package base

/** The storage permission steps of a screen that needs the videos. */
interface PermissionHandler {
    fun checkStoragePermission(showSettings: Boolean)
    fun showRequestStoragePermission()
}
