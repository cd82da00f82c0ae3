/*
 * Crease pattern segment between two CPVertex points. It is flagged as inside (a fold line) or not
 * (an outline), and as a mountain or valley fold.
 */
package calneNex;

import java.awt.Point;

import galviRio.IGetterVertex;

public class CPEdge implements IGetterCPEdge{
	private int id = -1;
	
	private CPVertex start = null;
	private CPVertex end = null;

	private boolean beInside = false;
	private boolean beMountainFold = false;
	
	
	/**
	 * With two points only, the edge is an outline edge: beInside is false and it is not a
	 * mountain fold.
	 */
	public CPEdge(Point s, Point e){
		this.start = new CPVertex(s.x, s.y);
		this.end = new CPVertex(e.x, e.y);
		beInside = false;
	}
	
	public CPEdge(Point s, Point e, boolean beMountainFold){
		this.start = new CPVertex(s.x, s.y);
		this.end = new CPVertex(e.x, e.y);
		beInside = true;
		this.beMountainFold = beMountainFold;
	}
	
	/**
	 * id carries the AlreMex slot number; the other constructors leave it at -1.
	 */
	public CPEdge(Point s, Point e, boolean beMountainFold, int id){
		this.start= new CPVertex(s.x, s.y);
		this.end = new CPVertex(e.x, e.y);
		beInside = true;
		this.beMountainFold = beMountainFold;
		this.id = id;
	}
	
	/**
	 * Copies the coordinates and flags into new vertices. The id is not copied and stays -1, as do
	 * the vertex ids.
	 */
	public CPEdge(CPEdge edge) {
		start = new CPVertex(edge.getStart().getX(), edge.getStart().getY());
		end = new CPVertex(edge.getEnd().getX(), edge.getEnd().getY());
		beInside = edge.getBeInside();
		beMountainFold = edge.getBeMountainFold();
	}

	/**
	 * Same as the copy constructor, but shifted by (dx, dy); used to place a basic pattern inside
	 * the full sheet.
	 */
	public CPEdge(CPEdge edge, int dx, int dy) {
		start = new CPVertex(edge.getStart().getX() + dx, edge.getStart().getY() + dy);
		end = new CPVertex(edge.getEnd().getX() + dx, edge.getEnd().getY() + dy);
		beInside = edge.getBeInside();
		beMountainFold = edge.getBeMountainFold();
	}

	public boolean getBeInside() {return beInside;}
	public boolean getBeMountainFold() {return beMountainFold;}
	
	public void setId(int id) {this.id = id;}
	public void setBeInside(boolean beInside) {this.beInside = beInside;}
	public void setBeMountainFold(boolean beMountainFold) {this.beMountainFold = beMountainFold;}

	public int getID(){return id;}
	public IGetterVertex getStart(){return start;}
	public IGetterVertex getEnd(){return end;}
}
