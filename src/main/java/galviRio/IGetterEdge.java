package galviRio;

/**
 * <b>IGetterEdge</b><br>
 * 辺管理クラス用IF<br>
 * IGetter2dPolygonから実質的に使われる<br>
 */
public interface IGetterEdge {
	
	/**
	 * 辺のIDを取得する
	 */
	public int getID();
	/**
	 * 辺の始点を取得する
	 */
	public IGetterVertex getStart();
	/**
	 * 辺の終点を取得する
	 */
	public IGetterVertex getEnd();
	/**
	 * 辺が面の内部にあるか
	 */
	public boolean getBeInside();
}
