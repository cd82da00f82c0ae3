/*
 * Draws one ORM face as a filled polygon, built once from the face's vertex iterator. It is
 * near-black when the face is marked black and white otherwise. It reports no overlap with any
 * point or area.
 */
package views;

import zenlaLio.AbstractTargetObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.util.Iterator;

import talvoVik.ORMFace;

import galviRio.IGetterVertex;

/**
 * <b>ObjForORMFace</b><br>
 * ORMモデルの面オブジェクト<br>
 */
public class ObjForORMFace extends AbstractTargetObject {
	
	private int commandID = 0;
	private Polygon vertices = new Polygon();
	private boolean beBlack = false;
	
	public ObjForORMFace(ORMFace face) {
		commandID = face.getID();
		beBlack = face.getBeBlack();
		vertices = new Polygon();
		// The iteration order becomes the polygon's point order. Fewer than three vertices enclose
		// no area to fill.
		Iterator<? extends IGetterVertex> it = face.getVertices();
		IGetterVertex v = null;
		while(it.hasNext()){
			v = it.next();
			vertices.addPoint(v.getX(), v.getY());
		}
	}
	
	@Override public boolean beOverlapped(Point p) { return false; }
	@Override public boolean beOverlapped(Point p, int width, int height) { return false; }
	@Override public void draw(Graphics g) { 
		if(beBlack) {
			g.setColor(new Color(10,10,10));
			g.fillPolygon(vertices);
		}else {
			g.setColor(new Color(255,255,255));
			g.fillPolygon(vertices);
		}
	}
	
}
