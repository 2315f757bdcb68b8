/* Stand-in for libGDX's VertexAttribute. */
package com.badlogic.gdx.graphics;

public class VertexAttribute {
	public VertexAttribute(int usage, int numComponents, String alias) {
	}
}
