/*
 * Builds a half-edge mesh from a pixel grid and holds it as lists of faces, edges and vertices.
 * setBPixelArt makes one square face per pixel, wires its four half-edges into a cycle and pairs
 * the half-edges on shared sides. It then registers every element, which gives each one an ID and
 * a list position, and finally copies each pixel's colour onto its face. Lookups read the lists by
 * position, so they depend on that registration order. Observers are only stored here;
 * initializeObservers hands each one fresh iterators over the current lists.
 */
package velroRel;

import selnoNia.AbstractHalfEdgeModel;

import java.util.ArrayList;
import java.util.Iterator;

import talvoVik.IGetterORModel;
import talvoVik.IObserverORMEdge;
import talvoVik.IObserverORMFace;
import talvoVik.IObserverORMVertex;

import galviRio.IGetter2dPolygon;

/**
 * ORモデル（ORPixelFace,ORPixelEdge,ORPixelVertex,ORPixelHalfEdge）を保持するクラス．
 * ORモデルが更新された場合は，オブザーバに再初期化を行うよう通知する．
 */
public class ORPixelModel extends AbstractHalfEdgeModel implements IGetter2dPolygon, IGetterORModel{

	/** フェイスのリスト */
	private ArrayList<ORPixelFace> faces  = new ArrayList<ORPixelFace>();
	/** エッジのリスト */
	private ArrayList<ORPixelEdge> edges = new ArrayList<ORPixelEdge>();
	/** 頂点のリスト */
	private ArrayList<ORPixelVertex> vertices = new ArrayList<ORPixelVertex>();

	/** フェイスのオブザーバのリスト */
	private ArrayList<IObserverORMFace> faceObservers = new ArrayList<IObserverORMFace>();
	/** エッジのオブザーバのリスト */
	private ArrayList<IObserverORMEdge> edgeObservers = new ArrayList<IObserverORMEdge>();
	/** 頂点のオブザーバのリスト */
	private ArrayList<IObserverORMVertex> vertexObservers = new ArrayList<IObserverORMVertex>();

	/** 1pixelの大きさを表す値 */
	private int edgeSize = 15;
	/** 横方向のpixel数 */
	private int widthPix = -1;
	/** 縦方向のpixel数 */
	private int heightPix = -1;


	/**
	 * 各フィールドの初期化を行う.空のORPixelModelを作成する場合に使用する．
	 */
	public ORPixelModel() { }

	/**
	 * PixelArtの情報をもとにORPixelModelを作成するコンストラクタ
	 * @param bPixelArt trueが黒，falseが白で塗りつぶされたpixelartの情報
	 * @param width pixelArtの長さ
	 * @param height pixelArtの高さ
	 */
	public ORPixelModel(boolean[][] bPixelArt, int width, int height) {
		// Builds the mesh at once; the no-argument constructor leaves the lists empty and widthPix
		// and heightPix at -1.
		this.setBPixelArt(bPixelArt, width, height);
	}


	/**
	 * 1pixelの大きさを返す．
	 * @return 1pixelの大きさ
	 */
	public int getEdgeSize(){
		return this.edgeSize;
	}

	/**
	 * pixelArtの横方向の長さを返す．
	 * @return pixelArtの長さ
	 */
	public int getWidth() {
		// Pixel count times edgeSize, so 20 pixels give 300; on an empty model this is -1 times
		// 15, that is -15.
		return this.widthPix * edgeSize;
	}

	/**
	 * pixelArtの縦方向の長さを返す．
	 * @return pixelArtの高さ
	 */
	public int getHeight() {
		return this.heightPix * edgeSize;
	}

	/**
	 * pixelArtの横方向のpixel数を返す
	 * @return 横方向のpixel数
	 */
	public int getPixWidth(){
		return this.widthPix;
	}

	/**
	 * pixelArtの縦方向のpixel数を返す
	 * @return 縦方向のpixel数
	 */
	public int getPixHeight(){
		return this.heightPix;
	}

