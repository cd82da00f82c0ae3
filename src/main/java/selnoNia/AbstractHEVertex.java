package selnoNia;

import galviRio.IGetterVertex;

/**
 * A vertex of a half-edge model at integer coordinates; subclasses give one of the half-edges
 * that start at it.
 */
public abstract class AbstractHEVertex implements IGetterVertex, IHEMAccepter {

	private int ID = -1;
	private int x = 0;
	private int y = 0;

	public AbstractHEVertex(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public abstract AbstractHalfEdge getHalfEdge();

	public int getID() {
		return ID;
	}

	public void setID(int id) {
		ID = id;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	/**
	 * Inside when every edge around the vertex has half-edges on both sides.
	 */
	@Override
	public boolean getBeInside() {
		GetterVertexBeInside getter = new GetterVertexBeInside();
		this.accept(getter);
		return getter.getBeInside();
	}

	public void accept(IHEMVisitor visitor) {
		visitor.visit(this);
	}
}
