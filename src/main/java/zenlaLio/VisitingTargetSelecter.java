/*
 * Hit-tests every visited object against one point, marking overlapping ones selected and
 * collecting them, and deselecting the rest.
 */
package zenlaLio;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 指定した点に重なるAbstractTargetObjectをリストアップし、選択状態にします。
 * AbstractTargetVisitorを利用しています。
 */
public class VisitingTargetSelecter extends AbstractTargetVisitor {
	public VisitingTargetSelecter(Point p){
		super();
		this.p = p;
	}

	/**
	 * Filled in visit order and never cleared, so a second walk adds the same objects again.
	 */
	private ArrayList<AbstractTargetObject> targets = new ArrayList<AbstractTargetObject>();
	private Point p = new Point(0, 0);

	public void visit(AbstractTargetObject object){
		if(object.beOverlapped(p)){
			targets.add(object);

			object.setBeSelected(true);
		}else{
			object.setBeSelected(false);
		}
	}

	public Iterator<AbstractTargetObject> getTargets(){
		return targets.iterator();
	}
}
