/*
 * Holds one line segment as a start vertex, an end vertex and an integer ID, all set in a
 * constructor and then only read through IGetterEdge.
 */
package galviRio;

/**
 * <b>Edge</b><br>
 * 頂点配列から作成される線分<br>
 */
public class Edge implements IGetterEdge {
	
	/**
	 * Stays -1 when the two-argument constructor is used, so every edge built that way shares the
	 * same ID.
	 */
	private int id=-1;
	private IGetterVertex start=null;
	private IGetterVertex end=null;
	private boolean beInside=false;
	
	/**
	 * コンストラクタ,(ID,始点,終点)
	 */
	public Edge(int id,IGetterVertex start,IGetterVertex end) {
		this.id=id;
		this.start=start;
		this.end=end;
	}
	/**
	 * コンストラクタ,(始点,終点)
	 */
	public Edge(IGetterVertex start,IGetterVertex end) {
		this.start=start;
		this.end=end;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public int getID() { return id; }
	/**
	 * {@inheritDoc}
	 */
	@Override public IGetterVertex getStart() { return start; }
	/**
	 * {@inheritDoc}
	 */
	@Override public IGetterVertex getEnd() { return end; }
	/**
	 * {@inheritDoc}
	 */
	@Override public boolean getBeInside() { return beInside; }
}
