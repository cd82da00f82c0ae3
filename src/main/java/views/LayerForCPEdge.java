/*
 * Keeps drawable copies of crease-pattern edges in insertion order for a panel. initialize
 * replaces the list with one object per incoming edge, and addEdge appends more.
 */
package views;

import zenlaLio.AbstractTargetLayer;
import zenlaLio.AbstractTargetObject;

import calneNex.IGetterCPEdge;
import calneNex.IObserverCPEdge;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <b>LayerForCPEdge</b><br>
 * 展開図の辺用レイヤー<br>
 */
public class LayerForCPEdge extends AbstractTargetLayer implements IObserverCPEdge {
	
	private ArrayList<ObjForCPEdge> edges = new ArrayList<>();
	
	/**
	 * コンストラクタ,(void)
	 */
	public LayerForCPEdge(){
	}
	/**
	 * 辺を追加する
	 */
	public void addEdge(IGetterCPEdge edge) {
		edges.add(new ObjForCPEdge(edge));
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public Iterator<? extends AbstractTargetObject> getObjects() { 
		return edges.iterator();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public void initialize(Iterator<? extends IGetterCPEdge> edges) {
		// The list is assigned anew rather than cleared, so an iterator already returned by
		// getObjects keeps walking the old edges.
		this.edges = new ArrayList<ObjForCPEdge>();
		while(edges.hasNext()) {
			addEdge(edges.next());
		}
		
	}
}
