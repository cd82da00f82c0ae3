package velroRel;

import talvoVik.ORMEdge;

/**
 * ORモデルのエッジ(ORPixelModel)を表すクラス
 */
public class ORPixelEdge extends ORMEdge {

	/** 開始頂点の参照*/
	private ORPixelVertex start = null;
	/** 終了頂点の参照 */
	private ORPixelVertex end = null;
	/** エッジから見て左側にある半直線の参照 */
	private ORPixelHalfEdge leftHEdge = null;
	/** エッジから見て右側にある半直線の参照 */
	private ORPixelHalfEdge rightHEdge = null;

	/**
	 * ORPixelModel上での開始頂点と終了頂点を与えるコンストラクタ．<br>
	 * 半直線の参照はsetXXX()でセットする．
	 * @param start 開始頂点
	 * @param end 終了頂点
	 */
	public ORPixelEdge(ORPixelVertex start, ORPixelVertex end) {
		// The superclass gets the same vertices; this class keeps its own typed references so the
		// getters can return ORPixelVertex.
		super(start, end);
		this.start = start;
		this.end = end;
	}

	/**
	 * ORPixelModel上での開始頂点を返す
	 * @return 開始頂点
	 */
	@Override
	public ORPixelVertex getStart() {
		// Returns the field set here or by setStart, not a value held by the superclass.
		return this.start;
	}

	/**
	 * ORPixelModel上での終了頂点を返す
	 * @return 終了頂点
	 */
	@Override
	public ORPixelVertex getEnd() {
		return this.end;
	}

	/**
	 * エッジから見て左にある半直線を返す
	 * @return 左半直線
	 */
	@Override
	public ORPixelHalfEdge getLeftHEdge() {
		// Null until setLeftHEdge is called; in the pixel grid, top-row horizontal edges and
		// left-column vertical edges never get one.
		return this.leftHEdge;
	}

	/**
	 * エッジから見て右にある半直線を返す
	 * @return 右半直線
	 */
	@Override
	public ORPixelHalfEdge getRightHEdge() {
		// Null until setRightHEdge is called; in the pixel grid, bottom-row horizontal edges and
		// right-column vertical edges never get one.
		return this.rightHEdge;
	}

	/**
	 * ORPixelModel上での開始頂点を設定する
	 * @param start 開始頂点
	 */
	public void setStart(ORPixelVertex start) {
		this.start = start;
	}

	/**
	 * ORPixelModel上での終了頂点を設定する
	 * @param end 終了頂点
	 */
	public void setEnd(ORPixelVertex end) {
		this.end = end;
	}

	/**
	 * エッジから見て左にある半直線を設定する
	 * @param leftHEdge 左半直線
	 */
	public void setLeftHEdge(ORPixelHalfEdge leftHEdge) {
		this.leftHEdge = leftHEdge;
	}

	/**
	 * エッジから見て右にある半直線を設定する
	 * @param rightHEdge 右半直線
	 */
	public void setRightHEdge(ORPixelHalfEdge rightHEdge) {
		this.rightHEdge = rightHEdge;
	}

	/**
	 * visitor(ORPVisitor)を拝見し，visit(xxx)を呼び出すメソッド.
	 */
	public void accept(IORPVisitor visitor){
		// Double dispatch: this calls the ORPixelEdge overload of visit.
		visitor.visit(this);
	}

}
