/*
 * Stand-in for the promotion SDK's gift screen (its renamed build): it lists the gift apps and
 * marks them as seen.
 */
package net.fenvaro.android.xmlparser.gift

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import promotion.PromotionHelper

open class GiftWithGameActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gifts = PromotionHelper.getGiftList()
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(this@GiftWithGameActivity, android.R.layout.simple_list_item_1, gifts.map { it.name })
        })
        PromotionHelper.setGiftViewed(this)
    }
}
