/*
 * Base for panel tools driven by the mouse: attaching to a panel registers the tool for both mouse
 * and motion events, and subclasses accept capture and button listeners.
 */
package zenlaLio;

import javax.swing.event.MenuDragMouseListener;
import javax.swing.event.MouseInputListener;

/**
 * マウスドラッグを利用するクラスです。
 * 設定先のAbstractTargetPanelに対し、マウスリスナを追加します。
 */
public abstract class AbstractMouseableFunction
				  implements MenuDragMouseListener, MouseInputListener, IPanelFunction{
	private AbstractTargetPanel panel = null;

	public void setPanel(AbstractTargetPanel panel){
		this.panel = panel;
		this.panel.addMouseListener(this);
		this.panel.addMouseMotionListener(this);
	}

	public AbstractTargetPanel getPanel(){ return panel; }

	abstract public void addCaptureListener(ICaptureListener c);
	abstract public void addMouseableListener(IMouseButtonListener m);
}
