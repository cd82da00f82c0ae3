/*
 * Immutable record of one pixel: an id, x and y coordinates and a boolean value, all set by the
 * constructor and only read afterwards.
 */
package telsaVex;

/**
 * 黒いピクセルの1個分を保持するクラスです。
 * 座標と色を保持するだけです。
 */
public class BPixel {
	public BPixel(int id, int x, int y, boolean val){
		this.id = id;
		this.x = x;
		this.y = y;
		this.val = val;
	}
	private int id = 0;
	public int getID(){ return id; }
	private int x = 0;
	public int getX(){ return x; }
	private int y = 0;
	public int getY(){ return y; }
	private boolean val = false;
	public boolean getValue(){ return val; }
}
