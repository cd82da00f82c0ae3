/*
 * Writes one basic structure onto an inside vertex and colours the cells and sets the edge folds
 * around it to match. The vertex visit records the vertex position and starts a walk over its
 * half-edges. Each half-edge visit places its edge by where the endpoints lie relative to that
 * position. It copies the matching cell and edge values into the two next fields and then visits
 * the edge and the neighbouring face, which read them. The walk moves on through pair then next
 * and ends back at the first edge, so an instance serves one vertex.
 */
package prireVo;

import velroRel.IORPVisitor;
import velroRel.ORPixelEdge;
import velroRel.ORPixelFace;
import velroRel.ORPixelHalfEdge;
import velroRel.ORPixelModel;
import velroRel.ORPixelVertex;

import galviRio.IGetterVertex;

/**
 * 頂点に与えられた基本構造をセットし，その頂点の周囲のセルの色と辺の折り方向を基本構造に合わせて設定する．
 */
public class SetterBasicStructureOnORPixelVertex implements IORPVisitor {
	private PrireVo bs = null;
	/**
	 * Edge ID of the first half-edge reached. It is -1 until then and is never reset, so reaching
	 * this edge again ends the walk.
	 */
	private int startEdgeID = -1;

	private int fromX = -1;
	private int fromY = -1;

	/**
	 * Set just before an edge or face is visited and read by those visits, so each assignment must
	 * come before its accept calls.
	 */
	private boolean nextFaceBeBlack = false;
	private boolean nextEdgeLtoR = false;

	public SetterBasicStructureOnORPixelVertex(PrireVo bs) {
		this.bs = bs;
	}

	@Override
	public void visit(ORPixelModel model) {}

	@Override
	public void visit(ORPixelFace face) {
		face.setBeBlack(this.nextFaceBeBlack);
	}

	@Override
	public void visit(ORPixelEdge edge) {
		edge.setBeFoldativeLtoR(this.nextEdgeLtoR);
	}

	@Override
	public void visit(ORPixelVertex vertex) {
		if (vertex.getBeInside()) {
			vertex.setBasicStructure(this.bs);
			this.fromX = vertex.getX();
			this.fromY = vertex.getY();

			vertex.getHalfEdge().accept(this);
		}
	}

	@Override
	public void visit(ORPixelHalfEdge hEdge) {
		if (startEdgeID != hEdge.getEdge().getID()) {
			if (startEdgeID == -1) {
				startEdgeID = hEdge.getEdge().getID();
			}

			IGetterVertex sv = hEdge.getEdge().getStart();
			IGetterVertex ev = hEdge.getEdge().getEnd();

			if ((sv.getX() == this.fromX) && (sv.getY() < this.fromY)) {
				this.nextFaceBeBlack = this.bs.getACell();
				this.nextEdgeLtoR = this.bs.getDtoAEdge();
				hEdge.getEdge().accept(this);
				hEdge.getEdge().getRightHEdge().getFace().accept(this);
			}

			if ((sv.getX() < this.fromX) && (sv.getY() == this.fromY)) {
				this.nextFaceBeBlack = this.bs.getBCell();
				this.nextEdgeLtoR = this.bs.getAtoBEdge();
				hEdge.getEdge().accept(this);
				hEdge.getEdge().getRightHEdge().getFace().accept(this);
			}

			if ((ev.getX() == this.fromX) && (ev.getY() > this.fromY)) {
				this.nextFaceBeBlack = this.bs.getCCell();
				// When the vertex is at the edge's start, the structure's flag is negated and the
				// left face is coloured instead of the right, because the edge runs the other way
				// around the vertex.
				this.nextEdgeLtoR = !(this.bs.getBtoCEdge());
				hEdge.getEdge().accept(this);
				hEdge.getEdge().getLeftHEdge().getFace().accept(this);
			}

			if ((ev.getX() > this.fromX) && (ev.getY() == this.fromY)) {
				this.nextFaceBeBlack = this.bs.getDCell();
				this.nextEdgeLtoR = !(this.bs.getCtoDEdge());
				hEdge.getEdge().accept(this);
				hEdge.getEdge().getLeftHEdge().getFace().accept(this);
			}

			hEdge.getPair().getNext().accept(this);
		}
	}
}
