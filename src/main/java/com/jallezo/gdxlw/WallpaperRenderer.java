/*
 * The contract LiveWallpaperService drives: isPreview is set and create is called once, resize on
 * every surface change, resume and pause with visibility, render each frame, dispose last.
 * Subclasses also hear preference changes.
 */
package com.jallezo.gdxlw;

import android.content.SharedPreferences;

/**
 * What a live wallpaper runs: LiveWallpaperService hands it the host's events.
 */
public abstract class WallpaperRenderer implements SharedPreferences.OnSharedPreferenceChangeListener {
	public boolean isPreview = false;

	public abstract void create();

	public abstract void render();

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	public abstract void resize(int width, int height);

	public abstract void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixels, int yPixels);
}
