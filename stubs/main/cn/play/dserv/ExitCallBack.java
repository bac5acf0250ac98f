package cn.play.dserv;

/**
 * Stand-in for the carrier's exit SDK: the answer to CheckTool.exit's question.
 */
public interface ExitCallBack {
	void exit();

	void cancel();
}
