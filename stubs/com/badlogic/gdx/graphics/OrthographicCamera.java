/*
 * Stand-in for libGDX's OrthographicCamera, unrotated and unzoomed: unprojecting is real; the combined
 * matrix is only handed to the stand-in renderer, which draws nothing, so it is not computed.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();
	public float viewportWidth;
	public float viewportHeight;

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	public void update() {
	}

	/** Turns a screen point (y down) into the world point (y up) that it shows, in place. */
	public void unproject(Vector3 screen) {
		screen.set((screen.x / Gdx.graphics.getWidth() - 0.5f) * viewportWidth + position.x, (0.5f - screen.y / Gdx.graphics.getHeight()) * viewportHeight + position.y, 0);
	}
}
