/*
 * Assigns a basic structure to every inside vertex of the pixel model from the colours of its
 * surrounding cells. Visiting the model first fixes fold directions on edges between cells of
 * different colours. It then sorts inside vertices into all-black, all-white and mixed groups and
 * visits the white group, then the black, then the mixed, with the phase field telling the vertex
 * visit which pass is running. A vertex visit picks a structure that fits the four cells and any
 * fold already set, writes it through SetterBasicStructureOnORPixelVertex, and goes on, depth first,
 * to its inside neighbours that have no structure yet.
 */
package prireVo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import velroRel.IORPVisitor;
import velroRel.ORPixelEdge;
import velroRel.ORPixelFace;
import velroRel.ORPixelHalfEdge;
import velroRel.ORPixelModel;
import velroRel.ORPixelVertex;

public class SetterBasicStructureOnPixelModel implements IORPVisitor {
	/**
	 * 0 while sorting, then 1, 2 and 3 for the white, black and mixed passes. It stays unchanged
	 * during the neighbour visits made within a pass.
	 */
	private int phase = 0;

	@Override
	public void visit(ORPixelModel model) {
		// 各辺に関し，左右のセルの色が異なる場合，左右のセルの色に従い，折り畳みを設定する．
		Iterator<ORPixelEdge> itE = model.getEdges();
		while (itE.hasNext()) {
			ORPixelEdge edge = itE.next();
			if (edge.getBeInside()) {
				boolean leftFace = edge.getLeftHEdge().getFace().getBeBlack();
				boolean rightFace = edge.getRightHEdge().getFace().getBeBlack();
				// A white left cell with a black right cell gives LtoR true, and the reverse gives
				// false. Edges between cells of equal colour are not touched here.
				if ((!leftFace) && (rightFace)) {
					edge.setBeFoldativeLtoR(true);
				}
				if ((leftFace) && (!rightFace)) {
					edge.setBeFoldativeLtoR(false);
				}
			}
		}

		// 各頂点に関し，周囲がすべて白の場合とすべて黒の場合とそれ以外の場合とに分けて処理
		ArrayList<ORPixelVertex> whiteAroundVertices = new ArrayList<>();
		ArrayList<ORPixelVertex> blackAroundVertices = new ArrayList<>();
		ArrayList<ORPixelVertex> otherVertices = new ArrayList<>();
		Iterator<ORPixelVertex> it = model.getVertices();
		while (it.hasNext()) {
			ORPixelVertex v = it.next();
			GetterAroundORPixelVertex vAround = new GetterAroundORPixelVertex();
			if (v.getBeInside()) {
				v.accept(vAround);

				boolean beBlack = true;
				beBlack = beBlack && (vAround.getCellA().getBeBlack());
				beBlack = beBlack && (vAround.getCellB().getBeBlack());
				beBlack = beBlack && (vAround.getCellC().getBeBlack());
				beBlack = beBlack && (vAround.getCellD().getBeBlack());

				boolean beWhite = true;
				beWhite = beWhite && (!vAround.getCellA().getBeBlack());
				beWhite = beWhite && (!vAround.getCellB().getBeBlack());
				beWhite = beWhite && (!vAround.getCellC().getBeBlack());
				beWhite = beWhite && (!vAround.getCellD().getBeBlack());

				if (beBlack) {
					blackAroundVertices.add(v);
				} else if (beWhite) {
					whiteAroundVertices.add(v);
				} else {
					otherVertices.add(v);
				}
			}
		}

		this.phase = 1;
		it = whiteAroundVertices.iterator();
		while (it.hasNext()) {
			ORPixelVertex v = it.next();
			// Vertices already reached through the neighbours of an earlier vertex in the list are
			// skipped.
			if (v.getBasicStructure() == null) {
				v.accept(this);
			}
		}

		this.phase = 2;
		it = blackAroundVertices.iterator();
		while (it.hasNext()) {
			ORPixelVertex v = it.next();
			if (v.getBasicStructure() == null) {
				v.accept(this);
			}
		}

		this.phase = 3;
		it = otherVertices.iterator();
		while (it.hasNext()) {
			ORPixelVertex v = it.next();
			if (v.getBasicStructure() == null) {
				v.accept(this);
			}
		}
	}

	@Override
	public void visit(ORPixelFace face) {}

	@Override
	public void visit(ORPixelEdge edge) {}

