package velroRel;

import talvoVik.ORHalfEdge;

/**
 * ORモデルの半直線を表すクラス
 */
public class ORPixelHalfEdge extends ORHalfEdge {

	/** 開始頂点の参照 */
	private ORPixelVertex startVertex = null;
	/** エッジの参照 */
	private ORPixelEdge edge = null;
	/** フェイスの参照 */
	private ORPixelFace face = null;
	/** 次の半直線の参照　*/
	private ORPixelHalfEdge next = null;
	/** 前の半直線の参照 */
	private ORPixelHalfEdge prev = null;
	/** ペアの半直線の参照 */
	private ORPixelHalfEdge pair = null;

	/**
	 * 開始頂点のみ指定のコンストラクタ．<br>他の参照はセットメソッドを用いる．
	 * @param startVertex 開始頂点
	 */
	public ORPixelHalfEdge(ORPixelVertex startVertex) {
		// Only the start vertex is set; edge, face, next, prev and pair stay null until their
		// setters are called.
		super(startVertex);
		this.startVertex = startVertex;
	}

	/**
	 * ORPixelModel上での半直線の開始頂点を返す．
	 * @return 開始頂点を返す
	 */
	@Override
	public ORPixelVertex getStartVertex() {
		// Returns the field set here or by setStartVertex, not a value held by the superclass.
		return this.startVertex;
	}

	/**
	 * エッジへの参照を返す．
	 * @return エッジへの参照
	 */
	@Override
	public ORPixelEdge getEdge() {
		return this.edge;
	}

	/**
	 * フェイスへの参照を返す．
	 * @return フェイスへの参照
	 */
	@Override
	public ORPixelFace getFace() {
		return this.face;
	}

	/**
	 * 次の半直線への参照を返す．
	 * @return 次の半直線への参照
	 */
	@Override
	public ORPixelHalfEdge getNext() {
		return this.next;
	}

	/**
	 * 前の半直線への参照を返す．
	 * @return 前の半直線への参照
	 */
	@Override
	public ORPixelHalfEdge getPrev() {
		return this.prev;
	}

	/**
	 * ペア半直線への参照を返す．
	 * @return ペア半直線への参照
	 */
	@Override
	public ORPixelHalfEdge getPair() {
		// On the outer boundary of the pixel grid this stays null, because no neighbouring face
		// exists.
		return this.pair;
	}

	/**
	 * ORPixelModel上での半直線の開始頂点を設定する
	 * @param startVertex  開始頂点
	 */
	public void setStartVertex(ORPixelVertex startVertex) {
		this.startVertex = startVertex;
	}

	/**
	 * エッジへの参照を設定する
	 * @param edge エッジへの参照
	 */
	public void setEdge(ORPixelEdge edge) {
		this.edge = edge;
	}

	/**
	 * フェイスへの参照を設定する
	 * @param face フェイスへの参照
	 */
	public void setFace(ORPixelFace face) {
		this.face = face;
	}

	/**
	 * 次の半直線を設定する．
	 * @param next 次の半直線への参照
	 */
	public void setNext(ORPixelHalfEdge next) {
		// The setters do not keep the links consistent. The caller must set next and prev on both
		// sides, and pair in both directions.
		this.next = next;
	}

	/**
	 * 前の半直線への参照を設定する．
	 * @param prev 前の半直線への参照
	 */
	public void setPrev(ORPixelHalfEdge prev) {
		this.prev = prev;
	}

	/**
	 * ペア半直線への参照を設定する
	 * @param pair ペアの半直線への参照
	 */
	public void setPair(ORPixelHalfEdge pair) {
		this.pair = pair;
	}

	/**
	 * visitor(ORPVisitor)を拝見し，visit(xxx)を呼び出すメソッド.
	 */
	public void accept(IORPVisitor visitor){
		// Double dispatch: this calls the ORPixelHalfEdge overload of visit.
		visitor.visit(this);
	}

}
