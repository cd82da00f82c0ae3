/*
 * Base for a face in a half-edge mesh with an ID and a start half-edge. Vertices are gathered by
 * walking next links from the start half-edge. Subclasses provide getStartEdge.
 */
package selnoNia;

import java.util.ArrayList;
import java.util.Iterator;

import galviRio.IGetterFace;
import galviRio.IGetterVertex;

public abstract class AbstractHEFace implements IGetterFace,IHEMAccepter{

	private int ID = -1;

	@Override
	public Iterator<? extends IGetterVertex> getVertices() {
		ArrayList<IGetterVertex> reList = new ArrayList<IGetterVertex>();
		AbstractHalfEdge he = getStartEdge();
		IGetterVertex vStart = he.getStartVertex();
		he = he.getNext();
		IGetterVertex v = he.getStartVertex();
		reList.add(vStart);
		// The walk stops when a start vertex has the same coordinates as the first one, not the
		// same identity. For triangle A-B-C it adds A, then B and C, and stops when next returns
		// to A. The next chain must close back to those coordinates, or the loop does not end.
		while(!(vStart.getX() == v.getX() && vStart.getY() == v.getY())) {
			reList.add(v);
			he = he.getNext();
			v = he.getStartVertex();
		}
		
		return reList.iterator();
	}

	public abstract AbstractHalfEdge getStartEdge();

	public int getID() {
		return ID;
	}
	
	public void setID(int id) {
		ID = id;
	}

	public void accept(IHEMVisitor visitor) {
		visitor.visit(this);
		
	}

}
