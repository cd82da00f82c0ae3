/*
 * Walks a panel's layers, then each layer's objects, dispatching through accept; subclasses decide
 * what happens at each object and may override the panel and layer steps.
 */
package zenlaLio;

import java.util.Iterator;

/**
 * AbstractTargetPanel、AbstractTargetLayer、AbstractTargetObjectの訪問を行います。
 * 全体をなめるように移動が可能です。
 */
public abstract class AbstractTargetVisitor {
	public AbstractTargetVisitor(){ }
	public void visit(AbstractTargetPanel panel){
		Iterator<? extends AbstractTargetLayer> ite = panel.getLayers();
		while(ite.hasNext()){ ite.next().accept(this); }
	}
	public void visit(AbstractTargetLayer layer){
		Iterator<? extends AbstractTargetObject> ite = layer.getObjects();
		while(ite.hasNext()){ ite.next().accept(this); }
	}
	abstract public void visit(AbstractTargetObject object);
}
