/*
 * Holds only its Application; the alias lets callers build it with the stock
 * AndroidViewModelFactory.
 */
package stream

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider

typealias StreamViewModelFactory = ViewModelProvider.AndroidViewModelFactory

class StreamViewModel(application: Application) : AndroidViewModel(application)
