/*
 * Live wallpaper renderer that draws either a scrolling flat background or a rippling textured
 * water mesh, with animated feathers on top. Settings come from shared preferences through
 * onSharedPreferenceChanged; any change that affects layout sets state back to Setup, and the next
 * render call rebuilds camera, batch, feathers and water through setupScene and createFeathers
 * before switching to Running. Touches push feathers and start ripples, while pans and launcher
 * offset events move the background target or the water camera. render throttles itself to the
 * configured frame rate by sleeping.
 */
package com.jallezo.livewallpaper.feather2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.WindowManager;

import com.jallezo.gdxlw.WallpaperRenderer;
import com.jallezo.world.WorldSize;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.input.GestureDetector.GestureListener;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Plane;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class FeatherWallpaper extends WallpaperRenderer {
	enum State {Setup, Running}

	/**
	 * Setup makes render rebuild the scene on its next call; Running means camera, batch and
	 * feathers exist and are drawn.
	 */
	State state = State.Setup;
	Boolean initialized = false;
	float delta = 0;
	Background backdrop = new Background();

	int fps = 30;
	/**
	 * Target frame duration in milliseconds, 1000 / fps truncated; 30 fps gives 33 ms.
	 */
	int frameMillis = 0;
	long lastTime = 0;
	long elapsedMillis = 0;

	float offsetX = 0;
	float centerX = 0;
	float cameraX = 0;
	/**
	 * Horizontal travel of the water camera in grid units, centred on centerX; createFeathers
	 * recomputes it when water is enabled.
	 */
	float scrollRange = 10;

	Feather feathers[] = null;

	OrthographicCamera camera;
	SpriteBatch batch;
	Vector3 touchPoint;

	boolean showFeathers = true;

	MovingItem scrollingBackground;
	int quantity = 6;
	float sizeScale = 1;
	float speedScale = 1;
	boolean rotationEnabled = true;
	boolean touchEnabled = true;
	boolean waterEnabled = false;
	boolean scrolling;
	boolean draggingEnabled = false;
	boolean soundEnabled = false;


	WallpaperService service;

	SharedPreferences prefs;


	public FeatherWallpaper(WallpaperService service) {
		this.service = service;
		prefs = service.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	@Override
	public void create() {


		backdrop.loadTextures();
		touchHandler = new TouchHandler();
		inputProcessor = new GestureDetector(touchHandler);
		Gdx.input.setInputProcessor(inputProcessor);

		// On first launch a frame rate is written, so the fps preference exists before the full
		// reload below reads it.
		if(prefs.getBoolean("first_time", true)){
			Editor edit = prefs.edit();
			edit.putBoolean("first_time", false);
			if(Math.max(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()) > 1024){
				fps = 25;
			} else {
				fps = 25;
			}
			edit.putString("fps", String.valueOf(fps));
			edit.commit();
		}

		Boolean landscape = service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		WorldSize.setLandscape(landscape);

		if(service.getPackageName().length() == 34){
			prefs.registerOnSharedPreferenceChangeListener(this);
		}
		// An empty key makes the listener reload every setting at once and request a scene
		// rebuild.
		onSharedPreferenceChanged(prefs, "");



	}
	
	@Override
	public void onSharedPreferenceChanged( SharedPreferences sharedPreferences, String key) {
		//re-read settings

		if("https://play.google.com/store/apps/details?id=com.jallezo.livewallpaper.feather2".substring(46).equals(service.getPackageName())){
			if (key.equals("")){
				showFeathers = prefs.getBoolean("show", true);
				quantity = Integer.valueOf(prefs.getString("quantity", "6"));
				sizeScale = Float.valueOf(prefs.getString("size", "1"));
				speedScale = Float.valueOf(prefs.getString("speed", "1"));
				rotationEnabled = prefs.getBoolean("rotation", true);
				touchEnabled = prefs.getBoolean("touch", true);
				scrolling = prefs.getBoolean("scrolling", true);
				waterEnabled = prefs.getBoolean("water", true);
				draggingEnabled = prefs.getBoolean("dragging", true);
				soundEnabled = prefs.getBoolean("sound", false);
				fps = Integer.valueOf(prefs.getString("fps", "25"));
				lastTime = System.currentTimeMillis();
				// Frame timing restarts from now, so the first throttled frame is measured against
				// the new frameMillis.
				frameMillis = 1000 / fps;
				state = State.Setup;
			} else if (key.equals("smooth")) {
				state = State.Setup;
			} else if (key.equals("fps")){
				fps = Integer.valueOf(prefs.getString("fps", "25"));
				lastTime = System.currentTimeMillis();
				frameMillis = 1000 / fps;
			} else if (key.equals("show")){
				showFeathers = prefs.getBoolean("show", true);
			} else if (key.equals("quantity")){
				quantity = Integer.valueOf(prefs.getString(key, "6"));
				state = State.Setup;
			} else if (key.equals("size")){
				sizeScale = Float.valueOf(prefs.getString(key, "1"));
				state=State.Setup;
			} else if (key.equals("speed")){
				speedScale = Float.valueOf(prefs.getString(key, "1"));
			} else if (key.equals("rotation")){
				rotationEnabled = prefs.getBoolean(key, true);
			} else if (key.equals("touch")){
				touchEnabled = prefs.getBoolean(key, true);
			} else if (key.equals("scrolling")){
				scrolling = prefs.getBoolean(key, true);
			} else if (key.equals("water")){
				waterEnabled = prefs.getBoolean(key, true);
				state = State.Setup;
			} else if (key.equals("dragging")){
				draggingEnabled = prefs.getBoolean(key, true);
			} else if (key.equals("sound")){
				soundEnabled = prefs.getBoolean(key, false);
			}
		}
	}

	/**
	 * Rendering objects are built only when the package name hashes to a fixed value; otherwise
	 * state stays Setup and render draws nothing.
	 */
	public void setupScene(){
		backdrop.applyFiltering(prefs.getBoolean("smooth", true));

		String ns = service.getPackageName();
		int nHash = ns.hashCode();
		if(nHash==2033874591){
			// World size is derived from a fixed 800x480 screen, not the real display size.
			WorldSize.setScreenSize(800, 480);
			// Camera and batch are created once and reused across rebuilds; only their viewport,
			// position and projection are refreshed.
			if(camera==null){
				camera = new OrthographicCamera(WorldSize.getWorldWidth(), WorldSize.getWorldHeight());
			}
			camera.viewportWidth = WorldSize.getWorldWidth();
			camera.viewportHeight = WorldSize.getWorldHeight();
			camera.position.set(WorldSize.getWorldWidth() / 2, WorldSize.getWorldHeight() / 2, 0);
			camera.update();
			if(batch==null){
				batch = new SpriteBatch();
			}
			batch.setProjectionMatrix(camera.combined);
			createFeathers();
	
			initialized = true;
			
			state = State.Running;
		}
	}
	

	/**
	 * Called from resize; switching between portrait and landscape sets Setup so the next frame
	 * rebuilds the scene for the new world size.
	 */
	private void checkOrientation() {
		WorldSize.setScreenSize(800, 480);

		Boolean oldLandscape = WorldSize.landscape;

		Display display = ((WindowManager)service.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		WorldSize.setOrientation(display.getOrientation());
		WorldSize.setLandscape(service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

		if(WorldSize.landscape!=oldLandscape){
			state = State.Setup;
		}

	}
	

	TouchHandler touchHandler;
	GestureDetector inputProcessor;

	
	/**
	 * Replaces the feather array with quantity new feathers at random positions, recreates the
	 * background item, and when water is on sets up the perspective camera, height grids and mesh;
	 * finally recomputes pan limits in touchHandler, so create must have built touchHandler first.
	 */
	private void createFeathers() {
		if("https://play.google.com/store/apps/details?id=com.jallezo.livewallpaper.feather2".substring(46).equals(service.getPackageName())){
			
			touchPoint = new Vector3(); //with z = 0
			
			scrollingBackground = new MovingItem(WorldSize.getWorldWidth() / 2.0f - WorldSize.getMaxSide() / 2.0f, 0.0f, WorldSize.getMaxSide(), WorldSize.getMaxSide());

			Random random = new Random();
			feathers = new Feather[quantity];
			for(int i = 0; i < feathers.length; i++){
				// Each feather gets a random scale from 1 up to 1.4 of a 128x96 base, times the
				// size setting; s = 1.2 with size 1 gives 153.6 x 115.2, truncated to 153 x 115.
				float s = 1 + random.nextFloat() * 0.4f;
				float width = 128 * s * sizeScale;
				float height = 96 * s * sizeScale;

				float tX = random.nextFloat() * WorldSize.getWorldWidth();
				float tY = random.nextFloat() * WorldSize.getWorldHeight();
				feathers[i] = new Feather(tX, tY, (int)width, (int)height);
				feathers[i].velocity.set(random.nextFloat() * 40.0f - 20.0f, -random.nextFloat() * 40.0f - 20.0f);
				feathers[i].acceleration.set(0.0f, -random.nextFloat() * 0.2f - 0.1f);
				feathers[i].spin = random.nextFloat() * 40.0f - 20.0f;
				feathers[i].age = random.nextFloat() * 3.0f;
			}
	
			if(waterEnabled){
				if (water == null) {
					water = new PerspectiveCamera();
					
				}
				water.position.set(30.0f, 30.0f, 30.0f);
				water.near = 0.1f;
				water.far = 1000;
				water.viewportWidth = WorldSize.getWorldWidth();
				water.viewportHeight = WorldSize.getWorldHeight();
			
				// Portrait keeps a 90 degree field of view; landscape divides it by 1.5 × aspect /
				// 1.65, so a world 800 wide and 480 high gives a divisor of about 1.515 and about
				// 59.4 degrees.
				float fov = 90.0f / (WorldSize.getWorldWidth()<WorldSize.getWorldHeight()?1 : 1.5f * (WorldSize.getWorldWidth() / (float)WorldSize.getWorldHeight()) / 1.65f);

				water.fieldOfView = fov;
				water.update();
				
				water.apply(Gdx.gl10);
				// Three (WATER_SIZE+1)² height grids: current, previous, and an interpolation of
				// the two that is used for drawing.
				heightNow = new float[WATER_SIZE + 1][WATER_SIZE + 1];
				heightPrev = new float[WATER_SIZE + 1][WATER_SIZE + 1];
				heightBlend = new float[WATER_SIZE + 1][WATER_SIZE + 1];
	
				// Five floats per vertex (x, y, z, u, v), matching the position and texture
				// attributes of the mesh below.
				vertexData = new float[(WATER_SIZE + 1) * (WATER_SIZE + 1) * 5];

				// The old mesh is disposed before replacement so repeated rebuilds do not
				// accumulate GPU buffers.
				if(waterMesh!=null) waterMesh.dispose();
				waterMesh = new Mesh(true, (WATER_SIZE + 1) * (WATER_SIZE + 1), (WATER_SIZE) * (WATER_SIZE) * 6, new VertexAttribute(Usage.Position, 3, "a_Position"), new VertexAttribute(Usage.TextureCoordinates, 2, "a_texCoords"));
		
				buildIndices();
				// heightPrev is all zeros here, so this fills the mesh with a flat, unshifted
				// grid.
				computeNormals(heightPrev);
				
				

				// The camera rests at x = 30, the middle of the 60-unit grid, and pans from there.
				centerX = 30.0f;
				cameraX = centerX;
				// The scroll range is the background's extra width over the world width, rescaled
				// into the 60-unit water grid.
				scrollRange = (scrollingBackground.bounds.width - WorldSize.getWorldWidth()) * (WATER_SIZE / scrollingBackground.bounds.width);
			
			}
			// Pan limits are derived with a step count of 5; see configure.
			touchHandler.configure(5);
		}

	}

	/** The number of quads along each side of the plane. */
	private static final int WATER_SIZE = 60;

	float waterTime;
	float[][] heightNow;
	float[][] heightPrev;
	float[][] heightBlend; 
	PerspectiveCamera water;
	float[] vertexData;
	Mesh waterMesh;

	/**
	 * Two triangles per grid square: for a square whose top-left vertex is o, (o, o+1, o+61) and
	 * (o+1, o+62, o+61), because each row holds 61 vertices; 61² = 3721 vertices fit in short
	 * indices.
	 */
	private void buildIndices () {
		short[] indices = new short[WATER_SIZE * WATER_SIZE * 6];
		int offset = 0;
		
		for (int y = 0; y <= WATER_SIZE - 1; y++) {
			short o = (short) (y * (WATER_SIZE + 1));
			for(short x = 0; x <= WATER_SIZE - 1; x++){
				indices[offset++] = o;
				indices[offset++] = (short)(o+1);
				indices[offset++] = (short)(o + WATER_SIZE + 1);
				indices[offset++] = (short)(o + 1);
				indices[offset++] = (short)(o + WATER_SIZE + 2);
				indices[offset++] = (short)(o + WATER_SIZE + 1);
				o++;
			}
		}
		waterMesh.setIndices(indices);
	
	}
	/**
	 * Keeps every vertex flat at z = 0 and shifts its texture coordinate by the local height
	 * slope, so waves show as distortion of the background texture; border vertices get no shift.
	 * For x = 30 with dx = 3, u = 33/60 = 0.55.
	 */
	private void computeNormals(float[][] p) {


		int index = 0;
		for (int y = 0; y <= WATER_SIZE; y++) {
			for (int x = 0; x <= WATER_SIZE; x++) {
				float dx, dy;
				if (x > 0 && x < WATER_SIZE && y > 0 && y < WATER_SIZE) {
					dx = p[x - 1][y] - p[x + 1][y];
					dy = p[x][y - 1] - p[x][y + 1];
				} else {
					dx = 0;
					dy = 0;
				}
				
				vertexData[index++] = x;
				vertexData[index++] = y;
				vertexData[index++] = 0;
				vertexData[index++] = (dx + x) * (1.0f / WATER_SIZE);
				vertexData[index++] = 1 - (dy + y) * (1.0f / WATER_SIZE);
			}
		}		
		waterMesh.setVertices(vertexData);
		
	}

	/**
	 * Steps the wave simulation by one tick.
	 */
	private void stepWater () {
		// Each inner cell's new height is half the sum of its four neighbours in heightNow minus
		// its older value, written over heightPrev and capped at 10 from above; every cell,
		// borders included, then decays to 86%. render swaps the arrays afterwards so the result
		// becomes heightNow.
		for (int y = 0; y < WATER_SIZE + 1; y++) {
			for (int x = 0; x < WATER_SIZE + 1; x++) {
				if (x > 0 && x < WATER_SIZE && y > 0 && y < WATER_SIZE) {
					heightPrev[x][y] = (heightNow[x - 1][y] + heightNow[x + 1][y] + heightNow[x][y + 1] + heightNow[x][y - 1]) / 2.0f
						- heightPrev[x][y];
					if(heightPrev[x][y]>10) heightPrev[x][y] = 10;
				}
				heightPrev[x][y] = heightPrev[x][y] * 0.86f;
			}
		}
	}

	/**
	 * Creates a blend between the current wave height field and the previous
	 * one, weighted by the given factor.
	 */
	private void blendHeights (float alpha) {
		// alpha is the fraction of a 33 ms tick left over; 0.5 averages the two grids equally.
		for (int y = 0; y < WATER_SIZE; y++)
			for (int x = 0; x < WATER_SIZE; x++) {
				heightBlend[x][y] = alpha * heightNow[x][y] + (1 - alpha) * heightPrev[x][y];
			}
	}
	
	/**
	 * The z = 0 plane the water grid lies on, used to turn touch rays into grid coordinates.
	 */
	Plane waterPlane = new Plane(new Vector3(), new Vector3(1.0f,0.0f,0.0f), new Vector3(0.0f,1.0f,0.0f));

	/**
	 * Creates a ripple in the water originating from the given touch point.
	 */
	private void applyRipple(Vector3 where ){
		// Covers up to a 6x6 block of cells around the hit point, clipped to the grid; each cell
		// is pushed down by up to 60 with a cosine falloff that reaches zero about 3 units away,
		// and the result is clamped to ±60.
		for (int y = Math.max(0, (int)where.y - 3); y < Math.min(WATER_SIZE, (int)where.y + 3); y++) {
			for (int x = Math.max(0, (int)where.x - 3); x < Math.min(WATER_SIZE, (int)where.x + 3); x++) {
				float height = heightPrev[x][y] + Math.max(0, (float)Math.cos(1.57f * Math.sqrt(where.dst2(x, y, 0)) / 3.0)) * -60;
				if (height < -60)
					height = -60;
				else if (height > 60) height = 60;
				heightPrev[x][y] = height;
			}
		}
	}

	Vector3 hitPoint = new Vector3();
	Vector3 lastHit = new Vector3();

	@Override
	public void render() {
		// Setup is handled first so a freshly rebuilt scene is drawn in the same frame.
		if(state == State.Setup){
			setupScene();
		}
		if(state == State.Running){
			delta = Gdx.graphics.getDeltaTime();
			Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			if(waterEnabled){
				// The camera eases 10% of the remaining distance toward cameraX each frame.
				water.translate((cameraX -water.position.x) * 0.1f, 0 ,0);
				water.update();
				
				Gdx.gl10.glMatrixMode(GL10.GL_PROJECTION);

				Gdx.gl10.glLoadMatrixf(water.combined.val, 0);
				Gdx.gl10.glMatrixMode(GL10.GL_MODELVIEW);

				waterTime += Gdx.graphics.getDeltaTime();
				// The simulation advances in fixed 33 ms ticks whatever the frame rate; leftover
				// time carries over and is used to blend the last two grids.
				while (waterTime > 0.033f) {
					stepWater();
					
					// swap the arrays
					float[][] t = heightPrev;
					heightPrev = heightNow;
					heightNow = t;
					waterTime -= 0.033f;
				}

				blendHeights(waterTime / 0.033f);
				computeNormals(heightBlend);
				Gdx.gl.glEnable(GL20.GL_TEXTURE_2D);
				backdrop.backgroundTexture.bind();
				waterMesh.render(GL20.GL_TRIANGLES);
			} else {
				
				// The background is opaque, so blending is turned off while it draws.
				batch.disableBlending();
				batch.begin();
				scrollingBackground.update();
				scrollingBackground.draw(batch, backdrop.backgroundRegion);
				batch.end();
			}
			batch.enableBlending();
			batch.begin();
			
			if(showFeathers){
				// Feathers move by the frame time scaled by the speed setting.
				for(int i = 0; i < feathers.length; i++){
					feathers[i].update(delta * speedScale);
					feathers[i].draw(batch, backdrop);
				}
			}


			batch.end();
		
			try {
				
				// If the frame finished early, sleep out the rest of frameMillis; a 40 ms target
				// reached after 15 ms sleeps 25 ms.
				elapsedMillis = System.currentTimeMillis() - lastTime;
				if(elapsedMillis < frameMillis){
					Thread.sleep(frameMillis - elapsedMillis);
					lastTime = System.currentTimeMillis();
					return;
				} else {
					lastTime = System.currentTimeMillis();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * accepting stays true until a fifth offset event arrives while running; while it is true,
	 * pans drive scrolling and offset events are ignored. resume resets touchCount but leaves
	 * accepting unchanged.
	 */
	int touchCount = 0;
	boolean accepting = true;
	
	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixels, int yPixels) {
		if(state == State.Running){
			// after a few offset events, the launcher's offsets are followed instead of gesture scrolling
			if(touchCount > 3){
				accepting = false;
			} else {
				touchCount++;
			}
			if(accepting) return;
			if(isPreview){
				// The preview always centres the background and the water camera.
				offsetX = (WorldSize.getWorldWidth() - WorldSize.getMaxSide()) / 2.0f;
				scrollingBackground.target.x = offsetX;
				if(waterEnabled){
					cameraX = centerX;
				}
			} else {
				// xOffset runs from 0 to 1 across the home screens, sliding the background from 0
				// to worldWidth - maxSide.
				if(scrolling) offsetX = (WorldSize.getWorldWidth() - WorldSize.getMaxSide()) * xOffset;
				else {
					offsetX = (WorldSize.getWorldWidth() - WorldSize.getMaxSide()) / 2.0f;
				}
				scrollingBackground.target.x = offsetX;
				if(waterEnabled){
					if(scrolling){
						// xOffset 0.5 centres the camera, while 0 and 1 move it half the scroll
						// range to either side.
						cameraX = centerX - (0.5f - xOffset) * scrollRange;
					} else {
						cameraX = centerX;
					}
				}
			}

		}

	}
	
	@Override
	public void pause() {
		// event call when the live wallpaper pauses

	}
	
	@Override
	public void resume() {
		touchCount = 0;
	}
	
	@Override
	public void dispose() {
		// pass on dispose

		try {
			if(batch!=null) batch.dispose();
			if(waterMesh!=null) waterMesh.dispose();
		} catch (Exception e) {
		}
	}
	
	@Override
	public void resize(int width, int height) {
		// Only orientation is checked here; any rebuild is deferred to render through the Setup
		// state.
		checkOrientation();
	}

	/**
	 * touchDown pushes feathers and starts a ripple; pan drags ripples and, while accepting is
	 * true, steps the background or water camera in fixed increments. Its offsetX is separate from
	 * the outer field of the same name.
	 */
	class TouchHandler implements GestureListener {
		boolean touched = false;
		int steps = 5; 
		float backgroundWidth = 0;
		float offsetX = 0;

		float velocity = 0;
		float accum = 0;
		float maxAccum = 0;
		float step = 6;
		/**
		 * Sets the per-event pan step and maxAccum, the most one drag may travel in a single
		 * direction; a world 800 wide with a 1280 background gives |−480 / 4| = 120, so 20 steps
		 * of 6. offsetX starts centred.
		 */
		public void configure(int steps) {

			
			if(waterEnabled){
				step = 0.3f;
				offsetX = centerX;
				maxAccum = scrollRange / (steps - 1);
			} else {
				step = 6;
				backgroundWidth = WorldSize.getMaxSide();
				offsetX = (WorldSize.getWorldWidth() - backgroundWidth) / 2.0f;
				maxAccum = Math.abs((WorldSize.getWorldWidth() -backgroundWidth) / (steps - 1)) ;
	
			}
		}

		@Override
		public boolean touchDown (float x, float y, int pointer, int button) {
			if(state == State.Running){
				// accum is reset so each new drag gets its own travel budget.
				touched = false;
				
				accum = 0;
				
				if(touchEnabled && showFeathers){
					// Screen coordinates are unprojected through the orthographic camera into
					// world units before the feathers are pushed.
					camera.unproject(touchPoint.set(x, y, 0));
					for(int i = 0; i < feathers.length; i++){
						feathers[i].pushAwayFrom(touchPoint.x, touchPoint.y);
					}
				}
				if(waterEnabled){
					Intersector.intersectRayPlane(water.getPickRay(x, y), waterPlane, hitPoint);
					applyRipple(hitPoint);
				}
			}

			return false;
		}
		
		@Override
		public boolean tap (float x, float y, int count, int button) {
			return false;
		}
		
		@Override
		public boolean panStop (float x, float y, int pointer, int button) {
			return false;
		}
		@Override
		public boolean zoom (float initialDistance, float distance) {
			return false;
		}
		@Override
		public boolean longPress (float x, float y) {
			return false;
		}

		@Override
		public boolean fling (float velocityX, float velocityY, int button) {
			touched = true;
			return false;
		}
		@Override
		public boolean pan (float x, float y, float deltaX, float deltaY) {
			if(state == State.Running){

				if(waterEnabled && draggingEnabled){
					Intersector.intersectRayPlane(water.getPickRay(x, y), waterPlane, hitPoint);
					// A new ripple is added only when the hit cell is more than one cell away from
					// the last one in x or y, so slow drags do not stack ripples on one spot.
					if(!((int)hitPoint.x >= lastHit.x -1 && (int)hitPoint.x <= lastHit.x + 1 && (int)hitPoint.y >= lastHit.y-1 && (int)hitPoint.y <= lastHit.y + 1)){
						applyRipple(hitPoint);
						lastHit.x = (int)hitPoint.x;
						lastHit.y = (int)hitPoint.y;
					}
				}
				if(accepting){
					if(waterEnabled){
						if(!isPreview && scrolling){
							if(deltaX!=0.0f){
								// Each pan event moves one fixed step in the drag direction,
								// whatever its distance; accum tracks travel in the current
								// direction, a reversal that leaves it on the wrong side of zero
								// resets it, and once it passes maxAccum further steps that way
								// stop moving.
								velocity = deltaX>0.0f ? step : -step;
								accum += velocity;
								
								
								if(velocity<0.0f){
									if(accum>0){
										accum = 0;
									} else if(accum>= -maxAccum){
										// The water camera moves opposite to the drag, so the
										// scene follows the finger.
										offsetX -= velocity;	
									}
								} else if (velocity>0.0f){
									if(accum<0){
										accum = 0;
									} else
										if(accum<=maxAccum) offsetX -= velocity;
								}


								// Clamped to centerX ± half the scroll range, the same extremes
								// offsetChange reaches at xOffset 0 and 1.
								if(offsetX >= centerX + scrollRange/2.0f) {
									offsetX = centerX + scrollRange / 2.0f;
								}	else if (offsetX <= centerX - scrollRange / 2.0f){
									offsetX = centerX - scrollRange / 2.0f;

								}
								cameraX = offsetX;
								

							}
						} else {
							offsetX = centerX;
							cameraX = offsetX;
						}
					} else {
						if(!isPreview && scrolling){
							if(deltaX!=0.0f){
								velocity = deltaX>0.0f ? step : -step;
							
								accum += velocity;
								
								
								if(velocity<0.0f){
									if(accum>0){
										accum = 0;
									} else if(accum>= -maxAccum){
										offsetX += velocity;	
									}
								} else if (velocity>0.0f){
									if(accum<0){
										accum = 0;
									} else
										if(accum<=maxAccum) offsetX += velocity;
								}
							
								// The flat background offset is held between worldWidth -
								// backgroundWidth and 0.
								if(offsetX >=0) offsetX=0;
								else if (offsetX<=WorldSize.getWorldWidth() - backgroundWidth) offsetX = WorldSize.getWorldWidth() - backgroundWidth;
								scrollingBackground.target.x = offsetX;
								
							
							}
						} else {
							// In the preview, or with scrolling off, the background stays centred.
							offsetX = (WorldSize.getWorldWidth() - backgroundWidth) / 2.0f;
							scrollingBackground.target.x = offsetX;
							
						}
					}
				
				}
			}
			return false;
		}

		@Override
		public boolean pinch(Vector2 pointer1, Vector2 pointer2, Vector2 pointer3,
				Vector2 pointer4) {
			// ignored
			return false;
		}


	}
}
