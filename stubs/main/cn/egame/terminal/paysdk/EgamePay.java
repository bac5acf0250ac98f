package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the carrier's billing SDK. There is no billing here: every purchase is unpaid
 * unless a test in this package has set the next answer.
 */
public class EgamePay {
	static final int SUCCESS = 1;
	static final int CANCEL = 2;
	static final int FAILED = 3;
	/** The answer to the next pay(); only a test's own call sets it, and one pay() uses it up. */
	static int next = FAILED;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map params, EgamePayListener listener) {
		int answer = next;
		next = FAILED;
		if (answer == SUCCESS) {
			listener.paySuccess(params);
		} else if (answer == CANCEL) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
