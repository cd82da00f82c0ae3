/*
 * ORM panel holding a face layer and an edge layer, both created in the constructor and exposed by
 * getters for models to fill.
 */
package views;

import zenlaLio.AbstractTargetLayer;
import zenlaLio.AbstractTargetPanel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <b>PanelForORModel</b><br>
 * ORモデルのパネル
 */
public class PanelForORModel extends AbstractTargetPanel {
	
	private LayerForORMFaces faceLayer = null;
	private LayerForORMEdges edgeLayer = null;
	
	
	public PanelForORModel(int width, int height) {
		super(width, height);
		faceLayer = new LayerForORMFaces();
		edgeLayer = new LayerForORMEdges();
	}
	
	public LayerForORMFaces getFacesLayer(){ return faceLayer; }
	public LayerForORMEdges getEdgesLayer(){ return edgeLayer; }

	@Override public Iterator<? extends AbstractTargetLayer> getLayers() {
		
		ArrayList<AbstractTargetLayer> list = new ArrayList<AbstractTargetLayer>();
		// Faces are listed before edges, so a walk over the layers meets the polygons before the
		// lines.
		list.add(faceLayer);
		list.add(edgeLayer);
		return list.iterator();
	}
}
