/*
 * Base for one directed half of a mesh edge, linking its face, edge, start vertex and its next,
 * previous and opposite half-edges. Subclasses supply these links.
 */
package selnoNia;

public abstract class AbstractHalfEdge implements IHEMAccepter {

	public abstract AbstractHEFace getFace();
	public abstract AbstractHEEdge getEdge();
	public abstract AbstractHalfEdge getNext();
	public abstract AbstractHalfEdge getPrev();
	public abstract AbstractHalfEdge getPair();
	public abstract AbstractHEVertex getStartVertex();

	public void accept(IHEMVisitor visitor) {
		visitor.visit(this);
		
	}
	
}
