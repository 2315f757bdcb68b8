package com.jallezo.world;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.graphics.TextureData;

/**
 * A texture's image, loaded from an asset.
 */
public class AssetTextureData implements TextureData {
	final com.badlogic.gdx.c.a file;
	/** Kept as given. */
	final int key;

	public AssetTextureData(com.badlogic.gdx.c.a file, Bitmap pixmap, Bitmap.Config format, boolean useMipMaps, int key) {
		this.file = file;
		this.key = key;
	}

	public Bitmap load() {
		byte[] bytes = file.readBytes();
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
}