	/**
	 * pixel情報をORPixelModelに変換する
	 * @param pixelArt trueが黒，falseが白で塗りつぶされたpixelartの情報
	 * @param width pixelArtの長さ
	 * @param height pixelArtの高さ
	 */
	public void setBPixelArt(boolean[][] pixelArt, int width, int height){
		// Fresh lists replace any previous mesh, and initializeID runs before any element is
		// registered and numbered.
		this.faces = new ArrayList<ORPixelFace>();
		this.edges = new ArrayList<ORPixelEdge>();
		this.vertices = new ArrayList<ORPixelVertex>();
		initializeID();

		widthPix = width;
		heightPix = height;

		int size = edgeSize;
		int iy,ix;
		// This local grid shadows the vertices field, which is filled only later through
		// setORMVertex. Row iy, column ix holds the corner at (ix * size, iy * size), so art 2
		// pixels wide and 1 high gives 2 rows of 3 corners.
		ArrayList<ArrayList<ORPixelVertex>> vertices
			= new ArrayList<ArrayList<ORPixelVertex>>();
		for(iy = 0; iy < height + 1; iy++){
			vertices.add(new ArrayList<ORPixelVertex>());
			for(ix = 0; ix < width + 1; ix ++)
				vertices.get(iy).add(new ORPixelVertex(ix * size, iy * size));
		}

		// Horizontal edges: height + 1 rows of width edges, each running from corner ix to corner
		// ix + 1 in its row.
		ArrayList<ArrayList<ORPixelEdge>> edgesX
			= new ArrayList<ArrayList<ORPixelEdge>>();
		for(iy = 0; iy < height + 1; iy++){
			edgesX.add(new ArrayList<ORPixelEdge>());
			for(ix = 0; ix < width; ix++)
				edgesX.get(iy).add(
						new ORPixelEdge(vertices.get(iy).get(ix),
									vertices.get(iy).get(ix + 1)));
		}
		// Vertical edges: height rows of width + 1 edges, each running from row iy to row iy + 1
		// in its column.
		ArrayList<ArrayList<ORPixelEdge>> edgesY
		= new ArrayList<ArrayList<ORPixelEdge>>();
		for(iy = 0; iy < height; iy++){
			edgesY.add(new ArrayList<ORPixelEdge>());
			for(ix = 0; ix < width + 1; ix++)
				edgesY.get(iy).add(
						new ORPixelEdge(vertices.get(iy).get(ix),
									vertices.get(iy + 1).get(ix)));
		}

		// One half-edge per pixel side: AscY starts at (ix, iy) on column ix, AscX starts at (ix,
		// iy+1) along row iy+1, DesY starts at (ix+1, iy+1) on column ix+1, and DesX starts at
		// (ix+1, iy) along row iy.
		ArrayList<ArrayList<ORPixelHalfEdge>> hEdgeAscX
		= new ArrayList<ArrayList<ORPixelHalfEdge>>();
		ArrayList<ArrayList<ORPixelHalfEdge>> hEdgeDesX
		= new ArrayList<ArrayList<ORPixelHalfEdge>>();
		ArrayList<ArrayList<ORPixelHalfEdge>> hEdgeAscY
		= new ArrayList<ArrayList<ORPixelHalfEdge>>();
		ArrayList<ArrayList<ORPixelHalfEdge>> hEdgeDesY
		= new ArrayList<ArrayList<ORPixelHalfEdge>>();
		// This local grid shadows the faces field, which is filled only through setORMFace.
		ArrayList<ArrayList<ORPixelFace>> faces
		= new ArrayList<ArrayList<ORPixelFace>>();

		for(iy = 0; iy < height; iy++){
			hEdgeAscX.add(new ArrayList<ORPixelHalfEdge>());
			hEdgeDesX.add(new ArrayList<ORPixelHalfEdge>());
			hEdgeAscY.add(new ArrayList<ORPixelHalfEdge>());
			hEdgeDesY.add(new ArrayList<ORPixelHalfEdge>());
			faces.add(new ArrayList<ORPixelFace>());
			for(ix = 0; ix < width; ix++){
				hEdgeAscX.get(iy).add(new ORPixelHalfEdge(vertices.get(iy + 1).get(ix)));
				hEdgeDesX.get(iy).add(new ORPixelHalfEdge(vertices.get(iy).get(ix + 1)));
				hEdgeAscY.get(iy).add(new ORPixelHalfEdge(vertices.get(iy).get(ix)));
				hEdgeDesY.get(iy).add(new ORPixelHalfEdge(vertices.get(iy + 1).get(ix + 1)));

				// Each corner is shared by up to four pixels, so later pixels overwrite earlier
				// settings. A corner keeps the half-edge from the last pixel in row-major order
				// that touches it. For example, any corner with ix < width and iy < height ends
				// with AscY of pixel (ix, iy).
				vertices.get(iy + 1).get(ix).setHalfEdge(hEdgeAscX.get(iy).get(ix));
				vertices.get(iy    ).get(ix + 1).setHalfEdge(hEdgeDesX.get(iy).get(ix));
				vertices.get(iy    ).get(ix    ).setHalfEdge(hEdgeAscY.get(iy).get(ix));
				vertices.get(iy + 1).get(ix + 1).setHalfEdge(hEdgeDesY.get(iy).get(ix));

				// The next links close the cycle AscY, AscX, DesY, DesX and back to AscY, visiting
				// corners (ix,iy), (ix,iy+1), (ix+1,iy+1), (ix+1,iy); prev runs the same cycle
				// backwards.
				hEdgeAscX.get(iy).get(ix).setNext(hEdgeDesY.get(iy).get(ix));
				hEdgeAscX.get(iy).get(ix).setPrev(hEdgeAscY.get(iy).get(ix));
				hEdgeDesX.get(iy).get(ix).setNext(hEdgeAscY.get(iy).get(ix));
				hEdgeDesX.get(iy).get(ix).setPrev(hEdgeDesY.get(iy).get(ix));
				hEdgeAscY.get(iy).get(ix).setNext(hEdgeAscX.get(iy).get(ix));
				hEdgeAscY.get(iy).get(ix).setPrev(hEdgeDesX.get(iy).get(ix));
				hEdgeDesY.get(iy).get(ix).setNext(hEdgeDesX.get(iy).get(ix));
				hEdgeDesY.get(iy).get(ix).setPrev(hEdgeAscX.get(iy).get(ix));
				// The face starts at AscY, so its vertex walk begins at corner (ix, iy).
				faces.get(iy).add(new ORPixelFace(hEdgeAscY.get(iy).get(ix)));

				// A horizontal edge takes its right half-edge from the pixel whose top side it is
				// and its left from the pixel whose bottom side it is. A vertical edge takes its
				// left from the pixel to its right and its right from the pixel to its left. Edges
				// on the outer border get only one side, so the other stays null.
				edgesX.get(iy    ).get(ix).setRightHEdge(hEdgeDesX.get(iy).get(ix));
				edgesX.get(iy + 1).get(ix).setLeftHEdge (hEdgeAscX.get(iy).get(ix));
				edgesY.get(iy).get(ix    ).setLeftHEdge (hEdgeAscY.get(iy).get(ix));
				edgesY.get(iy).get(ix + 1).setRightHEdge(hEdgeDesY.get(iy).get(ix));

				hEdgeAscX.get(iy).get(ix).setEdge(edgesX.get(iy + 1).get(ix));
				hEdgeDesX.get(iy).get(ix).setEdge(edgesX.get(iy    ).get(ix));
				hEdgeAscY.get(iy).get(ix).setEdge(edgesY.get(iy).get(ix    ));
				hEdgeDesY.get(iy).get(ix).setEdge(edgesY.get(iy).get(ix + 1));

				// All four half-edges refer to this pixel's single face.
				hEdgeAscX.get(iy).get(ix).setFace(faces.get(iy).get(ix));
				hEdgeDesX.get(iy).get(ix).setFace(faces.get(iy).get(ix));
				hEdgeAscY.get(iy).get(ix).setFace(faces.get(iy).get(ix));
				hEdgeDesY.get(iy).get(ix).setFace(faces.get(iy).get(ix));
			}
		}
		// Pairs each pixel's bottom half-edge with the top half-edge of the pixel in the next row.
		// The last row is skipped, so half-edges on the top and bottom borders keep a null pair.
		for(iy = 0; iy < height - 1; iy++){
			for(ix = 0; ix < width; ix++){
				hEdgeAscX.get(iy).get(ix).setPair(hEdgeDesX.get(iy + 1).get(ix));
				hEdgeDesX.get(iy + 1).get(ix).setPair(hEdgeAscX.get(iy).get(ix));
			}
		}
		// Pairs each pixel's right half-edge with the left half-edge of its right neighbour;
		// half-edges on the left and right borders stay unpaired.
		for(iy = 0; iy < height; iy ++){
			for(ix = 0; ix < width - 1; ix++){
				hEdgeDesY.get(iy).get(ix).setPair(hEdgeAscY.get(iy).get(ix + 1));
				hEdgeAscY.get(iy).get(ix + 1).setPair(hEdgeDesY.get(iy).get(ix));
			}
		}

		// Registration order sets the list positions: vertices go in row by row, so corner (ix,
		// iy) sits at position iy * (width + 1) + ix.
		for(iy = 0; iy < height + 1; iy++){
			for(ix = 0; ix < width + 1; ix ++){
				this.setORMVertex(vertices.get(iy).get(ix));
			}
		}
		// All horizontal edges come first in the edge list, (height + 1) * width of them, followed
		// by the vertical ones.
		for(iy = 0; iy < height + 1; iy++){
			for(ix = 0; ix < width; ix++){
				this.setORMEdge(edgesX.get(iy).get(ix));
			}
		}
		for(iy = 0; iy < height; iy++){
			for(ix = 0; ix < width + 1; ix++){
				this.setORMEdge(edgesY.get(iy).get(ix));
			}
		}

		// Faces go in row by row, so a face's list position equals getFaceID(x, y), which the
		// colour step below relies on.
		for(iy = 0; iy< height; iy ++){
			for(ix = 0; ix < width; ix++){
				this.setORMFace(faces.get(iy).get(ix));
			}
		}

		// The art array is indexed x first, then y. For width 3, pixel (2, 1) maps to position 1 *
		// 3 + 2 = 5.
		for(iy = 0; iy < height; iy ++){
			for(ix = 0; ix < width; ix++){
				this.faces.get(getFaceID(ix,iy)).setBeBlack(pixelArt[ix][iy]);
			}
		}
	}

