/*
 * Integer point of a crease pattern. id stays -1 unless the vertex is copied from another vertex,
 * and getBeInside is always false.
 */
package calneNex;

import galviRio.IGetterVertex;

public class CPVertex implements IGetterVertex{
	private int id = -1;
	private int x = 0;
	private int y = 0;

	public CPVertex(int x, int y){
		this.x = x;
		this.y = y;
	}
	
	public CPVertex(IGetterVertex v) {
		id = v.getID();
		x = v.getX();
		y = v.getY();
	}

	public int getID(){return id;}
	public int getX(){return x;}
	public int getY(){return y;}
	public boolean getBeInside(){return false;}
	
}
