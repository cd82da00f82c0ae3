/*
 * Collects vertices in the order addVertex is called and hands them out through an iterator over
 * that same list.
 */
package galviRio;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <b>Face</b><br>
 * 線分配列から作成される領域<br>
 * IGetter2dPolygonから実質的に使われる<br>
 */
public class Face implements IGetterFace {
	
	private int id=-1;
	/**
	 * The insertion order is the outline order, and an iterator from getVertices fails on its next
	 * step if a vertex is added while it is in use.
	 */
	private ArrayList<IGetterVertex> vertices=new ArrayList<>();
	
	/**
	 * コンストラクタ,(void)
	 */
	public Face(){}
	/**
	 * コンストラクタ,(id)
	 */
	public Face(int id){ this.id=id; }
	/**
	 * {@inheritDoc}
	 */
	@Override public int getID() { return id; }
	/**
	 * {@inheritDoc}
	 */
	@Override public Iterator<? extends IGetterVertex> getVertices() { return vertices.iterator(); }
	/**
	 * 頂点を追加する<br>
	 */
	public void addVertex(IGetterVertex v){ vertices.add(v); }
}
