package com.jallezo.world;

/**
 * The size of the world in units: the screen's size in portrait, turned round in landscape.
 */
public class WorldSize {
	public static boolean landscape = false;

	static int screenHeight = 800;
	static int screenWidth = 480;
	static int orientation = 0;

	/** The screen's size in portrait. */
	public static void setScreenSize(int height, int width) {
		screenHeight = height;
		screenWidth = width;
	}

	public static void setLandscape(boolean landscape) {
		WorldSize.landscape = landscape;
	}

	/** The display's rotation. */
	public static void setOrientation(int orientation) {
		WorldSize.orientation = orientation;
	}

	public static int getWorldWidth() {
		// Landscape swaps the sides: an 800 × 480 portrait screen gives width 800 and height 480.
		return landscape ? screenHeight : screenWidth;
	}

	public static int getWorldHeight() {
		return landscape ? screenWidth : screenHeight;
	}

	public static int getMaxSide() {
		// The same in either orientation.
		return Math.max(screenWidth, screenHeight);
	}
}
