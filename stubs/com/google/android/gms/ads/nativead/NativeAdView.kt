/*
 * Stand-in for the Google Mobile Ads NativeAdView, which can't be had here: the container a
 * native ad is drawn in, a plain FrameLayout.
 */
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
