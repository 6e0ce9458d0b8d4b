package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import equalizer.video.player.R

/** The result of a dialog: which choice the user made. */
interface OnResultListener<T> {
    fun onResult(result: T)
}

typealias DialogCallback<T> = OnResultListener<T>

/**
 * A message with OK and Cancel: OK reports android.R.string.ok, Cancel android.R.string.cancel.
 */
object InitializationHelper {
    fun showDialog(title: String?, message: String, fm: FragmentManager, callback: DialogCallback<Int>) {
        ChoiceDialog(title, message, android.R.string.ok, android.R.string.cancel, android.R.string.ok, android.R.string.cancel, callback)
            .show(fm, "initialization")
    }
}

/**
 * Asks to open the app's settings for the storage permission: 1 opens them, 0 does not.
 */
object SureAlertDialog {
    fun show(fm: FragmentManager, listener: OnResultListener<Int>) {
        ChoiceDialog(null, null, R.string.video_permission_open_settings, android.R.string.cancel, 1, 0, listener)
            .show(fm, "sure_alert")
    }
}

class ChoiceDialog(
    private val title: String?,
    private val message: String?,
    private val positiveText: Int,
    private val negativeText: Int,
    private val positiveResult: Int,
    private val negativeResult: Int,
    private val listener: OnResultListener<Int>,
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message ?: getString(R.string.video_permission_message))
            .setPositiveButton(positiveText) { _, _ -> listener.onResult(positiveResult) }
            .setNegativeButton(negativeText) { _, _ -> listener.onResult(negativeResult) }
            .create()
}
