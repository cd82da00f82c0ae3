/*
 * Base for an edge in a half-edge mesh that carries an ID and can report whether it is interior.
 * Subclasses supply the half-edges on each side.
 */
package selnoNia;

import galviRio.IGetterEdge;

public abstract class AbstractHEEdge implements IGetterEdge, IHEMAccepter {

	private int ID = -1;
	private boolean beInside = false;
	
	public abstract AbstractHalfEdge getLeftHEdge();
	public abstract AbstractHalfEdge getRightHEdge();

	public int getID() {
		return ID;
	}
	
	/**
	 * Interior means both side half-edges exist; an edge with a null side lies on the boundary and
	 * returns false.
	 */
	@Override
	public boolean getBeInside() {
		if(getLeftHEdge() != null && getRightHEdge() != null) {
			return true;
		}
		return false;
	}

	public void accept(IHEMVisitor visitor) {
		visitor.visit(this);
	}
	
	public void setID(int id) {
		ID = id;
	}
}
