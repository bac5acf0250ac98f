package cn.egame.terminal.sdk.log;

import android.content.Context;

/**
 * Stand-in for the carrier's analytics SDK, a service that is not rebuilt here.
 */
public class EgameAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
