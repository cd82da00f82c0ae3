/*
 * Draws one crease-pattern edge as a straight line, copying its end coordinates and flags from the
 * model at construction. Inside edges are red when marked mountain fold and blue otherwise, and
 * other edges are near-black.
 */
package views;

import zenlaLio.AbstractTargetObject;

import calneNex.IGetterCPEdge;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/**
 * <b>ObjForCPEdge</b><br>
 * 展開図のエッジ<br>
 */
public class ObjForCPEdge extends AbstractTargetObject {
	
	private Point start=new Point(0,0);
	private Point end=new Point(0,0);
	private boolean beInside=false;
	private boolean beMountainFold=false;
	
	public ObjForCPEdge(IGetterCPEdge edge) {
		start=new Point(edge.getStart().getX(),edge.getStart().getY());
		end=new Point(edge.getEnd().getX(),edge.getEnd().getY());
		beInside=edge.getBeInside();
		beMountainFold=edge.getBeMountainFold();
	}

	/**
	 * Both hit tests return false, so these edges never report overlap with any point or area.
	 */
	@Override public boolean beOverlapped(Point p) { return false; }
	@Override public boolean beOverlapped(Point p,int width,int height) { return false; }

	@Override
	public void draw(Graphics g) {
		if(beInside) {
			if(beMountainFold) {g.setColor(new Color(250,0,0));
			}else {g.setColor(new Color(0,0,250));}
		}else {g.setColor(new Color(10,10,10));}
		g.drawLine(start.x, start.y, end.x, end.y);
	}
}
