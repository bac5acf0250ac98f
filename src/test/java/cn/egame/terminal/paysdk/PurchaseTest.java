package cn.egame.terminal.paysdk;

import static org.junit.Assert.assertEquals;

import com.lanrorex.lmdzz.AppActivity;
import com.lanrorex.lmdzz.ShadowJavaToCClass;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * In EgamePay's package, since only a test's own call may set the billing stand-in's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@Before
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
		ShadowJavaToCClass.calls.clear();
	}

	@Test
	public void paidPurchasesReachBuyOKWithTheirPrize() {
		EgamePay.next = EgamePay.SUCCESS;
		AppActivity.pay2();
		EgamePay.next = EgamePay.SUCCESS;
		AppActivity.pay6();
		EgamePay.next = EgamePay.SUCCESS;
		AppActivity.pay10();
		EgamePay.next = EgamePay.SUCCESS;
		AppActivity.pay18();
		assertEquals(Arrays.asList("buyOK 2", "buyOK 6", "buyOK 10", "buyOK 18"), ShadowJavaToCClass.calls);
	}

	@Test
	public void unpaidReachesBuyFailAndCancelReachesBuyCancel() {
		AppActivity.pay10();
		EgamePay.next = EgamePay.CANCEL;
		AppActivity.pay6();
		assertEquals(Arrays.asList("buyFail 10", "buyCancel 6"), ShadowJavaToCClass.calls);
	}
}
