/* Stand-in for libGDX's InputProcessor: what touch events are handed to. */
package com.badlogic.gdx;

/**
 * Touch methods only; libGDX's interface also has key and scroll methods.
 */
public interface InputProcessor {
	boolean touchDown(int x, int y, int pointer, int button);

	boolean touchDragged(int x, int y, int pointer);

	boolean touchUp(int x, int y, int pointer, int button);
}
