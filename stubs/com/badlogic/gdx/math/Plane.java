/* Stand-in for libGDX's Plane: the points p with a . p + b = 0. */
package com.badlogic.gdx.math;

public class Plane {
	/** The normal, and the distance along it. */
	public final Vector3 a = new Vector3();
	public final float b;

	/** The plane through three points. */
	public Plane(Vector3 point1, Vector3 point2, Vector3 point3) {
		float ux = point1.a - point2.a, uy = point1.b - point2.b, uz = point1.c - point2.c;
		float vx = point2.a - point3.a, vy = point2.b - point3.b, vz = point2.c - point3.c;
		a.a(uy * vz - uz * vy, uz * vx - ux * vz, ux * vy - uy * vx);
		b = -(a.a * point1.a + a.b * point1.b + a.c * point1.c);
	}
}
