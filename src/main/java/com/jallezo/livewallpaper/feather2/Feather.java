/*
 * A falling sprite particle that drifts by its velocity plus a decaying push from touches, and
 * reappears above the top edge once it drops below the bottom. update advances age and position,
 * then checks for respawn; draw picks an animation frame from age; pushAwayFrom sets the touch
 * push that update then fades.
 */
package com.jallezo.livewallpaper.feather2;

import com.jallezo.world.Particle;
import com.jallezo.world.WorldSize;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Feather extends Particle {

	float age = 0;
	float wobble = 0;
	float scale = 1;
	float alpha = 1;
	float spin = 0;
	float dx;
	float dy;
	float distSq;
	double angle;
	
	Vector2 tapVelocity = new Vector2();
	/**
	 * Spawn position given at construction; respawn reuses only its x and always restarts above
	 * the top edge.
	 */
	final Vector2 origin;

	public Feather(float x, float y, float width, float height) {
		super(x, y, width, height);
		origin = new Vector2(x,y);
	}

	public void update(float timeDiff) {
		age = age + timeDiff;
		// Movement adds the base velocity and the tap velocity, scaled by the frame time.
		// The acceleration set elsewhere is not applied here.
		center.add((velocity.x + tapVelocity.x) * timeDiff,(velocity.y + tapVelocity.y) * timeDiff);

		// Each update keeps 96% of the touch push, so it fades over following frames at a rate
		// tied to the frame count, not the frame time.
		tapVelocity.scl(0.96f);
		checkRespawn();

	
		
	}
	
	public void draw(SpriteBatch spriteBatch, Background background) {
			spriteBatch.setColor(1.0f, 1.0f, 1.0f, alpha);
		// Age selects the looping animation frame, and the origin at half the bounds makes spin
		// rotate the sprite around its middle.
		spriteBatch.draw(background.itemSprite.getKeyFrame(age, true),
				center.x,
				center.y,
				bounds.width / 2.0f,
				bounds.height / 2.0f,
				bounds.width,
				bounds.height,
				1,
				1,
				spin);

	}
	
	public void checkRespawn() {
		if(center.y < -bounds.height){
			respawn();
		}
	}

	public boolean pushAwayFrom(float x, float y) {
		boolean tapped = false; 
		
		dx = x - center.x;
		dy = y - center.y;
		distSq = dx * dx + dy * dy;
		// Only feathers whose squared distance to the touch is below 36000 (about 190 units) are
		// pushed.
		if(distSq < 60*60*10){  
			tapped = true;
			angle = Math.atan2(dy, dx);
			tapVelocity.x = (float)(center.x + Math.cos(angle) - x);
			tapVelocity.y = (float)(center.y + Math.sin(angle) - y);
			
		}
		
		return tapped;
	}

	public void respawn() {
		Random random = new Random();
		

		center.x = origin.x;
		center.y = WorldSize.getWorldHeight() + bounds.height;
		
		// Horizontal speed falls in [-20, 20) and vertical speed in (-60, -20], so a respawned
		// feather always heads downward.
		velocity.set( random.nextFloat() * 40.0f - 20.0f,  -random.nextFloat() * 40.0f - 20.0f);
		acceleration.set(0.0f, -random.nextFloat() * 0.2f - 0.1f);
		spin = random.nextFloat() * 60.0f - 30.0f;

		alpha = random.nextFloat() * 0.4f + 0.6f;
		age = random.nextFloat() * 3;
	}
	
}
