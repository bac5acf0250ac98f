package cn.egame.terminal.paysdk;

import java.util.Map;

/**
 * Stand-in for the carrier's billing SDK: the answer to EgamePay.pay.
 */
public interface EgamePayListener {
	void paySuccess(Map params);

	void payFailed(Map params, int errorInt);

	void payCancel(Map params);
}
