/*
 * Gathers the four faces and four edges that meet at one pixel vertex. Visiting the vertex records
 * its coordinates and walks its half-edges, moving from each to getPair().getNext() until the edge
 * ID seen first comes round again. Each edge gets a phase from 1 to 4 from where its start or end
 * lies relative to the vertex. The edge and face then handed to accept are stored under that
 * phase. Nothing is reset, so one instance serves one vertex.
 */
package prireVo;

import velroRel.IORPVisitor;
import velroRel.ORPixelEdge;
import velroRel.ORPixelFace;
import velroRel.ORPixelHalfEdge;
import velroRel.ORPixelModel;
import velroRel.ORPixelVertex;

import galviRio.IGetterVertex;

public class GetterAroundORPixelVertex implements IORPVisitor, IGetterAroundORMPixelVertex {
	private ORPixelFace cellA = null;
	private ORPixelFace cellB = null;
	private ORPixelFace cellC = null;
	private ORPixelFace cellD = null;
	private ORPixelEdge edgeAB = null;
	private ORPixelEdge edgeBC = null;
	private ORPixelEdge edgeCD = null;
	private ORPixelEdge edgeDA = null;
	/**
	 * Counts every face visit whose face is black, so a face reached twice is counted twice.
	 */
	private int blackCellNum = 0;
	public int getBlackCellNum(){ return blackCellNum; }

	public GetterAroundORPixelVertex(){}

	public void visit(ORPixelModel model){}

	private int startEdgeID = -1;
	private int fromX = -1;
	private int fromY = -1;
	private int phase = 0;

	public void visit(ORPixelFace face){
		blackCellNum += (face.getBeBlack()) ? 1 : 0;
		switch(phase){
		case 1:
			cellA = face;
			break;
		case 2:
			cellB = face;
			break;
		case 3:
			cellC = face;
			break;
		case 4:
			cellD = face;
			break;
		}
	}

	public void visit(ORPixelEdge edge){
		switch(phase){
		case 1:
			edgeDA = edge;
			break;
		case 2:
			edgeAB = edge;
			break;
		case 3:
			edgeBC = edge;
			break;
		case 4:
			edgeCD = edge;
			break;
		}
	}

	public void visit(ORPixelVertex vertex){
		fromX = vertex.getX();
		fromY = vertex.getY();
		vertex.getHalfEdge().accept(this);
	}

	/**
	 * Example with the vertex at (5,5): an edge starting at (5,4) gives phase 1 (edge DA, right
	 * face as A), and one starting at (4,5) gives phase 2. One ending at (5,6) gives phase 3 and
	 * one ending at (6,5) gives phase 4, and both of these take the left face. The recursion ends
	 * when the first edge's ID returns.
	 */
	public void visit(ORPixelHalfEdge hEdge){
		if(startEdgeID != hEdge.getEdge().getID()){
			if(startEdgeID == -1){ startEdgeID = hEdge.getEdge().getID(); }
			IGetterVertex sv = hEdge.getEdge().getStart();
			IGetterVertex ev = hEdge.getEdge().getEnd();
			if(sv.getX() == fromX && sv.getY() < fromY){
				phase = 1;
				hEdge.getEdge().accept(this);
				hEdge.getEdge().getRightHEdge().getFace().accept(this);
			}
			if(sv.getX() <  fromX && sv.getY() == fromY){
				phase = 2;
				hEdge.getEdge().accept(this);
				hEdge.getEdge().getRightHEdge().getFace().accept(this);
			}
			if(ev.getX() == fromX && ev.getY() > fromY){
				phase = 3;
				hEdge.getEdge().accept(this);
				hEdge.getEdge().getLeftHEdge().getFace().accept(this);
			}
			if(ev.getX() >  fromX && ev.getY() == fromY){
				phase = 4;
				hEdge.getEdge().accept(this);
				hEdge.getEdge().getLeftHEdge().getFace().accept(this);
			}
			hEdge.getPair().getNext().accept(this);
		}
	}

	public boolean getBeBlackCellA(){ return cellA.getBeBlack(); }
	public boolean getBeBlackCellB(){ return cellB.getBeBlack(); }
	public boolean getBeBlackCellC(){ return cellC.getBeBlack(); }
	public boolean getBeBlackCellD(){ return cellD.getBeBlack(); }
	public boolean getBeFoldativeEdgeAB(){ return edgeAB.getHasFoldative(); }
	public boolean getBeFoldativeEdgeBC(){ return edgeBC.getHasFoldative(); }
	public boolean getBeFoldativeEdgeCD(){ return edgeCD.getHasFoldative(); }
	public boolean getBeFoldativeEdgeDA(){ return edgeDA.getHasFoldative(); }
	public boolean getBeFoldativeAtoB(){ return edgeAB.getBeFoldativeLtoR(); }
	/**
	 * BC and CD are picked by their end point and AB and DA by their start point, so the LtoR flag
	 * is inverted for these two.
	 */
	public boolean getBeFoldativeBtoC(){ return !edgeBC.getBeFoldativeLtoR(); }
	public boolean getBeFoldativeCtoD(){ return !edgeCD.getBeFoldativeLtoR(); }
	public boolean getBeFoldativeDtoA(){ return edgeDA.getBeFoldativeLtoR(); }

	public ORPixelFace getCellA(){ return cellA; }
	public ORPixelFace getCellB(){ return cellB; }
	public ORPixelFace getCellC(){ return cellC; }
	public ORPixelFace getCellD(){ return cellD; }
	public ORPixelEdge getEdgeAB(){ return edgeAB; }
	public ORPixelEdge getEdgeBC(){ return edgeBC; }
	public ORPixelEdge getEdgeCD(){ return edgeCD; }
	public ORPixelEdge getEdgeDA(){ return edgeDA; }
}
