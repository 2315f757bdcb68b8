/*
 * Runs FeatherWallpaper as an Android live wallpaper. onCreate installs the static Gdx graphics,
 * input and files objects. The first onSurfaceChanged builds the renderer, and every surface
 * change writes the size into Gdx.graphics, so onCreate must come first. While the wallpaper is
 * visible, the engine is its own Runnable: each run sets Gdx.graphics.deltaTime, renders, and
 * reposts itself on a main-looper Handler. Visibility and offset callbacks do nothing until the
 * renderer exists. Touches go to whatever Gdx.input.processor holds.
 */
package com.jallezo.gdxlw;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.jallezo.livewallpaper.feather2.FeatherWallpaper;

/**
 * The wallpaper service that Android starts. Its engine runs FeatherWallpaper on the main thread.
 */
public class LiveWallpaperService extends WallpaperService {
	/** The pause between frames; FeatherWallpaper paces its own frame rate on top of it. */
	static final long FRAME_DELAY_MILLIS = 10;

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine implements Runnable {
		final Handler handler = new Handler(Looper.getMainLooper());
		WallpaperRenderer renderer;
		long lastFrameNanos;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			Gdx.graphics = new Gdx.Graphics();
			Gdx.input = new Gdx.Input();
			Gdx.files = new Gdx.Files(getAssets());
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			Gdx.graphics.width = width;
			Gdx.graphics.height = height;
			// Built only once. Later surface changes, such as a rotation, only resize the same
			// renderer.
			if (renderer == null) {
				renderer = new FeatherWallpaper(LiveWallpaperService.this);
				// Set before create, so create already sees whether this is the preview.
				renderer.isPreview = isPreview();
				renderer.create();
			}
			renderer.resize(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (renderer == null) {
				return;
			}
			// Dropping any pending frame first keeps at most one frame loop, even when the same
			// visibility is reported twice.
			handler.removeCallbacks(this);
			if (visible) {
				renderer.resume();
				// Resetting the clock keeps the first frame after a pause from getting the whole
				// hidden time as its delta.
				lastFrameNanos = System.nanoTime();
				handler.postDelayed(this, FRAME_DELAY_MILLIS);
			} else {
				renderer.pause();
			}
		}

		/** One frame. */
		public void run() {
			long now = System.nanoTime();
			// Nanoseconds to seconds: a 10 ms gap gives 10,000,000 / 1e9 = 0.01.
			Gdx.graphics.deltaTime = (now - lastFrameNanos) / 1000000000.0f;
			lastFrameNanos = now;
			renderer.render();
			// The loop continues only by reposting, so removing the callback in
			// onVisibilityChanged(false) or onDestroy stops it.
			handler.postDelayed(this, FRAME_DELAY_MILLIS);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixels, int yPixels) {
			if (renderer != null) {
				renderer.offsetChange(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixels, yPixels);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			InputProcessor processor = Gdx.input.processor;
			// Coordinates are truncated to whole pixels. Pointer and button are always 0, and
			// actions other than these three are dropped.
			int x = (int) event.getX();
			int y = (int) event.getY();
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				processor.touchDown(x, y, 0, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				processor.touchDragged(x, y, 0);
				break;
			case MotionEvent.ACTION_UP:
				processor.touchUp(x, y, 0, 0);
				break;
			}
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			if (renderer != null) {
				renderer.dispose();
			}
			super.onDestroy();
		}
	}
}
