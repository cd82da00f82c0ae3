/*
 * Turns mouse presses, drags and releases on the pixel-art panel into CTRLSetBPixel calls. Each
 * handled event hit-tests the panel at the cursor with a selector visitor, passes the hits to the
 * controller, then repaints with a drawer visitor. Presses and releases also switch the
 * controller's left or right button state around that step. dragMouse records a left or right
 * press, and drags and releases are ignored without one.
 */
package views;

import zenlaLio.AbstractMouseableFunction;
import zenlaLio.ICaptureListener;
import zenlaLio.IMouseButtonListener;
import zenlaLio.VisitingTargetDrawer;
import zenlaLio.VisitingTargetSelecter;

import controllers.CTRLSetBPixel;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.event.MenuDragMouseEvent;

/**
 * <b>MouseableFunctionForBPixelArt</b><br>
 * bPixelArtに接続するMouseableFunction<br>
 */
public class MouseableFunctionForBPixelArt extends AbstractMouseableFunction {
	
	/**
	 * 押したときのボタン状態を記録
	 * 0: dragしていない
	 * 1: 左click
	 * 2: 右click
	 */
	private int dragMouse = 0;
	private CTRLSetBPixel eventListener = null;
	
	/**
	 * コンストラクタ,(EventListener)
	 */
	public MouseableFunctionForBPixelArt(CTRLSetBPixel eventListener) {
		this.eventListener = eventListener;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public void menuDragMouseEntered(MenuDragMouseEvent e) {}
	/**
	 * {@inheritDoc}
	 */
	@Override public void menuDragMouseExited(MenuDragMouseEvent e) {}
	/**
	 * {@inheritDoc}
	 */
	@Override public void menuDragMouseDragged(MenuDragMouseEvent e) {}
	/**
	 * {@inheritDoc}
	 */
	@Override public void menuDragMouseReleased(MenuDragMouseEvent e) {}
	
	/**
	 * {@inheritDoc}
	 */
	@Override public void mouseClicked(MouseEvent e) {}
	/**
	 * {@inheritDoc}
	 */
	@Override public void mousePressed(MouseEvent e) {
		int btn = e.getButton();
		
		//左,右ボタン押下状態の変更
		if(btn==MouseEvent.BUTTON1) {
			// The button is switched on before the capture below, so the controller already treats
			// it as pressed when it receives the press point.
			eventListener.turnOnLeftButton();
			dragMouse = 1;
		}else if(btn==MouseEvent.BUTTON3) {
			eventListener.turnOnRightButton();
			dragMouse = 2;
		}
		//オブジェクトを選択してMVCを渡す
		VisitingTargetSelecter v = new VisitingTargetSelecter(new Point(e.getX(),e.getY()));
		// The selector gathers the objects that overlap the cursor point. For pixel squares the
		// far borders are exclusive, so a point on a shared border hits only the square that
		// starts there.
		getPanel().accept(v);
		eventListener.capture(v.getTargets());
		
		// Repainting right after the capture shows the controller's change at once.
		getPanel().accept(new VisitingTargetDrawer());
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public void mouseReleased(MouseEvent e) {
		// A release with no recorded left or right press, such as after a middle-button press,
		// does nothing.
		if(dragMouse>0) {
			int btn = e.getButton();
			
			//オブジェクトを選択してMVCを渡す
			VisitingTargetSelecter v = new VisitingTargetSelecter(new Point(e.getX(),e.getY()));
			getPanel().accept(v);
			// The capture comes before the button is turned off, so the release point is still
			// handled with the button active.
			eventListener.capture(v.getTargets());
			
			getPanel().accept(new VisitingTargetDrawer());
			
			//左,右ボタン押下状態の変更
			if(btn==MouseEvent.BUTTON1) {
				eventListener.turnOffLeftButton();
			}else if(btn==MouseEvent.BUTTON3) {
				eventListener.turnOffRightButton();
			}
			// Reset whatever button was released, so later drags stop reaching the controller
			// until the next left or right press.
			dragMouse = 0;
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public void mouseEntered(MouseEvent e) {}
	/**
	 * {@inheritDoc}
	 */
	@Override public void mouseExited(MouseEvent e) {}
	/**
	 * {@inheritDoc}
	 */
	@Override public void mouseDragged(MouseEvent e) {
		// Drags act only while a press is recorded. Each drag event captures whatever lies under
		// the current cursor point.
		if(dragMouse>0) {
			//オブジェクトを選択してMVCを渡す
			VisitingTargetSelecter v = new VisitingTargetSelecter(new Point(e.getX(),e.getY()));
			getPanel().accept(v);
			eventListener.capture(v.getTargets());
			
			getPanel().accept(new VisitingTargetDrawer());
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public void mouseMoved(MouseEvent e) {}
	/**
	 * {@inheritDoc}
	 */
	@Override public void addCaptureListener(ICaptureListener l) {}
	/**
	 * {@inheritDoc}
	 */
	@Override public void addMouseableListener(IMouseButtonListener l) {}
}
