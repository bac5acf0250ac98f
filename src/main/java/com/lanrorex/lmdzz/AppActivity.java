/*
 * Hosts the Cocos2d-x game and connects it to the Egame payment SDK, CheckTool exit and more-games
 * screens, and TalkingData analytics. The static methods exitGame and moreGame send broadcasts
 * that this activity's own receivers pick up, and the receivers open CheckTool screens on the
 * stored instance. The payN methods pass a tools alias to EgamePay, and the pay listener maps that
 * alias back to an amount it reports to native code through JavaToCClass. A screen-bright wake
 * lock is held while the activity is in the foreground. Every static entry point relies on
 * onCreate having already stored instance.
 */
package com.lanrorex.lmdzz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends Cocos2dxActivity{	
	private static final String APP_ID = "YOUR_WECHAT_APP_ID";
	/**
	 * Null means no lock is held, so onResume only builds and acquires a new one after onPause has
	 * released it.
	 */
	PowerManager.WakeLock mWakeLock;
	/**
	 * Used by the static methods and the receivers, so they must not run before onCreate assigns
	 * it.
	 */
	private static AppActivity instance;
	/**
	 * Set once an exit broadcast is sent, so repeated back presses queue only one exit dialog.
	 * Answering the dialog, either way, resets it.
	 */
	private static boolean isCallExit=false;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        init();
        Cocos2dxHelper.init(instance);
        instance=this;
        initDianXin();        
        TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID","aBaidu");
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST");
        // The first onResume follows directly after this, and it sees a non-null lock, so the lock
        // is acquired once, not twice.
        mWakeLock.acquire();
        
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanrorex.lmdzz.exit");
    	// Each receiver registered here is unregistered in onDestroy; Android throws
    	// IllegalArgumentException when unregistering a receiver that is not registered.
    	registerReceiver(exit_receiver, intentFilter);  
    	
    	IntentFilter intentFilter2 = new IntentFilter();
    	intentFilter2.addAction("com.lanrorex.lmdzz.more");
    	registerReceiver(more_receiver, intentFilter2);    	
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(exit_receiver);
        unregisterReceiver(more_receiver);
    }
    
    private void initDianXin(){
		EgamePay.init(this);
	}
	
    @Override
    protected void onResume() {
        super.onResume();
        EgameAgent.onResume(this);
        TalkingDataGA.onResume(this);
        if(mWakeLock==null){
        	PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST");
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EgameAgent.onPause(this);
        TalkingDataGA.onPause(this);
        if(mWakeLock!=null){
        	// Nulling after release lets the next onResume create a fresh lock.
        	mWakeLock.release();
        	mWakeLock=null;
        }
    }
    
    /**
     * Appends the current time in milliseconds to type, or returns the time alone when type is
     * null; "img" at 1000 ms gives "img1000".
     */
    private static String buildTransaction(final String type) {  
        return type == null ? String.valueOf(System.currentTimeMillis()) : new   
                StringBuilder(type).append(System.currentTimeMillis()).toString();  
    }  
    
    BroadcastReceiver exit_receiver = new BroadcastReceiver() {  
        @Override  
        public void onReceive(Context context, Intent intent) {  
        	// Exit finishes the activity, while cancel leaves the game running; both clear the
        	// flag so the next back press can open the dialog again.
        	CheckTool.exit(AppActivity.instance, new ExitCallBack() {
        		@Override
    			public void exit() {
        			// The flag is static: a game reopened in the same process must ask again.
        			isCallExit=false;
        			AppActivity.instance.finish();
        		}
        		@Override
        		public void cancel() {
        			isCallExit=false;
        		}
    		});    		
        }  
    };
    BroadcastReceiver more_receiver = new BroadcastReceiver() {  
        @Override  
        public void onReceive(Context context, Intent intent) {  
        	// Opens the CheckTool more-games screen on the stored activity.
        	CheckTool.more(AppActivity.instance);
        }  
    };
    
    /**
     * Goes through a broadcast rather than calling CheckTool directly, so the dialog is opened
     * from onReceive, which Android runs on the main thread for receivers registered without a
     * handler.
     */
    public static void exitGame(){
    	System.out.println("exitGame"+isCallExit);
    	// While the flag is true, further calls do nothing until the dialog is answered.
    	if(isCallExit==false){
    		isCallExit=true;
    		Intent intent = new Intent();
        	intent.setAction("com.lanrorex.lmdzz.exit");
        	instance.sendBroadcast(intent);
    	}
    	
		
    }
    
    
    public static void moreGame(){
    	System.out.println("moreGame");
    	Intent intent = new Intent();
    	intent.setAction("com.lanrorex.lmdzz.more");
    	instance.sendBroadcast(intent);
    	
    }        

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        System.out.println("keyCode:"+keyCode);
        // 监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitGame();
            // Returning true consumes the back key, so the activity does not finish by default and
            // can close only through the exit dialog.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    
    /**
     * The alias set here is the only key Pay's listener uses to choose the amount it reports.
     */
    public static void pay2(){
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", "5156970");
		payParams.put("toolsDesc", "2元");
		Pay(payParams);								
	}
	
	public static void pay6(){
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", "5156971");
		payParams.put("toolsDesc", "6元");
		Pay(payParams);								
	}
	
	public static void pay10(){
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", "5156972");
		payParams.put("toolsDesc", "10元");
		Pay(payParams);
	}
	
	public static void pay18(){
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", "5156973");
		payParams.put("toolsDesc", "18元");
		Pay(payParams);								
	}
	
	public static void pay30(){
		
	}
	
	public static void paylibao(){
		
	}
	
	/**
	 * All three callbacks read toolsAlias back from the result params and map 5156970, 5156971,
	 * 5156972 and 5156973 to 2, 6, 10 and 18; any other alias reports nothing to native code.
	 */
	private static void Pay(HashMap payParams){
		EgamePay.pay(instance, payParams, new EgamePayListener() {
			
			@Override
			public void paySuccess(Map params) {
				// For example, a successful payment for alias "5156972" leads to buyOK(10).
				String paycode = (String) params.get("toolsAlias");
				if("5156970".equals(paycode))
					JavaToCClass.buyOK(2);
				else if("5156971".equals(paycode))
					JavaToCClass.buyOK(6);
				else if("5156972".equals(paycode))
					JavaToCClass.buyOK(10);
				else if("5156973".equals(paycode))
					JavaToCClass.buyOK(18);
			}
			
			@Override
			public void payFailed(Map params, int errorInt) {
				String paycode = (String) params.get("toolsAlias");
				if("5156970".equals(paycode))
					JavaToCClass.buyFail(2);
				else if("5156971".equals(paycode))
					JavaToCClass.buyFail(6);
				else if("5156972".equals(paycode))
					JavaToCClass.buyFail(10);
				else if("5156973".equals(paycode))
					JavaToCClass.buyFail(18);
			}
			
			@Override
			public void payCancel(Map params) {
				String paycode = (String) params.get("toolsAlias");
				if("5156970".equals(paycode))
					JavaToCClass.buyCancel(2);
				else if("5156971".equals(paycode))
					JavaToCClass.buyCancel(6);
				else if("5156972".equals(paycode))
					JavaToCClass.buyCancel(10);
				else if("5156973".equals(paycode))
					JavaToCClass.buyCancel(18);
			}
		});
	}        
}
