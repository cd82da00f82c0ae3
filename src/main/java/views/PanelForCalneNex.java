/*
 * Crease-pattern panel with three separate edge layers, each exposed by a getter so it can be
 * filled on its own.
 */
package views;

import zenlaLio.AbstractTargetLayer;
import zenlaLio.AbstractTargetPanel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <b>PanelForCalneNex</b><br>
 * 展開図のパネル
 */
public class PanelForCalneNex extends AbstractTargetPanel {
	
	/**
	 * All three layers are created as fields, so the getters never return null.
	 */
	private LayerForCPEdge mountainFoldLayer
				= new LayerForCPEdge();
	private LayerForCPEdge vallyFoldLayer
				= new LayerForCPEdge();
	private LayerForCPEdge outlineLayer
				= new LayerForCPEdge();
	
	public PanelForCalneNex(int width,int height) {
		super(width,height);
	}
	
	public LayerForCPEdge getMountainFoldLayer() { return mountainFoldLayer; }
	public LayerForCPEdge getVallyFoldLayer() { return vallyFoldLayer; }
	public LayerForCPEdge getOutlineLayer() { return outlineLayer; }
	
	@Override
	public Iterator<? extends AbstractTargetLayer> getLayers() {
		
		// A new list on each call, always in this order: mountainFoldLayer, vallyFoldLayer, then
		// outlineLayer.
		ArrayList<LayerForCPEdge> layer = new ArrayList<LayerForCPEdge>();
		layer.add(mountainFoldLayer);
		layer.add(vallyFoldLayer);
		layer.add(outlineLayer);
		return layer.iterator();
		
	}
}
