/* Stand-in for libGDX's SpriteBatch: it draws nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch implements b {
	/** Sets the projection matrix. */
	public void a(Matrix4 projection) {
	}

	/** Begins. */
	public void b() {
	}

	/** Ends. */
	public void d() {
	}

	/** Turns blending off. */
	public void f() {
	}

	/** Turns blending on. */
	public void g() {
	}

	/** Disposes the batch. */
	public void c() {
	}

	/** Sets the colour. */
	public void a(float red, float green, float blue, float alpha) {
	}

	public void a(c region, float x, float y, float width, float height) {
	}

	public void a(c region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
	}
}
