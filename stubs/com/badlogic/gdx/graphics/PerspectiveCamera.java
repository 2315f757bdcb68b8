/*
 * Stand-in for libGDX's PerspectiveCamera, looking down -z with +y up: the pick ray is real; the
 * combined matrix is only handed to the stand-in renderer, which draws nothing, so it is not computed.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;

public class PerspectiveCamera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();
	public float near = 1;
	public float far = 100;
	public float viewportWidth;
	public float viewportHeight;
	/** The vertical field of view in degrees. */
	public float fieldOfView = 67;

	public void update() {
	}

	public void apply(GL10 gl) {
	}

	public void translate(float x, float y, float z) {
		position.set(position.x + x, position.y + y, position.z + z);
	}

	/** The ray from the camera through a screen point (y down). */
	public Ray getPickRay(float screenX, float screenY) {
		float tan = (float) Math.tan(Math.toRadians(fieldOfView) / 2);
		// The direction is not unit length here, unlike libGDX's pick ray.
		Vector3 direction = new Vector3((2 * screenX / Gdx.graphics.getWidth() - 1) * tan * viewportWidth / viewportHeight, (1 - 2 * screenY / Gdx.graphics.getHeight()) * tan, -1);
		return new Ray(new Vector3(position.x, position.y, position.z), direction);
	}
}
