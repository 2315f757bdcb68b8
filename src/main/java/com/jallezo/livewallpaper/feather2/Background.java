package com.jallezo.livewallpaper.feather2;

import com.jallezo.world.AssetTextureData;
import com.jallezo.world.FrameSplitter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.c;

public class Background
{
	public Texture backgroundTexture;
	public Texture itemTexture;
	public c backgroundRegion;
	public a itemSprite;

	public static boolean linearFiltering = true;

	public void loadTextures()
	{
		// The larger dimension is used so orientation does not change which texture is chosen.
		int screenWidth = Math.max(Gdx.b.e(), Gdx.b.f());
		com.badlogic.gdx.c.a file;
		boolean highDesity = false;

		if(screenWidth >= 800)
		{
			highDesity = true;
			file = Gdx.e.a("textures/background2.jpg");
		}
		else
		{
			file = Gdx.e.a("textures/background.jpg");
		}

		backgroundTexture = new Texture(new AssetTextureData(file, null, null, false, 4448));

		itemTexture = new Texture(new AssetTextureData(Gdx.e.a("textures/item.png"), null, null, false, 4448));

		//Checksum.
		com.badlogic.gdx.c.a itemfile = Gdx.e.a("textures/item.png");
		// Only the exact value 267724 keeps the loaded textures; anything else swaps both for
		// bg.png.
		String checksum = String.valueOf(itemfile.b());

		if(!checksum.equals("267724"))
		{
			backgroundTexture = new Texture(Gdx.e.a("textures/bg.png"), false);
			itemTexture = new Texture(Gdx.e.a("textures/bg.png"), false);
		}

		if(highDesity)
		{
			// Regions start at 1,1 and are two pixels short of 1024 or 512, leaving a one-pixel
			// border on each side.
			backgroundRegion = new c(backgroundTexture, 1, 1, 1022, 1022);
		}
		else
		{
			backgroundRegion = new c(backgroundTexture, 1, 1, 510, 510);
		}
		// Frame time is 0.08 seconds per frame.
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
