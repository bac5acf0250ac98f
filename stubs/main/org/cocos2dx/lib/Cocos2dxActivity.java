package org.cocos2dx.lib;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the cocos2d-x engine's activity, which is not rebuilt here.
 */
public class Cocos2dxActivity extends Activity {
	/**
	 * Sets a plain view where the engine puts the game's GL surface.
	 */
	public void init() {
		setContentView(new View(this));
	}
}
