/* Stand-in for AppBrain's interstitial listener (ad services are not rebuilt here). */
package com.appbrain;

public interface g_2 {
	void a();

	void b();

	void a(boolean value);
}
