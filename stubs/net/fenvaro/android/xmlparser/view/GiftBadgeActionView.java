/*
 * Stand-in for the older promotion SDK's gift button: the same view as the newer SDK's
 * (widget.view.GiftBadgeActionView) under its name.
 */
package net.fenvaro.android.xmlparser.view;

import android.content.Context;

public class GiftBadgeActionView extends net.fenvaro.android.xmlparser.widget.view.GiftBadgeActionView {
    public GiftBadgeActionView(Context context) {
        super(context);
    }

    public void refreshBadge() {
        updateBadge();
    }
}
