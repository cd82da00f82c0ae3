/*
 * Receives press and release events for the left and right mouse buttons.
 */
package zenlaLio;

/**
 * マウスボタンの押下状態の変化を受け取ります。
 */
public interface IMouseButtonListener {
	abstract public void turnOnLeftButton();
	abstract public void turnOffLeftButton();
	abstract public void turnOnRightButton();
	abstract public void turnOffRightButton();
}
