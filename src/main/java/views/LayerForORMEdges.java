/*
 * Holds one drawable object per ORM edge in insertion order. initialize rebuilds the list from an
 * edge iterator, and addEdge appends single edges.
 */
package views;

import zenlaLio.AbstractTargetLayer;
import zenlaLio.AbstractTargetObject;

import java.util.ArrayList;
import java.util.Iterator;

import talvoVik.IObserverORMEdge;
import talvoVik.ORMEdge;

/**
 * <b>LayerForORMEdges</b><br>
 * ORモデルの辺用レイヤー<br>
 */
public class LayerForORMEdges extends AbstractTargetLayer implements IObserverORMEdge {
	
	private ArrayList<ObjForORMEdge> edges = new ArrayList<>();
	
	/**
	 * コンストラクタ,(void)
	 */
	public LayerForORMEdges(){}
	/**
	 * 辺を追加する
	 */
	public void addEdge(ORMEdge edge) {
		// The new object copies the edge's coordinates and flags at this moment, so later changes
		// to the edge show only after it is added again.
		edges.add(new ObjForORMEdge(edge));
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
	@Override public void updata(ORMEdge data) {
		
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public void initialize(Iterator<? extends ORMEdge> it) {
		// A fresh list discards the edges of any earlier model before the new ones are added.
		edges = new ArrayList<ObjForORMEdge>();
		while(it.hasNext()) {
			addEdge(it.next());
		}
	}
}
