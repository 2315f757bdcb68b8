/*
 * Stand-in for libGDX's OrthographicCamera, unrotated and unzoomed: unprojecting is real; the combined
 * matrix is only handed to the stand-in renderer, which draws nothing, so it is not computed.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
	/** The position. */
	public final Vector3 a = new Vector3();
	/** The combined matrix. */
	public final Matrix4 f = new Matrix4();
	/** The viewport's width and height. */
	public float j;
	public float k;

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		j = viewportWidth;
		k = viewportHeight;
	}

	/** Updates the camera. */
	public void a() {
	}

	/** Turns a screen point (y down) into the world point (y up) that it shows, in place. */
	public void a(Vector3 screen) {
		screen.a((screen.a / Gdx.b.e() - 0.5f) * j + a.a, (0.5f - screen.b / Gdx.b.f()) * k + a.b, 0);
	}
}
