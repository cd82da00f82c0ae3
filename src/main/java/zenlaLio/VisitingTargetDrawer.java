/*
 * Repaints a panel by clearing its off-screen image to light grey and drawing every object into
 * it.
 */
package zenlaLio;

import java.awt.Color;
import java.awt.Graphics;

/**
 * 操作パネル、レイヤー、対象物に対し、描画をおこうことができます。
 */
public class VisitingTargetDrawer extends AbstractTargetVisitor {
	public VisitingTargetDrawer(){ super(); }

	Graphics g = null;
	Graphics ig = null;

	public void visit(AbstractTargetPanel panel){
		// getGraphics is null while the panel is not displayable; then only the off-screen image
		// is updated.
		g = panel.getGraphics();
		ig = panel.getMyImage().getGraphics();

		ig.setColor(new Color(220, 220, 220));
		ig.fillRect(0, 0, panel.getWidth(), panel.getHeight());

		super.visit(panel);

		ig.dispose();

		if(g != null){ g.drawImage(panel.getMyImage(), 0, 0, panel); g.dispose(); }
	}

	public void visit(AbstractTargetObject object){
		object.draw(ig);
	}
}