	/**
	 * オブザーバとしてIObserverORMFaceを追加する．
	 * @param ob オブザーバ
	 */
	public void addFaceObserver(IObserverORMFace ob){
		this.faceObservers.add(ob);
	}

	/**
	 * オブザーバとしてIObserverORMEdgeを追加する．
	 * @param ob オブザーバ
	 */
	public void addEdgeObserver(IObserverORMEdge ob){
		this.edgeObservers.add(ob);
	}

	/**
	 * オブザーバとしてIObserverORMVertexを追加する．
	 * @param ob オブザーバ
	 */
	public void addVertexObserver(IObserverORMVertex ob){
		this.vertexObservers.add(ob);
	}

	/**
	 * モデルが保有しているフェイス・エッジ・頂点からオブザーバを初期化する．
	 */
	public void initializeObservers(){
		// Faces first, then edges, then vertices; each observer gets its own fresh iterator over
		// the current lists. setBPixelArt does not call this, so observers see a rebuilt mesh only
		// after this method runs.
		Iterator<IObserverORMFace> it = faceObservers.iterator();
		while(it.hasNext())
			it.next().initialize(this.getFaces());
		Iterator<IObserverORMEdge> jt = edgeObservers.iterator();
		while(jt.hasNext())
			jt.next().initialize(this.getEdges());
		Iterator<IObserverORMVertex> kt = vertexObservers.iterator();
		while(kt.hasNext())
			kt.next().initialize(this.getVertices());
	}


