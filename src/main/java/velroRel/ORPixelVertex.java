package velroRel;

import prireVo.PrireVo;

import talvoVik.ORMVertex;

/**
 * ORモデルの頂点を表すクラス
 */
public class ORPixelVertex extends ORMVertex {

	/** 半直線の参照 */
	private ORPixelHalfEdge halfEdge = null;
	/** 頂点に対応する基本構造 */
	private PrireVo basicStructure = null;

	/**
	 * 頂点のpixel上での座標を与える．
	 * @param x pixel上でのx座標
	 * @param y pixel上でのy座標
	 */
	public ORPixelVertex(int x, int y) {
		// The coordinates are in model units (pixel index * edge size), not pixel indices.
		super(x,y);
	}

	/**
	 * 与えた頂点と同じ座標を持つ頂点を作成する．
	 * @param v 座標の元になる頂点
	 */
	public ORPixelVertex(ORPixelVertex v){
		// Only the coordinates are taken; the half-edge and basic structure start as null.
		super(v.getX() , v.getY());
	}

	public PrireVo getBasicStructure() {
		return basicStructure;
	}

	public void setBasicStructure(PrireVo basicStructure) {
		this.basicStructure = basicStructure;
	}

	/**
	 * 山谷折り線の頂点の場合，その頂点が始点となるいずれかの半直線が返る．
	 * @return 頂点の半直線への参照
	 */
	@Override
	public ORPixelHalfEdge getHalfEdge() {
		// Null until setHalfEdge is called. In the pixel grid, this is one of the half-edges that
		// start at this vertex.
		return this.halfEdge;
	}

	/**
	 * 山谷折り線の頂点の場合，その頂点が始点となるいずれかの半直線を設定する．
	 * @param halfEdge 頂点を始点とする半直線
	 */
	public void setHalfEdge(ORPixelHalfEdge halfEdge) {
		this.halfEdge = halfEdge;
	}

	/**
	 * visitor(ORPVisitor)を拝見し，visit(xxx)を呼び出すメソッド.
	 */
	public void accept(IORPVisitor visitor){
		// Double dispatch: this calls the ORPixelVertex overload of visit.
		visitor.visit(this);
	}

}
