/*
 * Draws one ORM edge as a grey line. An inside edge that has a fold direction also gets a small
 * arrow: a 6-pixel stem from the midpoint out to one side, with beFoldativeLtoR choosing the side.
 * All geometry is copied from the model when the object is built.
 */
package views;

import zenlaLio.AbstractTargetObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import talvoVik.ORMEdge;

/**
 * <b>ObjForORMEdge</b><br>
 * ORMモデルの辺<br>
 */
public class ObjForORMEdge extends AbstractTargetObject {
	
	private Point StartVertex = new Point(0,0);
	private Point EndVertex = new Point(0,0);
	private boolean hasFoldative = false;
	private boolean beFoldativeLtoR = true;
	private boolean beInside = false;
	private int commandID = 0;
	
	public ObjForORMEdge(ORMEdge edge) {
		commandID = edge.getID();
		StartVertex = new Point(edge.getStart().getX(),edge.getStart().getY());
		EndVertex = new Point(edge.getEnd().getX(),edge.getEnd().getY());
		hasFoldative = edge.getHasFoldative();
		beFoldativeLtoR = edge.getBeFoldativeLtoR();
		beInside = edge.getBeInside();
	}
	
	@Override public boolean beOverlapped(Point p) { return false; }
	@Override public boolean beOverlapped(Point p,int width,int height) { return false; }

	@Override
	public void draw(Graphics g) {
		g.setColor(new Color(100,100,100));
		g.drawLine(StartVertex.x, StartVertex.y, EndVertex.x, EndVertex.y);
		if(hasFoldative&&beInside) {
			double dx = EndVertex.x-StartVertex.x;
			double dy = EndVertex.y-StartVertex.y;
			// (int)dx is divided as an integer, so dx 7 gives a midpoint offset of 3.
			int startX = StartVertex.x+(int)dx/2;
			int startY = StartVertex.y+(int)dy/2;
			// Divides to a unit vector. A zero-length edge gives NaN, which the int casts turn
			// into 0, so the arrow shrinks to a point.
			final double n = Math.sqrt(dx*dx+dy*dy);
			dx/=n;dy/=n;
			double endDX=0;
			double endDY=0;
			double arrow1DX=0;
			double arrow1DY=0;
			double arrow2DX=0;
			double arrow2DY=0;
			final double size=6; 
			if(beFoldativeLtoR) {
				// (-dy,dx) is the direction turned a quarter turn. For an edge along +x (dx 1, dy
				// 0) the stem runs 6 pixels toward +y, which is down on screen.
				endDX=  -dy * size;endDY = dx * size;
				// Two barbs of length 3 at 45 degrees, where 1.4142 is about √2. With dx 1 and dy
				// 0 they are about (2.12,-2.12) and (-2.12,-2.12), both pointing back toward the
				// edge.
				arrow1DX= (size/2) * ((dx+dy)/1.4142);arrow1DY=-(size/2) * ((dx-dy)/1.4142);
				arrow2DX= (size/2) * ((-dx+dy)/1.4142);arrow2DY=-(size/2) * ((dx+dy)/1.4142);
			}else {
				// Mirror case: for an edge along +x the stem runs 6 pixels toward -y, and the
				// barbs (-2.12,2.12) and (2.12,2.12) again point back toward the edge.
				endDX= dy * size;endDY =-dx * size;
				arrow1DX=-(size/2) * ((dx+dy)/1.4142);arrow1DY=-(size/2) * ((-dx+dy)/1.4142);
				arrow2DX= (size/2) * ((dx-dy)/1.4142);arrow2DY= (size/2) * ((dx+dy)/1.4142);			
			}
			g.drawLine(startX,startY,startX+(int)endDX, startY+(int)endDY);
			// The barbs start from the stem's tip.
			startX+=(int)endDX;startY+=(int)endDY;
			g.drawLine(startX,startY,startX+(int)arrow1DX, startY+(int)arrow1DY);
			g.drawLine(startX,startY,startX+(int)arrow2DX, startY+(int)arrow2DY);
		}
	}
	
}
