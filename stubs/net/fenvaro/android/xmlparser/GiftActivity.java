/*
 * Stand-in for the older promotion SDK's gift screen: the newer SDK's gift screen
 * (gift.GiftWithGameActivity) under its name.
 */
package net.fenvaro.android.xmlparser;

import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;

public class GiftActivity extends GiftWithGameActivity {
}
