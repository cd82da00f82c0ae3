/*
 * Visitor that turns a pixel model into one CalneNex crease pattern. visit(ORPixelModel) drives
 * the whole run: it prepares one processed flag per face and walks the faces from the face at
 * pixel (0,0). At each inner vertex it places a basic pattern from
 * BasicCalneNexGroupToORPixelModel and recurses into the neighbouring faces with an updated
 * offset. It then adds fold lines for each inner pixel edge and finally the rectangular outline.
 * The fields dx and dy carry the current face origin through that recursion.
 */
package alreMex;

import prireVo.GetterAroundORPixelVertex;

import calneNex.CPEdge;
import calneNex.CalneNex;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;

import velroRel.IORPVisitor;
import velroRel.ORPixelEdge;
import velroRel.ORPixelFace;
import velroRel.ORPixelHalfEdge;
import velroRel.ORPixelModel;
import velroRel.ORPixelVertex;

public class ConverterORPixelMToCalneNex implements IORPVisitor{
	private BasicCalneNexGroupToORPixelModel basicCPGroup = new BasicCalneNexGroupToORPixelModel(); 
	/**
	 * Indexed by face ID; marks the faces already placed so that the recursive face walk stops.
	 */
	private ArrayList<Boolean> opedFaces = new ArrayList<Boolean>();
	private int dx = 0, dy = 0;
	private int pixelEdgeSize = 0;
	private int pixWidth = 0;
	private int pixHeight = 0;

	private CalneNex cpData = new CalneNex();

	public 
	ConverterORPixelMToCalneNex(BasicCalneNexGroupToORPixelModel basicCPGroup){
		this.basicCPGroup = basicCPGroup;
	}

	public CalneNex getCP(){return cpData;}

	public void
	visit(ORPixelModel model){
		pixWidth = model.getPixWidth();
		pixHeight = model.getPixHeight();

		Iterator<ORPixelFace> itF;
		// The flags must exist before any face is visited, because visit(ORPixelFace) reads and
		// sets them by face ID.
		for(
			itF = model.getFaces();
			itF.hasNext();
			opedFaces.add(false), itF.next()
		);
		pixelEdgeSize = model.getEdgeSize();

		model.getORMFace(model.getFaceID(0, 0)).accept(this);

		Iterator<ORPixelEdge> itE;
		for(
			itE = model.getEdges();
			itE.hasNext();
			itE.next().accept(this)
		);

		// Each pixel takes pixelEdgeSize and each gap between pixels takes 2*cpEdge. With 3
		// pixels, pixelEdgeSize 20 and cpEdge 5, the width is 60 + 20 = 80.
		int cpEdge = basicCPGroup.getCPEdgeSize();
		int width = pixWidth*pixelEdgeSize + cpEdge*2*(pixWidth-1);
		int height= pixHeight*pixelEdgeSize + cpEdge*2*(pixHeight-1);

		cpData.addOutlineEdge(
			new CPEdge(
				new Point(0, 0), new Point(0,height)
			)
		);
		cpData.addOutlineEdge(
			new CPEdge(
				new Point(0, 0), new Point(width,0)
			)
		);
		cpData.addOutlineEdge(
			new CPEdge(
				new Point(0,height), new Point(width,height)
			)
		);
		cpData.addOutlineEdge(
			new CPEdge(
				new Point(width,0), new Point(width,height)
			)
		);
		cpData.setWidth(width);
		cpData.setHeight(height);
	}

	public void
	visit(ORPixelFace face){
		// The flag is set before the neighbours are visited, so cycles in the face graph end here.
		if(opedFaces.get(face.getID()) == true)	return;
		Iterator<ORPixelVertex> itV;
		for(
			itV = face.getVertices();
			itV.hasNext();
		){
			ORPixelVertex v = itV.next();
			// Only inside vertices carry a basic structure to place.
			if(!v.getBeInside()) continue;

			GetterAroundORPixelVertex vArround = new GetterAroundORPixelVertex();
			v.accept(vArround);

			AlreMex cp;

			cp = basicCPGroup.getCP(
				v.getBasicStructure().getType(),
				v.getBasicStructure().getState()
			);
			/*
				 f1--e1--f2
				  |  |   |
				  e2-v--e3
				  |  |   |
				 f4--e4--f3
			*/
			if(face.getID() == vArround.getCellA().getID()){

				// The pattern is placed only from the face that is cell A of the vertex. These
				// locals shadow the fields, and this.dx/this.dy is the current face origin. The
				// shift puts cell vertex A at the face corner this.dx + pixelEdgeSize. With origin
				// 0, pixelEdgeSize 20 and cpEdge 5, A at (5,5) gives dx = 15.
				int dx, dy;
				dx = this.dx + pixelEdgeSize - cp.getCellAVertex().getX();
				dy = this.dy + pixelEdgeSize - cp.getCellAVertex().getY();
				Iterator<CPEdge> itE = null;
				itE = cp.getMountainFoldEdges();
				while(itE.hasNext()){
					cpData.addMountainFoldEdge(
						new CPEdge(
							itE.next(), dx, dy)
						); 	
				}
				itE = cp.getVallyFoldEdges();
				while(itE.hasNext()){
					cpData.addVallyFoldEdge(
						new CPEdge(
							itE.next(), dx, dy)
						); 	
				}
				opedFaces.set(face.getID(), true);

				int keepDX;
				int keepDY;
				keepDX = this.dx;
				keepDY = this.dy;

				// Each neighbour gets its origin from the matching cell vertex. In the example, C
				// at (15,15) gives 15 + 15 = 30, which is one pixel plus one gap and matches the
				// outline stride.
				this.dx = keepDX;
				this.dy = dy + cp.getCellBVertex().getY();
				vArround.getCellB().accept(this);
				this.dx = dx + cp.getCellCVertex().getX();
				this.dy = dy + cp.getCellCVertex().getY();
				vArround.getCellC().accept(this);
				this.dx = dx + cp.getCellDVertex().getX();
				this.dy = keepDY; 
				vArround.getCellD().accept(this);

				// Restores the origin so that later vertices of this face use it.
				this.dx = keepDX;
				this.dy = keepDY;

			}
		}	
		return;
	}

