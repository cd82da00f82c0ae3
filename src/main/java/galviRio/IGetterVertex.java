package galviRio;

/**
 * <b>IGetterVertex</b><br>
 * 頂点管理クラス用IF<br>
 */
public interface IGetterVertex {
	
	/**
	 * 頂点のIDを取得する
	 */
	public int getID();
	/**
	 * x位置を取得する
	 */
	public int getX();
	/**
	 * y位置を取得する
	 */
	public int getY();
	/**
	 * 頂点が面の内部にあるか
	 */
	public boolean getBeInside();
}
