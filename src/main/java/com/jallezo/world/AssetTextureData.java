/*
 * Decodes the asset's bytes into a Bitmap with BitmapFactory, rereading the file on every call to
 * load. Bytes that don't decode as an image give null rather than an exception.
 */
package com.jallezo.world;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.TextureData;

/**
 * A texture's image, loaded from an asset.
 */
public class AssetTextureData implements TextureData {
	final FileHandle file;
	/** Kept as given. */
	final int key;

	public AssetTextureData(FileHandle file, Bitmap pixmap, Bitmap.Config format, boolean useMipMaps, int key) {
		this.file = file;
		this.key = key;
	}

	public Bitmap load() {
		byte[] bytes = file.readBytes();
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
}
