/*
 * Builds one crease pattern on a square of side 4*edgeSize from two bit masks, and makes rotated
 * or mirrored copies of it; the edges go into the mountain, valley and outline lists inherited
 * from CalneNex. Bit i of id says whether edge slot i exists, and bit i of mountainMask says
 * whether that edge is a mountain or a valley fold. The four cell vertices are fixed anchor points
 * at edgeSize and 3*edgeSize. ConverterORPixelMToCalneNex uses them to line the pattern up with
 * neighbouring pixel faces.
 */
package alreMex;

import calneNex.CPEdge;
import calneNex.CalneNex;

import java.awt.Point;
import java.util.Iterator;

import calneNex.CPVertex;

public class AlreMex extends CalneNex{
	private int edgeSize = 5;
	/**
	 * Anchor points. Both constructors replace these (0,0) defaults, and copies from
	 * getRotated90Step and getReverse keep the unturned positions because they are built with
	 * AlreMex(int).
	 */
	private CPVertex cellAVertex = new CPVertex(0, 0);
	private CPVertex cellBVertex = new CPVertex(0, 0);
	private CPVertex cellCVertex = new CPVertex(0, 0);
	private CPVertex cellDVertex = new CPVertex(0, 0);

	public AlreMex(int edgeSize){
		this.edgeSize = edgeSize;
		int lineSize = edgeSize;
		cellAVertex = new CPVertex(lineSize, lineSize);
		cellBVertex = new CPVertex(lineSize, lineSize*3);
		cellCVertex = new CPVertex(lineSize*3, lineSize*3);
		cellDVertex = new CPVertex(lineSize*3, lineSize);
	}

	/**
	 * Slots 0 to 31 are the two diagonals of each cell of a 4 by 4 grid, 32 to 43 are the vertical
	 * inner lines and 44 to 55 are the horizontal inner lines. Each stored edge keeps its slot
	 * number as its id.
	 */
	public AlreMex(long id, long mountainMask, int edgeSize ){
		this.edgeSize = edgeSize;
		int lineSize = edgeSize;
		int ox = 0;
		int oy = 0;
		cellAVertex = new CPVertex(lineSize, lineSize);
		cellBVertex = new CPVertex(lineSize, lineSize*3);
		cellCVertex = new CPVertex(lineSize*3, lineSize*3);
		cellDVertex = new CPVertex(lineSize*3, lineSize);
		// The loop moves both masks right in step with i, so bit 0 always holds slot i. The >>>
		// shift fills with zeros, and bits above 55 are never read.
		long mask = 0x0000000000000001l;
		//id と mountainMask を1ビットずつ右へずらし、最下位ビットを調べる
		for(int i=0; i<56; mountainMask >>>= 1l, id >>>= 1l, i++){
			if( (id&mask) != mask) continue;
			// Cell i/2 sits at column (i/2)%4 and row (i/2)/4. An even slot runs from (ix,iy) to
			// (ix+s,iy+s) and an odd slot runs along the other diagonal. For edgeSize 5 and i = 13
			// this gives cell 6, ix = 10, iy = 5, and the edge (15,5)-(10,10).
			if(i < 32){
				int ix, iy;
				ix = ox + (i/2)%4*lineSize;
				iy = oy + (i/2)/4*lineSize;
				if(i%2 == 0){
					if( (mountainMask&mask) == mask){
						addMountainFoldEdge(
							new CPEdge(
								new Point(ix, iy),
								new Point(ix+lineSize, iy+lineSize),
								true,
								i
							)
						);
					}else{
						addVallyFoldEdge(
							new CPEdge(
								new Point(ix, iy),
								new Point(ix+lineSize, iy+lineSize),
								false,
								i
							)
						);
					}
						
				}else{
					if( (mountainMask&mask) == mask){
						addMountainFoldEdge(
							new CPEdge(
								new Point(ix+lineSize, iy),
								new Point(ix, iy+lineSize),
								true,
								i
							)
						);
					}else{
						addVallyFoldEdge(
							new CPEdge(
								new Point(ix+lineSize, iy),
								new Point(ix, iy+ lineSize),
								false,
								i
							)
						);
					}
				}
			}else if(i < 44){
				// A vertical line on x = 1, 2 or 3 times edgeSize, one cell tall; for i = 37 and
				// edgeSize 5 the edge runs (10,5)-(10,10).
				int ix, iy;
				ix = ox + ((i-32)/4+1)*lineSize;
				iy = oy + (i-32)%4*lineSize;
				if( (mountainMask&mask) == mask){
					addMountainFoldEdge(
						new CPEdge(
							new Point(ix, iy),
							new Point(ix, iy+lineSize),
							true,
							i
						)
					);
				}else{
					addVallyFoldEdge(
						new CPEdge(
							new Point(ix, iy),
							new Point(ix, iy+lineSize),
							false,
							i
						)
					);
				}
			}else if(i < 56){
				// A horizontal line on y = 1, 2 or 3 times edgeSize, one cell wide; for i = 50 and
				// edgeSize 5 the edge runs (10,10)-(15,10).
				int ix, iy;
				ix = ox + (i-44)%4*lineSize;
				iy = oy + ((i-44)/4+1)*lineSize;
				if( (mountainMask&mask) == mask){
					addMountainFoldEdge(
						new CPEdge(
							new Point(ix, iy),
							new Point(ix+lineSize, iy),
							true,
							i
						)
					);
				}else{
					addVallyFoldEdge(
						new CPEdge(
							new Point(ix, iy),
							new Point(ix+lineSize, iy),
							false,
							i
						)
					);
				}
			}
		}
	}