	@Override
	public void visit(ORPixelVertex startVertex) {
		// Neighbours wait on a stack in place of a recursive visit, so a large region cannot
		// overflow the call stack; they are pushed in reverse and checked again when taken, so each
		// neighbour's walk still ends before the next neighbour is taken.
		ArrayDeque<ORPixelVertex> stack = new ArrayDeque<>();
		stack.push(startVertex);
		while (!stack.isEmpty()) {
			ORPixelVertex vertex = stack.pop();
			if ((vertex != startVertex) && (vertex.getBasicStructure() != null)) continue;
			ArrayDeque<ORPixelVertex> nextVs = new ArrayDeque<>();
			GetterAroundORPixelVertex vAround = new GetterAroundORPixelVertex();
			vertex.accept(vAround);

			boolean canBeOpe = false;
			// Phases 1 and 2 handle only all-white or all-black vertices, so the walk spreads only
			// through one-colour regions. For example, a neighbour with two black cells reached in
			// phase 1 is left for phase 3, which accepts any vertex.
			canBeOpe = canBeOpe || ((this.phase == 1) && (vAround.getBlackCellNum() == 0));
			canBeOpe = canBeOpe || ((this.phase == 2) && (vAround.getBlackCellNum() == 4));
			canBeOpe = canBeOpe || (this.phase == 3);

			if (canBeOpe) {
				PrireVo bs = null;
				// The starting structure depends only on the count of black cells, from 0 to 4.
				switch (vAround.getBlackCellNum()) {
				case 0:
					bs = new PrireVo(1, 1);
					break;
				case 1:
					bs = new PrireVo(2, 1);
					break;
				case 2:
					bs = new PrireVo(5, 1);
					break;
				case 3:
					bs = new PrireVo(8, 1);
					break;
				case 4:
					bs = new PrireVo(11, 1);
					break;
				default:
					break;
				}

				boolean checker = false;
				int counter = 0;
				// Steps through nextBasicStructure until all four cell colours match. Each edge
				// reported as foldative must also have the structure's direction, while edges that are
				// not foldative add no condition.
				while (!checker) {
					checker = true;

					checker = checker && (vAround.getCellA().getBeBlack() == bs.getACell());
					checker = checker && (vAround.getCellB().getBeBlack() == bs.getBCell());
					checker = checker && (vAround.getCellC().getBeBlack() == bs.getCCell());
					checker = checker && (vAround.getCellD().getBeBlack() == bs.getDCell());

					checker = checker && ((vAround.getBeFoldativeEdgeAB() == false) || (vAround.getBeFoldativeAtoB() == bs.getAtoBEdge()));
					checker = checker && ((vAround.getBeFoldativeEdgeBC() == false) || (vAround.getBeFoldativeBtoC() == bs.getBtoCEdge()));
					checker = checker && ((vAround.getBeFoldativeEdgeCD() == false) || (vAround.getBeFoldativeCtoD() == bs.getCtoDEdge()));
					checker = checker && ((vAround.getBeFoldativeEdgeDA() == false) || (vAround.getBeFoldativeDtoA() == bs.getDtoAEdge()));

					if (!checker) {
						bs = bs.nextBasicStructure();
					}

					counter++;
					// After more than 100 tries without a match, the caller gets the error.
					if (counter > 100) {
						throw new IllegalStateException("ループonSetterBasicStructure");
					}
				}

				// This also rewrites the surrounding cell colours and edge folds, which later
				// neighbour visits check against.
				SetterBasicStructureOnORPixelVertex setter = new SetterBasicStructureOnORPixelVertex(bs);
				vertex.accept(setter);

				ORPixelVertex nextV = null;
				// The four neighbours are reached through the half-edge links. Each is visited only
				// when it is inside and still has no structure, which is also what ends the walk.
				nextV = vertex.getHalfEdge().getPair().getStartVertex();
				if ((nextV.getBeInside()) && (nextV.getBasicStructure() == null)) {
					nextVs.push(nextV);
				}

				nextV = vertex.getHalfEdge().getPair().getNext().getPair().getStartVertex();
				if ((nextV.getBeInside()) && (nextV.getBasicStructure() == null)) {
					nextVs.push(nextV);
				}

				nextV = vertex.getHalfEdge().getPrev().getStartVertex();
				if ((nextV.getBeInside()) && (nextV.getBasicStructure() == null)) {
					nextVs.push(nextV);
				}

				nextV = vertex.getHalfEdge().getPrev().getPair().getPrev().getStartVertex();
				if ((nextV.getBeInside()) && (nextV.getBasicStructure() == null)) {
					nextVs.push(nextV);
				}
				while (!nextVs.isEmpty()) {
					stack.push(nextVs.pop());
				}
			}
		}
	}

	@Override
	public void visit(ORPixelHalfEdge hEdge) {}
}
