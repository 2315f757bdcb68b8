/*
 * Stand-in for libGDX's GestureDetector: turns touch down, drag and up into the listener's touch down,
 * pan, tap and pan stop.
 */
package com.badlogic.gdx.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;

public class GestureDetector implements InputProcessor {
	public interface GestureListener {
		/** Touch down. */
		boolean a(float x, float y, int pointer, int button);

		/** Tap. */
		boolean b(float x, float y, int count, int button);

		/** Pan stop. */
		boolean c(float x, float y, int pointer, int button);

		/** Long press. */
		boolean a(float x, float y);

		/** Zoom. */
		boolean b(float initialDistance, float distance);

		/** Fling. */
		boolean a(float velocityX, float velocityY, int button);

		/** Pan. */
		boolean a(float x, float y, float deltaX, float deltaY);

		/** Pinch. */
		boolean a(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);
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
		return listener.a((float) x, (float) y, pointer, button);
	}

	public boolean touchDragged(int x, int y, int pointer) {
		if (!panning && Math.abs(x - downX) <= HALF_TAP_SQUARE && Math.abs(y - downY) <= HALF_TAP_SQUARE) {
			return false;
		}
		panning = true;
		float deltaX = x - lastX, deltaY = y - lastY;
		lastX = x;
		lastY = y;
		return listener.a((float) x, (float) y, deltaX, deltaY);
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		if (panning) {
			return listener.c((float) x, (float) y, pointer, button);
		}
		return listener.b((float) x, (float) y, 1, button);
	}
}
