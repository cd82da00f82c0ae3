/*
 * Group of target objects exposed by an iterator; accept lets a visitor walk them.
 */
package zenlaLio;

import java.util.Iterator;

/**
 * 操作の対象になるひとそうの機能で、
 * AbstractTargetObjectをまとめた集合体に当たります。
 */
public abstract class AbstractTargetLayer implements ITargetEvent {
	public AbstractTargetLayer(){ }

	abstract public Iterator<? extends AbstractTargetObject> getObjects();

	public void accept(AbstractTargetVisitor v){ v.visit(this); }
}
