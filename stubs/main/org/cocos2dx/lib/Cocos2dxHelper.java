package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x engine's helper, which is not rebuilt here.
 */
public class Cocos2dxHelper {
	/**
	 * activity may be null: AppActivity calls this before it sets its instance.
	 */
	public static void init(Activity activity) {
	}
}
