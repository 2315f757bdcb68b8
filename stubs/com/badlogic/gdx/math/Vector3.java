/* Stand-in for libGDX's Vector3. */
package com.badlogic.gdx.math;

public class Vector3 {
	public float x;
	public float y;
	public float z;

	public Vector3() {
	}

	public Vector3(float x, float y, float z) {
		set(x, y, z);
	}

	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	/** The squared distance to a point. */
	public float dst2(float x, float y, float z) {
		float dx = x - this.x, dy = y - this.y, dz = z - this.z;
		return dx * dx + dy * dy + dz * dz;
	}
}
