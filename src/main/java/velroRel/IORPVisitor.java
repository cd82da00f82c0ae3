/*
 * Declares one visit overload per pixel-model element type; each element's accept calls the
 * matching overload.
 */
package velroRel;

public interface IORPVisitor {

	public abstract void visit(ORPixelModel model);
	public abstract void visit(ORPixelFace face);
	public abstract void visit(ORPixelEdge edge);
	public abstract void visit(ORPixelVertex vertex);
	public abstract void visit(ORPixelHalfEdge halfEdge);

}
