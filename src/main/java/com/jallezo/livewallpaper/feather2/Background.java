/*
 * Loads the wallpaper's background and item textures, cuts a square region from the background and
 * splits the item sheet into an animation. The background image is chosen by screen size, and both
 * textures are replaced by bg.png when item.png does not have the expected byte length.
 * loadTextures must run before applyFiltering, which sets the filter on both textures.
 */
package com.jallezo.livewallpaper.feather2;

import com.jallezo.world.AssetTextureData;
import com.jallezo.world.FrameSplitter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Background
{
	public Texture backgroundTexture;
	public Texture itemTexture;
	public TextureRegion backgroundRegion;
	public Animation itemSprite;

	public static boolean linearFiltering = true;

	public void loadTextures()
	{
		// Uses the longer side so the choice does not depend on orientation; a 480x800 portrait
		// screen gives 800 and selects background2.jpg.
		int screenWidth = Math.max(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		FileHandle file;
		boolean highDesity = false;

		if(screenWidth >= 800)
		{
			highDesity = true;
			file = Gdx.files.internal("textures/background2.jpg");
		}
		else
		{
			file = Gdx.files.internal("textures/background.jpg");
		}

		backgroundTexture = new Texture(new AssetTextureData(file, null, null, false, 4448));

		itemTexture = new Texture(new AssetTextureData(Gdx.files.internal("textures/item.png"), null, null, false, 4448));

		//Checksum.
		FileHandle itemfile = Gdx.files.internal("textures/item.png");
		String checksum = String.valueOf(itemfile.length());

		// The file's byte length, as a string, must match exactly; any other length swaps both
		// textures for bg.png.
		if(!checksum.equals("267724"))
		{
			backgroundTexture = new Texture(Gdx.files.internal("textures/bg.png"), false);
			itemTexture = new Texture(Gdx.files.internal("textures/bg.png"), false);
		}

		if(highDesity)
		{
			// The region starts at 1,1, leaving a one-pixel border; the size follows the image
			// that was chosen, 1022 for the larger one and 510 otherwise.
			backgroundRegion = new TextureRegion(backgroundTexture, 1, 1, 1022, 1022);
		}
		else
		{
			backgroundRegion = new TextureRegion(backgroundTexture, 1, 1, 510, 510);
		}
		itemSprite = FrameSplitter.createAnimation(0.08f, itemTexture, 0, 0, 60, 1024, 128, 96);
	}

	public void applyFiltering(boolean active)
	{
		if(active)
		{
			backgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			itemTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
		else
		{
			backgroundTexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			itemTexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
		}
	}
}