	public CPVertex getCellAVertex(){return cellAVertex;}
	public CPVertex getCellBVertex(){return cellBVertex;}
	public CPVertex getCellCVertex(){return cellCVertex;}
	public CPVertex getCellDVertex(){return cellDVertex;}

	/**
	 * With cx = cy = 2*edgeSize the formulas reduce to (x, y) -> (y, 4*edgeSize - x), which maps
	 * the 4*edgeSize square onto itself; for edgeSize 5, (20,0) goes to (0,0) and (0,0) goes to
	 * (0,20). Fold kinds are kept, but slot ids are not copied.
	 */
	public AlreMex
	getRotated90Step(){
		int cx=edgeSize*2;
		int cy=edgeSize*2;
		AlreMex reCP = new AlreMex(edgeSize);
		Iterator<CPEdge> it = null;
		//中心(cx, cy)のまわりに90度回転させる
		it = getMountainFoldEdges();
		while(it.hasNext()){
			CPEdge edge = it.next();
			int sx, sy, ex, ey;
			sx=edge.getStart().getY() -cy+cx; 
			sy=-(edge.getStart().getX() -cx)+cy;
			ex=edge.getEnd().getY() -cy+cx;
			ey=-(edge.getEnd().getX() -cx)+cy;
			reCP.addMountainFoldEdge(new CPEdge(new Point(sx, sy), new Point(ex, ey),true));
		}
		it = getVallyFoldEdges();
		while(it.hasNext()){
			CPEdge edge = it.next();
			int sx, sy, ex, ey;
			sx=edge.getStart().getY() -cy+cx; 
			sy=-(edge.getStart().getX() -cx)+cy;
			ex=edge.getEnd().getY() -cy+cx;
			ey=-(edge.getEnd().getX() -cx)+cy;
			reCP.addVallyFoldEdge(new CPEdge(new Point(sx, sy), new Point(ex, ey), false));
		}
		return reCP;
	}

	/**
	 * Mirrors the pattern across the line x = y by swapping the coordinates, so (15,5) becomes
	 * (5,15). Fold kinds are kept and slot ids are not copied.
	 */
	public AlreMex
	getReverse(){
		AlreMex reCP = new AlreMex(edgeSize);
		Iterator<CPEdge> it = null;
		//x と y を入れ替えて反転させる
		it = getMountainFoldEdges();
		while(it.hasNext()){
			CPEdge edge = it.next();
			int sx, sy, ex, ey;
			sx=edge.getStart().getY(); 
			sy=edge.getStart().getX();
			ex=edge.getEnd().getY();
			ey=edge.getEnd().getX();
			reCP.addMountainFoldEdge(new CPEdge(new Point(sx, sy), new Point(ex, ey),true));
		}
		it = getVallyFoldEdges();
		while(it.hasNext()){
			CPEdge edge = it.next();
			int sx, sy, ex, ey;
			sx=edge.getStart().getY(); 
			sy=edge.getStart().getX();
			ex=edge.getEnd().getY();
			ey=edge.getEnd().getX();
			reCP.addVallyFoldEdge(new CPEdge(new Point(sx, sy), new Point(ex, ey), false));
		}
		return reCP;
	}
}
