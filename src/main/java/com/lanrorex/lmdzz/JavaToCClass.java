/*
 * Declares native callbacks that report purchase results to the game, and loads cocos2dcpp when
 * the class first initializes, before any call is made.
 */
package com.lanrorex.lmdzz;

public class JavaToCClass {
	static {
		System.loadLibrary("cocos2dcpp");
	}
	
	public static native void buyOK(int prize);
	
	public static native void buyFail(int prize);
	
	public static native void buyCancel(int prize);
	
	public static native void buyLiBao();
}
