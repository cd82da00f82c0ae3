/*
 * Base for drawable, hit-testable items on a panel, holding a selection flag that can be set or
 * toggled, and passing itself to a visitor.
 */
package zenlaLio;

import java.awt.Graphics;
import java.awt.Point;

/**
 * 操作の対象になるひとそうの機能です。
 * AbstractTargetLayerの中身に当たります。
 */
public abstract class AbstractTargetObject implements ITargetEvent {
	abstract public boolean beOverlapped(Point p);
	abstract public boolean beOverlapped(Point p, int w, int h);

	abstract public void draw(Graphics g);

	private boolean beSelected = false;
	public boolean getBeSelected(){ return beSelected; }
	public void setBeSelected(boolean v){ beSelected = v; }
	public void setReverseBeSelected(){ beSelected = !beSelected; }

	public void accept(AbstractTargetVisitor v){ v.visit(this); }

	private int id = 0;
	public int commandID(){ return id; }
}
