/*
 * A tool that attaches itself to a panel.
 */
package zenlaLio;

/**
 * パネルに追加機能を加えるためのインターフェースです。
 */
public interface IPanelFunction {
	public void setPanel(AbstractTargetPanel panel);
}
