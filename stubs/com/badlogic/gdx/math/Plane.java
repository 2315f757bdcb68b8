/* Stand-in for libGDX's Plane: the points p with normal . p + d = 0. */
package com.badlogic.gdx.math;

public class Plane {
	public final Vector3 normal = new Vector3();
	public final float d;

	/** The plane through three points. */
	public Plane(Vector3 point1, Vector3 point2, Vector3 point3) {
		float ux = point1.x - point2.x, uy = point1.y - point2.y, uz = point1.z - point2.z;
		float vx = point2.x - point3.x, vy = point2.y - point3.y, vz = point2.z - point3.z;
		// Not normalized here; libGDX's normal is unit length.
		normal.set(uy * vz - uz * vy, uz * vx - ux * vz, ux * vy - uy * vx);
		d = -(normal.x * point1.x + normal.y * point1.y + normal.z * point1.z);
	}
}
