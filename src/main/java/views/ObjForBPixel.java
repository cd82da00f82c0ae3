package views;

import zenlaLio.AbstractTargetObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;

/**
 * <b>ObjForBPixel</b><br>
 * bPixelのレイヤーオブジェクト<br>
 */
public class ObjForBPixel extends AbstractTargetObject {
	
	private Point basePoint = new Point(0,0);
	private int size = 10;
	private boolean beBlack = false;
	private boolean beSelected = false;
	private int commandID = 0;
	
	/**
	 * コンストラクタ,(id,左上位置,ピクセルサイズ,状態)
	 * 実質的に呼ばれるのはコレ
	 */
	public ObjForBPixel(int cmdID,Point basePoint,int size,boolean beBlack) {
		this.basePoint = basePoint;
		this.size = size;
		commandID = cmdID;
		this.beBlack=beBlack;
	}
	/**
	 * MVCのコマンドID
	 */
	public int getCommandID() { return commandID; }
	/**
	 * 黒面状態の取得
	 */
	public boolean getBeBlack() { return beBlack; }
	/**
	 * 黒面指定
	 */
	public void setBeBlack(boolean val) { beBlack=val; }
	/**
	 * {@inheritDoc}
	 */
	@Override public void setBeSelected(boolean val) { beSelected=val; }
	/**
	 * {@inheritDoc}
	 */
	@Override public boolean beOverlapped(Point p) {
		boolean reVal=true;
		// The far bound is exclusive, so a pixel of size 15 at x=0 covers 0..14, and a point on a
		// shared border hits only the pixel that starts there.
		reVal=reVal&&basePoint.x<=p.x&&p.x<basePoint.x+size;
		reVal=reVal&&basePoint.y<=p.y&&p.y<basePoint.y+size;
		return reVal;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public boolean beOverlapped(Point p,int width,int height) { return false; }
	/**
	 * p位置と重なっていれば自身をtargetsに追加する<br>
	 */
	public void addTarget(Point p, ArrayList<ObjForBPixel> targets) {
		if(beOverlapped(p)) {
			targets.add(this);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void draw(Graphics g) {
		if(beBlack) {
			g.setColor(new Color(0,0,0));
			// A black pixel gets no outline; a white one gets a grey border so the grid stays
			// visible.
			g.fillRect(basePoint.x, basePoint.y, size, size);
		}else {
			g.setColor(new Color(255,255,255));
			g.fillRect(basePoint.x, basePoint.y, size, size);
			g.setColor(new Color(100,100,100));
			g.drawRect(basePoint.x, basePoint.y, size, size);
		}
	}
	
}
