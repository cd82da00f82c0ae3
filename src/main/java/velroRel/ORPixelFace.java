/*
 * Represents a face through a single starting half-edge; getVertices follows the next links from
 * that half-edge to list the face's corners in cycle order.
 */
package velroRel;

import java.util.ArrayList;
import java.util.Iterator;

import talvoVik.ORMFace;

/**
 * ORモデルのフェイスを表すクラス
 */
public class ORPixelFace extends ORMFace {

	/** スタート半直線の参照*/
	private ORPixelHalfEdge startEdge = null;

	/**
	 * 開始半直線を与える．その半直線は参照としてフィールドにセットされる．
	 * @param startEdge 開始半直線
	 */
	public ORPixelFace(ORPixelHalfEdge startEdge) {
		super(startEdge);
		this.startEdge = startEdge;
	}
	/**
	 * フェイスを構成する頂点の配列を返す．
	 * 頂点の配列はarrayListに格納する. 先頭の頂点はスタートエッジから
	 * @return フェイスを構成する頂点の集合
	 */
	@Override
	public Iterator<ORPixelVertex> getVertices() {
		// Adds the start vertex, then follows next links until a half-edge starts at the same
		// coordinates as the start. The loop ends on matching coordinates, not on identity, and
		// the next chain must be closed. For a pixel face this yields four corners.
		ArrayList<ORPixelVertex> reList = new ArrayList<ORPixelVertex>();
		ORPixelHalfEdge he = this.getStartEdge();
		ORPixelVertex vStart = he.getStartVertex(), v;

		he = he.getNext();
		v = he.getStartVertex();
		reList.add(vStart);
		while(vStart.getX() != v.getX() || vStart.getY() != v.getY()){
			reList.add(v);
			he = he.getNext();
			v = he.getStartVertex();
		}
		return reList.iterator();
	}

	/**
	 * フェイスのスタートとなる半直線を返す．
	 * @return スタートとなる半直線を返す
	 */
	@Override
	public ORPixelHalfEdge getStartEdge() {
		return this.startEdge;
	}

	/**
	 * visitor(ORPVisitor)を拝見し，visit(xxx)を呼び出すメソッド.
	 */
	public void accept(IORPVisitor visitor){
		visitor.visit(this);
	}

}
