/* Stand-in for AdMob's banner (ad services are not rebuilt here): a network with nothing to give. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Fails at once inside this call; AdMob reports load results later, asynchronously.
		listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}
}
