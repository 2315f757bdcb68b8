/* Stand-in for AppBrain's ads (ad services are not rebuilt here): it has nothing to show. */
package com.appbrain;

import android.content.Context;

public class c_2 {
	static final c_2 ads = new c_2();

	/** Initialises the ads. */
	public static void a(Context context) {
	}

	public static c_2 a() {
		return ads;
	}

	/** Shows the offer wall. */
	public void b(Context context) {
	}

	/** Shows an interstitial. */
	public void b(Context context, a_2 interstitial) {
	}
}
