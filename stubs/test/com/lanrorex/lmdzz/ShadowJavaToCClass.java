package com.lanrorex.lmdzz;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library cocos2dcpp (the game and engine in C++), which is not rebuilt:
 * loads nothing and records each call to the game, such as "buyOK 6", in calls.
 */
@Implements(JavaToCClass.class)
public class ShadowJavaToCClass {
	public static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	protected static void buyOK(int prize) {
		calls.add("buyOK " + prize);
	}

	@Implementation
	protected static void buyFail(int prize) {
		calls.add("buyFail " + prize);
	}

	@Implementation
	protected static void buyCancel(int prize) {
		calls.add("buyCancel " + prize);
	}

	@Implementation
	protected static void buyLiBao() {
		calls.add("buyLiBao");
	}
}
