/*
 * A drawing panel with a single layer, the pixel grid, created with the panel and exposed so that
 * a model can register it as an observer.
 */
package views;

import zenlaLio.AbstractTargetLayer;
import zenlaLio.AbstractTargetPanel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <b>PanelForBPixelArt</b><br>
 * bPixelArtのパネル
 */
public class PanelForBPixelArt extends AbstractTargetPanel {

	/**
	 * Static, so every panel of this type uses the same square size, which fits 20 squares across
	 * a 300-pixel panel.
	 */
	private static int pixelImageSize = 15;
	private LayerForBPixelGrids layer = null;
	
	/**
	 * コンストラクタ,(幅,高さ)
	 */
	public PanelForBPixelArt(int width,int height) {
		super(width,height);
		layer = new LayerForBPixelGrids(pixelImageSize);
	}
	
	/**
	 * bPixelGridLayerを取得する
	 */
	public LayerForBPixelGrids getPixelGridsLayer() { return layer; }
	
	/**
	 * {@inheritDoc}
	 */
	@Override public Iterator<? extends AbstractTargetLayer> getLayers() {
		
		// A fresh one-element list on each call, so a caller's iterator cannot change the panel's
		// own layer.
		ArrayList<LayerForBPixelGrids> list = new ArrayList<LayerForBPixelGrids>();
		list.add(layer);
		return list.iterator();
		
	}
	
}
