/*
 * Shows the wallpaper's preference screen, adds share and social-page links, and drives banner,
 * interstitial and ad-wall display. loadAds runs once from onCreate and reads a launch counter
 * from the "settings" preferences. On even counts it loads an interstitial and a recommended-apps
 * list, and on odd counts it loads an ad wall. It then increments the counter. Pressing back sets
 * pendingAction to Exit and calls requestAction, which may show an ad first. performAction runs
 * either at once or later from an ad callback, and for Exit it finishes the activity. adShown and
 * adFailed are set by those callbacks and decide whether requestAction tries another ad before
 * exiting.
 */
package com.jallezo.livewallpaper.feather2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.Window;

import com.jallezo.ads.AdManager;
import com.jallezo.ads.AdManager.AdItem;
import com.jallezo.ads.AdManager.OnAdListener;
import com.jallezo.ads.ImageLoader;
import com.jallezo.ads.ImageLoader.OnImageCacheListener;
import com.jallezo.ads.PreferenceMoreFreeApps;
import com.jallezo.ads.PreferenceNewApp;
import com.appbrain.a_2;
import com.appbrain.c_2;
import com.appbrain.g_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class Settings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	InterstitialAd interstitialAd;
	boolean adShown = false, adFailed = false;

	static enum ExitMode
	{
		Stay, Exit
	}

	ExitMode pendingAction = ExitMode.Stay;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		// requestFeature has to come before setContentView below, or the window rejects the
		// request.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onCreate( savedInstanceState );
		// Setting the name before loading the XML stores these preferences in the same "settings"
		// file that loadAds reads with getSharedPreferences.
		getPreferenceManager().setSharedPreferencesName("settings");
		addPreferencesFromResource( R.xml.settings );
		setContentView(R.layout.preference);

		// Registered here and unregistered in onDestroy; the change handler itself is empty.
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener( this );

		//Share with friend
		PreferenceScreen mPreference = (PreferenceScreen) findPreference("share_app");

		mPreference.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.jallezo.livewallpaper.feather2");
				// If no app can receive the share, the exception is swallowed and the click still
				// counts as handled.
				try {
					startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_title_label)));
				} catch (ActivityNotFoundException e) {
					//Do nothing
				}
				return true;
			}
		});

		//Facebook
		mPreference = (PreferenceScreen) findPreference("facebook");

		mPreference.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Tries the app URI first; any exception falls back to the web page, and if that
				// also fails the click does nothing.
				try {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000"));
					startActivity(i);
				} catch (Exception e) {
					try {
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/samplestudio"));
						startActivity(i);
					} catch (Exception ex) {}
				}
				return true;
			}
		});

		loadAds();
	}

	@Override
	protected void onDestroy()
	{
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener( this );
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	public void onBackPressed() 
	{
		requestAction(ExitMode.Exit);
	}

	@Override
	public void onSharedPreferenceChanged( SharedPreferences sharedPreferences, String key )
	{

	}

	private void loadAds()
	{
		SharedPreferences prefs = getSharedPreferences("settings", 0);
		int adShowCount = prefs.getInt("ad_show", 0);

		AdManager.init(this);
		c_2.a(this);

		try
		{
			final AdView adView = (AdView) findViewById(R.id.adView);
			// When offline the banner is hidden at once, and the listener below hides or shows it
			// again as loads fail or succeed.
			if(isOffline() && adView != null)
			{
				adView.setVisibility(View.GONE);
			}

			adView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int error)
				{
					if(adView != null)
					{
						adView.setVisibility(View.GONE);
					}		
				}

				@Override
				public void onAdLoaded() 
				{
					if(adView != null)
					{
						adView.setVisibility(View.VISIBLE);
					}
				}
			});

			// The same request object is used for both the banner and the interstitial.
			AdRequest adRequest = new AdRequest.Builder().
			addTestDevice(AdRequest.DEVICE_ID_EMULATOR). // Emulator.
			addTestDevice("CF8C33CFC8F1EB56D621DF2FB538CDBE").
			addTestDevice("FBB8F27237555C800685C44A46236E1A").
			addTestDevice("EC1C16D41AB3C9F7EACF973858ECEB29").
			addTestDevice("7C8CDD5AFB29DDD33B2CA73F6E34A8A2").
			addTestDevice("63E948C30696BCC30780A98491702FB2").
			addTestDevice("35CB4607E20E3365CB680AC098E4D370").
			build();

			adView.loadAd(adRequest);

			// With adShowCount 0, 2, 4 the interstitial is loaded; with 1, 3, 5 the wall ad is tried
			// instead, so interstitialAd stays null on those launches.
			if((adShowCount % 2) == 0)
			{
				//Interstitial ad.
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed()
					{
						performAction();
					}

					@Override
					public void onAdFailedToLoad(int error)
					{
						// Only these three codes set adFailed; with any other code requestAction
						// later sees the ad not loaded and sets adFailed there.
						if(error == 0 || error == 1 || error == 3)
						{
							adFailed = true;
						}		
					}
				});

				interstitialAd.loadAd(adRequest);

				AdManager.setListener(new OnAdListener()
				{
					@Override
					public void adListloaded(ArrayList<AdItem> ads)
					{
						loadRecommendedApps();
					}
				});
				AdManager.loadAdList();
			}
			else
			{
				AdManager.setListener(new OnAdListener()
				{
					@Override
					public void adWallShowed()
					{
						adShown = true;
					}

					@Override
					public void adNotShowed()
					{
						adShown = false;

						Random rgen = new Random();
						// nextInt(3) yields 0, 1 or 2, so when a Play Store is present the c_2
						// call runs in two of the three outcomes.
						int option = rgen.nextInt(3);

						if(option > 0 && AdManager.hasPlayStore())
						{
							c_2.a().b(Settings.this);
						}
					}

					@Override
					public void failToLoad()
					{
						adShown = true;
						if(AdManager.hasPlayStore())
						{
							c_2.a().b(Settings.this);
						}
					}

					@Override
					public void adShowed()
					{
						adShown = true;
					}						
				});
				AdManager.loadAd(30, 3);
			}			
		}
		catch(Exception e)
		{

		}

		//More apps.
		try
		{
			Preference preference = (PreferenceMoreFreeApps) findPreference("free_apps");

			preference.setOnPreferenceClickListener(new OnPreferenceClickListener()
			{
				@Override
				public boolean onPreferenceClick(Preference clickedPreference)
				{
					try
					{
						ArrayList<AdItem> adList = AdManager.getAdList();

						Random rgen = new Random();
						// In about half of the clicks, a list of at least four items opens the ad
						// activity; otherwise, or with a shorter list, the c_2 call runs when a
						// Play Store is present.
						int adType = rgen.nextInt(2);

						if(adType == 0 && adList != null && adList.size() >= 4)
						{
							AdManager.showAdActivity(Settings.this);
						}
						else if(AdManager.hasPlayStore())
						{
							c_2.a().b(Settings.this);
						}
					}
					catch(Exception e)
					{

					}
					return true;
				}
			});
		}
		catch(Exception e)
		{

		}		

		// The counter is written even if the ad setup above threw, because those exceptions are
		// caught; a first launch stores 1, so the next launch takes the ad-wall branch.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("ad_show", (adShowCount + 1));
		editor.commit();
	}

	/**
	 * Any exception while checking connectivity counts as offline.
	 */
	private boolean isOffline()
	{
		try
		{
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();

			if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED)
			{
				return false;
			}
		}
		catch(Exception e)
		{

		}

		return true;
	}

	private void requestAction(ExitMode action)
	{
		// Stored first, so performAction knows the action whether it runs now or later from
		// onAdClosed or the g_2 callback.
		pendingAction = action;

		try
		{
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();

			//User offline.
			if(netInfo == null || netInfo.getState() != NetworkInfo.State.CONNECTED)
			{
				performAction();
				return;
			}
		}
		catch(Exception e)
		{
			performAction();
			return;
		}

		//Try by default to show admob ads.
		if(interstitialAd != null)
		{
			if(interstitialAd.isLoaded())
			{
				// Showing the ad returns without acting; the exit then happens in onAdClosed when
				// the ad is dismissed.
				if(!adShown)
				{
					interstitialAd.show();
					adShown = true;
					return;
				}
				else
				{	
					adShown = true;
					performAction();
					return;
				}
			}
			else
			{
				// An interstitial that has not finished loading counts as failed, so the fallback
				// below is tried.
				adFailed = true;
			}
		}

		if(adFailed)
		{
			// Without a Play Store the fallback is not shown and the action runs at once.
			if(!adShown)
			{
				if(AdManager.hasPlayStore())
				{
					a_2 interstitial = new a_2();
					interstitial.a(new g_2() {
						@Override
						public void a() {
						}

						@Override
						public void b() {
						}

						@Override
						public void a(boolean value) {
							performAction();
						}
					});					
					c_2.a().b(this, interstitial);
				}
				else
				{
					performAction();
				}
			}
			else
			{
				performAction();
			}
			// Marked as shown after any fallback path, so a later back press in the same session
			// skips the fallback.
			adShown = true;
		}	
		else
		{
			// Reached when there is no interstitial and nothing failed, as on odd launches where
			// interstitialAd stays null, so the action runs at once.
			performAction();
		}
	}

	private void performAction()
	{
		// Stay matches only the default case, which does nothing, so the activity stays open.
		switch(pendingAction)
		{
		case Exit:
			Settings.this.finish();
			break;

		default: //Stay
		}
	}

	private void loadRecommendedApps()
	{
		try
		{
			final ArrayList<AdItem> adList = AdManager.getAdList();

			if(adList != null)
			{
				final PreferenceCategory category = (PreferenceCategory) findPreference("recommended");
				// Clearing the category first keeps repeated loads from adding duplicate entries.
				category.removeAll();

				//Cache images.
				final ImageLoader imageLoader = AdManager.getImageLoader();
				// A list of one caches one image; a longer list caches the first two.
				int adsCount = (adList.size() == 1) ? 1 : 2;

				String[] images = new String[adsCount];
				for(int i = 0; i < adsCount; i++)
				{
					AdItem adItem = adList.get(i);				
					images[i] = adItem.image;
				}
				imageLoader.saveImageCache(images);

				// Entries are added only when the cache reports loaded, so each one can take its
				// image from the cache.
				imageLoader.setCacheListener(new OnImageCacheListener() {
					@Override
					public void onImageCacheLoaded() {
						if(adList.size() >= 1) {
							//Add at most 2 apps.
							int size = (adList.size() >= 2) ? 2 : adList.size();

							for(int i = 0; i < size; i++)
							{
								final AdItem item = adList.get(i);
								PreferenceNewApp newApp = new PreferenceNewApp(Settings.this, item.name, AdManager.getAdImageFromCache(item.image), item.url, item.directlink);
								newApp.setOnPreferenceClickListener(new OnPreferenceClickListener()
								{
									@Override
									public boolean onPreferenceClick(Preference preference)
									{
										AdManager.adHandler(Settings.this, item.name, item.url, item.directlink);
										return true;
									}
								});
								category.addPreference(newApp);
							}
						}
					}
				});
			}
		}
		catch(Exception e)
		{
			
		}
	}
}
