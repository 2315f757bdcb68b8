/*
 * Stand-in for the maker's ad library (ad services are not rebuilt here): its ad list is empty unless
 * a test adds to it, no ad or image is fetched, and a wall ad fails to load.
 */
package com.jallezo.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;

public class AdManager {
	public static class AdItem {
		public String name;
		public String image;
		public String url;
		public boolean directlink;

		public AdItem(String name, String image, String url, boolean directlink) {
			this.name = name;
			this.image = image;
			this.url = url;
			this.directlink = directlink;
		}
	}

	public static class OnAdListener {
		public void adListloaded(ArrayList<AdItem> ads) {
		}

		public void adWallShowed() {
		}

		public void adNotShowed() {
		}

		public void failToLoad() {
		}

		public void adShowed() {
		}
	}

	static Context context;
	static OnAdListener listener = new OnAdListener();
	static final ArrayList<AdItem> adList = new ArrayList<AdItem>();
	static final ImageLoader imageLoader = new ImageLoader();

	public static void init(Context context) {
		AdManager.context = context.getApplicationContext();
	}

	public static void setListener(OnAdListener listener) {
		AdManager.listener = listener;
	}

	public static void loadAdList() {
		listener.adListloaded(adList);
	}

	/** Loads the wall ad: there is none to give. */
	public static void loadAd(int timeout, int retries) {
		listener.failToLoad();
	}

	public static ArrayList<AdItem> getAdList() {
		return adList;
	}

	public static void showAdActivity(Context context) {
	}

	/** Whether the Play Store app is installed. */
	public static boolean hasPlayStore() {
		try {
			context.getPackageManager().getPackageInfo("com.android.vending", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static ImageLoader getImageLoader() {
		return imageLoader;
	}

	/** No image is fetched, so none is cached. */
	public static Drawable getAdImageFromCache(String image) {
		return null;
	}

	/** Opens the ad's link. */
	public static void adHandler(Context context, String name, String url, boolean directlink) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
