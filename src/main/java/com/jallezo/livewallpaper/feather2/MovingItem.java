package com.jallezo.livewallpaper.feather2;

import com.jallezo.world.Particle;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.c;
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
        // approaching the target without reaching it. Only the d coordinate is eased.
        center.d += (target.d - center.d) * 0.1f;
    }
    
    public void draw(b batch, c itemRegion)
    {
        batch.a(itemRegion, center.d, center.e, bounds.e, bounds.f);
    }
}
