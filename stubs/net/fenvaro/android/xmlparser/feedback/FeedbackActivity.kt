/*
 * Stand-in for the promotion SDK's feedback screen (its renamed build): a text field for the
 * user's feedback; the index says which topic it opens at (-1: none).
 */
package net.fenvaro.android.xmlparser.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

class FeedbackActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_INDEX = "index"

        fun startFeedback(activity: Activity, index: Int) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java).putExtra(EXTRA_INDEX, index))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditText(this).apply { hint = "Feedback" })
    }
}
