package settings

import android.content.Context
import lifecycle.SingletonHolder

/**
 * The player's stored settings.
 */
class PlayerSettings private constructor(context: Context) {
    private val preferences = context.getSharedPreferences("player_settings", Context.MODE_PRIVATE)

    /** Whether the player plays local files (false for a network stream). */
    fun setLocalPlay(localPlay: Boolean) {
        preferences.edit().putBoolean("local_play", localPlay).apply()
    }

    companion object {
        private val holder = SingletonHolder<PlayerSettings, Context> { PlayerSettings(it.applicationContext) }

        fun getInstance(context: Context): PlayerSettings = holder.get(context)
    }
}
