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
	
	Vector2 velocity2 = new Vector2();
	final Vector2 origin;

	public Feather(float x, float y, float width, float height) {
		super(x, y, width, height);
		origin = new Vector2(x,y);
	}

	public void update(float timeDiff) {
		age = age + timeDiff;
		// Movement adds the base velocity and the tap impulse velocity2, scaled by the frame time.
		// The acceleration set elsewhere is not applied here.
		center.b((velocity.d + velocity2.d) * timeDiff,(velocity.e + velocity2.e) * timeDiff);

		// The tap impulse decays by 4% on each update. It fades regardless of frame time.
		velocity2.b(0.96f);
		checkRespawn();

	
		
	}
	
	public void draw(SpriteBatch spriteBatch, Background background) {
			spriteBatch.a(1.0f, 1.0f, 1.0f, alpha);
		spriteBatch.a(background.itemSprite.a(age, true),
				center.d,
				center.e,
				bounds.e / 2.0f,
				bounds.f / 2.0f,
				bounds.e,
				bounds.f,
				1,
				1,
				spin);

	}
	
	public void checkRespawn() {
		// Once a feather has fallen a full height below the bottom, it is reset above the top at
		// its original x.
		if(center.e < -bounds.f){
			respawn();
		}
	}

	public boolean aimAt(float x, float y) {
		boolean tapped = false; 
		
		dx = x - center.d;
		dy = y - center.e;
		distSq = dx * dx + dy * dy;
		// A tap affects feathers within sqrt(36000), about 190 units.
		if(distSq < 60*60*10){  
			tapped = true;
			angle = Math.atan2(dy, dx);
			// The impulse is the feather's offset from the tap point plus a unit vector toward it.
			// The feather is pushed away from the tap, more strongly the further off it is.
			velocity2.d = (float)(center.d + Math.cos(angle) - x);
			velocity2.e = (float)(center.e + Math.sin(angle) - y);
			
		}
		
		return tapped;
	}

	public void respawn() {
		Random random = new Random();
		

		center.d = origin.d;
		center.e = WorldSize.getWorldHeight() + bounds.f;
		
		velocity.a( random.nextFloat() * 40.0f - 20.0f,  -random.nextFloat() * 40.0f - 20.0f);
		acceleration.a(0.0f, -random.nextFloat() * 0.2f - 0.1f);
		spin = random.nextFloat() * 60.0f - 30.0f;

		alpha = random.nextFloat() * 0.4f + 0.6f;
		age = random.nextFloat() * 3;
	}
	
}
