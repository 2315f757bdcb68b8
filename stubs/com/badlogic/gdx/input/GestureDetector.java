/*
 * Stand-in for libGDX's GestureDetector: turns touch down, drag and up into the listener's touch down,
 * pan, tap and pan stop.
 */
package com.badlogic.gdx.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;

public class GestureDetector implements InputProcessor {
	public interface GestureListener {
		boolean touchDown(float x, float y, int pointer, int button);

		boolean tap(float x, float y, int count, int button);

		boolean panStop(float x, float y, int pointer, int button);

		boolean longPress(float x, float y);

		boolean zoom(float initialDistance, float distance);

		boolean fling(float velocityX, float velocityY, int button);

		boolean pan(float x, float y, float deltaX, float deltaY);

		boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);
	}

	/** How far a touch may move, either way, and still be a tap. */
	static final float HALF_TAP_SQUARE = 20;

	final GestureListener listener;
	float downX, downY, lastX, lastY;
	boolean panning;

	public GestureDetector(GestureListener listener) {
		this.listener = listener;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		downX = lastX = x;
		downY = lastY = y;
		panning = false;
		return listener.touchDown((float) x, (float) y, pointer, button);
	}

	public boolean touchDragged(int x, int y, int pointer) {
		if (!panning && Math.abs(x - downX) <= HALF_TAP_SQUARE && Math.abs(y - downY) <= HALF_TAP_SQUARE) {
			return false;
		}
		panning = true;
		float deltaX = x - lastX, deltaY = y - lastY;
		lastX = x;
		lastY = y;
		return listener.pan((float) x, (float) y, deltaX, deltaY);
	}

	/**
	 * Unlike libGDX, longPress and fling are never called, and pointers are not told apart.
	 */
	public boolean touchUp(int x, int y, int pointer, int button) {
		if (panning) {
			return listener.panStop((float) x, (float) y, pointer, button);
		}
		// The tap count is always 1. libGDX counts quick repeats.
		return listener.tap((float) x, (float) y, 1, button);
	}
}
