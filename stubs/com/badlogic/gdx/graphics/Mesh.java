/* Stand-in for libGDX's Mesh: nothing is uploaded or drawn. */
package com.badlogic.gdx.graphics;

public class Mesh {
	public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute... attributes) {
	}

	/** Sets the indices. */
	public void a(short[] indices) {
	}

	/** Sets the vertices. */
	public void a(float[] vertices) {
	}

	/** Renders the mesh. */
	public void a(int primitiveType) {
	}

	/** Disposes the mesh. */
	public void c() {
	}
}
