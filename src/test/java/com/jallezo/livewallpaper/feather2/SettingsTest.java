/*
 * Robolectric tests that open the Settings activity, click its preference rows and check three
 * things: what the rows write to the shared "settings" file, which intents they start, and how ads
 * are shown. Before each test the device is offline and AdManager's list is empty, and tests that
 * need a network or ads set them up before open. The ad tests rest on the stored "ad_show"
 * counter, which each opening shown raises by one.
 */
package com.jallezo.livewallpaper.feather2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.view.View;
import android.widget.ListView;

import com.jallezo.ads.AdManager;
import com.jallezo.ads.AdManager.AdItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Opens the Settings screen as Android does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * The same "settings" file that FeatherWallpaperTest writes for the wallpaper.
	 */
	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
	ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

	@Before
	public void offlineWithNoAds() {
		// A null active network makes the device offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		// The list is reached through a static call, so it is cleared here instead of being
		// rebuilt for each test.
		AdManager.getAdList().clear();
	}

	Settings open() {
		// setup runs create, start, resume and visible, as a launch does.
		return Robolectric.buildActivity(Settings.class).setup().get();
	}

	/** Clicks the preference's row on screen. */
	void click(Settings settings, Preference preference) {
		ListView list = settings.getListView();
		// Categories take rows too, so the preference's position is found by scanning instead of
		// being assumed.
		for (int i = 0; i < list.getCount(); i++) {
			if (list.getItemAtPosition(i) == preference) {
				list.performItemClick(null, i, 0);
			}
		}
	}

	@Test
	public void changesOnScreenGoToTheWallpapersSettings() {
		Settings settings = open();
		CheckBoxPreference water = (CheckBoxPreference) settings.findPreference("water");
		// Checked by default with nothing stored. One click stores false.
		assertTrue(water.isChecked());
		click(settings, water);
		assertFalse(prefs.getBoolean("water", true));
	}

	@Test
	public void shareOffersTheStoreLink() {
		Settings settings = open();
		click(settings, settings.findPreference("share_app"));
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.jallezo.livewallpaper.feather2", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void facebookOpensThePage() {
		Settings settings = open();
		click(settings, settings.findPreference("facebook"));
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("fb", intent.getData().getScheme());
	}

	@Test
	public void moreFreeAppsHandlesItsClick() {
		Preference more = open().findPreference("free_apps");
		// Called directly. True means the click was handled.
		assertTrue(more.getOnPreferenceClickListener().onPreferenceClick(more));
	}

	@Test
	public void recommendsTwoAppsThatOpenTheirLinks() {
		for (String name : new String[] {"one", "two", "three"}) {
			// Three ads are offered, but the category shows two. The second row opens the link of
			// "two".
			AdManager.getAdList().add(new AdItem(name, name + ".png", "market://details?id=" + name, true));
		}
		Settings settings = open();
		PreferenceCategory recommended = (PreferenceCategory) settings.findPreference("recommended");
		assertEquals(2, recommended.getPreferenceCount());
		click(settings, recommended.getPreference(1));
		assertEquals(Uri.parse("market://details?id=two"), shadowOf(settings).getNextStartedActivity().getData());
	}

	@Test
	public void launchesAlternateInterstitialAndWall() {
		Settings first = open();
		// First opening, offline: the banner is hidden, an interstitial is made, and the counter
		// reaches 1.
		assertEquals(View.GONE, first.findViewById(R.id.adView).getVisibility());
		assertNotNull(first.interstitialAd);
		assertEquals(1, prefs.getInt("ad_show", 0));

		// The second opening alternates to the offer wall instead of an interstitial.
		Settings second = open();
		assertNull(second.interstitialAd);
		// The wall ad had none to give.
		assertTrue(second.adShown);
		assertEquals(2, prefs.getInt("ad_show", 0));
	}

	@Test
	public void backLeavesThroughAnAdWhenOnline() {
		// With connected Wi-Fi and the Play Store package installed, the first back is taken by
		// the ad, and only the second back finishes.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		PackageInfo playStore = new PackageInfo();
		playStore.packageName = "com.android.vending";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
		Settings settings = open();
		settings.onBackPressed();
		assertFalse(settings.isFinishing());
		settings.onBackPressed();
		assertTrue(settings.isFinishing());

		shadowOf(connectivity).setActiveNetworkInfo(null);
		// Offline, the first back finishes at once.
		Settings offline = open();
		offline.onBackPressed();
		assertTrue(offline.isFinishing());
	}
}
