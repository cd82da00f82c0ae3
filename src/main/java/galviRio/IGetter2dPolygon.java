package galviRio;

import java.util.Iterator;

/**
 * <b>IGetter2dPolygon</b><br>
 * 2Dポリゴン取得用イテレータを取得する<br>
 */
public interface IGetter2dPolygon {
	
	/**
	 * 面のイテレータを取得する<br>
	 */
	public Iterator<? extends IGetterFace> getFaces();
	/**
	 * 辺のイテレータを取得する<br>
	 */
	public Iterator<? extends IGetterEdge> getEdges();
	/**
	 * 頂点のイテレータを取得する<br>
	 */
	public Iterator<? extends IGetterVertex> getVertices();
}
