/*
 * Stand-in for libGDX (an engine and renderer, not rebuilt here): the old, obfuscated names that the
 * wallpaper calls. The host (com.jallezo.gdxlw.LiveWallpaperService) fills b, d and e.
 */
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL20;

public class Gdx {
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static GL20 g = new GL20();
	public static GL10 h = new GL10();

	/** The surface's size in pixels and the last frame's time in seconds. */
	public static class Graphics {
		public int width;
		public int height;
		public float deltaTime;

		public int e() {
			return width;
		}

		public int f() {
			return height;
		}

		public float g() {
			return deltaTime;
		}
	}

	/** Holds the processor that the host hands touch events to. */
	public static class Input {
		public InputProcessor processor;

		public void a(InputProcessor processor) {
			this.processor = processor;
		}
	}

	/** The app's assets. */
	public static class Files {
		final AssetManager assets;

		public Files(AssetManager assets) {
			this.assets = assets;
		}

		public com.badlogic.gdx.c.a a(String path) {
			return new com.badlogic.gdx.c.a(assets, path);
		}
	}
}
