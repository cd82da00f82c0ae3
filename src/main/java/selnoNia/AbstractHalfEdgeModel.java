/*
 * Base for a half-edge mesh that hands out sequential face, edge and vertex IDs and exposes
 * iterators over its elements. The three counters are independent, and initializeID restarts all
 * of them at once.
 */
package selnoNia;

import java.util.Iterator;

import galviRio.IGetter2dPolygon;

public abstract class AbstractHalfEdgeModel implements IGetter2dPolygon,IHEMAccepter{
	
	int fNextID = -1;
	int eNextID = -1;
	int vNextID = -1;
	
	public void initializeID() {
		this.fNextID = -1;
		this.eNextID = -1;
		this.vNextID = -1;
	}
	
	/**
	 * Counters start at -1 and are incremented before returning, so the first ID issued is 0, then
	 * 1, and so on.
	 */
	public int fNextID() {
		fNextID++;
		return fNextID;
	}

	public int eNextID() {
		eNextID++;
		return eNextID;
	}

	public int vNextID() {
		vNextID++;
		return vNextID;
	}

	/**
	 * Peeks at the next ID without consuming it: after fNextID() has returned 0 and 1, this
	 * returns 2.
	 */
	public int getFNextID() {
		return fNextID+1;
	}

	public int getENextID() {
		return eNextID+1;
	}

	public int getVNextID() {
		return vNextID+1;
	}
	
	@Override
	abstract public Iterator<? extends AbstractHEFace> getFaces();
	@Override
	abstract public Iterator<? extends AbstractHEEdge> getEdges();
	@Override
	abstract public Iterator<? extends AbstractHEVertex> getVertices();

	public void accept(IHEMVisitor visitor) {
		visitor.visit(this);
	}
	
}
