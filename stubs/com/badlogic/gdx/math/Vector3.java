/* Stand-in for libGDX's Vector3. */
package com.badlogic.gdx.math;

public class Vector3 {
	/** x, y and z. */
	public float a;
	public float b;
	public float c;

	public Vector3() {
	}

	public Vector3(float x, float y, float z) {
		a(x, y, z);
	}

	/** Sets x, y and z. */
	public Vector3 a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}

	/** The squared distance to a point. */
	public float d(float x, float y, float z) {
		float dx = x - a, dy = y - b, dz = z - c;
		return dx * dx + dy * dy + dz * dz;
	}
}
