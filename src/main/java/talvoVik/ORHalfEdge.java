/*
 * Concrete half-edge for the model, built from an ORMVertex. Every link accessor returns null, so
 * a visitor or face walk that reaches it gets no face, edge, neighbour or start vertex.
 */
package talvoVik;

import selnoNia.AbstractHEEdge;
import selnoNia.AbstractHEFace;
import selnoNia.AbstractHEVertex;
import selnoNia.AbstractHalfEdge;

public class ORHalfEdge extends AbstractHalfEdge{
	
	public ORHalfEdge(ORMVertex vertex) {
		super();
	}
	
	@Override
	public AbstractHEFace getFace() {
		return null;
	}
	@Override
	public AbstractHEEdge getEdge() {
		return null;
	}
	@Override
	public AbstractHalfEdge getNext() {
		return null;
	}
	@Override
	public AbstractHalfEdge getPrev() {
		return null;
	}
	@Override
	public AbstractHalfEdge getPair() {
		return null;
	}
	@Override
	public AbstractHEVertex getStartVertex() {
		return null;
	}
	
	
}
