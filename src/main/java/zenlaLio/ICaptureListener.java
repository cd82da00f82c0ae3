/*
 * Listener told which objects are being selected, then which object the selection ended on.
 */
package zenlaLio;

import java.util.Iterator;

/**
 * パネル上で選択されたAbstractTargetObjectを見守るリスナーです。
 * AbstractTargetObjectが選択されたときにcapture、
 * AbstractTargetObjectの選択が終わったらactionが動作します。
 */
public interface ICaptureListener {
	public void capture(Iterator<AbstractTargetObject> ite);
	public void action(AbstractTargetObject obj);
}
