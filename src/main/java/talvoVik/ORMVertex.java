/*
 * Vertex of the model, holding the integer coordinates passed to its superclass.
 */
package talvoVik;

import selnoNia.AbstractHEVertex;
import selnoNia.AbstractHalfEdge;

public class ORMVertex extends AbstractHEVertex implements IGetterORMVertex{
	
	public ORMVertex(int x, int y) {
		super(x, y);
	}

	@Override
	public AbstractHalfEdge getHalfEdge() {
		return null;
	}

}
