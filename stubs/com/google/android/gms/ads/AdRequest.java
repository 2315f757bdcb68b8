/* Stand-in for AdMob's AdRequest (ad services are not rebuilt here). */
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";
	/** The error of a load that the network has no ad for. */
	static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		/**
		 * The id is ignored here; AdMob registers it as a test device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
