/*
 * Holds lists of faces, edges and vertices, plus separate observer lists for each kind. The set
 * methods give each element the next sequential ID before appending it, while the add methods
 * append without an ID. Lookup by ID is a list index, so IDs match positions only when every
 * element of a kind enters through the set methods. No add or set call notifies observers; only
 * initializeObservers does.
 */
package talvoVik;

import java.util.ArrayList;
import java.util.Iterator;

import galviRio.IGetter2dPolygon;

public class ORModel implements IGetter2dPolygon,IGetterORModel{
	
	/**
	 * Next ID per kind, starting at 0 and raised after each set call.
	 */
	int fNextID = 0;
	int eNextID = 0;
	int vNextID = 0;
	
	private ArrayList<ORMFace> faces = new ArrayList<ORMFace>();
	private ArrayList<ORMEdge> edges = new ArrayList<ORMEdge>();
	private ArrayList<ORMVertex> vertices = new ArrayList<ORMVertex>();
	
	private ArrayList<IObserverORMFace> faceObservers = new ArrayList<IObserverORMFace>();
	private ArrayList<IObserverORMEdge> edgeObservers = new ArrayList<IObserverORMEdge>();
	private ArrayList<IObserverORMVertex> vertexObservers = new ArrayList<IObserverORMVertex>();
	
	public ORModel() {
	}

	/**
	 * Appends without assigning an ID. If this is used before setORMFace, the face given ID 0 ends
	 * up at index 1.
	 */
	public void addORMFace(ORMFace face) {
		this.faces.add(face);
	}

	public void addORMEdge(ORMEdge edge) {
		this.edges.add(edge);
	}

	public void addORMVertex(ORMVertex vertex) {
		this.vertices.add(vertex);
	}

	public void addFaceObserver(IObserverORMFace ob) {
		this.faceObservers.add(ob);		
	}
	public void addEdgeObserver(IObserverORMEdge ob) {
		this.edgeObservers.add(ob);		
	}
	public void addVertexObserver(IObserverORMVertex ob) {
		this.vertexObservers.add(ob);		
	}
	
	/**
	 * Calls initialize on all face observers first, then edge observers, then vertex observers.
	 * Each observer gets its own fresh iterator, so one observer consuming it does not empty it
	 * for the next.
	 */
	public void initializeObservers() {
		Iterator<IObserverORMFace> it = this.faceObservers.iterator();
		while(it.hasNext()) {
			it.next().initialize(this.getFaces());
		}
		Iterator<IObserverORMEdge> jt = this.edgeObservers.iterator();
		while(jt.hasNext()) {
			jt.next().initialize(this.getEdges());
		}
		Iterator<IObserverORMVertex> kt = this.vertexObservers.iterator();
		while(kt.hasNext()) {
			kt.next().initialize(this.getVertices());
		}
	}

	@Override
	public Iterator<? extends ORMFace> getFaces() {
		return this.faces.iterator();
	}
	@Override
	public Iterator<? extends ORMEdge> getEdges() {
		return this.edges.iterator();
	}
	@Override
	public Iterator<? extends ORMVertex> getVertices() {
		return this.vertices.iterator();
	}

	@Override
	public IGetterORMFace getORMFace(int faceID) {
		return this.faces.get(faceID);
	}

	@Override
	public IGetterORMEdge getORMEdge(int edgeID) {
		return this.edges.get(edgeID);
	}

	@Override
	public IGetterORMVertex getORMVertex(int vertexID) {
		return this.vertices.get(vertexID);
	}
	
	/**
	 * Two calls give IDs 0 and 1 at indices 0 and 1, so getORMFace(1) returns the second face.
	 */
	public void setORMFace(ORMFace face) {
		face.setID(this.fNextID);
		this.faces.add(face);
		this.fNextID++;
	}
	
	public void setORMEdge(ORMEdge edge) {
		edge.setID(this.eNextID);
		this.edges.add(edge);
		this.eNextID++;
	}

	public void setORMVertex(ORMVertex vertex) {
		vertex.setID(this.vNextID);
		this.vertices.add(vertex);
		this.vNextID++;
	}

}
