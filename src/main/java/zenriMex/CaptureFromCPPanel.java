/*
 * On a mouse press over the crease pattern panel, it collects the objects under the pointer with a
 * selecting visitor and passes them to the capture listener given at construction. It then sends a
 * drawing visitor over the panel so the panel is repainted. Every other mouse, menu-drag and
 * listener-registration callback is empty, so only a press has any effect.
 */
package zenriMex;

import zenlaLio.AbstractMouseableFunction;
import zenlaLio.ICaptureListener;
import zenlaLio.IMouseButtonListener;
import zenlaLio.VisitingTargetDrawer;
import zenlaLio.VisitingTargetSelecter;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.event.MenuDragMouseEvent;

/**
 * Panel function of the crease pattern panel: a press hands the objects under the pointer to the
 * capture listener and redraws the panel.
 */
public class CaptureFromCPPanel extends AbstractMouseableFunction {
    /**
     * Called on each press with no null check, so it has to be set by the constructor.
     */
    private ICaptureListener captureListener = null;

    public CaptureFromCPPanel(ICaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        VisitingTargetSelecter v = new VisitingTargetSelecter(new Point(e.getX(), e.getY()));
        getPanel().accept(v);
        captureListener.capture(v.getTargets());

        // Drawing comes after the capture, so the repaint shows whatever the listener changed,
        // such as an edge's new fold colour.
        getPanel().accept(new VisitingTargetDrawer());
    }

    @Override public void mouseClicked(MouseEvent e) {}
    @Override public void mouseReleased(MouseEvent e) {}
    @Override public void mouseEntered(MouseEvent e) {}
    @Override public void mouseExited(MouseEvent e) {}
    @Override public void mouseDragged(MouseEvent e) {}
    @Override public void mouseMoved(MouseEvent e) {}
    @Override public void menuDragMouseEntered(MenuDragMouseEvent e) {}
    @Override public void menuDragMouseExited(MenuDragMouseEvent e) {}
    @Override public void menuDragMouseDragged(MenuDragMouseEvent e) {}
    @Override public void menuDragMouseReleased(MenuDragMouseEvent e) {}
    /**
     * Further capture listeners are ignored; only the one given to the constructor is ever called.
     */
    @Override public void addCaptureListener(ICaptureListener c) {}
    @Override public void addMouseableListener(IMouseButtonListener m) {}
}
