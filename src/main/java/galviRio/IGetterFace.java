package galviRio;

import java.util.Iterator;

/**
 * <b>IGetterFace</b><br>
 * 面管理クラス用IF<br>
 * IGetter2dPolygonから実質的に使われる<br>
 */
public interface IGetterFace {
	
	/**
	 * IDを取得する
	 */
	public int getID();
	/**
	 * 頂点配列(のイテレータ)を取得する
	 */
	public Iterator<? extends IGetterVertex> getVertices();
}