	public void
	visit(ORPixelEdge edge){
		// Only inside edges get fold lines; the outline comes from visit(ORPixelModel).
		if(!edge.getBeInside()) return;
		int sx, sy, ex, ey;
		int dx, dy;
		// Converts the endpoints to pixel grid indices.
		sx = edge.getStart().getX() / pixelEdgeSize;
		sy = edge.getStart().getY() / pixelEdgeSize;
		ex = edge.getEnd().getX() / pixelEdgeSize;
		ey = edge.getEnd().getY() / pixelEdgeSize;
		dx = ex - sx;
		dy = ey - sy;
		int edgeSX, edgeSY, edgeEX, edgeEY;
		int cpEdge = basicCPGroup.getCPEdgeSize();

		// Swaps the ends so that a horizontal edge runs toward larger x and a vertical edge toward
		// larger y.
		if( dy==0 && dx<0){
			ex = edge.getStart().getX()/pixelEdgeSize;
			sx = edge.getEnd().getX()/pixelEdgeSize;
			dx = -dx;
		}
		if( dx==0 && dy<0){
			ey = edge.getStart().getY()/pixelEdgeSize;
			sy = edge.getEnd().getY()/pixelEdgeSize;
			dy = -dy;
		}
		if(dy > 0){
			// The line sits in the middle of the gap before column sx: for pixelEdgeSize 20 and
			// cpEdge 5, sx = 1 gives x = 25. It spans pixelEdgeSize - 2*cpEdge. It is stretched
			// back to 0 on the first row and lengthened by cpEdge when it ends at the last row.
			edgeSX = pixelEdgeSize+cpEdge + (pixelEdgeSize+cpEdge*2) * (sx-1);
			edgeSY = (pixelEdgeSize+cpEdge*2) * (sy) + cpEdge;
			edgeEX = edgeSX;
			edgeEY = edgeSY + (pixelEdgeSize-cpEdge*2);
			if(sy == 0) edgeSY = 0;
			if(ey == pixHeight) edgeEY += cpEdge;
			// Adds a valley on the line and a mountain cpEdge beside it: toward smaller x when
			// getBeFoldativeLtoR is true, and toward larger x otherwise.
			if(edge.getBeFoldativeLtoR()){
				cpData.addVallyFoldEdge(
					new CPEdge(
						new Point(edgeSX, edgeSY),
						new Point(edgeEX, edgeEY),
						false
				));	
				cpData.addMountainFoldEdge(
					new CPEdge(
						new Point(edgeSX - cpEdge, edgeSY),
						new Point(edgeEX - cpEdge, edgeEY),
						true
				));	
			}else{
				cpData.addVallyFoldEdge(
					new CPEdge(
						new Point(edgeSX, edgeSY),
						new Point(edgeEX, edgeEY),
						false
				));	
				cpData.addMountainFoldEdge(
					new CPEdge(
						new Point(edgeSX + cpEdge, edgeSY),
						new Point(edgeEX + cpEdge, edgeEY),
						true
				));	
			}
		}else if(dx > 0){
			// Same layout with x and y exchanged; the mountain goes cpEdge toward larger y when
			// getBeFoldativeLtoR is true, and toward smaller y otherwise.
			edgeSX = (pixelEdgeSize+cpEdge*2) * (sx) + cpEdge;
			edgeSY = pixelEdgeSize+cpEdge + (pixelEdgeSize+cpEdge*2) * (sy-1);
			edgeEX = edgeSX + (pixelEdgeSize-cpEdge*2);
			edgeEY = edgeSY;
			if(sx == 0) edgeSX = 0;
			if(ex == pixWidth) edgeEX += cpEdge;
			if(edge.getBeFoldativeLtoR()){
				cpData.addVallyFoldEdge(
					new CPEdge(
						new Point(edgeSX, edgeSY),
						new Point(edgeEX, edgeEY),
						false
				));	
				cpData.addMountainFoldEdge(
					new CPEdge(
						new Point(edgeSX, edgeSY + cpEdge),
						new Point(edgeEX, edgeEY + cpEdge),
						true
				));	
			}else{
				cpData.addVallyFoldEdge(
					new CPEdge(
						new Point(edgeSX, edgeSY),
						new Point(edgeEX, edgeEY),
						false
				));	
				cpData.addMountainFoldEdge(
					new CPEdge(
						new Point(edgeSX, edgeSY - cpEdge),
						new Point(edgeEX, edgeEY - cpEdge),
						true
				));	
			}
		}
	}

	/**
	 * Vertices and half-edges add nothing; vertex patterns are placed from visit(ORPixelFace).
	 */
	public void
	visit(ORPixelVertex vertex){
	}

	public void
	visit(ORPixelHalfEdge hEdge){
	}
}
