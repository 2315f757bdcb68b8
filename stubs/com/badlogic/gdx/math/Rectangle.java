/* Stand-in for libGDX's Rectangle. */
package com.badlogic.gdx.math;

public class Rectangle {
	/** The width and height. */
	public float e;
	public float f;
}
