/* Stand-in for libGDX's Mesh: nothing is uploaded or drawn. */
package com.badlogic.gdx.graphics;

public class Mesh {
	public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute... attributes) {
	}

	public void setIndices(short[] indices) {
	}

	public void setVertices(float[] vertices) {
	}

	public void render(int primitiveType) {
	}

	public void dispose() {
	}
}
