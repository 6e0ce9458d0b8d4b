package com.fenvaro.pinview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import equalizer.video.player.R

/**
 * Asks for a PIN (a new one, or the stored one) and hands it to its activity, which accepts or
 * refuses it.
 */
class PinViewFragment : Fragment() {
    interface OnPinListener {
        /** Returns whether the PIN is accepted. */
        fun onPinEntered(pin: String): Boolean
    }

    companion object {
        fun newInstance(newPin: Boolean) = PinViewFragment().apply { arguments = bundleOf("new_pin" to newPin) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pin_view, container, false)
        val message = view.findViewById<TextView>(R.id.tv_pin_message)
        val pin = view.findViewById<EditText>(R.id.et_pin)
        message.setText(if (requireArguments().getBoolean("new_pin")) R.string.video_pin_new else R.string.video_pin_enter)
        view.findViewById<Button>(R.id.btn_pin_ok).setOnClickListener {
            if ((activity as? OnPinListener)?.onPinEntered(pin.text.toString()) != true) {
                message.setText(R.string.video_pin_wrong)
                pin.text.clear()
            }
        }
        return view
    }
}
