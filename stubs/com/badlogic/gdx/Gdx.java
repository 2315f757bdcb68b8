/*
 * Stand-in for libGDX (an engine and renderer, not rebuilt here): the members that the wallpaper
 * calls. The host (com.jallezo.gdxlw.LiveWallpaperService) fills graphics, input and files.
 */
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL20;

public class Gdx {
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	/**
	 * Fixed objects that do nothing here; in libGDX the backend sets them.
	 */
	public static GL20 gl = new GL20();
	public static GL10 gl10 = new GL10();

	/** The surface's size in pixels and the last frame's time in seconds. */
	public static class Graphics {
		public int width;
		public int height;
		public float deltaTime;

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}

		public float getDeltaTime() {
			return deltaTime;
		}
	}

	/** Holds the processor that the host hands touch events to. */
	public static class Input {
		public InputProcessor processor;

		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}
	}

	/** The app's assets. */
	public static class Files {
		final AssetManager assets;

		public Files(AssetManager assets) {
			this.assets = assets;
		}

		public FileHandle internal(String path) {
			return new FileHandle(assets, path);
		}
	}
}
