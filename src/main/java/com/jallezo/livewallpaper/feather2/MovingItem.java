package com.jallezo.livewallpaper.feather2;

import com.jallezo.world.Particle;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class MovingItem extends Particle
{
    public final Vector2 target;

    public MovingItem(float centerX_, float centerY_, float width_, float height_)
    {
        super(centerX_, centerY_, width_, height_);
        target = new Vector2(centerX_, centerY_);
    }

    public void update()
    {
        // Moves 10% of the remaining distance each call, so a gap of 100 becomes 90, then 81,
        // approaching the target without reaching it. Only the x coordinate is eased.
        center.x += (target.x - center.x) * 0.1f;
    }
    
    public void draw(SpriteBatch batch, TextureRegion itemRegion)
    {
        batch.draw(itemRegion, center.x, center.y, bounds.width, bounds.height);
    }
}