	/**
	 * フェイスIDからORPixelFaceを取得します．
	 */
	@Override
	public ORPixelFace getORMFace(int faceID) {
		// The argument is used as a zero-based position into the faces list in insertion order.
		return this.faces.get(faceID);
	}

	/**
	 * エッジIDからORPixelEdgeを取得します．
	 */
	@Override
	public ORPixelEdge getORMEdge(int edgeID) {
		return this.edges.get(edgeID);
	}

	/**
	 * 頂点IDからORPixelVertexを取得します．
	 */
	@Override
	public ORPixelVertex getORMVertex(int vertexID) {
		return this.vertices.get(vertexID);
	}

	/**
	 * 座標を指定したフェイスを表すフェイスIDを返す．
	 * @param x 横座標
	 * @param y 縦座標
	 * @return x,yに対応したfaceのid
	 */
	public int getFaceID(int x, int y){
		// Row-major index of pixel (x, y), matching the order in which faces are registered; with
		// widthPix 4, pixel (1, 2) gives 2 * 4 + 1 = 9.
		return y*this.widthPix + x;
	}

	/**
	 * 座標を指定したフェイスに対し，黒または白を指定する．
	 * @param x 横座標
	 * @param y 縦座標
	 * @param val 黒ならtrue,白ならfalse
	 */
	public void setORMFace(int x, int y, boolean val){
		int id = getFaceID(x,y);
		// The face is updated only when id is below getFNextID(); otherwise the call does nothing.
		if(id < this.getFNextID())
			this.faces.get(id).setBeBlack(val);
	}

	/**
	 * フェイスの情報を保持します．
	 */
	public void setORMFace(ORPixelFace face) {
		// The ID comes from the counter before the face is appended, so numbering follows call
		// order.
		face.setID(this.fNextID());
		this.faces.add(face);
	}

	/**
	 * エッジの情報を保持します．
	 */
	public void setORMEdge(ORPixelEdge edge) {
		edge.setID(this.eNextID());
		this.edges.add(edge);
	}

	/**
	 * 頂点の情報を保持します．
	 */
	public void setORMVertex(ORPixelVertex vertex) {
		vertex.setID(this.vNextID());
		this.vertices.add(vertex);
	}


	/**
	 * モデルの持つフェイスのリストを返す.
	 * @return フェイスのリスト
	 */
	@Override
	public Iterator<ORPixelFace> getFaces() {
		return this.faces.iterator();
	}

	/**
	 * モデルの持つエッジのリストを返す.
	 * @return エッジのリスト
	 */
	@Override
	public Iterator<ORPixelEdge> getEdges() {
		return this.edges.iterator();
	}

	/**
	 * モデルの持つ頂点のリストを返す.
	 * @return 頂点のリスト
	 */
	@Override
	public Iterator<ORPixelVertex> getVertices() {
		return this.vertices.iterator();
	}

	/**
	 * visitor(ORPVisitor)を拝見し，visit(xxx)を呼び出すメソッド.
	 */
	public void accept(IORPVisitor visitor){
		visitor.visit(this);
	}

}
