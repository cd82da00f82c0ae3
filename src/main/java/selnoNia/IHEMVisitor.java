/*
 * Visitor over half-edge mesh parts: accept calls visit(this), which selects the overload for the
 * accepting base class.
 */
package selnoNia;

public interface IHEMVisitor {
	public void visit(AbstractHalfEdgeModel model);
	public void visit(AbstractHEFace face);
	public void visit(AbstractHEEdge edge);
	public void visit(AbstractHEVertex vertex);
	public void visit(AbstractHalfEdge hEdge);
}
