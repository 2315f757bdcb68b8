/* Stand-in for AppBrain's interstitial (ad services are not rebuilt here). */
package com.appbrain;

public class a_2 {
	g_2 listener;

	/** Sets the listener. */
	public void a(g_2 listener) {
		this.listener = listener;
	}
}
