/* Stand-in for the maker's recommended-app entry (ad services are not rebuilt here): its name and image. */
package com.jallezo.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.Preference;

public class PreferenceNewApp extends Preference {
	public PreferenceNewApp(Context context, String name, Drawable image, String url, boolean directlink) {
		super(context);
		setTitle(name);
		setIcon(image);
	}
}
