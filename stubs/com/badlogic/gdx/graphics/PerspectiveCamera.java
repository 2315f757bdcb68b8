/*
 * Stand-in for libGDX's PerspectiveCamera, looking down -z with +y up: the pick ray is real; the
 * combined matrix is only handed to the stand-in renderer, which draws nothing, so it is not computed.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Ray;
import com.badlogic.gdx.math.Vector3;

public class PerspectiveCamera {
	/** The position. */
	public final Vector3 a = new Vector3();
	/** The combined matrix. */
	public final Matrix4 f = new Matrix4();
	/** The near and far clipping planes. */
	public float h = 1;
	public float i = 100;
	/** The viewport's width and height. */
	public float j;
	public float k;
	/** The vertical field of view in degrees. */
	public float n = 67;

	/** Updates the camera. */
	public void a() {
	}

	/** Applies the camera to GL. */
	public void a(GL10 gl) {
	}

	/** Moves the camera. */
	public void a(float x, float y, float z) {
		a.a(a.a + x, a.b + y, a.c + z);
	}

	/** The ray from the camera through a screen point (y down). */
	public Ray a(float screenX, float screenY) {
		float tan = (float) Math.tan(Math.toRadians(n) / 2);
		Vector3 direction = new Vector3((2 * screenX / Gdx.b.e() - 1) * tan * j / k, (1 - 2 * screenY / Gdx.b.f()) * tan, -1);
		return new Ray(new Vector3(a.a, a.b, a.c), direction);
	}
}
