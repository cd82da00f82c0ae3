/*
 * Walks around the vertex passed to visit through pair-then-next steps and reports whether every
 * edge met is interior. An instance keeps its state, so each check needs a fresh visitor.
 */
package selnoNia;

public class GetterVertexBeInside implements IHEMVisitor{
	private boolean beInside = true;
	private int startID = -1;

	public boolean getBeInside() {
		return beInside;
	}

	@Override
	public void visit(AbstractHalfEdgeModel model) {
		
	}

	@Override
	public void visit(AbstractHEFace face) {
		
	}

	@Override
	public void visit(AbstractHEEdge edge) {
		
	}

	@Override
	public void visit(AbstractHEVertex vertex) {
		vertex.getHalfEdge().accept(this);
		
	}

	@Override
	public void visit(AbstractHalfEdge hEdge) {
		// The first half-edge fixes startID, and the walk ends on returning to that edge. It also
		// ends at the first boundary edge, which sets beInside to false.
		if(startID != hEdge.getEdge().getID()) {
			if(startID == -1)startID = hEdge.getEdge().getID();
			if(hEdge.getEdge().getBeInside() == false)beInside = false;
			else {
				hEdge.getPair().getNext().accept(this);
			}
		}
		
	}
	
	
}
